/*
 * Binds the fragment_earnings layout to typed view fields, including a LineChartView and a
 * RecyclerView. An inflate or bind entry point checks the root's layout tag. The constructor then
 * lets mapBindings fill an eight-slot array from the id-to-slot table and casts each slot into its
 * field. No variables or observed fields exist, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class FragmentEarningsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. The root sits at slot 0
     * and is not listed. Each slot here must match the cast applied to it in the constructor, or
     * construction throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_data, 1);
        sViewsWithIds.put(R.id.his_ear_tv, 2);
        sViewsWithIds.put(R.id.earn_all_money, 3);
        sViewsWithIds.put(R.id.earn_month, 4);
        sViewsWithIds.put(R.id.earn_ing, 5);
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.esr_all_recycler, 7);
    }

    // views
    @NonNull
    public final LineChartView chart;
    @NonNull
    public final TextView earnAllMoney;
    @NonNull
    public final TextView earnIng;
    @NonNull
    public final TextView earnMonth;
    @NonNull
    public final RecyclerView esrAllRecycler;
    @NonNull
    public final TextView hisEarTv;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView refreshData;

    public FragmentEarningsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 covers the root at slot 0 plus the seven listed ids at slots 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chart = (LineChartView) bindings[6];
        this.earnAllMoney = (TextView) bindings[3];
        this.earnIng = (TextView) bindings[5];
        this.earnMonth = (TextView) bindings[4];
        this.esrAllRecycler = (RecyclerView) bindings[7];
        this.hisEarTv = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; bind used that tag only to recognise the
        // fragment_earnings layout.
        this.mboundView0.setTag(null);
        this.refreshData = (TextView) bindings[1];
        setRootTag(root);
        // Java runs the field initializer for mDirtyFlags before this line, so invalidateAll
        // narrows the all-ones start value to 0x1 and requests the first rebind.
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
            // Any set bit counts as pending; executeBindings zeroes the flags, so this stays false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the same lock that invalidateAll uses; with no
        // bound expressions, a pass only clears the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEarningsBinding)DataBindingUtil.<FragmentEarningsBinding>inflate(inflater, com.cn.prinelia.R.layout.fragment_earnings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cn.prinelia.R.layout.fragment_earnings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEarningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // String equals is called on the literal, so a null or different tag fails the check and
        // throws with the tag found.
        if (!"layout/fragment_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEarningsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
