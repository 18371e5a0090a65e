/*
 * Declares the typed binding for R.layout.siatransit_site_monitoring, with final fields for
 * fifteen views and one variable, vm, a FixedSiteViewModel. The views are six Spinners, five
 * RelativeLayouts, two TextInputEditText inputs, an ImageButton and a Button, all handed in once
 * by the constructor. The inflate and bind factories resolve the default component and pass the
 * layout id to ViewDataBinding. setVm is abstract, so whether a new view model triggers a rebind
 * is up to the subclass, and getVm returns mVm as stored.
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
 * Typed handle on the views of R.layout.siatransit_site_monitoring (form 4).
 */
public abstract class SiatransitSiteMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Spinner dayOfWork;

  /**
   * This RelativeLayout field shares its name stem with the dayOfWork Spinner; district, divison,
   * tehsil and uc follow the same pairing.
   */
  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  /**
   * TextInputEditText is the Material subclass of EditText, so text is read from it as from any
   * EditText.
   */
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
  public final TextInputEditText siteName;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  /**
   * Unlike the other five Spinners, typeOfPost has no RelativeLayout field alongside it.
   */
  @NonNull
  public final Spinner typeOfPost;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Bindable, giving the BR.vm id that a setVariable implementation matches on.
   */
  @Bindable
  protected FixedSiteViewModel mVm;

  /**
   * The view arguments come in alphabetical field order, as in the other form bindings.
   */
  protected SiatransitSiteMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonCustom, Button btSubmit, Spinner dayOfWork,
      RelativeLayout dayOfWorkLayout, TextInputEditText designationMonitor, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout,
      TextInputEditText siteName, Spinner tehsil, RelativeLayout tehsilLayout, Spinner typeOfPost,
      Spinner uc, RelativeLayout ucLayout) {
    // Each view is assigned once, and the fields are final, so a binding never points at other
    // views later.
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
    this.siteName = siteName;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.typeOfPost = typeOfPost;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The subclass stores into mVm and decides whether a change schedules a rebind.
   */
  public abstract void setVm(@Nullable FixedSiteViewModel vm);

  @Nullable
  public FixedSiteViewModel getVm() {
    // Null until a view model is set.
    return mVm;
  }

  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the view only if attachToRoot is true.
    return ViewDataBinding.<SiatransitSiteMonitoringBinding>inflateInternal(inflater, R.layout.siatransit_site_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<SiatransitSiteMonitoringBinding>inflateInternal(inflater, R.layout.siatransit_site_monitoring, null, false, component);
  }

  public static SiatransitSiteMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiatransitSiteMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a siatransit_site_monitoring inflation, since the
    // layout id picks the binding class.
    return (SiatransitSiteMonitoringBinding)bind(component, view, R.layout.siatransit_site_monitoring);
  }
}
