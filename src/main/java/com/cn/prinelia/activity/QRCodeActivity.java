/*
 * Fills the profile card from values stored in PrefUtils, each read with an empty-string fallback,
 * and draws a QR code of the register page link; the button opens ShareQRCodeActivity.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.databinding.ActivityQrcodeBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.tools.CodeUtils;

/**
 * The user's own QR card from the profile: avatar, name, phone and a code for the register page
 * with the user's merchant number, the same link ShareQRCodeActivity shares.
 */
public class QRCodeActivity extends BaseActivity<ActivityQrcodeBinding> {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_qrcode);
        context = this;

        // Avatar, name and phone are shown as stored, without any server call.
        binding.qrIcon.setImageURI((String) PrefUtils.get("head_url", ""));
        binding.qrName.setText((String) PrefUtils.get("contacts", ""));
        binding.qrPhone.setText((String) PrefUtils.get("phone", ""));
        // The link is the h5 base from AppRequest plus register.html with the merchant number as
        // query value: merchant_no "M1" ends the link in register.html?merchant_no=M1, and an
        // empty stored number leaves the value blank.
        binding.qrCode.setImageBitmap(CodeUtils.createQRCode(AppRequest.INSTANCE.getACCOUNTURLH5()
                + "register.html?merchant_no=" + (String) PrefUtils.get("merchant_no", ""), 400));

        binding.shareUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ShareQRCodeActivity.class));
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("我的二维码");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
