/*
 * Gives a logistics timeline row typed access to its dot image and two text views, which
 * mapBindings finds once when the binding is built. No layout variable exists, so executeBindings
 * only clears the dirty flags and callers write every value themselves. The static inflate and
 * bind methods create instances, and bind accepts a view only while its tag still names this
 * layout.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.prinelia.R;

/**
 * One step of the logistics timeline: dot icon, status text and time; no variables.
 */
public class LogisticsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root layout and needs
     * no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView logImg;
    public final TextView logTim;
    public final TextView logTip;
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll stores 1, and executeBindings later
     * brings it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots follow the layout order: dot 1, status 2, time 3.
        sViewsWithIds.put(R.id.log_img, 1);
        sViewsWithIds.put(R.id.log_tip, 2);
        sViewsWithIds.put(R.id.log_tim, 3);
    }

    public LogisticsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is one above the highest slot, 3, so each mapped view fits.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logImg = (ImageView) bindings[1];
        this.logTim = (TextView) bindings[3];
        this.logTip = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checks, so calling bind again on this root fails
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static LogisticsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LogisticsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LogisticsItemBinding) DataBindingUtil.inflate(inflater, R.layout.logistics_item, root, attachToRoot, bindingComponent);
    }

    public static LogisticsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container, then goes
     * through the tag check in bind.
     */
    public static LogisticsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.logistics_item, null, false), bindingComponent);
    }

    public static LogisticsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view from another layout, or one already bound, throws RuntimeException naming the tag it
     * found.
     */
    public static LogisticsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/logistics_item_0".equals(view.getTag())) {
            return new LogisticsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
