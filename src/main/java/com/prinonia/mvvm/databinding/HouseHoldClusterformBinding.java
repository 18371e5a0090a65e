/*
 * Declares the view fields and factory methods for the household cluster form layout. The inflate
 * overloads inflate R.layout.house_hold_clusterform, and bind wraps a view already built from it;
 * either way a subclass calls the protected constructor with the views it looked up. The
 * three-argument inflate and bind(View) supply DataBindingUtil's default component, while the
 * deprecated overloads take the component explicitly. The view model sits in mVm, which a
 * subclass's setVm writes and getVm reads back.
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
import com.prinonia.mvvm.ui.forms.HouseHoldViewModel;

public abstract class HouseHoldClusterformBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aicName;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmitHousehold;

  @NonNull
  public final Button btnTime;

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
  public final ScrollView scrollView3;

  /**
   * Despite its name, this field holds the TextInputLayout; the matching TextInputEditText is
   * teamNo1.
   */
  @NonNull
  public final TextInputLayout teamNo;

  @NonNull
  public final TextInputEditText teamNo1;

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
   * Null until setVm stores a model, so getVm may return null.
   */
  @Bindable
  protected HouseHoldViewModel mVm;

  /**
   * Each view is assigned exactly once here, so every final field is set before any caller gets
   * the binding. The parameter order is the contract with the subclass that passes the views in.
   */
  protected HouseHoldClusterformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aicName, TextInputLayout aicNameLayout, ImageButton backButtonCustom,
      Button btSubmitHousehold, Button btnTime, Spinner dayOfWork, RelativeLayout dayOfWorkLayout,
      Spinner district, RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout,
      TextView inTime, LinearLayout linearLayout2, Spinner populationType, ScrollView scrollView3,
      TextInputLayout teamNo, TextInputEditText teamNo1, Spinner tehsil,
      RelativeLayout tehsilLayout, LinearLayout timeLayout, Spinner uc, RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aicName = aicName;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmitHousehold = btSubmitHousehold;
    this.btnTime = btnTime;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.populationType = populationType;
    this.scrollView3 = scrollView3;
    this.teamNo = teamNo;
    this.teamNo1 = teamNo1;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * Abstract, so the subclass decides what storing the model does; in
   * HouseHoldClusterformBindingImpl it only assigns mVm.
   */
  public abstract void setVm(@Nullable HouseHoldViewModel vm);

  @Nullable
  public HouseHoldViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's usual rules.
    return ViewDataBinding.<HouseHoldClusterformBinding>inflateInternal(inflater, R.layout.house_hold_clusterform, root, attachToRoot, component);
  }

  @NonNull
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<HouseHoldClusterformBinding>inflateInternal(inflater, R.layout.house_hold_clusterform, null, false, component);
  }

  public static HouseHoldClusterformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseHoldClusterformBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from house_hold_clusterform and casts it to this
    // type.
    return (HouseHoldClusterformBinding)bind(component, view, R.layout.house_hold_clusterform);
  }
}
