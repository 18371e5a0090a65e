/*
 * Exposes the views of the fixed_site_form layout as final, non-null fields, along with a bindable
 * FixedSiteViewModel reference. The static inflate and bind factories resolve the default binding
 * component and pass R.layout.fixed_site_form to ViewDataBinding, which returns a concrete
 * subclass. That subclass supplies the located views through the protected constructor and
 * implements setVm, the sole writer of mVm; getVm reads it back.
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
import com.prinonia.mvvm.ui.forms.FixedSiteViewModel;

public abstract class FixedSiteFormBinding extends ViewDataBinding {
  /**
   * Some text fields have a TextInputLayout field paired by name, such as siteName with
   * siteNameLayout and teamNo with teamNoLayout. accountNo has no such partner, and aicNameLayout
   * has no edit-text field of its own.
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

  /**
   * Spinners are paired by name with RelativeLayout fields, except hospital, which has none.
   */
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
  public final Spinner hospital;

  /**
   * A plain TextView rather than an input field.
   */
  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextInputEditText siteName;

  @NonNull
  public final TextInputLayout siteNameLayout;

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
   * Null until setVm is called.
   */
  @Bindable
  protected FixedSiteViewModel mVm;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its cast views in
   * exactly this order.
   */
  protected FixedSiteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNo, TextInputLayout aicNameLayout, ImageButton backButtonCustom,
      Button btSubmit, Button btnTime, Spinner dayOfWork, RelativeLayout dayOfWorkLayout,
      Spinner district, RelativeLayout districtLayout, Spinner divison,
      RelativeLayout divisonLayout, Spinner hospital, TextView inTime, LinearLayout linearLayout2,
      ScrollView scrollView2, TextInputEditText siteName, TextInputLayout siteNameLayout,
      TextInputEditText teamNo, TextInputLayout teamNoLayout, Spinner tehsil,
      RelativeLayout tehsilLayout, LinearLayout timeLayout, Spinner uc, RelativeLayout ucLayout) {
    // _localFieldCount is forwarded unchanged and sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.hospital = hospital;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.scrollView2 = scrollView2;
    this.siteName = siteName;
    this.siteNameLayout = siteNameLayout;
    this.teamNo = teamNo;
    this.teamNoLayout = teamNoLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  public abstract void setVm(@Nullable FixedSiteViewModel vm);

  @Nullable
  public FixedSiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fixed_site_form; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FixedSiteFormBinding>inflateInternal(inflater, R.layout.fixed_site_form, root, attachToRoot, component);
  }

  @NonNull
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<FixedSiteFormBinding>inflateInternal(inflater, R.layout.fixed_site_form, null, false, component);
  }

  public static FixedSiteFormBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixedSiteFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fixed_site_form.
    return (FixedSiteFormBinding)bind(component, view, R.layout.fixed_site_form);
  }
}
