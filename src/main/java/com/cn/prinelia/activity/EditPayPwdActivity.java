/*
 * Verifies the user by SMS code before the withdrawal password is changed. sendCode asks the
 * server to send a code (operate "10") to the phone number stored in PrefUtils under "phone" and,
 * on success, starts a 180-second resend lockout on the button. checkCode sends that number with
 * the typed code to checkMessage and, when both the outer response_code and the body resp_code are
 * "00", opens PayPwdActivity and finishes. Both requests are wrapped by
 * TokenEncryTools.commonData, run through ApiUtill, and cast the reply to TestResponse; an inner
 * failure shows resp_message, an outer one the top-level message.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cn.prinelia.databinding.ActivityEditPayPwdBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 修改提现密码
 */
public class EditPayPwdActivity extends BaseActivity<ActivityEditPayPwdBinding> {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_edit_pay_pwd);
        context = this;
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.btnPwdSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    /**
     * Only an empty trimmed code is rejected locally; checkCode does not require sendCode to have
     * been called first.
     */
    private void checkCode() {
        if (TextUtils.isEmpty(binding.newCode.getText().toString().trim()))
            showTip("请输入验证码");
        else {
            Map<String, String> data = new HashMap<>();
            // An absent "phone" preference sends an empty mobile.
            data.put("mobile", (String) PrefUtils.get("phone", ""));
            data.put("smsCode", binding.newCode.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().checkMessage(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    // Success needs both levels: response_code "00" on the envelope and resp_code
                    // "00" in the body.
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            showTip("验证码验证成功");
                            startActivity(new Intent(context, PayPwdActivity.class));
                            finish();
                        } else showTip(response.getBody().getResp_message());
                    } else showTip(response.getMessage());
                    return null;
                }
            });
        }
    }

    private void sendCode() {
        Map<String, String> data = new HashMap<>();
        // FacePosActivity calls the same sendCode endpoint with operate "8".
        data.put("operate", "10");
        data.put("mobile", (String) PrefUtils.get("phone", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse response = (TestResponse) baseResponse;
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        // The lockout starts only after the server accepts the send, so a failed
                        // request leaves the button clickable for a retry.
                        timer.start();
                    } else showTip(response.getBody().getResp_message());
                } else showTip(response.getMessage());
                return null;
            }
        });
    }

    /**
     * Runs 180000 ms with a 1000 ms tick: at millisUntilFinished 179400 the button reads "179s后重发"
     * and stays unclickable until onFinish restores "重新获取" and clickability.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);
            // The countdown text is rebuilt as a SpannableString and coloured code_te over its
            // full length.
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());   //获取按钮的文字

            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.code_te));
            spannableString.setSpan(span, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spannableString);
        }

        @Override
        public void onFinish() {
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the screen is gone.
        timer.cancel();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("修改提现密码");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
