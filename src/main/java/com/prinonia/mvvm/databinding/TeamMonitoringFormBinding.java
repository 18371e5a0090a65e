/*
 * Declares typed fields for the nineteen id-bearing views of team_monitoring_form plus the Vm
 * variable, and the static factories that return this type. Each Spinner has a RelativeLayout
 * wrapper field, but the team number sits in a TextInputLayout. The village, area, two member and
 * designation entries are TextInputEditText fields. A subclass sets every field once through the
 * constructor and implements setVm, while getVm and mVm live here. Factories without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the overload that names
 * R.layout.team_monitoring_form.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.forms.FixedSiteViewModel;

/**
 * Typed handle on the views of R.layout.team_monitoring_form (form 3).
 */
public abstract class TeamMonitoringFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText area;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Spinner dayOfWork;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  @NonNull
  public final TextInputEditText designationMonitor;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  @NonNull
  public final TextInputEditText member1;

  @NonNull
  public final TextInputEditText member2;

  @NonNull
  public final TextInputEditText teamNo;

  /**
   * The only wrapper typed TextInputLayout; the other wrapper fields are RelativeLayout.
   */
  @NonNull
  public final TextInputLayout teamNoLayout;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  @NonNull
  public final TextInputEditText village;

  /**
   * Written by the subclass setter and read by getVm; null until a model is set.
   */
  @Bindable
  protected FixedSiteViewModel mVm;

  /**
   * The view arguments come in alphabetical field order, as in the other form bindings.
   */
  protected TeamMonitoringFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText area, ImageButton backButtonCustom, Button btSubmit, Spinner dayOfWork,
      RelativeLayout dayOfWorkLayout, TextInputEditText designationMonitor, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout,
      TextInputEditText member1, TextInputEditText member2, TextInputEditText teamNo,
      TextInputLayout teamNoLayout, Spinner tehsil, RelativeLayout tehsilLayout, Spinner uc,
      RelativeLayout ucLayout, TextInputEditText village) {
    // The view arguments arrive already cast by the subclass, and this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.designationMonitor = designationMonitor;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.member1 = member1;
    this.member2 = member2;
    this.teamNo = teamNo;
    this.teamNoLayout = teamNoLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
    this.village = village;
  }

  /**
   * Abstract so the concrete class, which receives setVariable calls, stores the model.
   */
  public abstract void setVm(@Nullable FixedSiteViewModel vm);

  @Nullable
  public FixedSiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for team_monitoring_form through ViewDataBinding.inflateInternal, typed
    // by the explicit type argument.
    return ViewDataBinding.<TeamMonitoringFormBinding>inflateInternal(inflater, R.layout.team_monitoring_form, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<TeamMonitoringFormBinding>inflateInternal(inflater, R.layout.team_monitoring_form, null, false, component);
  }

  public static TeamMonitoringFormBinding bind(@NonNull View view) {
    // Binds a view already inflated from team_monitoring_form rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMonitoringFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is team_monitoring_form.
    return (TeamMonitoringFormBinding)bind(component, view, R.layout.team_monitoring_form);
  }
}
