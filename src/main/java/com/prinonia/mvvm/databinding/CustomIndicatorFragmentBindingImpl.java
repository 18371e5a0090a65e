/*
 * Concrete binding for custom_indicator_fragment. Its constructor collects the root and the nine
 * id-tagged views into a ten-slot array in one pass and casts them into the base class fields.
 * Pending work is kept in one dirty-flag word under the instance lock. invalidateAll sets the
 * flags and schedules executeBindings, which only clears them, because no view reads the view
 * model.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class CustomIndicatorFragmentBindingImpl extends CustomIndicatorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 belongs to the root LinearLayout.
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.form_toolbar_title, 3);
        sViewsWithIds.put(R.id.added_family_title, 4);
        sViewsWithIds.put(R.id.form_sumbit_counter, 5);
        sViewsWithIds.put(R.id.indicator_recycler_view, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.add_family, 8);
        sViewsWithIds.put(R.id.submit_form, 9);
    }

    public CustomIndicatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomIndicatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the id table, e.g. addFamily comes from bindings[8] and submitForm
        // from bindings[9]; the root at bindings[0] becomes mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            );
        // The root is a named field here, so its tag is cleared through mainLayout; setRootTag
        // then ties this binding to root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until the scheduled executeBindings
                // clears it.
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
        // Only the view-model id is handled; other ids return false.
        if (2 == variableId) {
            setVm((com.prinonia.mvvm.ui.customIndicators.CustomIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinonia.mvvm.ui.customIndicators.CustomIndicatorViewModel Vm) {
        // Assignment only: no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 is the whole effect of a rebind here.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
