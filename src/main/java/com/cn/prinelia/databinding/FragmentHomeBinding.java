/*
 * Binds the fragment_home layout to public view fields, among them a ConvenientBanner, two
 * RecyclerViews and several text and image views. Inflation or bind checks the root tag, the
 * constructor maps the view tree into a twelve-slot array and casts each slot, and invalidateAll
 * schedules a rebind. With no variables or observed fields, executeBindings only clears the dirty
 * flag, and this class itself never writes view content.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 follow the ids listed here, and the constructor reads them by number, such as
     * bindings[3] as the banner and bindings[11] as the second recycler. Moving an entry to
     * another slot means changing its cast too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_message, 1);
        sViewsWithIds.put(R.id.home_tips, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.index_one_recycler, 4);
        sViewsWithIds.put(R.id.home_details, 5);
        sViewsWithIds.put(R.id.lay_details, 6);
        sViewsWithIds.put(R.id.money_index, 7);
        sViewsWithIds.put(R.id.money_et, 8);
        sViewsWithIds.put(R.id.index_count_day, 9);
        sViewsWithIds.put(R.id.index_count_month, 10);
        sViewsWithIds.put(R.id.index_two_recycler, 11);
    }

    // views
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final TextView homeDetails;
    @NonNull
    public final ImageView homeMessage;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View homeTips;
    @NonNull
    public final TextView indexCountDay;
    @NonNull
    public final TextView indexCountMonth;
    @NonNull
    public final RecyclerView indexOneRecycler;
    @NonNull
    public final RecyclerView indexTwoRecycler;
    @NonNull
    public final PercentLinearLayout layDetails;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final ImageView moneyEt;
    @NonNull
    public final TextView moneyIndex;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the array length, one past the highest slot 11 in sViewsWithIds, with slot 0
        // holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[3];
        this.homeDetails = (TextView) bindings[5];
        this.homeMessage = (ImageView) bindings[1];
        this.homeTips = (View) bindings[2];
        this.indexCountDay = (TextView) bindings[9];
        this.indexCountMonth = (TextView) bindings[10];
        this.indexOneRecycler = (RecyclerView) bindings[4];
        this.indexTwoRecycler = (RecyclerView) bindings[11];
        this.layDetails = (PercentLinearLayout) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's layout tag has served its purpose in bind and is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.moneyEt = (ImageView) bindings[8];
        this.moneyIndex = (TextView) bindings[7];
        setRootTag(root);
        // The flags start as all ones from the field initializer; this replaces them with the
        // single bit 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this binding's monitor, here, in
        // hasPendingBindings and in executeBindings, so a reset cannot be lost between read and
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling a caller the layout has no variable of that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is answered with false,
        // asking for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; afterwards hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.cn.prinelia.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the bare fragment_home root, which bind
        // then checks and wraps.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, makes binding fail with a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
