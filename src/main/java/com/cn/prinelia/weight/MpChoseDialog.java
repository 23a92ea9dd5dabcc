package com.cn.prinelia.weight;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.MposChoseItemBinding;

/**
 * Bottom sheet for one registered MPOS: unbind, edit or copy its details. A choice closes the
 * sheet and then calls the matching method.
 */
public class MpChoseDialog {
    private Dialog dialog;

    public interface setOnclick {
        void mpDelete();

        void mpUpdate();

        void mpCopy();
    }

    public MpChoseDialog(Context context, final setOnclick onclick) {
        MposChoseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mpos_chose_item, null, false);
        dialog = MyBottomSheetDialog.bottomDialog(context, binding.getRoot());
        binding.mpDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onclick.mpDelete();
            }
        });
        binding.mpUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onclick.mpUpdate();
            }
        });
        binding.mpCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onclick.mpCopy();
            }
        });
        binding.mpCancel.setOnClickListener(new View.OnClickListener() {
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
