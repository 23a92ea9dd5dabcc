/*
 * Binds the new_item layout to one NoticeListBean. setData stores the bean, sets flag 0x1 and
 * requests a rebind; executeBindings then copies its title, create_time and content into three
 * private TextViews. The constructor maps a five-slot array, where only new_tip is found through
 * the id table and exposed as a public field. Flag 0x1 marks a data change and 0x2 a full
 * invalidation, and both lead to the same text update.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.NewsResponse.BodyBean.DataBean.NoticeListBean;
import com.zhy.android.percent.support.PercentLinearLayout;

public class NewItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only new_tip is found by id, at slot 4; slots 1 to 3 hold the three text views the
        // binding writes, and the constructor clears their tags once mapped.
        sViewsWithIds.put(R.id.new_tip, 4);
    }

    // views
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView newTip;
    // variables
    @Nullable
    private NoticeListBean mData;

    public NewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 spans the root at slot 0, the bound texts at 1 to 3 and new_tip at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newTip = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flags to 0x2 before any bean is supplied, so the first pass runs with mData
        // null and sets null text on all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 1 is the same id setData reports through notifyPropertyChanged; the cast throws
            // ClassCastException if the value is not a NoticeListBean, while null passes through.
            case 1 :
                setData((NoticeListBean) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable NoticeListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and flag are updated before observers hear of the change and before the rebind
        // request, so a pass that follows reads the new bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public NoticeListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreateTime = null;
        NoticeListBean data = mData;

        // Mask 0x3 covers both the data flag and the invalidation flag; for example a pending 0x1
        // from setData or 0x2 from invalidateAll each gives a non-zero result and triggers the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves all three strings null rather than failing.
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
                // read data.title
                dataTitle = data.getTitle();
                // read data.create_time
                dataCreateTime = data.getCreate_time();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title goes to slot 1, create_time to slot 2 and content to slot 3, all under the
            // same 0x3 check as the reads.
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static NewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewItemBinding)DataBindingUtil.<NewItemBinding>inflate(inflater, com.cn.prinelia.R.layout.new_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cn.prinelia.R.layout.new_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for new_item passes; a null tag or another layout's tag throws.
        if (!"layout/new_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
