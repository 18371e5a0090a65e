/*
 * Concrete binding for add_member_fragment. At construction it walks the inflated view tree once,
 * collects the root and each view listed in a static id table into an array, and hands them to the
 * base class fields. Pending work is tracked in a single dirty-flag word guarded by the instance
 * lock. invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings
 * clears it. No view is updated from the view model, so setting it never changes a view, and a
 * rebind only resets the flags.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class AddMemberFragmentBindingImpl extends AddMemberFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; slot 0 is reserved for the
        // root, so slots run 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.user_type_layout, 6);
        sViewsWithIds.put(R.id.user_type, 7);
        sViewsWithIds.put(R.id.district_layout, 8);
        sViewsWithIds.put(R.id.district, 9);
        sViewsWithIds.put(R.id.tehsil_layout, 10);
        sViewsWithIds.put(R.id.tehsil, 11);
        sViewsWithIds.put(R.id.uc_layout, 12);
        sViewsWithIds.put(R.id.uc, 13);
        sViewsWithIds.put(R.id.orginization_layout, 14);
        sViewsWithIds.put(R.id.orginization, 15);
        sViewsWithIds.put(R.id.designation_layout, 16);
        sViewsWithIds.put(R.id.designation, 17);
        sViewsWithIds.put(R.id.other_designation_layout, 18);
        sViewsWithIds.put(R.id.other_designation, 19);
        sViewsWithIds.put(R.id.cnic, 20);
        sViewsWithIds.put(R.id.mobile_no, 21);
        sViewsWithIds.put(R.id.password, 22);
        sViewsWithIds.put(R.id.confirm_password, 23);
        sViewsWithIds.put(R.id.register_member_btn, 24);
        sViewsWithIds.put(R.id.textView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddMemberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 entries: index 0 is the root ConstraintLayout and indices 1 to 25
        // follow the id table, so R.id.cnic lands in slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AddMemberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table assigned, e.g. cnic from bindings[20] and
        // confirmPassword from bindings[23], so changing a table entry means changing the matching
        // cast; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.prinonia.mvvm.util.MaskedEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prinonia.mvvm.util.MaskedEditText) bindings[21]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on root so a later
        // lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only the view-model variable id is accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (2 == variableId) {
            setVm((com.prinonia.mvvm.ui.addmember.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinonia.mvvm.ui.addmember.AddMemberViewModel Vm) {
        // Stores the model only; no dirty bit is set and no rebind is requested, since
        // executeBindings has nothing that reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a concurrent invalidateAll is either
        // taken now or left for the next pass; the copied value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
