/*
 * Exposes the activity_performance_details layout as typed fields: twenty id-bearing views (text
 * fields and the percent layouts grouped as day, month and dpos rows) and the included title bar's
 * binding. The constructor fills a 22-slot array with mapBindings, using the static include and id
 * tables, and copies each slot into a field. No variables are bound. The dirty mask only tracks
 * the title bar child and full invalidation, and executeBindings simply forwards to that child.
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
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityPerformanceDetailsBinding extends ViewDataBinding {

    /**
     * Slot 0, the root PercentLinearLayout, includes title_bar, and its binding takes index 1.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Indices follow the order of the views in the layout, from 2 for agentAmt to 21 for
     * dposMonthFenrun. Two fixed slots plus twenty ids give the 22 used below. A row layout and
     * its text come in pairs, for example lay_day_fwsCount at 4 and fwsCount at 5.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView agentAmt;

    public final TextView dayAmt;

    public final TextView dposFwsCount;

    public final TextView dposMerCount;

    public final TextView dposMerLevelCount;

    public final TextView dposMonthFenrun;

    public final TextView dposRate;

    public final TextView fwsCount;

    /**
     * Row container that holds layDayFwsCount, layDayMerCount and layDayDayAmt, at indices 4, 6
     * and 8, after layDay at 3.
     */
    public final PercentLinearLayout layDay;

    public final PercentLinearLayout layDayDayAmt;

    public final PercentLinearLayout layDayFwsCount;

    public final PercentLinearLayout layDayMerCount;

    public final PercentLinearLayout layDposFwsCount;

    public final PercentLinearLayout layDposMerCount;

    /**
     * Month section at index 10; its rows, totalAmt's container and the details block, follow at
     * 11 and 13.
     */
    public final PercentLinearLayout layMonth;

    public final PercentLinearLayout layMonthDetails;

    public final PercentLinearLayout layMonthTotalAmt;

    private final PercentLinearLayout mboundView0;

    public final TextView merCount;

    public final TextView mposRate;

    public final TitleBarBinding titleBar;

    public final TextView totalAmt;

    /**
     * -1L has every bit set, so the binding reads as dirty until the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentAmt, 2);
        sViewsWithIds.put(R.id.lay_day, 3);
        sViewsWithIds.put(R.id.lay_day_fwsCount, 4);
        sViewsWithIds.put(R.id.fwsCount, 5);
        sViewsWithIds.put(R.id.lay_day_merCount, 6);
        sViewsWithIds.put(R.id.merCount, 7);
        sViewsWithIds.put(R.id.lay_day_dayAmt, 8);
        sViewsWithIds.put(R.id.dayAmt, 9);
        sViewsWithIds.put(R.id.lay_month, 10);
        sViewsWithIds.put(R.id.lay_month_totalAmt, 11);
        sViewsWithIds.put(R.id.totalAmt, 12);
        sViewsWithIds.put(R.id.lay_month_details, 13);
        sViewsWithIds.put(R.id.mpos_rate, 14);
        sViewsWithIds.put(R.id.dpos_rate, 15);
        sViewsWithIds.put(R.id.lay_dpos_fws_count, 16);
        sViewsWithIds.put(R.id.dpos_fws_count, 17);
        sViewsWithIds.put(R.id.lay_dpos_mer_count, 18);
        sViewsWithIds.put(R.id.dpos_mer_count, 19);
        sViewsWithIds.put(R.id.dpos_mer_level_count, 20);
        sViewsWithIds.put(R.id.dpos_month_fenrun, 21);
    }

    public ActivityPerformanceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, gives room for exactly one observed local field, the title bar
        // child at id 0.
        super(bindingComponent, root, 1);
        // Each cast below must match the view type in the layout; a view of another type at a
        // mapped id throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.agentAmt = (TextView) bindings[2];
        this.dayAmt = (TextView) bindings[9];
        this.dposFwsCount = (TextView) bindings[17];
        this.dposMerCount = (TextView) bindings[19];
        this.dposMerLevelCount = (TextView) bindings[20];
        this.dposMonthFenrun = (TextView) bindings[21];
        this.dposRate = (TextView) bindings[15];
        this.fwsCount = (TextView) bindings[5];
        this.layDay = (PercentLinearLayout) bindings[3];
        this.layDayDayAmt = (PercentLinearLayout) bindings[8];
        this.layDayFwsCount = (PercentLinearLayout) bindings[4];
        this.layDayMerCount = (PercentLinearLayout) bindings[6];
        this.layDposFwsCount = (PercentLinearLayout) bindings[16];
        this.layDposMerCount = (PercentLinearLayout) bindings[18];
        this.layMonth = (PercentLinearLayout) bindings[10];
        this.layMonthDetails = (PercentLinearLayout) bindings[13];
        this.layMonthTotalAmt = (PercentLinearLayout) bindings[11];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.merCount = (TextView) bindings[7];
        this.mposRate = (TextView) bindings[14];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes the included binding a child, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.titleBar);
        this.totalAmt = (TextView) bindings[12];
        setRootTag(root);
        // Marks the whole tree dirty and schedules the first pass, so the title bar binds even
        // though this layout sets nothing itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the child is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child only after the own mask reads zero, so either source of pending work
        // returns true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always false, because this layout declares no binding variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // Setting bit 0x1 and returning true tells the base class a rebind is
                            // needed; other field ids leave the mask alone.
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
        synchronized(this) {
            // The copy and the reset happen under the same lock that the change callbacks use, so
            // no flag set concurrently is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the child's pending bindings.
        executeBindingsOn(titleBar);
    }
    public static ActivityPerformanceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerformanceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPerformanceDetailsBinding)DataBindingUtil.<ActivityPerformanceDetailsBinding>inflate(inflater, R.layout.activity_performance_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityPerformanceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerformanceDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is built detached from any parent, and bind then verifies its tag.
        return bind(inflater.inflate(R.layout.activity_performance_details, null, false), bindingComponent);
    }
    public static ActivityPerformanceDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerformanceDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views inflated from a different layout; a null or mismatched tag
        // throws RuntimeException.
        if (!"layout/activity_performance_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerformanceDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
