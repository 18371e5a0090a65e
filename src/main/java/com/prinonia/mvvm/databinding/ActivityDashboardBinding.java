/*
 * Exposes the activity_dashboard layout as a typed object holding its toolbar, frame and four
 * header text views, with static inflate and bind entry points. It declares no bindable variables,
 * so it gives direct view access only. Every entry point resolves to R.layout.activity_dashboard;
 * the overloads without a component use the default one from DataBindingUtil.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView headerCity;

  @NonNull
  public final TextView headerLevel;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in field-name order (frame, headerCity, headerLevel, headerName, headerType,
   * toolbar), not in their layout order. The subclass reorders its slots to match.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, TextView headerCity, TextView headerLevel, TextView headerName, TextView headerType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.headerCity = headerCity;
    this.headerLevel = headerLevel;
    this.headerName = headerName;
    this.headerType = headerType;
    this.toolbar = toolbar;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout and returns its concrete binding typed as this abstract
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Creates the views without a parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dashboard instead of inflating again.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
