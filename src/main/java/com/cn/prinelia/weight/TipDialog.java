package com.cn.prinelia.weight;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.DialogTipBinding;

/**
 * Explains the two tabs of the merchant maintenance screen (需回访, 活跃商户).
 */
public class TipDialog {
    private Dialog dialog;

    public TipDialog(Context context) {
        DialogTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip, null, false);
        dialog = MyBottomSheetDialog.centerDialog(context, binding.getRoot());
        binding.tipSure.setOnClickListener(new View.OnClickListener() {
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
