/*
 * Binds activity_transaction to a RecyclerView, an ImageView and an included title_bar layout, and
 * declares no variables of its own. The factories validate the root tag and build the binding, and
 * the constructor then maps the tree, registers the title bar as a contained binding and requests
 * a first rebind. Dirty bit 1 records a change reported by the include, and bit 2 marks a full
 * invalidation that is also passed on to the include. executeBindings only clears the flags and
 * forwards the work to the title bar binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityTransactionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView allTran;
    public final ImageView nullImg;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved here; its id 0 stands for the title bar include in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 4 slots: the root at 0, the title bar include at 1, nullImg at 2 and allTran at 3, as
        // set by the static block.
        Object[] roots = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allTran = (RecyclerView) roots[3];
        this.mboundView0 = (PercentLinearLayout) roots[0];
        // Drops the layout tag that bind checked, so a later direct bind on the same root fails
        // the check.
        this.mboundView0.setTag(null);
        this.nullImg = (ImageView) roots[2];
        this.titleBar = (TitleBarBinding) roots[1];
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; bit 1 is left for title bar changes.
            this.mDirtyFlags = 2L;
        }

        // Also invalidates the include so that both levels rebind together.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The include is asked only after this binding's lock is released, so no two locks are
        // held at once.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast expects the include binding stored for local field 0.
                return this.onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets the title bar bit; the true result lets the base class schedule a
                    // rebind.
                    this.mDirtyFlags |= 1L;

                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Nothing in this layout is bound by expression, so the only work left is the include's
        // own pending bindings.
        this.executeBindingsOn(this.titleBar);
    }

    public static ActivityTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTransactionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_transaction, root, attachToRoot, bindingComponent);
    }

    public static ActivityTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes no parent to the inflater and then goes through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_transaction, null, false), bindingComponent);
    }

    public static ActivityTransactionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout throws here.
        if (!"layout/activity_transaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTransactionBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 holds a single include, title_bar, placed in slot 1 and inflated
        // from R.layout.title_bar.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.null_img, 2);
        sViewsWithIds.put(R.id.all_tran, 3);
    }
}
