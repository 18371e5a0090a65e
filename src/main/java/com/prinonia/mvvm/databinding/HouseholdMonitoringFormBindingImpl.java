/*
 * Maps the household monitoring form's views into a 24-slot array and hands them to
 * HouseholdMonitoringFormBinding's constructor. The static sViewsWithIds table gives each view
 * with an id its slot, mapBindings fills the slots from the inflated tree, and slot 0 becomes the
 * root ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * mDirtyFlags, locked on this. The view model from setVm or setVariable is stored but never read,
 * so a rebind just clears the flags.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class HouseholdMonitoringFormBindingImpl extends HouseholdMonitoringFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 are used once each, with slot 0 taken by the root, so 24 is the size given
        // to mapBindings. A new view with an id means a new slot, a larger size and another cast.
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
        sViewsWithIds.put(R.id.cbv_area, 21);
        sViewsWithIds.put(R.id.population_type, 22);
        sViewsWithIds.put(R.id.bt_submit, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HouseholdMonitoringFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HouseholdMonitoringFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: for example, slot 21
        // (cbv_area) is the sixth argument and slot 22 (population_type) the fifteenth. A cast
        // that does not fit the view's real class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view now that the root's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero bit, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Only id 2 is handled. A value that is not a HouseHoldMonitoringViewModel makes the cast
        // throw, and other ids return false.
        if (2 == variableId) {
            setVm((com.prinonia.mvvm.ui.forms.HouseHoldMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinonia.mvvm.ui.forms.HouseHoldMonitoringViewModel Vm) {
        // Assigns the model without setting a flag or requesting a rebind, so the views stay as
        // they are.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to react to, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under one lock; since no views are bound after that, the
            // rebind only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
