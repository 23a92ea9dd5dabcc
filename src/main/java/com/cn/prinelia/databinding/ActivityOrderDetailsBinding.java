/*
 * Binds the order-details layout to one SecordListBean. setData stores the bean, marks a dirty bit
 * and asks for a rebind, and executeBindings later copies the bean's title, amount and synopsis
 * strings into three text views. Dirty bits live in mDirtyFlags under the instance lock: 1 marks a
 * change in the included title bar, 2 a new bean, and 4 a full invalidation. The included title
 * bar is a nested binding, and its pending state and rebinds are folded into this one's. Instances
 * come from the static inflate and bind methods, and bind rejects any view whose tag is not this
 * layout's tag.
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
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityOrderDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView countTv;
    public final SimpleDraweeView goodsSim;
    /**
     * Bean last passed to setData. It may be null, in which case executeBindings sets the three
     * text views to null text.
     */
    private GoodDataRersponse.BodyBean.DataBean.SecordListBean mData;
    /**
     * Bit set of pending changes: 1 is a title bar field change, 2 a replaced bean, 4 a full
     * invalidation. Zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags;
    public final TextView myOrder;
    private final PercentLinearLayout rootLayout;
    private final TextView spAmtView;
    private final TextView spSynopsisView;
    private final TextView spTitleView;
    public final TextView submitGood;
    public final TitleBarBinding titleBar;

    public ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, which here is only the title bar at local
        // field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // mapBindings fills nine slots: 0 is the root, 1 to 3 the tagged text views, 4 the
        // included title bar, and 5 to 8 the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.countTv = (TextView) bindings[6];
        this.goodsSim = (SimpleDraweeView) bindings[5];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // The root and the three bound text views carry layout tags that mapBindings used to find
        // them, and those tags are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.spTitleView = (TextView) bindings[1];
        this.spTitleView.setTag(null);
        this.spAmtView = (TextView) bindings[2];
        this.spAmtView.setTag(null);
        this.spSynopsisView = (TextView) bindings[3];
        this.spSynopsisView.setTag(null);
        this.myOrder = (TextView) bindings[7];
        this.submitGood = (TextView) bindings[8];
        this.titleBar = (TitleBarBinding) bindings[4];
        // Registers the title bar as a child binding so that its rebinds run through this
        // binding's.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the -1 set above with flag 4 and schedules the first bind, so the text views
        // are set even if setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them. Bit 4 alone is enough because
            // executeBindings tests mask 6, which includes it.
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setData((GoodDataRersponse.BodyBean.DataBean.SecordListBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the bean before raising bit 2, so a bind that snapshots the flags reads the new bean.
     * Property id 1 matches the only id that setVariable accepts.
     */
    public void setData(GoodDataRersponse.BodyBean.DataBean.SecordListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public GoodDataRersponse.BodyBean.DataBean.SecordListBean getData() {
        return this.mData;
    }

    /**
     * Local field 0 is the title bar registered in the constructor. No other local field exists,
     * so any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the title bar sets bit 1. That bit lies outside mask 6, so it leaves the
     * text views alone and only the nested title bar rebinds.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataSpSynopsis = null;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setData arriving during the
            // bind marks bit 2 again for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataSpTitle = null;
        GoodDataRersponse.BodyBean.DataBean.SecordListBean data = this.mData;
        String dataSpAmt = null;
        // Mask 6 means the bean changed (2) or everything was invalidated (4). For example, after
        // setData the flags are 2, and 2 & 6 = 2, so the three getters run. With a null bean the
        // strings stay null and the views get null text.
        if ((dirtyFlags & 6) != 0 && data != null) {
            dataSpSynopsis = data.getSp_synopsis();
            dataSpTitle = data.getSp_title();
            dataSpAmt = data.getSp_amt();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.spTitleView, dataSpTitle);
            TextViewBindingAdapter.setText(this.spAmtView, dataSpAmt);
            TextViewBindingAdapter.setText(this.spSynopsisView, dataSpSynopsis);
        }
        // The title bar is bound on every pass, whether or not any of this binding's own bits were
        // set.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params apply, then checks the
        // root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
    }

    public static ActivityOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, throws.
        if ("layout/activity_order_details_0".equals(view.getTag())) {
            return new ActivityOrderDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The 9 matches the slot count passed to mapBindings. The include sits under slot 0 (the
        // root), is named title_bar and is stored in slot 4.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_sim, 5);
        sViewsWithIds.put(R.id.count_tv, 6);
        sViewsWithIds.put(R.id.my_order, 7);
        sViewsWithIds.put(R.id.submit_good, 8);
    }
}
