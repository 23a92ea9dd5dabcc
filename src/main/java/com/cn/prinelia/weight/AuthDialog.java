package com.cn.prinelia.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.AuthenticationActivity;
import com.cn.prinelia.databinding.DialogAuthBinding;

/**
 * Tells the user that real-name authentication is missing or was refused; "去认证" opens the
 * authentication screen, "取消" just closes.
 */
public class AuthDialog {
    private Dialog dialog;

    public AuthDialog(final Context context, String message) {
        DialogAuthBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_auth, null, false);
        binding.authMsg.setText(message);
        dialog = MyBottomSheetDialog.centerDialog(context, binding.getRoot());
        binding.authCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.authGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, AuthenticationActivity.class));
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
