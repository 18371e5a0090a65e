/*
 * Keeps the bookmark list in step with the view model by setting dirty bits and rebinding in
 * batches. setVm and changes to the observed items set bits under the object's lock. A requested
 * rebind later runs executeBindings, which takes and clears the bits, reads vm.items and its
 * current value, and passes both the page list and the model to setBookmarks. The LiveData
 * registration is refreshed on every rebind, so replacing the model moves the observer to the new
 * list.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.BR;

/**
 * Binding for activity_bookmark: app:bookmarks="@{vm.items}" app:viewModel="@{vm}" on the list.
 * vm.items is observed as local field 0 while a lifecycle owner is set.
 */
public class ActivityBookmarkBindingImpl extends ActivityBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root list, into slot 0. Both lookup tables are null
        // because no view needs an id or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Order matters: the list is also the root, so clearing its mapping tag after setRootTag
        // would erase the tag that marks this binding on the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: vm.items, 0x2: vm, 0x4: invalidate all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, from construction until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the vm variable is accepted; any other id returns false so the caller knows it was not
     * used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinonia.mvvm.ui.bookmark.BookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinonia.mvvm.ui.bookmark.BookmarkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the vm property before requesting a rebind. The list itself is
        // updated later, in executeBindings, not here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.LiveData<androidx.paging.PagedList<com.prinonia.mvvm.data.db.entity.Bookmark>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.LiveData<androidx.paging.PagedList<com.prinonia.mvvm.data.db.entity.Bookmark>> VmItems, int fieldId) {
        // Only a whole-value change (BR._all) marks vm.items dirty. Returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<androidx.paging.PagedList<com.prinonia.mvvm.data.db.entity.Bookmark>> vmItems = null;
        androidx.paging.PagedList<com.prinonia.mvvm.data.db.entity.Bookmark> vmItemsGetValue = null;
        com.prinonia.mvvm.ui.bookmark.BookmarkViewModel vm = mVm;

        // Any of the three bits reaches this branch. After setVm the flags are 0x2, and 0x2 & 0x7
        // is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Runs even when vmItems is null, which drops the observer on the previous list
                // once vm is cleared.
                updateLiveDataRegistration(0, vmItems);

                // getValue can still be null before the LiveData first emits, in which case
                // setBookmarks receives a null list along with vm.
                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.prinonia.mvvm.ui.bookmark.BookmarkBindingAdapterKt.setBookmarks(this.recyclerView, vmItemsGetValue, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
