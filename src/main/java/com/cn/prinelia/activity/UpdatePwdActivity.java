/*
 * Changes the login password. The button checks that the old, new and repeated new password fields
 * are each non-empty after trimming, and stops at the first empty one with its own tip. It then
 * sends the stored merchant number and the three trimmed values through TokenEncryTools.commonData
 * to updatePwd. The screen closes only when both result codes are "00"; on any failure it stays
 * open with a tip.
 */
package com.cn.prinelia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityUpdatePwdBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_update_pwd);
        binding.loginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in field order, so only the first empty field is reported. For
                // example, with both old and new empty, only the old-password tip appears.
                if (TextUtils.isEmpty(binding.oldPwd.getText().toString().trim())) {
                    showTip("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.newPwd.getText().toString().trim())) {
                    showTip("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.newPwdSure.getText().toString().trim())) {
                    showTip("请再次输入新密码");
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
                // Values are trimmed again as they are put in the map, so surrounding spaces are
                // not sent. Both new_pwd and confirm_new_pwd go to the server as entered.
                data.put("password", binding.oldPwd.getText().toString().trim());
                data.put("new_pwd", binding.newPwd.getText().toString().trim());
                data.put("confirm_new_pwd", binding.newPwdSure.getText().toString().trim());
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updatePwd(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        final TestResponse testResponse = (TestResponse) baseResponse;
                        // On an outer failure this screen shows the response's own message, not a
                        // fixed tip, and on a body failure it shows resp_message.
                        if (testResponse.getResponse_code().equals("00")) {
                            if (testResponse.getBody().getResp_code().equals("00")) {
                                showTip("修改登录密码成功");
                                // Closes right after the success tip, returning to the previous
                                // screen.
                                finish();
                            } else {
                                showTip(testResponse.getBody().getResp_message());
                            }
                        } else {
                            showTip(testResponse.getMessage());
                        }
                        return null;
                    }
                });
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("修改登录密码");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
