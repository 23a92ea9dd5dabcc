package com.cn.prinelia.weight;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ChoseBankDialogItemBinding;

/**
 * Bottom sheet offering to pick the paying card from the bound bank cards; the pick closes the
 * sheet and calls OnChoseClick.chose(). Use: new ChoseBankBottomDialog(ctx, l).build().show().
 */
public class ChoseBankBottomDialog {
    private Context context;
    private OnChoseClick onChoseClick;
    private Dialog dialog;

    public interface OnChoseClick {
        void chose();
    }

    public ChoseBankBottomDialog(Context context, OnChoseClick onChoseClick) {
        this.context = context;
        this.onChoseClick = onChoseClick;
    }

    public ChoseBankBottomDialog build() {
        ChoseBankDialogItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chose_bank_dialog_item, null, false);
        dialog = MyBottomSheetDialog.bottomDialog(context, binding.getRoot());
        binding.choseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onChoseClick != null) {
                    onChoseClick.chose();
                }
            }
        });
        binding.choseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
