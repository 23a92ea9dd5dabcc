/*
 * Settings screen that opens the password-change and phone-change screens and shows the installed
 * version.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivityMoreSettingBinding;
import com.cn.prinelia.tools.Constants;

/**
 * Settings list from the "mine" tab: opens the login-password and phone-number screens and shows
 * the installed version.
 */
public class MoreSettingActivity extends BaseActivity<ActivityMoreSettingBinding> {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_more_setting);
        context = this;

        //修改登录密码
        binding.moreLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, UpdatePwdActivity.class));
            }
        });
        //修改手机号
        binding.morePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ChangePhoneActivity.class));
            }
        });
        // The value from Constants.getVersion gets a "V" prefix, so a version name of 1.2 reads
        // "V1.2".
        binding.moreVersion.setText("V" + Constants.getVersion(context));
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("更多设置");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
