/*
 * Binds the off_item row layout to one TransRersponse.BodyBean.DataBean and writes its name_ch,
 * bank_card_no and bank_card_name values into three TextViews. The offChose CheckBox is exposed
 * for callers to handle themselves. Callers get an instance from inflate or bind, then hand it a
 * bean through setData or setVariable. Each change sets a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits, and rewrites all
 * three texts whenever either bit is set.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.TransRersponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class OffItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox offChose;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private TransRersponse.BodyBean.DataBean mData;
    /**
     * Bit 1 marks a new data bean and bit 2 a full invalidation, so the mask 3 in executeBindings
     * matches either one; all reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags;

    public OffItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit so the binding counts as pending from the start; invalidateAll at the
        // end of the constructor replaces it with 2.
        this.mDirtyFlags = -1L;
        // Gathers the five bound views of this layout into an array by index; slot 4 is filled by
        // looking up off_chose through the map built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Tags on the mapped display views are cleared once they have been found; offChose is left
        // untouched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.offChose = (CheckBox) bindings[4];
        this.setRootTag(root);
        // Forces a first pass even if setData is never called, so with no bean all three texts are
        // set to null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 becomes 2; 2 & 3 is still nonzero, so
            // the texts are still refreshed.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and the value is cast to the bean type, so another type
        // throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setData((TransRersponse.BodyBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null bean is accepted and clears all three texts on the next pass; the field is stored
     * before the lock is taken, and only the flag is set inside it.
     */
    public void setData(TransRersponse.BodyBean.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property 1 first, then schedules the pass that runs
        // executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public TransRersponse.BodyBean.DataBean getData() {
        return this.mData;
    }

    /**
     * Always false because the super constructor was given zero observed fields, so nothing here
     * reacts to field changes.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setData that lands during this
        // pass raises a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String dataBankCardName = null;
        String dataNameCh = null;
        String dataBankCardNo = null;
        TransRersponse.BodyBean.DataBean data = this.mData;
        // Example: after setData the flags are 1, and 1 & 3 = 1, so the getters run; with a null
        // bean all three strings stay null.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            dataBankCardName = data.getBank_card_name();
            dataNameCh = data.getName_ch();
            dataBankCardNo = data.getBank_card_no();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataNameCh);
            TextViewBindingAdapter.setText(this.mboundView2, dataBankCardNo);
            TextViewBindingAdapter.setText(this.mboundView3, dataBankCardName);
        }

    }

    public static OffItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given parent through DataBindingUtil, which returns the binding for
     * off_item.
     */
    public static OffItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OffItemBinding) DataBindingUtil.inflate(inflater, R.layout.off_item, root, attachToRoot, bindingComponent);
    }

    public static OffItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the tag check below applies.
     */
    public static OffItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.off_item, null, false), bindingComponent);
    }

    public static OffItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OffItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/off_item_0"; any other tag, including none at all,
        // throws RuntimeException naming the tag it found.
        if (!"layout/off_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OffItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps off_chose to slot 4, matching the cast into offChose in the constructor.
        sViewsWithIds.put(R.id.off_chose, 4);
    }
}
