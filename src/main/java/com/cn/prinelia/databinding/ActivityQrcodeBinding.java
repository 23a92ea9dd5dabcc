/*
 * Gives typed access to the views of the activity_qrcode layout through the Android data binding
 * library. The static tables map layout ids to slots in a seven-entry array, and the constructor
 * casts each slot into a field. The included title bar becomes a nested binding. No layout
 * variables are declared, so executeBindings does nothing of its own and only flushes the title
 * bar. invalidateAll, hasPendingBindings and executeBindings all share one synchronized dirty-flag
 * long, and each also reaches into the title bar binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityQrcodeBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, includes the title_bar layout into slot 1. The size 7 covers slots 0
     * through 6.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Layout ids map to slots 2 to 6. The constructor casts the array at these same indexes, so
     * the two places must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.ImageView qrCode;
    public final com.facebook.drawee.view.SimpleDraweeView qrIcon;
    public final android.widget.TextView qrName;
    public final android.widget.TextView qrPhone;
    public final android.widget.Button shareUser;
    public final TitleBarBinding titleBar;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll runs. Bit 0x1
     * marks a title bar change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cn.prinelia.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.prinelia.R.id.qr_icon, 2);
        sViewsWithIds.put(com.cn.prinelia.R.id.qr_name, 3);
        sViewsWithIds.put(com.cn.prinelia.R.id.qr_phone, 4);
        sViewsWithIds.put(com.cn.prinelia.R.id.qr_code, 5);
        sViewsWithIds.put(com.cn.prinelia.R.id.share_user, 6);
    }

    public ActivityQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; here that is only the title bar, at local
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // bindings[0] is the same view that bind() checked, so clearing its tag removes the layout
        // marker string once the view is bound.
        this.mboundView0.setTag(null);
        this.qrCode = (android.widget.ImageView) bindings[5];
        this.qrIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.qrName = (android.widget.TextView) bindings[3];
        this.qrPhone = (android.widget.TextView) bindings[4];
        this.shareUser = (android.widget.Button) bindings[6];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the included title bar binding to this one as a child binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the caller sees the object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending 0x1 bit is replaced by the full-rebind bit, which
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it has to be invalidated on its own.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked outside this lock because it guards its own flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
            // are ignored.
            case 0: {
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
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work left is flushing the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityQrcodeBinding)DataBindingUtil.<ActivityQrcodeBinding>inflate(inflater, com.cn.prinelia.R.layout.activity_qrcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind() so the tag check still runs.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.activity_qrcode, null, false), bindingComponent);
    }
    public static ActivityQrcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly "layout/activity_qrcode_0". A null tag or one from another
        // layout throws RuntimeException.
        if (!"layout/activity_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrcodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
