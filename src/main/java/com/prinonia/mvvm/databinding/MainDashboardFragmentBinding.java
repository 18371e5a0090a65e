/*
 * Declares the typed binding for R.layout.main_dashboard_fragment. It has nine views reachable by
 * id and the variable vm, a DashboardViewModel. The views are seven TextViews, the LinearLayout
 * syncData and the RecyclerView formsButtonRecycler. They are final and set once in the
 * constructor, so code holding the binding reads them as plain fields. The factories resolve the
 * default component and hand the layout id to ViewDataBinding. setVm is abstract, and getVm
 * returns mVm as the subclass left it.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.dashboard.DashboardViewModel;

public abstract class MainDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView formSubmitToday;

  @NonNull
  public final TextView formToSync;

  @NonNull
  public final RecyclerView formsButtonRecycler;

  @NonNull
  public final LinearLayout syncData;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView userLvlTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  /**
   * Bindable, which gives the BR.vm id the subclass matches in setVariable.
   */
  @Bindable
  protected DashboardViewModel mVm;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. The subclass passes
   * slots 4, 5, 7, 9, 8, 6, 2, 1, 3 to match, so adding a view means updating both sides.
   */
  protected MainDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView districtName, TextView formSubmitToday, TextView formToSync, RecyclerView formsButtonRecycler, LinearLayout syncData, TextView totalCount, TextView userLvlTitle, TextView userName, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtName = districtName;
    this.formSubmitToday = formSubmitToday;
    this.formToSync = formToSync;
    this.formsButtonRecycler = formsButtonRecycler;
    this.syncData = syncData;
    this.totalCount = totalCount;
    this.userLvlTitle = userLvlTitle;
    this.userName = userName;
    this.userType = userType;
  }

  /**
   * Subclasses must store into mVm, since getVm reads it.
   */
  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<MainDashboardFragmentBinding>inflateInternal(inflater, R.layout.main_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<MainDashboardFragmentBinding>inflateInternal(inflater, R.layout.main_dashboard_fragment, null, false, component);
  }

  public static MainDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must come from main_dashboard_fragment.
    return (MainDashboardFragmentBinding)bind(component, view, R.layout.main_dashboard_fragment);
  }
}
