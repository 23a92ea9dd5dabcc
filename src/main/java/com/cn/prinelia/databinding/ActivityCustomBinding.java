/*
 * Binds the activity_custom layout to typed view fields. Static tables fix which slot of the
 * mapped view array holds each id-bearing view and the included title_bar binding, and the
 * constructor casts those slots into fields. The dirty-flag methods mostly forward rebinding to
 * the nested title bar. Instances come from inflate or bind, and bind accepts only a root tagged
 * for this layout.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityCustomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final NestedScrollView allScro;
    public final RecyclerView customQuList;
    public final TextView customTime;
    public final EditText evContent;
    private long mDirtyFlags;
    private final PercentLinearLayout mboundView0;
    public final RecyclerView messageList;
    public final Button sendMessage;
    public final TitleBarBinding titleBar;

    static {
        // Eight slots: 0 is the layout holding the include, 1 is the title bar, and 2 to 7 are the
        // views listed below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index the constructor reads back, so an id and its cast must
        // change together.
        sViewsWithIds.put(R.id.all_scro, 2);
        sViewsWithIds.put(R.id.custom_time, 3);
        sViewsWithIds.put(R.id.custom_qu_list, 4);
        sViewsWithIds.put(R.id.message_list, 5);
        sViewsWithIds.put(R.id.ev_content, 6);
        sViewsWithIds.put(R.id.send_message, 7);
    }

    public ActivityCustomBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns an array whose indices match the slot numbers in
        // the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allScro = (NestedScrollView) bindings[2];
        this.customQuList = (RecyclerView) bindings[4];
        this.customTime = (TextView) bindings[3];
        this.evContent = (EditText) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageList = (RecyclerView) bindings[5];
        this.sendMessage = (Button) bindings[7];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // mDirtyFlags was set to -1 just before, so the binding reads as dirty until invalidateAll
        // narrows it to 2 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 stands for a full rebind; a later title-bar change ORs in 1, giving 3.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field 0 of the title bar counts as a change; the set bit makes
                    // hasPendingBindings true, and returning true asks for a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Read and reset under the lock, so a change arriving during the pass sets a fresh bit
            // instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCustomBinding) DataBindingUtil.inflate(inflater, R.layout.activity_custom, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_custom, null, false), bindingComponent);
    }

    public static ActivityCustomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is on the left, so a view with a null tag fails the check rather than
        // throwing NullPointerException.
        if ("layout/activity_custom_0".equals(view.getTag())) {
            return new ActivityCustomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
