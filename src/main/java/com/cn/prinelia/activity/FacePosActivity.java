/*
 * Submits a face-to-face opening for the phone number typed into posName, which must pass
 * Constants.validMobile before either request is sent. sendCode asks the server to send an SMS
 * code (operate "8") to that number and starts a resend lockout on success. initHttp sends the
 * stored merchant_no with the typed phone, code and password to facePos and finishes the screen on
 * success. Both requests are wrapped by TokenEncryTools.commonData and run through ApiUtill, and
 * each reply is cast to TestResponse and checked at both response levels.
 */
package com.cn.prinelia.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityFacePosBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 面对面开通
 */
public class FacePosActivity extends BaseActivity<ActivityFacePosBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_face_pos);
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.submitFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHttp();
            }
        });
    }

    /**
     * Checks run in order phone, code, password; the first failure shows its tip and nothing is
     * sent, so a valid phone with an empty code shows "请输入验证码".
     */
    private void initHttp() {
        if (!Constants.validMobile(binding.posName.getText().toString().trim()))
            showTip("请输入正确的手机号");
        else if (TextUtils.isEmpty(binding.faceCode.getText().toString().trim()))
            showTip("请输入验证码");
        else if (TextUtils.isEmpty(binding.facePwd.getText().toString().trim()))
            showTip("请输入密码");
        else {
            Map<String, String> data = new HashMap<>();
            // merchant_no comes from PrefUtils, or an empty string when none is stored.
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("mobile", binding.posName.getText().toString().trim());
            data.put("smsCode", binding.faceCode.getText().toString().trim());
            // The password is trimmed like the other fields, so leading and trailing spaces are
            // not sent.
            data.put("password", binding.facePwd.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().facePos(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    // Both response_code and body resp_code must be "00"; an inner failure shows
                    // resp_message, an outer one the top-level message.
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            showTip("提交成功");
                            // On success the screen closes right after the tip.
                            finish();
                        } else showTip(response.getBody().getResp_message());
                    } else showTip(response.getMessage());

                    return null;
                }
            });
        }
    }

    private void sendCode() {
        // The phone is validated here as well, so a code is requested only for a well-formed
        // number, independent of the later submit check.
        if (!Constants.validMobile(binding.posName.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else {
            Map<String, String> data = new HashMap<>();
            // EditPayPwdActivity calls the same endpoint with operate "10".
            data.put("operate", "8");
            data.put("mobile", binding.posName.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            // The lockout begins only after the server confirms the send.
                            timer.start();
                        } else showTip(response.getBody().getResp_message());
                    } else showTip(response.getMessage());
                    return null;                }
            });
        }
    }

    /**
     * This is the same 180 s resend lockout as in EditPayPwdActivity; onDestroy cancels it.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick shows the whole seconds left, for example 95000 ms as "95s后重发", and keeps
            // the button unclickable.
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());   //获取按钮的文字

            // Colours the countdown text code_te across its full length.
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.code_te));
            spannableString.setSpan(span, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spannableString);
        }

        @Override
        public void onFinish() {
            // Restores the button text and lets the user request a new code.
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling prevents ticks from updating the button after destruction.
        timer.cancel();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("面对面开通");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
