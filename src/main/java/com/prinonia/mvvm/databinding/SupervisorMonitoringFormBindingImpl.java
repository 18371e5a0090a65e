/*
 * Concrete binding for the supervisor_monitoring_form layout. Construction runs in two steps.
 * First, mapBindings fills a 16-slot array from the view tree, root first and then each id at the
 * slot sViewsWithIds gives it. Second, the private constructor casts those slots to the typed
 * fields of SupervisorMonitoringFormBinding. After that, mDirtyFlags under the object's lock
 * drives the rebind cycle: invalidateAll sets it and schedules a pass, executeBindings swaps it
 * back to zero, and hasPendingBindings reports whether it is set.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

/**
 * Binding for supervisor_monitoring_form. It binds no expressions.
 */
public class SupervisorMonitoringFormBindingImpl extends SupervisorMonitoringFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 and 11 hold the two supervisor text fields, and the private constructor must read
     * them under the same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and ids use slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton_custom, 1);
        sViewsWithIds.put(R.id.divison_layout, 2);
        sViewsWithIds.put(R.id.divison, 3);
        sViewsWithIds.put(R.id.district_layout, 4);
        sViewsWithIds.put(R.id.district, 5);
        sViewsWithIds.put(R.id.tehsil_layout, 6);
        sViewsWithIds.put(R.id.tehsil, 7);
        sViewsWithIds.put(R.id.uc_layout, 8);
        sViewsWithIds.put(R.id.uc, 9);
        sViewsWithIds.put(R.id.supervisor_name, 10);
        sViewsWithIds.put(R.id.supervisor_agency, 11);
        sViewsWithIds.put(R.id.designation_monitor, 12);
        sViewsWithIds.put(R.id.day_of_work_layout, 13);
        sViewsWithIds.put(R.id.day_of_work, 14);
        sViewsWithIds.put(R.id.bt_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupervisorMonitoringFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must stay one more than the highest slot in sViewsWithIds, or mapBindings has
        // nowhere to put the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SupervisorMonitoringFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of the superclass: supervisorAgency
        // comes before supervisorName, which is why bindings[11] is passed ahead of bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Only variable id 2 is taken. The cast throws ClassCastException for an object of another
        // type, and any other id returns false with nothing stored.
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
        // Only stores the model: no dirty flag is set and no rebind is requested, since nothing in
        // the layout reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
