/*
 * Abstract binding type for the uc_level_dashboard layout, which offers no typed view fields and
 * no variable, only the root view. Its static inflate and bind methods forward the default
 * component when none is passed. The overloads that take a component call ViewDataBinding with
 * R.layout.uc_level_dashboard to build the binding.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

/**
 * Typed handle on R.layout.uc_level_dashboard. The layout holds no views with ids and no variables.
 */
public abstract class UcLevelDashboardBinding extends ViewDataBinding {
  protected UcLevelDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed straight to ViewDataBinding, and the concrete class uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcLevelDashboardBinding>inflateInternal(inflater, R.layout.uc_level_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, because no parent is passed and attachToRoot is false.
    return ViewDataBinding.<UcLevelDashboardBinding>inflateInternal(inflater, R.layout.uc_level_dashboard, null, false, component);
  }

  public static UcLevelDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLevelDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated uc_level_dashboard.
    return (UcLevelDashboardBinding)bind(component, view, R.layout.uc_level_dashboard);
  }
}
