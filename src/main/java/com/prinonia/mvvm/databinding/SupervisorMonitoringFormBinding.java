/*
 * Declares the typed view fields and the Vm variable for the supervisor_monitoring_form layout,
 * plus the static ways to obtain one. A subclass fills every final field once through the
 * constructor, in alphabetical order of field name. setVm is left abstract so that subclass
 * decides how the variable is stored, while getVm reads the shared mVm field. Each inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart, which calls ViewDataBinding with R.layout.supervisor_monitoring_form so the binding
 * for that layout is built.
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
import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.forms.FixedSiteViewModel;

/**
 * Typed handle on the views of R.layout.supervisor_monitoring_form (form 2).
 */
public abstract class SupervisorMonitoringFormBinding extends ViewDataBinding {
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
  public final TextInputEditText supervisorAgency;

  @NonNull
  public final TextInputEditText supervisorName;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Holds the variable behind getVm; it is protected so the subclass setter can write it, and it
   * stays null until one is set.
   */
  @Bindable
  protected FixedSiteViewModel mVm;

  /**
   * The view arguments come in alphabetical field order, as in the other form bindings.
   */
  protected SupervisorMonitoringFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonCustom, Button btSubmit, Spinner dayOfWork,
      RelativeLayout dayOfWorkLayout, TextInputEditText designationMonitor, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout,
      TextInputEditText supervisorAgency, TextInputEditText supervisorName, Spinner tehsil,
      RelativeLayout tehsilLayout, Spinner uc, RelativeLayout ucLayout) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.designationMonitor = designationMonitor;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.supervisorAgency = supervisorAgency;
    this.supervisorName = supervisorName;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The subclass calls this from setVariable when the Vm id arrives.
   */
  public abstract void setVm(@Nullable FixedSiteViewModel vm);

  @Nullable
  public FixedSiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding built for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<SupervisorMonitoringFormBinding>inflateInternal(inflater, R.layout.supervisor_monitoring_form, root, attachToRoot, component);
  }

  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<SupervisorMonitoringFormBinding>inflateInternal(inflater, R.layout.supervisor_monitoring_form, null, false, component);
  }

  public static SupervisorMonitoringFormBinding bind(@NonNull View view) {
    // Wraps a view already inflated from supervisor_monitoring_form instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupervisorMonitoringFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupervisorMonitoringFormBinding)bind(component, view, R.layout.supervisor_monitoring_form);
  }
}
