/*
 * Binds main_dashboard_fragment, whose root is a LinearLayout. The static table sends each of nine
 * view ids to a slot in the array that mapBindings fills. The private constructor casts those
 * slots into the superclass's typed fields. vm arrives through setVariable or setVm and is only
 * stored, with no dirty bit and no rebind, so executeBindings has nothing to apply and just clears
 * the flags it took under the lock.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class MainDashboardFragmentBindingImpl extends MainDashboardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 9, with 0 kept for the root. Example: R.id.sync_data gets 8,
        // so bindings[8] is cast to LinearLayout and becomes syncData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.user_lvl_title, 2);
        sViewsWithIds.put(R.id.user_type, 3);
        sViewsWithIds.put(R.id.district_name, 4);
        sViewsWithIds.put(R.id.form_submit_today, 5);
        sViewsWithIds.put(R.id.total_count, 6);
        sViewsWithIds.put(R.id.form_to_sync, 7);
        sViewsWithIds.put(R.id.sync_data, 8);
        sViewsWithIds.put(R.id.forms_button_recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids; the highest entry, 9, needs the array to be
        // at least this long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root element must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup of the root's binding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; this class never sets 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value of another type under BR.vm fails the cast.
        if (com.prinonia.mvvm.BR.vm == variableId) {
            setVm((com.prinonia.mvvm.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinonia.mvvm.ui.dashboard.DashboardViewModel Vm) {
        // Only stored: the views here do not change when vm changes.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under one lock, so bits set during the pass carry over.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
