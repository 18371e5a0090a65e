/*
 * Connects the login and password fields to the view model: each text change in either field is
 * forwarded, with the field's full current text, to vm.onLoginChange or vm.onPasswordChange. setVm
 * stores the model and marks it dirty. executeBindings then points two reusable listener objects
 * at that model and installs them as text watchers. The listener objects are created on the first
 * bind with a model and then reused, so replacing the model only changes what they call. The
 * button is located but receives no binding.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the edit texts, found by their "binding_N" tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has an id but no expression, so it is found through this table at slot 3.
        // mapBindings is asked for 4 slots, with slot 0 being the root.
        sViewsWithIds.put(R.id.btn_login, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnTextChangedImpl mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Kept across rebinds like the login listener above; each is created once and retargeted
     * through setValue.
     */
    private OnTextChangedImpl1 mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: the button from slot 3, then the login and password fields
        // from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // The mapping tags on both edit texts and on the root are cleared, and the root then
        // receives this binding's tag.
        this.etLogin.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; setVm uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setVm.
     */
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
        // Only vm is recognized; any other id returns false.
        if (com.prinonia.mvvm.BR.vm == variableId) {
            setVm((com.prinonia.mvvm.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinonia.mvvm.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The text watchers are not touched here. They are swapped on the next executeBindings.
        notifyPropertyChanged(com.prinonia.mvvm.BR.vm);
        super.requestRebind();
    }

    /**
     * No fields are observed, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a setVm during the bind is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.prinonia.mvvm.ui.login.LoginViewModel vm = mVm;

        // Either bit (0x1 for the model, 0x2 for everything) leads here. With vm null, both
        // callbacks stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created on first use, then setValue points it at vm and
                // returns it.
                if (vm != null) {
                    // vm::onLoginChange
                    vmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                    // vm::onPasswordChange
                    vmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Both fields are rebound together each pass. The before- and after-change hooks and
            // the inverse listener are null because only onTextChanged is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model onTextChanged forwards to; it is replaced on every bind that has a non-null
         * vm.
         */
        private com.prinonia.mvvm.ui.login.LoginViewModel value;
        /**
         * Returns null for a null model, so the binding then passes no on-change callback rather
         * than one whose target is null.
         */
        public OnTextChangedImpl setValue(com.prinonia.mvvm.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only the full current text is forwarded; the start, before and count positions are
         * dropped.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onLoginChange(arg0);
        }
    }
    /**
     * Works like OnTextChangedImpl but forwards to onPasswordChange.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.prinonia.mvvm.ui.login.LoginViewModel value;
        /**
         * A null model yields null here too, matching the login listener.
         */
        public OnTextChangedImpl1 setValue(com.prinonia.mvvm.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the field's whole current text; the edit positions are not passed on.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordChange(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
