/*
 * Keeps a bookmark row in step with its data: the name TextView shows item.getName(), and a click
 * on delete calls vm.delete(item). setItem stores the item, sets dirty bit 0x1, notifies observers
 * of BR.item and requests a rebind. executeBindings re-reads the name on bit 0x1 or 0x4, but
 * installs the click listener only on 0x4, which the constructor sets through invalidateAll. The
 * click listener is one object created once; it calls _internalCallbackOnClick, which reads vm and
 * item at click time.
 */
package com.prinonia.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.BR;
import com.prinonia.mvvm.R;

/**
 * Binding for item_bookmark: android:text="@{item.name}" on name and
 * android:onClick="@{() -> vm.delete(item)}" on delete.
 */
public class ItemBookmarkBindingImpl extends ItemBookmarkBinding implements com.prinonia.mvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: name goes to 1 and delete to 2, while slot
        // 0 is the root. The constructor's casts rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the delete Button and slot 1 the name TextView, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prinonia.mvvm.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is assigned, so the first pass installs a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: item, 0x2: vm, 0x4: invalidate all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value of another type under BR.item fails the cast.
        if (BR.item == variableId) {
            setItem((com.prinonia.mvvm.data.db.entity.Bookmark) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prinonia.mvvm.ui.bookmark.BookmarkViewModel) variable);
        }
        else {
            // Unknown ids return false and leave both variables untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinonia.mvvm.data.db.entity.Bookmark Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable itself, so listeners on this binding learn that item
        // changed.
        notifyPropertyChanged(BR.item);
        // Without this request, the new name would wait for a rebind from some other cause.
        super.requestRebind();
    }

    public void setVm(@Nullable com.prinonia.mvvm.ui.bookmark.BookmarkViewModel Vm) {
        // vm is read only when delete is clicked, so no rebind is needed.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works from the same item.
        com.prinonia.mvvm.data.db.entity.Bookmark item = mItem;
        java.lang.String itemName = null;

        // Mask 0x5 is item (0x1) or full (0x4). Example: after setItem alone the flags are 0x1;
        // 0x1 & 0x5 is nonzero, so the name is re-read, while 0x1 & 0x4 is zero, so the listener
        // set on the first pass stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, itemName stays null, and that null is what the TextView
                // receives.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.delete.setOnClickListener(mCallback1);
        }
        // Same mask as the read above, so the text is written exactly when itemName was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read vm
        com.prinonia.mvvm.ui.bookmark.BookmarkViewModel vm = mVm;
        // read item
        com.prinonia.mvvm.data.db.entity.Bookmark item = mItem;

        // With no vm the click does nothing; a null item is still passed on when vm is set.
        if ((vm) != (null)) {
            vm.delete(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
