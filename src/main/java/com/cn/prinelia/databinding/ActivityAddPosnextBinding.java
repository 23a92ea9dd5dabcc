/*
 * Binds the add-posnext screen layout to typed view fields: nineteen slots hold the root, the
 * included title bar binding and seventeen views with ids. These include merchant-name and
 * address-detail inputs, an address text view, an image view and a submit button. Four groups each
 * pair a percent relative layout with a SimpleDraweeView and an ImageView. The title bar binding
 * is the only thing observed. Its changes set bit 0x1 and invalidateAll sets bit 0x2 of
 * mDirtyFlags. executeBindings zeroes the flags and runs the title bar's bindings. Instances come
 * from the static inflate or bind methods, and bind requires this layout's root tag.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;

public class ActivityAddPosnextBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for nineteen bound objects. The root (index 0) includes title_bar, whose binding
        // goes to index 1, so the include's own views are not placed in this array.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Seventeen ids map to slots 2 to 18, one per public view field below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pos_mer_name, 2);
        sViewsWithIds.put(R.id.pos_gz, 3);
        sViewsWithIds.put(R.id.address_pos, 4);
        sViewsWithIds.put(R.id.address_pos_detalis, 5);
        sViewsWithIds.put(R.id.lay_pos_y, 6);
        sViewsWithIds.put(R.id.pos_sim_y, 7);
        sViewsWithIds.put(R.id.pos_img_y, 8);
        sViewsWithIds.put(R.id.lay_pos_m, 9);
        sViewsWithIds.put(R.id.pos_sim_m, 10);
        sViewsWithIds.put(R.id.pos_img_m, 11);
        sViewsWithIds.put(R.id.lay_pos_s, 12);
        sViewsWithIds.put(R.id.pos_sim_s, 13);
        sViewsWithIds.put(R.id.pos_img_s, 14);
        sViewsWithIds.put(R.id.lay_pos_d, 15);
        sViewsWithIds.put(R.id.pos_sim_d, 16);
        sViewsWithIds.put(R.id.pos_img_d, 17);
        sViewsWithIds.put(R.id.submit_auth, 18);
    }
    public final android.widget.TextView addressPos;
    public final android.widget.EditText addressPosDetalis;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosD;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosM;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosS;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosY;

    /**
     * Set to -1 so every bit reads as dirty until the first executeBindings call resets it.
     */
    private long mDirtyFlags = -1L;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.ImageView posGz;
    public final android.widget.ImageView posImgD;
    public final android.widget.ImageView posImgM;
    public final android.widget.ImageView posImgS;
    public final android.widget.ImageView posImgY;
    public final android.widget.EditText posMerName;
    public final com.facebook.drawee.view.SimpleDraweeView posSimD;
    public final com.facebook.drawee.view.SimpleDraweeView posSimM;
    public final com.facebook.drawee.view.SimpleDraweeView posSimS;
    public final com.facebook.drawee.view.SimpleDraweeView posSimY;
    public final android.widget.Button submitAuth;
    public final com.cn.prinelia.databinding.TitleBarBinding titleBar;
    public ActivityAddPosnextBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field is declared, and it is given local id 0 when the title bar is linked.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addressPos = (android.widget.TextView) bindings[4];
        this.addressPosDetalis = (android.widget.EditText) bindings[5];
        this.layPosD = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[15];
        this.layPosM = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[9];
        this.layPosS = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[12];
        this.layPosY = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[6];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // After this the root's tag no longer holds the layout tag string, and setRootTag
        // associates this binding with the root instead.
        this.mboundView0.setTag(null);
        this.posGz = (android.widget.ImageView) bindings[3];
        this.posImgD = (android.widget.ImageView) bindings[17];
        this.posImgM = (android.widget.ImageView) bindings[11];
        this.posImgS = (android.widget.ImageView) bindings[14];
        this.posImgY = (android.widget.ImageView) bindings[8];
        this.posMerName = (android.widget.EditText) bindings[2];
        this.posSimD = (com.facebook.drawee.view.SimpleDraweeView) bindings[16];
        this.posSimM = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.posSimS = (com.facebook.drawee.view.SimpleDraweeView) bindings[13];
        this.posSimY = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.submitAuth = (android.widget.Button) bindings[18];
        this.titleBar = (com.cn.prinelia.databinding.TitleBarBinding) bindings[1];
        // Links the child binding so that its changes report back through onFieldChange and it
        // executes alongside this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 drops a pending 0x1, which is harmless because the title bar is fully
                // invalidated next anyway.
                mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so the read does not race with executeBindings zeroing the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child alone is enough to report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the title bar, exists, so any other id reports no change.
                return onChangeTitleBar((com.cn.prinelia.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cn.prinelia.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the title bar bit. With flags at 0 after a pass, this yields 1 and
                        // hasPendingBindings then returns true.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a change reported while
            // bindings run sets bits that stay for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    public static ActivityAddPosnextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPosnextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddPosnextBinding)DataBindingUtil.<ActivityAddPosnextBinding>inflate(inflater, R.layout.activity_add_posnext, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddPosnextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPosnextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then validates and wraps the root via
        // bind.
        return bind(inflater.inflate(R.layout.activity_add_posnext, null, false), bindingComponent);
    }
    public static ActivityAddPosnextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPosnextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; a view from another layout, or one with a
        // null tag, throws.
        if (!"layout/activity_add_posnext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPosnextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
