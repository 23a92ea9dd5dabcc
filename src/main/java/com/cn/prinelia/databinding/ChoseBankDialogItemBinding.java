/*
 * Exposes the views of the chose_bank_dialog_item layout, whose root is a plain LinearLayout,
 * through the choseBank and choseCancel fields so callers can reach them without lookups. The
 * static factories inflate or accept a view tree and hand it to the constructor. The constructor
 * maps the ids to slots 1 and 2, copies them into the fields and schedules one rebind. Nothing is
 * bound from data, so later calls only move the dirty flag between 1 and 0.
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
 * Binds chose_bank_dialog_item, the bottom sheet for picking the paying bank card; no variables.
 */
public class ChoseBankDialogItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView choseBank;
    public final TextView choseCancel;

    static {
        // chose_bank goes to slot 1 and chose_cancel to slot 2; the constructor's indexes must
        // match these numbers.
        sViewsWithIds.put(R.id.chose_bank, 1);
        sViewsWithIds.put(R.id.chose_cancel, 2);
    }

    public ChoseBankDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Cast to LinearLayout here, unlike the PercentLinearLayout roots of the other bindings,
        // so the layout file's root must stay a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.choseBank = (TextView) bindings[1];
        this.choseCancel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ChoseBankDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which the four-argument overload passes on
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChoseBankDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChoseBankDialogItemBinding) DataBindingUtil.inflate(inflater, R.layout.chose_bank_dialog_item, root, attachToRoot, bindingComponent);
    }

    public static ChoseBankDialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChoseBankDialogItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.chose_bank_dialog_item, null, false), bindingComponent);
    }

    public static ChoseBankDialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChoseBankDialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/chose_bank_dialog_item_0".equals(view.getTag())) {
            return new ChoseBankDialogItemBinding(bindingComponent, view);
        }
        // Reached for any tag other than the expected string, including a null tag, in which case
        // the message ends in null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
