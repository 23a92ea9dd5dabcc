/*
 * Turns the bank-list screen's inflated view tree into typed view fields and passes binding work
 * on to its included title bar. The two static tables tell mapBindings which array slot each view
 * goes into. The constructor casts those slots into fields, registers the title bar as a child
 * binding and marks everything dirty. mDirtyFlags is guarded by synchronizing on this:
 * invalidateAll and title-bar changes set bits, and executeBindings clears them before running the
 * title bar's bindings. The static inflate and bind methods are the entry points, and bind accepts
 * only a root view carrying this layout's tag string.
 */
package com.cn.prinelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityBankListBinding extends ViewDataBinding {
    /**
     * Declares the title_bar include directly under the root (slot 0). Its binding goes into slot
     * 1 of an array with 10 slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot. For example, R.id.add_bank maps to 3, so mapBindings stores that
     * view in bindings[3], which the constructor casts into addBank.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final PercentLinearLayout addBank;
    public final TextView bankCard;
    public final TextView bankName;
    public final TextView bankType;
    public final PercentLinearLayout dataNullLay;
    public final PercentLinearLayout layChoseBank;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * The bit with value 1 means the title bar reported a change, and the bit with value 2 means a
     * full invalidation. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    public final SimpleDraweeView simBank;
    public final TitleBarBinding titleBar;
    public final Button updateBank;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_null_lay, 2);
        sViewsWithIds.put(R.id.add_bank, 3);
        sViewsWithIds.put(R.id.lay_chose_bank, 4);
        sViewsWithIds.put(R.id.sim_bank, 5);
        sViewsWithIds.put(R.id.bank_name, 6);
        sViewsWithIds.put(R.id.bank_type, 7);
        sViewsWithIds.put(R.id.bank_card, 8);
        sViewsWithIds.put(R.id.update_bank, 9);
    }

    public ActivityBankListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of local field ids this binding can observe. Only id 0, the title
        // bar, is handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Sets every bit, but invalidateAll at the end of the constructor replaces this with 2
        // before any binding runs.
        this.mDirtyFlags = -1;
        // Slot numbers must match the static tables: 0 is the root, 1 is the title bar, and 2 to 9
        // are the views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addBank = (PercentLinearLayout) bindings[3];
        this.bankCard = (TextView) bindings[8];
        this.bankName = (TextView) bindings[6];
        this.bankType = (TextView) bindings[7];
        this.dataNullLay = (PercentLinearLayout) bindings[2];
        this.layChoseBank = (PercentLinearLayout) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag string that bind() matched on, so the root no longer carries that
        // marker.
        this.mboundView0.setTag(null);
        this.simBank = (SimpleDraweeView) bindings[5];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.updateBank = (Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the invalidate-all bit
            // alone. The value is still nonzero and so reads as pending.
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
        // The title bar's pending work counts as this binding's, because executeBindings is where
        // it runs.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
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
                    // OR keeps a full-invalidation bit that is already set, so a flag value of 2
                    // becomes 3. Returning true reports that the change needs a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and reset inside the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is running the title bar's pending
        // bindings.
        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates with root as the parent and attaches the
        // view only when attachToRoot is true.
        return (ActivityBankListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_bank_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout carries this tag string. Any other view fails, and
        // so does a view already bound here, because its tag was cleared.
        if ("layout/activity_bank_list_0".equals(view.getTag())) {
            return new ActivityBankListBinding(bindingComponent, view);
        }
        // The message includes whatever tag was found, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
