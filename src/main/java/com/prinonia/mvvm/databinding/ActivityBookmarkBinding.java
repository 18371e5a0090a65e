/*
 * Exposes the activity_bookmark layout as a typed object: the list view as a field, the bound
 * BookmarkViewModel through getVm, and static inflate and bind entry points. Each entry point
 * resolves to R.layout.activity_bookmark and lets ViewDataBinding build the concrete binding,
 * which callers receive as this abstract type. The overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonia.mvvm.R;
import com.prinonia.mvvm.ui.bookmark.BookmarkViewModel;

/**
 * Typed handle on the views of R.layout.activity_bookmark. The list is the root view.
 */
public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the model last passed to setVm, or null before any call. Only the subclass writes it,
   * and getVm reads it back unchanged.
   */
  @Bindable
  protected BookmarkViewModel mVm;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the bookmark subclass
   * passes 1 for vm.items.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Setting the model schedules a rebind, which feeds vm.items to the list.
   */
  public abstract void setVm(@Nullable BookmarkViewModel vm);

  @Nullable
  public BookmarkViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it, as with LayoutInflater.
   */
  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through ViewDataBinding, which returns the concrete binding for
   * R.layout.activity_bookmark typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bookmark instead of inflating a new one.
   */
  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
