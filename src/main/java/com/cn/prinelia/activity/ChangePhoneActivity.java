/*
 * Lets a merchant change the phone number stored for the account. The screen shows the current
 * number from preferences. A code request validates the new number, posts it with operate "5" and,
 * only when both response codes are "00", starts a 180-second countdown on the send button. Submit
 * checks the phone, the code and the new password in order. It then posts them with merchant_no
 * and closes the screen on success. The countdown is a field shared by sendCode and onDestroy,
 * which cancels it.
 */
package com.cn.prinelia.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityChangePhoneBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> {

    /**
     * True while newPwd shows plain text; starts false to match the password input type.
     */
    private boolean eyeOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_change_phone);
        initView();
    }

    private void initView() {

        binding.oldPhone.setText(Constants.replacePhone((String) PrefUtils.get("phone", "")));
        binding.btnNewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePhone();
            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
    }

    private void sendCode() {
        // The same mobile check is repeated in changePhone, so a code sent to one number does not
        // stop a different number being submitted.
        if (!Constants.validMobile(binding.newPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("operate", "5");
            data.put("mobile", binding.newPhone.getText().toString().trim());

            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), baseResponse -> {
                TestResponse response = (TestResponse) baseResponse;
                // An outer failure shows response.getMessage() and an inner failure the body
                // message; only full success starts the countdown.
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        // The countdown disables the button on every tick, so no second code can
                        // be requested until onFinish re-enables it.
                        timer.start();
                    } else {
                        showTip(response.getBody().getResp_message());
                    }
                } else {
                    showTip(response.getMessage());
                }
                return null;
            });
        }
    }

    private void changePhone() {

        // Checks run phone, code, password, and the first failure shows its tip and sends nothing;
        // fields are trimmed, so an all-space password counts as empty.
        if (!Constants.validMobile(binding.newPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.newCode.getText().toString().trim())) {
            showTip("请输入验证码");
        } else if (TextUtils.isEmpty(binding.newPwd.getText().toString().trim())) {
            showTip("请输入新的密码");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("new_phone", binding.newPhone.getText().toString().trim());
            data.put("code", binding.newCode.getText().toString().trim());
            data.put("new_pwd", binding.newPwd.getText().toString().trim());

            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updatePhone(TokenEncryTools.commonData(data)), baseResponse -> {
                TestResponse testResponse = (TestResponse) baseResponse;
                // Unlike sendCode, an outer failure here shows no tip at all.
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        showTip("更换成功！");
                        finish();

                    } else {
                        showTip(testResponse.getBody().getResp_message());
                    }
                }
                return null;
            });
        }

    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("更换手机");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each tap swaps newPwd between the hidden-password and visible-password input variations,
        // and the eye icon and eyeOpen follow the same state.
        binding.passNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eyeOpen) {
                    binding.newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passNew.setImageResource(R.mipmap.icon_eye_closed);
                    eyeOpen = false;
                } else {
                    binding.newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passNew.setImageResource(R.mipmap.icon_eye_open);
                    eyeOpen = true;
                }
            }
        });

    }

    /**
     * 180000 ms total with 1000 ms ticks; a tick at 179500 ms left shows 179500 / 1000 = 179 as
     * "179s后重发" through integer division.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            // Set on every tick so the button stays unclickable for the whole countdown.
            binding.sendCode.setClickable(false);
            // The span covers the full text just set, so its start and end match the current label
            // length.
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());
            //获取颜色资源
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.code_te));
            //状态颜色
            spannableString.setSpan(foregroundColorSpan, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //发送按钮控件设置颜色
            binding.sendCode.setText(spannableString);
        }

        @Override
        public void onFinish() {
            // Plain text replaces the coloured span, so the label drops the countdown colour.
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from writing to the button's views after the activity is destroyed.
        timer.cancel();
    }
}
