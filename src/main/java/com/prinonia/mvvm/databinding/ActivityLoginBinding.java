/*
 * Exposes the activity_login layout as a typed object: the login button, the two edit texts, the
 * bound LoginViewModel, and static inflate and bind entry points. The subclass does the wiring.
 * This class only stores the views and the model and sends every inflate or bind to
 * R.layout.activity_login.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPassword;

  /**
   * The model last passed to setVm, or null before any call; getVm reads it back.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The subclass passes zero local fields because nothing in the login layout is observed; only
   * setVm or invalidateAll leads to a rebind.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText etLogin, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
  }

  /**
   * The subclass stores the model and schedules a rebind that points its text callbacks at it.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the form taking a component, using the default one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
