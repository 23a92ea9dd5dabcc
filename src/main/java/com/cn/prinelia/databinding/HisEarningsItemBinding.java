/*
 * Binds the his_earnings_item layout to five public view fields: three text views, an image view
 * and a PercentLinearLayout. The constructor maps the item's view tree into a six-slot array and
 * casts each slot. With no variables, invalidateAll and executeBindings only set and clear the
 * single pending bit.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class HisEarningsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot table: earn_time 1, img_type 2, layout_pm 3, earn_price 4, earn_money 5; the
     * constructor's casts depend on these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.earn_time, 1);
        sViewsWithIds.put(R.id.img_type, 2);
        sViewsWithIds.put(R.id.layout_pm, 3);
        sViewsWithIds.put(R.id.earn_price, 4);
        sViewsWithIds.put(R.id.earn_money, 5);
    }

    // views
    @NonNull
    public final TextView earnMoney;
    @NonNull
    public final TextView earnPrice;
    @NonNull
    public final TextView earnTime;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final PercentLinearLayout layoutPm;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public HisEarningsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is one past the highest slot, 5, leaving slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.earnMoney = (TextView) bindings[5];
        this.earnPrice = (TextView) bindings[4];
        this.earnTime = (TextView) bindings[1];
        this.imgType = (ImageView) bindings[2];
        this.layoutPm = (PercentLinearLayout) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The layout tag on the root is dropped after mapping; only bind needed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind, so the item starts
        // with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, since those are the only
            // writers after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id falls through to false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass here only resets the flags; this class never writes the item's views, so any
        // content comes from direct use of the public fields.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static HisEarningsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HisEarningsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates his_earnings_item and attaches it only when
        // attachToRoot is true.
        return (HisEarningsItemBinding)DataBindingUtil.<HisEarningsItemBinding>inflate(inflater, com.cn.prinelia.R.layout.his_earnings_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HisEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HisEarningsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cn.prinelia.R.layout.his_earnings_item, null, false), bindingComponent);
    }
    @NonNull
    public static HisEarningsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HisEarningsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Mismatched or missing tags throw, naming the tag found, instead of building a binding
        // over the wrong views.
        if (!"layout/his_earnings_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HisEarningsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
