/*
 * Binds the merchant register details screen to one DataBean, copying eight of its string fields
 * into eight TextViews, and wraps an included title bar. setData stores the bean, marks it dirty
 * and schedules a rebind. executeBindings then reads the bean's getters, writes each TextView and
 * runs the title bar's bindings. The bean is not observed, so edits to it after setData only show
 * once setData is called again or the binding is invalidated. mDirtyFlags is only touched inside
 * synchronized(this).
 */
package com.cn.prinelia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;

public class ActivityMerRegisterDetailsBinding extends ViewDataBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Plain bean, not registered for change callbacks. It may be null, which gives every TextView
     * null text.
     */
    private com.cn.prinelia.api.bean.response.MerDetailsResponse.BodyBean.DataBean mData;
    /**
     * Bit 0x1 means the title bar changed, 0x2 means the data was set and 0x4 means a full
     * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final TitleBarBinding titleBar;

    static {
        // Ten slots: 0 is the root, 1 to 8 are the TextViews written in executeBindings, and 9 is
        // the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"title_bar"},
            new int[] { 9 },
            new int[] { R.layout.title_bar });
        // No view here is located by resource id, so there is no id table.
        sViewsWithIds = null;
    }


    public ActivityMerRegisterDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Only the title bar is watched, under local id 0. The data bean is never registered.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        titleBar = (TitleBarBinding) bindings[9];
        setContainedBinding(titleBar);
        setRootTag(root);
        // Forces a first full pass, which with no data set writes null to all eight TextViews.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the full-refresh bit, which the 0x6 mask treats like a data change. The
                // title bar keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or the title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 maps to the data bean, and any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setData((com.cn.prinelia.api.bean.response.MerDetailsResponse.BodyBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setData(com.cn.prinelia.api.bean.response.MerDetailsResponse.BodyBean.DataBean Data) {
        // There is no updateRegistration call here, so later changes inside the bean do not
        // trigger a rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.cn.prinelia.api.bean.response.MerDetailsResponse.BodyBean.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
        case 0: {
            // A title bar change sets bit 0x1, which lies outside the 0x6 mask, so only the title
            // bar is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContacts = null;
        java.lang.String dataTradeLastTime = null;
        java.lang.String dataActiveDay = null;
        java.lang.String dataActiveTime = null;
        java.lang.String dataTradeCount = null;
        // Reads the field once into a local so every getter below uses the same bean even if
        // setData runs meanwhile.
        com.cn.prinelia.api.bean.response.MerDetailsResponse.BodyBean.DataBean Data = mData;
        java.lang.String dataPhone = null;
        java.lang.String dataTradeAmt = null;
        java.lang.String dataTradeLastAmt = null;

        // Mask 0x6 means the data changed (0x2) or a full refresh (0x4). For example, after
        // setData the flags are 0x2, and 0x2 & 0x6 = 2, so all getters are read. After only a
        // title bar change the flags are 0x1, and 0x1 & 0x6 = 0, so the TextViews keep their text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With Data null, every string stays null.
                if (Data != null) {
                    // read Data.contacts
                    dataContacts = Data.getContacts();
                    // read Data.trade_last_time
                    dataTradeLastTime = Data.getTrade_last_time();
                    // read Data.active_day
                    dataActiveDay = Data.getActive_day();
                    // read Data.active_time
                    dataActiveTime = Data.getActive_time();
                    // read Data.trade_count
                    dataTradeCount = Data.getTrade_count();
                    // read Data.phone
                    dataPhone = Data.getPhone();
                    // read Data.trade_amt
                    dataTradeAmt = Data.getTrade_amt();
                    // read Data.trade_last_amt
                    dataTradeLastAmt = Data.getTrade_last_amt();
                }
        }
        // Slot order: 1 contacts, 2 phone, 3 trade_amt, 4 trade_last_time, 5 trade_last_amt, 6
        // trade_count, 7 active_time and 8 active_day.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataContacts);
            TextViewBindingAdapter.setText(this.mboundView2, dataPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataTradeAmt);
            TextViewBindingAdapter.setText(this.mboundView4, dataTradeLastTime);
            TextViewBindingAdapter.setText(this.mboundView5, dataTradeLastAmt);
            TextViewBindingAdapter.setText(this.mboundView6, dataTradeCount);
            TextViewBindingAdapter.setText(this.mboundView7, dataActiveTime);
            TextViewBindingAdapter.setText(this.mboundView8, dataActiveDay);
        }
        // Runs the title bar's pending bindings after this layout's own on every pass.
        executeBindingsOn(titleBar);
    }
    public static ActivityMerRegisterDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMerRegisterDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated directly and bind validates its root tag.
        return bind(inflater.inflate(R.layout.activity_mer_register_details, null, false), bindingComponent);
    }
    public static ActivityMerRegisterDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMerRegisterDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate handles attaching and finds the binding for the
        // layout.
        return android.databinding.DataBindingUtil.<ActivityMerRegisterDetailsBinding>inflate(inflater, R.layout.activity_mer_register_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityMerRegisterDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMerRegisterDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_mer_register_details_0". Any other tag, or
        // none, throws RuntimeException before the constructor runs.
        if (!"layout/activity_mer_register_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMerRegisterDetailsBinding(bindingComponent, view);
    }
}
