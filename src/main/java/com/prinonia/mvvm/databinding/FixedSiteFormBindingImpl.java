/*
 * Binds the fixed-site form layout to view references. A static table gives each view that has an
 * id a slot, mapBindings fills a 25-slot array from the inflated tree, and the private constructor
 * passes those slots to the parent in the parent's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each reads or writes it only while
 * synchronized on this. A view model can be set through setVm or setVariable, but no view reads
 * it, so a rebind only clears the flags.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class FixedSiteFormBindingImpl extends FixedSiteFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 are each used once and slot 0 holds the root, which is why mapBindings
        // gets a size of 25. A new view with an id needs its own slot, a larger size and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.backButton_custom, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.divison_layout, 4);
        sViewsWithIds.put(R.id.divison, 5);
        sViewsWithIds.put(R.id.district_layout, 6);
        sViewsWithIds.put(R.id.district, 7);
        sViewsWithIds.put(R.id.tehsil_layout, 8);
        sViewsWithIds.put(R.id.tehsil, 9);
        sViewsWithIds.put(R.id.uc_layout, 10);
        sViewsWithIds.put(R.id.uc, 11);
        sViewsWithIds.put(R.id.team_no_layout, 12);
        sViewsWithIds.put(R.id.team_no, 13);
        sViewsWithIds.put(R.id.day_of_work_layout, 14);
        sViewsWithIds.put(R.id.day_of_work, 15);
        sViewsWithIds.put(R.id.time_layout, 16);
        sViewsWithIds.put(R.id.in_time, 17);
        sViewsWithIds.put(R.id.btn_time, 18);
        sViewsWithIds.put(R.id.aic_name_layout, 19);
        sViewsWithIds.put(R.id.account_no, 20);
        sViewsWithIds.put(R.id.hospital, 21);
        sViewsWithIds.put(R.id.siteName_layout, 22);
        sViewsWithIds.put(R.id.siteName, 23);
        sViewsWithIds.put(R.id.bt_submit, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FixedSiteFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FixedSiteFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each cast must match both the parent's
        // parameter position and the view's real class, or construction throws ClassCastException;
        // for example, slot 20 (account_no) comes first as a TextInputEditText.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted. An object that is not a FixedSiteViewModel makes the cast throw,
        // and any other id returns false with no state changed.
        if (2 == variableId) {
            setVm((com.prinonia.mvvm.ui.forms.FixedSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinonia.mvvm.ui.forms.FixedSiteViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so this call does not refresh the views.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. Nothing runs afterward, so the only
        // effect of a rebind is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
