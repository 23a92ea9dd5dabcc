/*
 * Gives typed access to the views of the activity_remove_pos layout: five text inputs, a send-code
 * text view, an image, a delete button and an included title bar. The constructor fills a ten-slot
 * array from the static include and id tables and casts each slot into a field. The layout has no
 * variables, so the only live state is the dirty-flag long shared by invalidateAll,
 * hasPendingBindings, onChangeTitleBar and executeBindings. That last method simply flushes the
 * nested title bar binding.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityRemovePosBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, includes title_bar at slot 1. Size 10 covers slots 0 to 9.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 through 9, in layout order from mv_pos_name to delete_pos. The
     * constructor's casts use the same indexes, so changing one side means changing the other.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ImageView capNo;
    public final android.widget.Button deletePos;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final android.widget.EditText mvPosCode;
    public final android.widget.EditText mvPosMolie;
    public final android.widget.EditText mvPosName;
    public final android.widget.EditText mvPosNo;
    public final android.widget.EditText mvPosPhone;
    public final android.widget.TextView sendCode;
    public final TitleBarBinding titleBar;

    /**
     * -1 reads as all bits dirty until invalidateAll runs. 0x1 marks a title bar change and 0x2 a
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cn.prinelia.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.prinelia.R.id.mv_pos_name, 2);
        sViewsWithIds.put(com.cn.prinelia.R.id.mv_pos_molie, 3);
        sViewsWithIds.put(com.cn.prinelia.R.id.mv_pos_no, 4);
        sViewsWithIds.put(com.cn.prinelia.R.id.cap_no, 5);
        sViewsWithIds.put(com.cn.prinelia.R.id.mv_pos_phone, 6);
        sViewsWithIds.put(com.cn.prinelia.R.id.mv_pos_code, 7);
        sViewsWithIds.put(com.cn.prinelia.R.id.send_code, 8);
        sViewsWithIds.put(com.cn.prinelia.R.id.delete_pos, 9);
    }

    public ActivityRemovePosBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 counts the observed local fields; the title bar is the only one, at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.capNo = (android.widget.ImageView) bindings[5];
        this.deletePos = (android.widget.Button) bindings[9];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Removes the layout marker string from the root once bind() has matched it.
        this.mboundView0.setTag(null);
        this.mvPosCode = (android.widget.EditText) bindings[7];
        this.mvPosMolie = (android.widget.EditText) bindings[3];
        this.mvPosName = (android.widget.EditText) bindings[2];
        this.mvPosNo = (android.widget.EditText) bindings[4];
        this.mvPosPhone = (android.widget.EditText) bindings[6];
        this.sendCode = (android.widget.TextView) bindings[8];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the included title bar binding to this one as its child.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The title bar's own flags must be reset separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside this lock, since the nested binding locks itself.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title bar and the only observed field.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and returns true to ask for a rebind. Any other field id is
            // ignored.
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
        // The flags are read and cleared together, so a change that lands during the pass sets new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written. Only the title bar's pending work runs.
        executeBindingsOn(titleBar);
    }
    public static ActivityRemovePosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRemovePosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRemovePosBinding)DataBindingUtil.<ActivityRemovePosBinding>inflate(inflater, com.cn.prinelia.R.layout.activity_remove_pos, root, attachToRoot, bindingComponent);
    }
    public static ActivityRemovePosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRemovePosBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind(), so the root tag is still
        // checked.
        return bind(inflater.inflate(com.cn.prinelia.R.layout.activity_remove_pos, null, false), bindingComponent);
    }
    public static ActivityRemovePosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRemovePosBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_remove_pos_0" passes. A null or different tag throws
        // RuntimeException before any field is set.
        if (!"layout/activity_remove_pos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemovePosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
