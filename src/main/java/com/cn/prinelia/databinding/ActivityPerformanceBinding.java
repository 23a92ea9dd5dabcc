/*
 * Wraps the activity_performance layout and gives callers typed references to its list, count text
 * and submit button, plus the binding of the included title bar; the layout binds no variables of
 * its own. Two static tables assign the root, the include and each id-bearing view a slot in one
 * array, which the constructor fills through mapBindings and then casts into fields. A bit mask in
 * mDirtyFlags records pending work, and every rebind pass is handed on to the title bar binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityPerformanceBinding extends ViewDataBinding {

    /**
     * Slot 0, the root layout, includes title_bar, and that include's binding is stored at array
     * index 1.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * The root takes index 0 and the include takes index 1, so the three ids get indices 2 to 4.
     * That gives the 5 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    private final PercentLinearLayout mboundView0;

    public final TextView allCount;

    public final RecyclerView preList;

    public final Button preSubmit;

    public final TitleBarBinding titleBar;

    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_list, 2);
        sViewsWithIds.put(R.id.all_count, 3);
        sViewsWithIds.put(R.id.pre_submit, 4);
    }

    public ActivityPerformanceBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, which the title bar uses as local field id
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.allCount = (TextView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root layout's lookup tag once mapping has placed it in the array.
        this.mboundView0.setTag(null);
        this.preList = (RecyclerView) bindings[2];
        this.preSubmit = (Button) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the included binding as a child of this one, so it is rebound along with this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected with false.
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
    /**
     * Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                {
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
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change flagged while bindings run
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No values are set on this layout's own views; each pass only flushes the included title
        // bar.
        executeBindingsOn(titleBar);
    }
    public static ActivityPerformanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerformanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPerformanceBinding)DataBindingUtil.<ActivityPerformanceBinding>inflate(inflater, R.layout.activity_performance, root, attachToRoot, bindingComponent);
    }
    public static ActivityPerformanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerformanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then passes the result through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_performance, null, false), bindingComponent);
    }
    public static ActivityPerformanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerformanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any other tag fails equals and throws RuntimeException; the message shows
        // the tag that was found.
        if (!"layout/activity_performance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerformanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
