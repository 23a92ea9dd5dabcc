/*
 * Binds the lecture hall screen to one ObservableBoolean, isChose, which switches the background
 * and text colour of two side-by-side TextViews, and wraps an included title bar binding. Changes
 * arrive through setIsChose or through the observable's own callbacks. Both paths set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits, applies the
 * resources and then runs the title bar's bindings. mDirtyFlags is only read or written inside
 * synchronized(this), and the static inflate and bind methods are the ways to build an instance
 * from the layout.
 */
package com.cn.prinelia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;

public class ActivityLectureHallBinding extends ViewDataBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Read in executeBindings, where a null observable counts as false.
     */
    private android.databinding.ObservableBoolean mIsChose;
    /**
     * Bit 0x1 means isChose changed, 0x2 means the title bar reported a change and 0x4 means a
     * full refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    public final TextView hallLeftTv;
    public final TextView hallRightTv;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final RecyclerView recyclerData;
    public final RecyclerView recyclerType;
    public final TitleBarBinding titleBar;

    static {
        // Six slots: 0 is the root, 1 and 2 are the bound TextViews, 3 is the included title bar,
        // and 4 and 5 are the RecyclerViews. The include entry makes the "title_bar" child of slot
        // 0 fill slot 3 from R.layout.title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"title_bar"},
            new int[] { 3 },
            new int[] { R.layout.title_bar });
        // The RecyclerViews have no binding expressions, so they are found by resource id and
        // mapped to slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_type, 4);
        sViewsWithIds.put(R.id.recycler_data, 5);
    }


    public ActivityLectureHallBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of watched objects. Local id 0 is isChose and local id 1 is the
        // title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        hallLeftTv = (TextView) bindings[1];
        hallLeftTv.setTag(null);
        hallRightTv = (TextView) bindings[2];
        hallRightTv.setTag(null);
        mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerData = (RecyclerView) bindings[5];
        recyclerType = (RecyclerView) bindings[4];
        titleBar = (TitleBarBinding) bindings[3];
        // Links the included title bar to this binding as a child binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        // Forces a first full pass so the views show the "not chosen" state even before any
        // variable is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the full-refresh bit, which the 0x5 mask in executeBindings treats like
                // an isChose change, so both TextViews are rewritten. The title bar keeps its own
                // flags and is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or if the included title bar still has work.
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
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setIsChose((android.databinding.ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setIsChose(android.databinding.ObservableBoolean IsChose) {
        // Moves the change listener to the new observable under local id 0, so later set() calls
        // on it reach onChangeIsChose.
        updateRegistration(0, IsChose);
        this.mIsChose = IsChose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsChose() {
        return mIsChose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsChose((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsChose(android.databinding.ObservableBoolean IsChose, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id used when an ObservableBoolean changes. Any set
            // therefore marks bit 0x1 and returns true to ask for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a title bar change only leads to
                    // executeBindingsOn(titleBar) and leaves the two TextViews alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving while bindings run then
        // sets fresh bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable isChoseBooleanHallLeftTvAndroidDrawableHellTwoShapeBgHallLeftTvAndroidDrawableHellBgTwo = null;
        int isChoseBooleanHallLeftTvAndroidColorWhiteHallLeftTvAndroidColorIndexTex = 0;
        android.databinding.ObservableBoolean isChose = mIsChose;
        boolean isChoseBoolean = false;
        android.graphics.drawable.Drawable isChoseBooleanHallRightTvAndroidDrawableHellBgOneHallRightTvAndroidDrawableHellBgShapeBg = null;
        int isChoseBooleanHallRightTvAndroidColorIndexTexHallRightTvAndroidColorWhite = 0;
            // Mask 0x5 means isChose changed (0x1) or a full refresh (0x4). For example, after
            // setIsChose the flags are 0x1, and 0x1 & 0x5 = 1, so resources are recomputed. After
            // only a title bar change the flags are 0x2, and 0x2 & 0x5 = 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (isChose != null) {
                        // read isChose.get()
                        isChoseBoolean = isChose.get();
                    }


                    if((dirtyFlags & 0x5L) != 0) {
                        if(isChoseBoolean) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read isChose ? @drawable/hell_bg_one : @drawable/hell_bg_shape_bg
                        isChoseBooleanHallRightTvAndroidDrawableHellBgOneHallRightTvAndroidDrawableHellBgShapeBg = isChoseBoolean ? getDrawableFromResource(hallRightTv, R.drawable.hell_bg_one) : getDrawableFromResource(hallRightTv, R.drawable.hell_bg_shape_bg);
                        // read isChose ? @drawable/hell_two_shape_bg : @drawable/hell_bg_two
                        isChoseBooleanHallLeftTvAndroidDrawableHellTwoShapeBgHallLeftTvAndroidDrawableHellBgTwo = isChoseBoolean ? getDrawableFromResource(hallLeftTv, R.drawable.hell_two_shape_bg) : getDrawableFromResource(hallLeftTv, R.drawable.hell_bg_two);
                        // read isChose ? @color/index_tex : @color/white
                        isChoseBooleanHallRightTvAndroidColorIndexTexHallRightTvAndroidColorWhite = isChoseBoolean ? getColorFromResource(hallRightTv, R.color.index_tex) : getColorFromResource(hallRightTv, R.color.white);
                        // read isChose ? @color/white : @color/index_tex
                isChoseBooleanHallLeftTvAndroidColorWhiteHallLeftTvAndroidColorIndexTex = isChoseBoolean ? getColorFromResource(hallLeftTv, R.color.white) : getColorFromResource(hallLeftTv, R.color.index_tex);
            }
            // With isChose true, the left TextView gets hell_two_shape_bg with white text and the
            // right one gets hell_bg_one with index_tex. With false, the left gets hell_bg_two
            // with index_tex and the right gets hell_bg_shape_bg with white.
            if ((dirtyFlags & 0x5L) != 0) {
                ViewBindingAdapter.setBackground(this.hallLeftTv, isChoseBooleanHallLeftTvAndroidDrawableHellTwoShapeBgHallLeftTvAndroidDrawableHellBgTwo);
                this.hallLeftTv.setTextColor(isChoseBooleanHallLeftTvAndroidColorWhiteHallLeftTvAndroidColorIndexTex);
                ViewBindingAdapter.setBackground(this.hallRightTv, isChoseBooleanHallRightTvAndroidDrawableHellBgOneHallRightTvAndroidDrawableHellBgShapeBg);
                this.hallRightTv.setTextColor(isChoseBooleanHallRightTvAndroidColorIndexTexHallRightTvAndroidColorWhite);
            }
        // Runs the title bar's pending bindings after this layout's own, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    public static ActivityLectureHallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLectureHallBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated directly and bind checks its root tag.
        return bind(inflater.inflate(R.layout.activity_lecture_hall, null, false), bindingComponent);
    }
    public static ActivityLectureHallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLectureHallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate handles attaching and finds the binding for the
        // layout.
        return android.databinding.DataBindingUtil.<ActivityLectureHallBinding>inflate(inflater, R.layout.activity_lecture_hall, root, attachToRoot, bindingComponent);
    }
    public static ActivityLectureHallBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLectureHallBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_lecture_hall_0". Any other tag, or none,
        // throws RuntimeException before any mapping happens.
        if (!"layout/activity_lecture_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLectureHallBinding(bindingComponent, view);
    }
}
