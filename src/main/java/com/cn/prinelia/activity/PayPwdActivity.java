/*
 * Sets the merchant's withdrawal password. The button calls setPayPwd, which checks the two
 * trimmed input fields before sending them with the stored merchant number. On success it records
 * a "payPwd" flag in preferences, shows a tip and closes the screen.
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
import com.cn.prinelia.databinding.ActivityPayPwdBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PayPwdActivity extends BaseActivity<ActivityPayPwdBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_pay_pwd);
        binding.loginPayPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayPwd();
            }
        });
    }

    /**
     * The checks run in order, and only the first one that fails shows a tip: first field empty,
     * second field empty, then the two differ. Trimming means "1234 " and "1234" count as equal.
     */
    private void setPayPwd() {
        if (TextUtils.isEmpty(binding.payOldPwd.getText().toString().trim())) {
            showTip("请输入提现密码");
        } else if (TextUtils.isEmpty(binding.payNewPwd.getText().toString().trim())) {
            showTip("请再次输入提现密码");
        } else if (!binding.payOldPwd.getText().toString().trim().equals(binding.payNewPwd.getText().toString().trim())) {
            showTip("两次密码不一致");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            // The payOldPwd field supplies new_pwd and the payNewPwd field supplies
            // confirm_new_pwd. After the equality check both hold the same trimmed value.
            data.put("new_pwd", binding.payOldPwd.getText().toString().trim());
            data.put("confirm_new_pwd", binding.payNewPwd.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updatepayPwd(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    // If the outer response code is not "00", the user gets no feedback and the
                    // screen stays open.
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            // Stores the integer 1 under "payPwd" before the tip is shown and the
                            // screen finishes.
                            PrefUtils.put("payPwd", 1);
                            showTip("设置成功");
                            finish();
                        } else {
                            showTip(response.getBody().getResp_message());
                        }
                    }
                    return null;
                }
            });
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("设置提现密码");
    }
}
