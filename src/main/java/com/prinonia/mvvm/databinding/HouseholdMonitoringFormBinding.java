/*
 * Declares the view fields and factory methods for the household monitoring form layout. The
 * inflate overloads inflate R.layout.household_monitoring_form, and bind wraps a view already
 * built from it; in both cases a subclass fills the final fields through the protected
 * constructor. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly. The HouseHoldMonitoringViewModel lives in mVm, written
 * by a subclass's setVm and returned by getVm.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.forms.HouseHoldMonitoringViewModel;

public abstract class HouseholdMonitoringFormBinding extends ViewDataBinding {
  /**
   * Holds the edit text with id account_no; the TextInputLayout kept alongside it is
   * aicNameLayout.
   */
  @NonNull
  public final TextInputEditText accountNo;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Spinner cbvArea;

  @NonNull
  public final Spinner dayOfWork;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Spinner populationType;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Here teamNo is the edit text and teamNoLayout is its layout, the reverse of
   * HouseHoldClusterformBinding, where teamNo is the layout.
   */
  @NonNull
  public final TextInputEditText teamNo;

  @NonNull
  public final TextInputLayout teamNoLayout;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Null until setVm stores a model, so callers of getVm must handle null.
   */
  @Bindable
  protected HouseHoldMonitoringViewModel mVm;

  /**
   * Every view field is assigned once, before the binding reaches any caller. The subclass must
   * pass views in exactly this parameter order, since several share a type (five Spinners, four
   * RelativeLayouts) and a swap would not be caught by a cast.
   */
  protected HouseholdMonitoringFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountNo, TextInputLayout aicNameLayout,
      ImageButton backButtonCustom, Button btSubmit, Button btnTime, Spinner cbvArea,
      Spinner dayOfWork, RelativeLayout dayOfWorkLayout, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout, TextView inTime,
      LinearLayout linearLayout2, Spinner populationType, ScrollView scrollView2,
      TextInputEditText teamNo, TextInputLayout teamNoLayout, Spinner tehsil,
      RelativeLayout tehsilLayout, LinearLayout timeLayout, Spinner uc, RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.cbvArea = cbvArea;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.populationType = populationType;
    this.scrollView2 = scrollView2;
    this.teamNo = teamNo;
    this.teamNoLayout = teamNoLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * In HouseholdMonitoringFormBindingImpl this only assigns mVm and does not refresh any view.
   */
  public abstract void setVm(@Nullable HouseHoldMonitoringViewModel vm);

  @Nullable
  public HouseHoldMonitoringViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<HouseholdMonitoringFormBinding>inflateInternal(inflater, R.layout.household_monitoring_form, root, attachToRoot, component);
  }

  @NonNull
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<HouseholdMonitoringFormBinding>inflateInternal(inflater, R.layout.household_monitoring_form, null, false, component);
  }

  public static HouseholdMonitoringFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseholdMonitoringFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from household_monitoring_form, cast to this
    // type.
    return (HouseholdMonitoringFormBinding)bind(component, view, R.layout.household_monitoring_form);
  }
}
