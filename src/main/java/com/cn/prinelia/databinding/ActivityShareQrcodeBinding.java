/*
 * Binds the activity_share_qrcode layout to six typed view fields and has no variables or binding
 * expressions of its own. The static inflate and bind factories all end in the constructor, which
 * maps the view tree once using the id table built in the static block and then requests a first
 * rebind. One dirty flag is shared by invalidateAll, which sets it, executeBindings, which clears
 * it, and hasPendingBindings, which reports whether it is still set.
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
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityShareQrcodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView shBack;
    public final ImageView shCode;
    public final TextView shName;
    public final TextView shPhone;
    public final TextView shSave;
    public final TextView shShare;
    private final PercentLinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll in the constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into a 7-slot array: slot 0 is the root and slots 1 to 6 come from
        // sViewsWithIds, so R.id.sh_code lands in roots[4] and becomes shCode.
        Object[] roots = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) roots[0];
        // Clears the layout string tag that bind checked, so a second direct call to bind on this
        // same root gets a null tag and throws.
        this.mboundView0.setTag(null);
        this.shBack = (ImageView) roots[1];
        this.shCode = (ImageView) roots[4];
        this.shName = (TextView) roots[5];
        this.shPhone = (TextView) roots[6];
        this.shSave = (TextView) roots[3];
        this.shShare = (TextView) roots[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout has, and it marks the whole layout for rebinding.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared for this layout, so every id is rejected with false.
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
            // With no expressions to apply, clearing the flags is all that happens here, and it
            // makes hasPendingBindings return false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }

    }

    public static ActivityShareQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShareQrcodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_share_qrcode, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareQrcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies as for
        // an existing view.
        return bind(inflater.inflate(R.layout.activity_share_qrcode, null, false), bindingComponent);
    }

    public static ActivityShareQrcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareQrcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag passes; a view from any other layout,
        // or a root already bound here, fails.
        if (!"layout/activity_share_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityShareQrcodeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view takes in the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sh_back, 1);
        sViewsWithIds.put(R.id.sh_share, 2);
        sViewsWithIds.put(R.id.sh_save, 3);
        sViewsWithIds.put(R.id.sh_code, 4);
        sViewsWithIds.put(R.id.sh_name, 5);
        sViewsWithIds.put(R.id.sh_phone, 6);
    }
}
