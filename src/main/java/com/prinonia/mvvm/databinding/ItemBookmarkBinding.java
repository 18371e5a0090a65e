/*
 * Declares the typed binding for R.layout.item_bookmark. It exposes the delete Button and the name
 * TextView as final fields and holds two variables, item (a Bookmark) and vm (a
 * BookmarkViewModel). The factories pass the default component and the layout id to
 * ViewDataBinding. The abstract setters leave it to the subclass to store into mItem and mVm and
 * to decide which change triggers a rebind; the getters read those fields directly.
 */
package com.prinonia.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.R;
import com.prinonia.mvvm.data.db.entity.Bookmark;
import com.prinonia.mvvm.ui.bookmark.BookmarkViewModel;

/**
 * Typed handle on the views of R.layout.item_bookmark: one bookmark row with its delete button.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final Button delete;

  @NonNull
  public final TextView name;

  /**
   * These bindable fields give the BR.item and BR.vm ids that setVariable dispatches on.
   */
  @Bindable
  protected Bookmark mItem;

  @Bindable
  protected BookmarkViewModel mVm;

  /**
   * The Button must come before the TextView; the subclass takes them from array slots 2 and 1 in
   * that order.
   */
  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button delete, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  public abstract void setItem(@Nullable Bookmark item);

  @Nullable
  public Bookmark getItem() {
    // Returns null until an item is set.
    return mItem;
  }

  public abstract void setVm(@Nullable BookmarkViewModel vm);

  @Nullable
  public BookmarkViewModel getVm() {
    // Returns the model that clicks on delete will use, or null if none is set.
    return mVm;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the row only when attachToRoot is true.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so view should be a row inflated from
    // item_bookmark.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}
