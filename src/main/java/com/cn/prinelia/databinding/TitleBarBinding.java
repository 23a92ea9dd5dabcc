/*
 * Wraps an inflated title_bar view tree and exposes its five id-bearing child views as fields for
 * callers to fill in. A caller reaches it through inflate or bind; the constructor maps the views
 * into slots, ties the root to this binding and schedules one rebind. With no variables or
 * observed fields, the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.prinelia.R;

/**
 * Binds title_bar, the bar included by the activity layouts: back button, title and the optional
 * menu text and two menu icons, with no data variables.
 */
public class TitleBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView back;
    /**
     * Bit set of changes still to bind. It starts with every bit set and is only read or reset
     * under the binding's lock.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final TextView menu;
    public final ImageView menuDate1;
    public final ImageView menuDate2;
    public final TextView title;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.menu_date2, 4);
        sViewsWithIds.put(R.id.menu_date1, 5);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 is the slot count: the root plus the five id views. It has to grow with any new
        // slot in the map above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After this the root's plain tag no longer holds the layout marker, so calling bind on
        // the same root a second time throws.
        this.mboundView0.setTag(null);
        this.menu = (TextView) bindings[3];
        this.menuDate1 = (ImageView) bindings[5];
        this.menuDate2 = (ImageView) bindings[4];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first executeBindings. hasPendingBindings returns true until that runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    /**
     * With a parent, DataBindingUtil does the inflation and builds this binding from the root tag.
     * attachToRoot decides whether the bar is added to root.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent);
    }

    public static TitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds at once. Without a parent, the layout params on the XML
     * root are not applied.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.title_bar, null, false), bindingComponent);
    }

    public static TitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from title_bar and not yet bound carries this tag. Any other view
        // throws.
        if ("layout/title_bar_0".equals(view.getTag())) {
            return new TitleBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
