package com.cn.prinelia.weight;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.DialogRegTipBinding;

/**
 * Explains the merchant registration screen: the add button and the MPOS, 大POS and 大POS申请 tabs.
 */
public class TipRegDialog {
    private Dialog dialog;

    public TipRegDialog(Context context) {
        DialogRegTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_reg_tip, null, false);
        dialog = MyBottomSheetDialog.centerDialog(context, binding.getRoot());
        binding.regTipSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
