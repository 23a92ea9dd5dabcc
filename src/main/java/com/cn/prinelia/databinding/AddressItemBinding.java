/*
 * Binds one address row of the address_item layout: three TextViews for name, mobile and region
 * plus address, taken from an AddressDetailsResponse DataBean, and the chose_is, update_address
 * and detele_address views exposed as fields for callers. The row has no included layouts and
 * observes no fields, so only setData and invalidateAll mark it dirty. setData stores the bean and
 * requests a rebind; executeBindings then reads the getters and writes the three texts.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.AddressDetailsResponse.BodyBean.DataBean;
import com.zhy.android.percent.support.PercentLinearLayout;

public class AddressItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView choseIs;
    public final TextView deteleAddress;
    private final PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * The bean shown by this row; null is accepted and leaves the name and mobile texts empty on
     * the next pass.
     */
    private DataBean mData;
    public final TextView updateAddress;
    /**
     * Bit 1L marks a replaced bean and 2L a full invalidation.
     */
    private long mDirtyFlags;

    static {
        // No included layouts; seven slots: 0 the root, 1 to 3 the text views, 4 to 6 the views
        // found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chose_is, 4);
        sViewsWithIds.put(R.id.update_address, 5);
        sViewsWithIds.put(R.id.detele_address, 6);
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.choseIs = (ImageView) bindings[4];
        this.deteleAddress = (TextView) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.updateAddress = (TextView) bindings[5];
        setRootTag(root);
        // Overwrites the -1L set above with the invalidation bit and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // There are no child bindings, so only this binding's rebind is requested.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            // With no child bindings, only this binding's own flags decide.
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the row's bean; a value of another type fails the cast with
            // ClassCastException.
            case 1:
                setData((DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Nothing is written here; the bit and requestRebind defer the texts to the next
     * executeBindings, so a recycled row updates once per pass.
     */
    public void setData(DataBean Data) {
        mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that property 1, the data, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public DataBean getData() {
        return mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataCollectRegionDataCollectAddr = null;
        String dataCollectRegion = null;
        String dataCollectMobile = null;
        String dataCollectName = null;
        String dataCollectAddr = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setData during the pass sets a fresh
            // bit and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        DataBean data = this.mData;
        // Mask 3 covers both bits. Example: after setData the flags are 1 and 3 & 1 = 1; after
        // invalidateAll they are 2 and 3 & 2 = 2; either way the texts are rewritten.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                dataCollectRegion = data.getCollect_region();
                dataCollectMobile = data.getCollect_mobile();
                dataCollectName = data.getCollect_name();
                dataCollectAddr = data.getCollect_addr();
            }
            // Plain string concatenation with no separator: region "A" and addr "B" give "AB".
            dataCollectRegionDataCollectAddr = dataCollectRegion + dataCollectAddr;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataCollectName);
            TextViewBindingAdapter.setText(this.mboundView2, dataCollectMobile);
            TextViewBindingAdapter.setText(this.mboundView3, dataCollectRegionDataCollectAddr);
        }
    }

    public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates and builds the binding; the forms without a parent
     * inflate detached and go through bind.
     */
    public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.address_item, root, attachToRoot, bindingComponent);
    }

    public static AddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.address_item, null, false), bindingComponent);
    }

    public static AddressItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The row's root must carry the tag "layout/address_item_0"; any other tag, or none,
        // throws with the tag in the message.
        if ("layout/address_item_0".equals(view.getTag())) {
            return new AddressItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
