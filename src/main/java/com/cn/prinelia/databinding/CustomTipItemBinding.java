/*
 * Holds typed references to the views of one custom_tip_item row: two text views, the left and
 * right containers around them, and a SimpleDraweeView. Every inflate and bind path ends in the
 * constructor, which maps the views by ID once. No data is bound here, so callers fill, show or
 * hide these views themselves, and a rebind only clears the pending flag.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class CustomTipItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The IDs map to slots 1 to 5 with the root in slot 0, so mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView cusTip1;
    public final TextView cusTip2;
    public final PercentLinearLayout layLeft;
    public final PercentLinearLayout layRight;
    /**
     * Nonzero while a rebind is pending. The constructor's invalidateAll call replaces the start
     * value with 1.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final SimpleDraweeView userCutSim;

    static {
        sViewsWithIds.put(R.id.lay_left, 1);
        sViewsWithIds.put(R.id.cus_tip1, 2);
        sViewsWithIds.put(R.id.lay_right, 3);
        sViewsWithIds.put(R.id.cus_tip2, 4);
        sViewsWithIds.put(R.id.user_cut_sim, 5);
    }

    public CustomTipItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cusTip1 = (TextView) bindings[2];
        this.cusTip2 = (TextView) bindings[4];
        this.layLeft = (PercentLinearLayout) bindings[1];
        this.layRight = (PercentLinearLayout) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views were located by ID, not by a binding
        // tag.
        this.mboundView0.setTag(null);
        this.userCutSim = (SimpleDraweeView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices with no variables. hasPendingBindings stays true until
            // executeBindings runs.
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
        // With no layout variables, every ID is refused and the caller sees false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroing the flags is the entire update, since no view here takes a bound value.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CustomTipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomTipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CustomTipItemBinding) DataBindingUtil.inflate(inflater, R.layout.custom_tip_item, root, attachToRoot, bindingComponent);
    }

    public static CustomTipItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomTipItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so parent layout params are not applied until the caller adds
        // the view somewhere.
        return bind(inflater.inflate(R.layout.custom_tip_item, null, false), bindingComponent);
    }

    public static CustomTipItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomTipItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and makes this throw.
        if ("layout/custom_tip_item_0".equals(view.getTag())) {
            return new CustomTipItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
