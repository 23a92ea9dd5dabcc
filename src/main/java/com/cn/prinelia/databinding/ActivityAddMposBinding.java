/*
 * Binds the add-mpos screen layout to typed view fields. The constructor walks the inflated tree
 * once and fills seven slots: the root, the included title bar binding and five views with ids.
 * The only observed object is the nested title bar binding. A change in it sets bit 0x1 of
 * mDirtyFlags, invalidateAll sets 0x2, and executeBindings clears the flags before running the
 * title bar's own bindings.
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

public class ActivityAddMposBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The root at slot 0 includes title_bar, whose binding lands in slot
        // 1, and these slot numbers must match the indexes the constructor reads.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Maps each view id to its slot so that mapBindings places these views at slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mpos_name, 2);
        sViewsWithIds.put(R.id.mpos_phone, 3);
        sViewsWithIds.put(R.id.mpos_no, 4);
        sViewsWithIds.put(R.id.cap_no, 5);
        sViewsWithIds.put(R.id.submit_mpos, 6);
    }
    public final android.widget.ImageView capNo;

    /**
     * Starts at -1, with every bit set, so nothing counts as clean before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    public final com.cn.prinelia.databinding.TitleBarBinding titleBar;
    public final android.widget.EditText mposName;
    public final android.widget.EditText mposNo;
    public final android.widget.EditText mposPhone;
    public final android.widget.Button submitMpos;
    public ActivityAddMposBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange treats as the
        // title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.capNo = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mposName = (android.widget.EditText) bindings[2];
        this.mposNo = (android.widget.EditText) bindings[4];
        this.mposPhone = (android.widget.EditText) bindings[3];
        this.submitMpos = (android.widget.Button) bindings[6];
        this.titleBar = (com.cn.prinelia.databinding.TitleBarBinding) bindings[1];
        // Registers the title bar binding as a child so that it executes together with this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2. The child is
                // invalidated separately right after.
                mDirtyFlags = 2;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
                        // For example, invalidateAll leaves 2, and a title bar change then makes
                        // it 2 | 1 = 3. Returning true asks for a rebind, and field ids other than
                        // 0 return false.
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
            // Reads and zeroes the flags under the lock, so a change reported while bindings run
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    public static ActivityAddMposBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddMposBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddMposBinding)DataBindingUtil.<ActivityAddMposBinding>inflate(inflater, R.layout.activity_add_mpos, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddMposBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddMposBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_mpos, null, false), bindingComponent);
    }
    public static ActivityAddMposBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddMposBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails this equals check and throws.
        if (!"layout/activity_add_mpos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMposBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
