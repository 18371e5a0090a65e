/*
 * Maps the household cluster form's views into a 23-slot array and passes them to
 * HouseHoldClusterformBinding's constructor. sViewsWithIds assigns the slots, mapBindings fills
 * them from the inflated tree, and slot 0 becomes the root ConstraintLayout. mDirtyFlags is read
 * and written only while synchronized on this: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. setVm and setVariable with id 2 store a HouseHoldViewModel, but
 * no view reads it.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class HouseHoldClusterformBindingImpl extends HouseHoldClusterformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 appear once each, leaving slot 0 for the root; hence the 23 passed to
        // mapBindings. Changing this table means changing that size and the constructor casts
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.backButton_custom, 2);
        sViewsWithIds.put(R.id.scrollView3, 3);
        sViewsWithIds.put(R.id.divison_layout, 4);
        sViewsWithIds.put(R.id.divison, 5);
        sViewsWithIds.put(R.id.district_layout, 6);
        sViewsWithIds.put(R.id.district, 7);
        sViewsWithIds.put(R.id.tehsil_layout, 8);
        sViewsWithIds.put(R.id.tehsil, 9);
        sViewsWithIds.put(R.id.uc_layout, 10);
        sViewsWithIds.put(R.id.uc, 11);
        sViewsWithIds.put(R.id.aic_name_layout, 12);
        sViewsWithIds.put(R.id.aic_name, 13);
        sViewsWithIds.put(R.id.team_no, 14);
        sViewsWithIds.put(R.id.teamNo1, 15);
        sViewsWithIds.put(R.id.day_of_work_layout, 16);
        sViewsWithIds.put(R.id.day_of_work, 17);
        sViewsWithIds.put(R.id.population_type, 18);
        sViewsWithIds.put(R.id.time_layout, 19);
        sViewsWithIds.put(R.id.in_time, 20);
        sViewsWithIds.put(R.id.btn_time, 21);
        sViewsWithIds.put(R.id.bt_submit_household, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HouseHoldClusterformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HouseHoldClusterformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 13 (aic_name)
        // comes first as a TextInputEditText, and slot 12 comes next as a TextInputLayout. A cast
        // that does not fit the view's real class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this overwrites the all-ones start value
                // set by the field initializer.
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
        // Other ids return false and change nothing; id 2 with a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setVm((com.prinonia.mvvm.ui.forms.HouseHoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinonia.mvvm.ui.forms.HouseHoldViewModel Vm) {
        // Only assigns the field: no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a concurrent invalidateAll is either
            // cleared here or left pending for its own rebind. No view is updated afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
