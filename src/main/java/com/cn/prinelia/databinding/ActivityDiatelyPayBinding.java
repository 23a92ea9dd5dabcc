/*
 * Holds typed references to the activity_diately_pay views: an included title bar at slot 1 and
 * sixteen id-bearing views at slots 2 to 17, among them five PercentLinearLayout rows and four
 * CheckBoxes. The constructor casts the mapped array into fields and registers the title bar as a
 * child. invalidateAll, hasPendingBindings and executeBindings keep one flag word and pass work to
 * that child. Instances come from inflate or bind, which requires the layout tag on the root.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityDiatelyPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView choseBankTv;
    public final SimpleDraweeView goodSim;
    public final TextView goodsMoney;
    public final TextView goodsPrice;
    public final TextView goodsTip;
    public final TextView goodsTitle;
    public final PercentLinearLayout layChoseBank;
    public final PercentLinearLayout layChoseEx;
    public final PercentLinearLayout layChoseYh;
    public final PercentLinearLayout layChoseZfb;
    public final PercentLinearLayout layPayBank;
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final TextView paySure;
    public final CheckBox pyBank;
    public final TitleBarBinding titleBar;
    public final CheckBox wxCheck;
    public final CheckBox yhCheck;
    public final CheckBox zfbCheck;

    static {
        // Eighteen entries: 0 holds the include, 1 the title bar, and 2 to 17 the ids mapped
        // below.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Values are array indices; for example, good_sim at 2 is read back as a SimpleDraweeView,
        // so reordering here without changing the casts makes them throw ClassCastException.
        sViewsWithIds.put(R.id.good_sim, 2);
        sViewsWithIds.put(R.id.goods_title, 3);
        sViewsWithIds.put(R.id.goods_tip, 4);
        sViewsWithIds.put(R.id.goods_money, 5);
        sViewsWithIds.put(R.id.lay_chose_yh, 6);
        sViewsWithIds.put(R.id.yh_check, 7);
        sViewsWithIds.put(R.id.lay_chose_zfb, 8);
        sViewsWithIds.put(R.id.zfb_check, 9);
        sViewsWithIds.put(R.id.lay_chose_ex, 10);
        sViewsWithIds.put(R.id.wx_check, 11);
        sViewsWithIds.put(R.id.lay_pay_bank, 12);
        sViewsWithIds.put(R.id.py_bank, 13);
        sViewsWithIds.put(R.id.lay_chose_bank, 14);
        sViewsWithIds.put(R.id.chose_bank_tv, 15);
        sViewsWithIds.put(R.id.goods_price, 16);
        sViewsWithIds.put(R.id.pay_sure, 17);
    }

    public ActivityDiatelyPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field, id 0, used for the title bar.
        super(bindingComponent, root, 1);
        // -1 leaves every bit set while the fields are still being assigned.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.choseBankTv = (TextView) bindings[15];
        this.goodSim = (SimpleDraweeView) bindings[2];
        this.goodsMoney = (TextView) bindings[5];
        this.goodsPrice = (TextView) bindings[16];
        this.goodsTip = (TextView) bindings[4];
        this.goodsTitle = (TextView) bindings[3];
        this.layChoseBank = (PercentLinearLayout) bindings[14];
        this.layChoseEx = (PercentLinearLayout) bindings[10];
        this.layChoseYh = (PercentLinearLayout) bindings[6];
        this.layChoseZfb = (PercentLinearLayout) bindings[8];
        this.layPayBank = (PercentLinearLayout) bindings[12];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has consumed it.
        this.mboundView0.setTag(null);
        this.paySure = (TextView) bindings[17];
        this.pyBank = (CheckBox) bindings[13];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.wxCheck = (CheckBox) bindings[11];
        this.yhCheck = (CheckBox) bindings[7];
        this.zfbCheck = (CheckBox) bindings[9];
        setRootTag(root);
        // Final step: flags become 2, the title bar is invalidated, and a rebind is queued.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: a title-bar change first gives 1; calling this then makes it 2, not 3.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the child is queried outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing is settable; callers get false for any variableId.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed field, set up by super(..., 1).
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only title-bar field 0 sets bit 1.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                // Other title-bar fields leave the flags untouched and report false.
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The reset happens before the child runs, so a change made during the pass is kept
            // for the next one.
            this.mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityDiatelyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiatelyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Parent-aware path: activity_diately_pay is inflated into root and attached only if
        // attachToRoot is true.
        return (ActivityDiatelyPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_diately_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityDiatelyPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiatelyPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_diately_pay, null, false), bindingComponent);
    }

    public static ActivityDiatelyPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiatelyPayBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_diately_pay_0".equals(view.getTag())) {
            return new ActivityDiatelyPayBinding(bindingComponent, view);
        }
        // Reached for any root not tagged layout/activity_diately_pay_0.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
