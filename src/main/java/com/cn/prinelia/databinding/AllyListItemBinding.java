/*
 * Wraps one inflated ally_list_item row and keeps typed references to its views so callers can
 * fill them directly. Every static inflate and bind path ends in the constructor, which looks each
 * view up once through mapBindings. The layout declares no binding variables, so the dirty-flag
 * methods only record and clear a pending state. All text and images are set by outside code
 * through the public fields.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class AllyListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings returns. Slot 0 holds the root, so
     * the seven IDs fill slots 1 to 7 and the array needs 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView authImg;
    public final ImageView callPhone;
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll call replaces this
     * all-bits-set start value with 1.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final TextView name1;
    public final TextView name2;
    public final TextView name3;
    public final TextView phone;
    public final TextView time;

    static {
        sViewsWithIds.put(R.id.name1, 1);
        sViewsWithIds.put(R.id.auth_img, 2);
        sViewsWithIds.put(R.id.name2, 3);
        sViewsWithIds.put(R.id.name3, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.call_phone, 7);
    }

    public AllyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.authImg = (TextView) bindings[2];
        this.callPhone = (ImageView) bindings[7];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, since bind() has already read it.
        this.mboundView0.setTag(null);
        this.name1 = (TextView) bindings[1];
        this.name2 = (TextView) bindings[3];
        this.name3 = (TextView) bindings[4];
        this.phone = (TextView) bindings[5];
        this.time = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because nothing in this layout is bound to data.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every ID is refused and the caller learns the
        // value was not applied.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags is the whole update here, and it makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AllyListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AllyListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AllyListItemBinding) DataBindingUtil.inflate(inflater, R.layout.ally_list_item, root, attachToRoot, bindingComponent);
    }

    public static AllyListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllyListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, so no parent layout params are applied until the
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.ally_list_item, null, false), bindingComponent);
    }

    public static AllyListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllyListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted. Any other view throws rather than
        // being mapped with wrong casts.
        if ("layout/ally_list_item_0".equals(view.getTag())) {
            return new AllyListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
