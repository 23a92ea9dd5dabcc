/*
 * Binds the option list for one MPOS entry, a root layout and four text views exposed as mpDelete,
 * mpUpdate, mpCopy and mpCancel. The constructor maps them once and marks the binding dirty.
 * executeBindings has no values to write and only clears the flags, so text and click handling are
 * set by the caller. Creation goes through the static inflate overloads or through bind, which
 * checks the root's tag.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.prinelia.R;

/**
 * Binds mpos_chose_item, the choices for one registered MPOS; no variables.
 */
public class MposChoseItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot: the four actions take slots 1 to 4 and the root uses slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at first, and invalidateAll in the constructor replaces that with 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView mpDelete;
    public final TextView mpUpdate;
    public final TextView mpCopy;
    public final TextView mpCancel;

    static {
        sViewsWithIds.put(R.id.mp_delete, 1);
        sViewsWithIds.put(R.id.mp_update, 2);
        sViewsWithIds.put(R.id.mp_copy, 3);
        sViewsWithIds.put(R.id.mp_cancel, 4);
    }

    public MposChoseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 holds the root in slot 0 plus the four actions.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the layout-name tag here means bind would reject this root if called on it
        // again.
        this.mboundView0.setTag(null);
        this.mpDelete = (TextView) bindings[1];
        this.mpUpdate = (TextView) bindings[2];
        this.mpCopy = (TextView) bindings[3];
        this.mpCancel = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from inside the lock when any flag is set, and false once executeBindings has
     * zeroed them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so no id is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the pass just zeroes the flags under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MposChoseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MposChoseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MposChoseItemBinding) DataBindingUtil.inflate(inflater, R.layout.mpos_chose_item, root, attachToRoot, bindingComponent);
    }

    public static MposChoseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the layout is inflated detached and then wrapped through bind, which checks
     * its tag.
     */
    public static MposChoseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mpos_chose_item, null, false), bindingComponent);
    }

    public static MposChoseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than this layout's name, such as null after a first bind, ends in
     * RuntimeException.
     */
    public static MposChoseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/mpos_chose_item_0".equals(view.getTag())) {
            return new MposChoseItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
