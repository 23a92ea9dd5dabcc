/*
 * Shows one notice on the message detail screen: a single variable supplies the title, creation
 * time and content for three text views, and the included title bar is rebound as a contained
 * binding. setData, or setVariable with id 1, stores the entry, sets a dirty bit and schedules a
 * rebind. executeBindings then reads the entry's getters and writes the texts, but only when the
 * data bit or the full-invalidate bit is set. The dirty mask is shared state that is read and
 * cleared under the instance lock.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.NewsResponse.BodyBean.DataBean.NoticeListBean;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds activity_news_details with one variable, data, whose title, create_time and content fill
 * three text views; the title bar include sits at slot 4.
 */
public class ActivityNewsDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The current entry; it may be null, and then the next rebind writes null to all three texts.
     */
    private NoticeListBean mData;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 receive the title, the creation time and the content, in that
     * order.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TitleBarBinding titleBar;

    static {
        // Five slots: root, the three bound text views at 1 to 3, and the title bar include at 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        // No view is found by ID: the root and the three text views come from layout binding tags,
        // and the title bar comes from the include.
        sViewsWithIds = null;
    }

    public ActivityNewsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field 0 for the title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has matched it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[4];
        // Makes this binding the container, so the title bar's rebind requests route through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; the 0x6 mask below includes it.
            this.mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own mask, so it is invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this mask or the title bar's mask is non-zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 is the only variable; another type passed under id 1 fails the cast, and other ids
     * return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setData((NoticeListBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the entry before marking 0x2 so the rebind reads the new value.
     * notifyPropertyChanged(1) tells this binding's listeners, and requestRebind schedules
     * executeBindings. Passing the same entry again still marks it dirty and rebinds.
     */
    public void setData(NoticeListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public NoticeListBean getData() {
        return this.mData;
    }

    /**
     * Local field 0, the title bar, is the only observed field; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets 0x1, which only triggers the title bar step of executeBindings, because the
     * 0x6 mask skips the texts.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Copied and cleared in one locked block, so flags set after this point are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataCreateTime = null;
        String dataContent = null;
        // Read once into a local so the null check and all three getters use the same entry even
        // if setData runs meanwhile.
        NoticeListBean Data = this.mData;

        // A data change (0x2) or a full invalidate (0x4) refreshes the texts; a title bar change
        // alone (0x1) leaves them alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // For a null entry the three strings stay null, so the texts are cleared, not kept.
            if (Data != null) {
                // read Data.title
                dataTitle = Data.getTitle();
                // read Data.create_time
                dataCreateTime = Data.getCreate_time();
                // read Data.content
                dataContent = Data.getContent();
            }
        }
        // For example, flags 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, which is non-zero, so
        // the texts are written; flags 0x1 give 0 and the texts are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        }
        // Runs whatever bits were set, so the title bar's pending bindings are flushed in the same
        // pass.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is true.
     */
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, then bind checks the marker tag.
     */
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_news_details, null, false), bindingComponent);
    }

    public static ActivityNewsDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the root carries this layout's marker tag.
     */
    public static ActivityNewsDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_news_details_0".equals(view.getTag())) {
            return new ActivityNewsDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
