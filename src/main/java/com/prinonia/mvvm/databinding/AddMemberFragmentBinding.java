/*
 * Exposes the views of the add_member_fragment layout as final, non-null fields, along with a
 * bindable AddMemberViewModel reference, so a fragment can reach the form controls directly. The
 * static inflate and bind factories are the entry points. Each one resolves the default binding
 * component from DataBindingUtil and hands the layout resource to ViewDataBinding. ViewDataBinding
 * returns the concrete subclass, which passes the located views up through the protected
 * constructor. The view model is written only through the abstract setVm that the subclass
 * implements, and getVm reads it back.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.prinonia.mvvm.ui.addmember.AddMemberViewModel;
import com.prinonia.mvvm.util.MaskedEditText;

public abstract class AddMemberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  /**
   * Masked input rather than a plain TextInputEditText; mobileNo uses the same type.
   */
  @NonNull
  public final MaskedEditText cnic;

  @NonNull
  public final TextInputEditText confirmPassword;

  /**
   * Each Spinner here is paired by name with a RelativeLayout field ending in Layout, such as
   * designation with designationLayout.
   */
  @NonNull
  public final Spinner designation;

  @NonNull
  public final RelativeLayout designationLayout;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaskedEditText mobileNo;

  @NonNull
  public final Spinner orginization;

  @NonNull
  public final RelativeLayout orginizationLayout;

  @NonNull
  public final TextInputEditText otherDesignation;

  @NonNull
  public final TextInputLayout otherDesignationLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final Button registerMemberBtn;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final TextView textView;

  /**
   * Despite its name this field holds a LinearLayout, so code that treats it as a TextView will
   * not compile.
   */
  @NonNull
  public final LinearLayout textView2;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  @NonNull
  public final Spinner userType;

  @NonNull
  public final RelativeLayout userTypeLayout;

  /**
   * Protected so the subclass's setVm can assign it, and marked Bindable so it gets a variable id
   * that setVariable can dispatch on.
   */
  @Bindable
  protected AddMemberViewModel mVm;

  /**
   * Receives views the subclass has already located, in the fixed parameter order it casts them
   * into; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected AddMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonCustom, MaskedEditText cnic, TextInputEditText confirmPassword,
      Spinner designation, RelativeLayout designationLayout, Spinner district,
      RelativeLayout districtLayout, TextInputEditText firstName, TextInputEditText lastName,
      LinearLayout linearLayout, MaskedEditText mobileNo, Spinner orginization,
      RelativeLayout orginizationLayout, TextInputEditText otherDesignation,
      TextInputLayout otherDesignationLayout, TextInputEditText password,
      Button registerMemberBtn, Spinner tehsil, RelativeLayout tehsilLayout, TextView textView,
      LinearLayout textView2, Spinner uc, RelativeLayout ucLayout, Spinner userType,
      RelativeLayout userTypeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.cnic = cnic;
    this.confirmPassword = confirmPassword;
    this.designation = designation;
    this.designationLayout = designationLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.firstName = firstName;
    this.lastName = lastName;
    this.linearLayout = linearLayout;
    this.mobileNo = mobileNo;
    this.orginization = orginization;
    this.orginizationLayout = orginizationLayout;
    this.otherDesignation = otherDesignation;
    this.otherDesignationLayout = otherDesignationLayout;
    this.password = password;
    this.registerMemberBtn = registerMemberBtn;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.uc = uc;
    this.ucLayout = ucLayout;
    this.userType = userType;
    this.userTypeLayout = userTypeLayout;
  }

  /**
   * Implemented by the subclass, and the only path in this class hierarchy that writes mVm.
   */
  public abstract void setVm(@Nullable AddMemberViewModel vm);

  @Nullable
  public AddMemberViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so inflation with and
    // without a component shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_member_fragment into root when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<AddMemberFragmentBinding>inflateInternal(inflater, R.layout.add_member_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<AddMemberFragmentBinding>inflateInternal(inflater, R.layout.add_member_fragment, null, false, component);
  }

  public static AddMemberFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from add_member_fragment; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMemberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from add_member_fragment.
    return (AddMemberFragmentBinding)bind(component, view, R.layout.add_member_fragment);
  }
}
