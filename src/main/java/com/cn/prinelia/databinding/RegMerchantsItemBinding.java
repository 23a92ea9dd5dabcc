/*
 * Keeps a registered-merchant row in step with one SecordListBean: contacts, phone, register
 * number and SN code go into four unnamed text views, while regActive and regRewar stay public for
 * the caller. setData stores the bean, raises the data flag and requests a rebind. executeBindings
 * then copies the four getters into the views under one check of the dirty bits. The flag field is
 * shared by these methods and read and written under the object's lock. Instances come from
 * inflate or from bind on a view tagged with this layout's name.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.RegisterMerResponse;

/**
 * Binds one SecordListBean to four text views of a merchant row; regActive and regRewar are only
 * exposed for callers to set directly.
 */
public class RegMerchantsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two public views have id entries; slots 1 to 4 are the bound text views, which are
     * filled without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bean last given to setData, or null; executeBindings reads it.
     */
    private RegisterMerResponse.BodyBean.DataBean.SecordListBean mData;
    /**
     * All bits are set until the constructor's invalidateAll stores 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final TextView regActive;
    public final TextView regRewar;

    static {
        // Slots 5 and 6 follow the four bound text views in slots 1 to 4, so the array size is 7.
        sViewsWithIds.put(R.id.reg_active, 5);
        sViewsWithIds.put(R.id.reg_rewar, 6);
    }

    public RegMerchantsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and each bound text view drop their tags once mapped; on the root this also
        // makes a second bind on the same view throw.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.regActive = (TextView) bindings[5];
        this.regRewar = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the rebind-all bit, so the next executeBindings rewrites the four texts even when
     * no bean was ever set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Bit 1 (value 1) tracks data and bit 2 (value 2) means rebind everything.
        requestRebind();
    }

    /**
     * True from construction or any setData until executeBindings zeroes the flags.
     */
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

    /**
     * Variable id 1 is the data variable; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                // An object of the wrong type throws ClassCastException here rather than returning
                // false.
                setData((RegisterMerResponse.BodyBean.DataBean.SecordListBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the bean first, then ORs in bit 1 under the lock: flags of 0 become 1, and flags of 2
     * right after construction become 3.
     */
    public void setData(RegisterMerResponse.BodyBean.DataBean.SecordListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners that id 1, the data variable, changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public RegisterMerResponse.BodyBean.DataBean.SecordListBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a snapshot of the flags. With 2 after construction and no bean, 2 & 3 is 2, so all
     * four views get null text. After setData(bean) the flags are at least 1 and the getters'
     * values are written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String dataContacts;
        String dataSnCode;
        String dataPhone;
        String dataRegisterNo;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the getters see the same bean.
        RegisterMerResponse.BodyBean.DataBean.SecordListBean data = this.mData;
        dataContacts = null;
        dataSnCode = null;
        dataPhone = null;
        dataRegisterNo = null;
        // A null bean leaves all four strings null, which blanks the texts instead of keeping the
        // old ones.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataContacts = data.getContacts();
            dataSnCode = data.getSn_code();
            dataPhone = data.getPhone();
            dataRegisterNo = data.getRegister_no();
        }
        if ((dirtyFlags & 3) != 0) {
            // The views do not follow the getter order: contacts goes to view 1, phone to 2,
            // register number to 3 and SN code to 4.
            TextViewBindingAdapter.setText(this.mboundView1, dataContacts);
            TextViewBindingAdapter.setText(this.mboundView2, dataPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataRegisterNo);
            TextViewBindingAdapter.setText(this.mboundView4, dataSnCode);
        }
    }

    public static RegMerchantsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegMerchantsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegMerchantsItemBinding) DataBindingUtil.inflate(inflater, R.layout.reg_merchants_item, root, attachToRoot, bindingComponent);
    }

    public static RegMerchantsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then passes the view through bind's tag check.
     */
    public static RegMerchantsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.reg_merchants_item, null, false), bindingComponent);
    }

    public static RegMerchantsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's name, null included, throws RuntimeException.
     */
    public static RegMerchantsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/reg_merchants_item_0".equals(view.getTag())) {
            return new RegMerchantsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
