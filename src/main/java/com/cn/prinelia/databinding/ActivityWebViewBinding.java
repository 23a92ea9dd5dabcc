/*
 * Binds the activity_web_view layout and exposes its WebView and included title bar as fields. The
 * layout declares no variables: setVariable rejects every id, and executeBindings only clears the
 * dirty bits and rebinds the title bar. The title bar is observed as local field 0, so a change it
 * reports marks this binding dirty and leads to another pass.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cn.prinelia.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityWebViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final PercentLinearLayout mboundView0;
    public final TitleBarBinding titleBar;
    public final WebView webView;
    /**
     * Bit 1L marks a title bar change and 2L a full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Three slots: 0 the root, 1 the title_bar include, 2 the WebView found by id; mapBindings
        // below uses the same count.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title bar.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child so its bindings run inside this binding's passes.
        setContainedBinding(this.titleBar);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        // Overwrites the -1L set above with the invalidation bit and schedules the first pass,
        // which reaches the title bar through executeBindingsOn.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title bar sets a bit; other ids return false and request
            // nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so a change during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The only work is the title bar's pending bindings; the WebView is left to callers.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; the forms without a
        // parent inflate detached and go through bind.
        return (ActivityWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }

    public static ActivityWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_web_view_0"; any other tag, or none, throws
        // with the tag in the message.
        if ("layout/activity_web_view_0".equals(view.getTag())) {
            return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
