/*
 * Exposes the views of the custom_indicator_fragment layout as final fields, together with a
 * bindable CustomIndicatorViewModel reference. Callers get an instance through the static inflate
 * or bind factories, which pass the layout resource and the default binding component to
 * ViewDataBinding. The concrete subclass then supplies the located views to the protected
 * constructor and implements setVm, the only writer of mVm.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.customIndicators.CustomIndicatorViewModel;

public abstract class CustomIndicatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addFamily;

  @NonNull
  public final TextView addedFamilyTitle;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView formSumbitCounter;

  @NonNull
  public final TextView formToolbarTitle;

  /**
   * Only the view reference is held; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView indicatorRecyclerView;

  /**
   * Holds a ConstraintLayout even though its name suggests a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * In the concrete binding this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button submitForm;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected CustomIndicatorViewModel mVm;

  /**
   * The argument order must match the order in which the subclass casts its bindings array.
   */
  protected CustomIndicatorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addFamily, TextView addedFamilyTitle, ImageButton backButtonCustom,
      LinearLayout buttonLayout, TextView formSumbitCounter, TextView formToolbarTitle,
      RecyclerView indicatorRecyclerView, ConstraintLayout linearLayout2, LinearLayout mainLayout,
      Button submitForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamily = addFamily;
    this.addedFamilyTitle = addedFamilyTitle;
    this.backButtonCustom = backButtonCustom;
    this.buttonLayout = buttonLayout;
    this.formSumbitCounter = formSumbitCounter;
    this.formToolbarTitle = formToolbarTitle;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.submitForm = submitForm;
  }

  public abstract void setVm(@Nullable CustomIndicatorViewModel vm);

  @Nullable
  public CustomIndicatorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.custom_indicator_fragment; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomIndicatorFragmentBinding>inflateInternal(inflater, R.layout.custom_indicator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<CustomIndicatorFragmentBinding>inflateInternal(inflater, R.layout.custom_indicator_fragment, null, false, component);
  }

  public static CustomIndicatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomIndicatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from custom_indicator_fragment.
    return (CustomIndicatorFragmentBinding)bind(component, view, R.layout.custom_indicator_fragment);
  }
}
