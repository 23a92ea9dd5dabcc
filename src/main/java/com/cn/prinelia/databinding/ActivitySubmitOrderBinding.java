/*
 * Binds activity_submit_order to eleven id-mapped views plus an included title_bar layout, which
 * is exposed as a nested TitleBarBinding. The constructor maps the tree into 13 slots, registers
 * the include as a contained binding and requests a first rebind. A change inside the include
 * arrives through onFieldChange as local field 0 and sets dirty bit 1, while invalidateAll sets
 * bit 2 and also invalidates the include. executeBindings clears this binding's flags and then
 * runs the include's pending bindings, and hasPendingBindings is true while either level still has
 * work.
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

public class ActivitySubmitOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView addressDetails;
    public final TextView addressName;
    public final TextView addressPhone;
    public final SimpleDraweeView goodSim;
    public final TextView goodsMoney;
    public final TextView goodsPrice;
    public final TextView goodsTip;
    public final TextView goodsTitle;
    public final PercentLinearLayout layAddress;
    public final PercentLinearLayout layChoseAddress;
    public final TextView submitGoods;
    public final TitleBarBinding titleBar;
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySubmitOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the title
        // bar include.
        super(bindingComponent, root, 1);
        // 13 slots: 0 is the root, 1 is the include declared in sIncludes, and 2 to 12 come from
        // sViewsWithIds, so R.id.submit_goods ends up in roots[12].
        Object[] roots = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressDetails = (TextView) roots[10];
        this.addressName = (TextView) roots[8];
        this.addressPhone = (TextView) roots[9];
        this.goodSim = (SimpleDraweeView) roots[2];
        this.goodsMoney = (TextView) roots[5];
        this.goodsPrice = (TextView) roots[11];
        this.goodsTip = (TextView) roots[4];
        this.goodsTitle = (TextView) roots[3];
        this.layAddress = (PercentLinearLayout) roots[7];
        this.layChoseAddress = (PercentLinearLayout) roots[6];
        this.mboundView0 = (PercentLinearLayout) roots[0];
        // Clears the layout tag on the root that bind matched, so binding the same root again
        // directly would throw.
        this.mboundView0.setTag(null);
        this.submitGoods = (TextView) roots[12];
        this.titleBar = (TitleBarBinding) roots[1];
        // Links the include to this binding so that its changes and rebinds are routed through
        // this parent.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit, one place above the title bar bit 1.
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated as well, so a full rebind also refreshes the title bar.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after this binding's lock is released, so the two bindings' locks are never held
        // at the same time.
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
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records the title bar change in bit 1; returning true tells the base class
                    // that a rebind is needed.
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

        // Runs the include's pending bindings once this binding's flags are cleared; this layout
        // has no expressions of its own to apply.
        this.executeBindingsOn(this.titleBar);
    }

    public static ActivitySubmitOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySubmitOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submit_order, root, attachToRoot, bindingComponent);
    }

    public static ActivitySubmitOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_submit_order, null, false), bindingComponent);
    }

    public static ActivitySubmitOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that is not tagged for this layout, for example a view inflated from
        // title_bar.
        if (!"layout/activity_submit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySubmitOrderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the root, index 0, holds one include named title_bar, stored in slot 1 and
        // inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.good_sim, 2);
        sViewsWithIds.put(R.id.goods_title, 3);
        sViewsWithIds.put(R.id.goods_tip, 4);
        sViewsWithIds.put(R.id.goods_money, 5);
        sViewsWithIds.put(R.id.lay_chose_address, 6);
        sViewsWithIds.put(R.id.lay_address, 7);
        sViewsWithIds.put(R.id.address_name, 8);
        sViewsWithIds.put(R.id.address_phone, 9);
        sViewsWithIds.put(R.id.address_details, 10);
        sViewsWithIds.put(R.id.goods_price, 11);
        sViewsWithIds.put(R.id.submit_goods, 12);
    }
}
