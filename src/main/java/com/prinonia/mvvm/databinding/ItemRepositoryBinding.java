/*
 * Lets callers get an ItemRepositoryBinding by inflating R.layout.item_repository, or by attaching
 * to a view already inflated from it. Each overload without a component looks up DataBindingUtil's
 * default component, null unless the app set one. It hands that component to the deprecated
 * overload, and only that overload names the layout id and calls ViewDataBinding.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;

/**
 * Typed handle on R.layout.item_repository. The layout holds no views with ids and no variables.
 */
public abstract class ItemRepositoryBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observables the subclass tracks; ItemRepositoryBindingImpl passes
   * 0.
   */
  protected ItemRepositoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the view only when attachToRoot is true, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemRepositoryBinding>inflateInternal(inflater, R.layout.item_repository, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemRepositoryBinding>inflateInternal(inflater, R.layout.item_repository, null, false, component);
  }

  public static ItemRepositoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepositoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so view should be the root of an
    // item_repository inflation.
    return (ItemRepositoryBinding)bind(component, view, R.layout.item_repository);
  }
}
