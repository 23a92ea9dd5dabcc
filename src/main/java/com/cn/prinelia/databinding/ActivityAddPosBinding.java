/*
 * Binds the add-pos screen layout to typed view fields: nineteen slots hold the root, the included
 * title bar binding and seventeen views with ids. Among these are text inputs, a send-code text
 * view, a submit button, and three groups that each pair a percent relative layout with a
 * SimpleDraweeView and an ImageView. Only the title bar is observed. Its changes and invalidateAll
 * mark bits in mDirtyFlags, and executeBindings clears them and runs the title bar's bindings;
 * apart from that, the fields are plain view references for the screen's code. The static inflate
 * and bind methods are the only ways the shown code creates an instance.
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

public class ActivityAddPosBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, with the title_bar include at slot 1 of the root's tree. The size must
        // match the 19 passed to mapBindings in the constructor, or indexes up to 18 would fall
        // outside the array.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Each entry sends a view id to the slot the constructor later casts, so a slot changed
        // here must change there too or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pos_tip, 2);
        sViewsWithIds.put(R.id.lay_next_tip, 3);
        sViewsWithIds.put(R.id.pos_name, 4);
        sViewsWithIds.put(R.id.pos_card, 5);
        sViewsWithIds.put(R.id.pos_phone, 6);
        sViewsWithIds.put(R.id.pos_code, 7);
        sViewsWithIds.put(R.id.send_code, 8);
        sViewsWithIds.put(R.id.lay_pos_z, 9);
        sViewsWithIds.put(R.id.sim_pos_z, 10);
        sViewsWithIds.put(R.id.img_pos_z, 11);
        sViewsWithIds.put(R.id.lay_pos_f, 12);
        sViewsWithIds.put(R.id.sim_pos_f, 13);
        sViewsWithIds.put(R.id.img_pos_f, 14);
        sViewsWithIds.put(R.id.lay_pos_h, 15);
        sViewsWithIds.put(R.id.sim_pos_h, 16);
        sViewsWithIds.put(R.id.img_pos_h, 17);
        sViewsWithIds.put(R.id.submit_next, 18);
    }
    public final android.widget.ImageView imgPosF;
    public final android.widget.ImageView imgPosH;
    public final android.widget.ImageView imgPosZ;
    public final com.zhy.android.percent.support.PercentLinearLayout layNextTip;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosF;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosH;
    public final com.zhy.android.percent.support.PercentRelativeLayout layPosZ;

    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation. The initial -1 covers both
     * until the first execution.
     */
    private long mDirtyFlags = -1L;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final com.cn.prinelia.databinding.TitleBarBinding titleBar;
    public final android.widget.EditText posCard;
    public final android.widget.EditText posCode;
    public final android.widget.EditText posName;
    public final android.widget.EditText posPhone;
    public final android.widget.TextView posTip;
    public final android.widget.TextView sendCode;
    public final com.facebook.drawee.view.SimpleDraweeView simPosF;
    public final com.facebook.drawee.view.SimpleDraweeView simPosH;
    public final com.facebook.drawee.view.SimpleDraweeView simPosZ;
    public final android.widget.Button submitNext;
    public ActivityAddPosBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields, here one, the title bar at local
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imgPosF = (android.widget.ImageView) bindings[14];
        this.imgPosH = (android.widget.ImageView) bindings[17];
        this.imgPosZ = (android.widget.ImageView) bindings[11];
        this.layNextTip = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.layPosF = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[12];
        this.layPosH = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[15];
        this.layPosZ = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[9];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the layout tag that bind matched on. setRootTag then ties this binding to the
        // root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.posCard = (android.widget.EditText) bindings[5];
        this.posCode = (android.widget.EditText) bindings[7];
        this.posName = (android.widget.EditText) bindings[4];
        this.posPhone = (android.widget.EditText) bindings[6];
        this.posTip = (android.widget.TextView) bindings[2];
        this.sendCode = (android.widget.TextView) bindings[8];
        this.simPosF = (com.facebook.drawee.view.SimpleDraweeView) bindings[13];
        this.simPosH = (com.facebook.drawee.view.SimpleDraweeView) bindings[16];
        this.simPosZ = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.submitNext = (android.widget.Button) bindings[18];
        this.titleBar = (com.cn.prinelia.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, once every field is assigned, because invalidateAll dereferences titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the title bar still has work. For
            // example, flags of 0 with a dirty child still return true.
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cn.prinelia.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cn.prinelia.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps earlier bits. For example, 2 | 1 = 3 after an invalidation, and
                        // 0 | 1 = 1 after a completed pass.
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
            // Taking and zeroing the flags under the lock means a title bar change that arrives
            // mid-execution is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    public static ActivityAddPosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent and attach choice given by the caller.
        return (ActivityAddPosBinding)DataBindingUtil.<ActivityAddPosBinding>inflate(inflater, R.layout.activity_add_pos, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddPosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPosBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind for the tag check
        // and construction.
        return bind(inflater.inflate(R.layout.activity_add_pos, null, false), bindingComponent);
    }
    public static ActivityAddPosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddPosBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, including one whose tag is null.
        if (!"layout/activity_add_pos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
