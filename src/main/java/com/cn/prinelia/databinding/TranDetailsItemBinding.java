/*
 * Keeps the amount, card number and time text views of one transaction row in step with the
 * DataBean held in mTran. setTran, or setVariable with id 6, stores the bean, marks bit 0 dirty
 * and asks for a rebind. invalidateAll marks bit 1 instead. executeBindings takes and clears the
 * flags under the lock and, when either bit was set, copies the three getters into the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.api.bean.response.TranDetailsResponse;

/**
 * Binding for tran_details_item with one variable, tran, whose trade_amt, card_no and trade_time
 * fill three text views; tranType is set by the adapter.
 */
public class TranDetailsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bean last given to setTran. If it is null, the next rebind empties all three texts.
     */
    private TranDetailsResponse.BodyBean.DataBean mTran;
    /**
     * Bit 0 means tran changed and bit 1 means a full rebind. The value is -1 only until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TextView tranType;

    static {
        // Slots 1 to 3 are the expression views without ids; tran_type follows at 4.
        sViewsWithIds.put(R.id.tran_type, 4);
    }

    public TranDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four views. The setTag(null) calls below clear the binding
        // tags that mapBindings used to find the id-less text views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tranType = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the full-rebind flag; flag 0 is reserved for the tran variable.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 6 is tran; any other id returns false.
            case 6:
                setTran((TranDetailsResponse.BodyBean.DataBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the rebind is requested, so the scheduled binding reads the new
     * bean. notifyPropertyChanged(6) tells listeners on this binding that tran changed. Example:
     * setTran(bean) after a completed bind leaves the flags at 1; 1 & 3 is nonzero, so all three
     * texts are refreshed.
     */
    public void setTran(TranDetailsResponse.BodyBean.DataBean Tran) {
        this.mTran = Tran;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public TranDetailsResponse.BodyBean.DataBean getTran() {
        return this.mTran;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String tranTradeAmt;
        String tranCardNo;
        String tranTradeTime;
        synchronized (this) {
            // Flags are read and zeroed under the lock. A setTran that arrives during binding
            // therefore sets new bits and requests another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TranDetailsResponse.BodyBean.DataBean tran = this.mTran;
        // With a null tran these stay null, so the views below are cleared rather than left
        // showing the previous row.
        tranTradeAmt = null;
        tranCardNo = null;
        tranTradeTime = null;
        // Mask 3 covers both the tran flag and the full-rebind flag.
        if ((dirtyFlags & 3) != 0 && tran != null) {
            tranTradeAmt = tran.getTrade_amt();
            tranCardNo = tran.getCard_no();
            tranTradeTime = tran.getTrade_time();
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, tranTradeAmt);
            TextViewBindingAdapter.setText(this.mboundView2, tranCardNo);
            TextViewBindingAdapter.setText(this.mboundView3, tranTradeTime);
        }
    }

    public static TranDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TranDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TranDetailsItemBinding) DataBindingUtil.inflate(inflater, R.layout.tran_details_item, root, attachToRoot, bindingComponent);
    }

    public static TranDetailsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TranDetailsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds at once. Layout params on the XML root are ignored
        // when there is no parent.
        return bind(inflater.inflate(R.layout.tran_details_item, null, false), bindingComponent);
    }

    public static TranDetailsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TranDetailsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from tran_details_item, or one whose tag a binding has already
        // cleared, throws.
        if ("layout/tran_details_item_0".equals(view.getTag())) {
            return new TranDetailsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): tran
        flag 1 (0x2L): null
    flag mapping end*/
}
