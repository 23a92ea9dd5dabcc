/*
 * Runs the forgot-password screen: the user enters a phone number, requests a verification code,
 * then submits the code with a new password. sendCode and resetPwd each check the trimmed phone
 * number, build a parameter map, pass it through TokenEncryTools.commonData and hand the request
 * to ApiUtill with a callback that reads the reply. The shared textWatcher sets observableBoolean
 * true only while all three fields hold text. After a successful code request the timer locks the
 * send-code button for a countdown, and onDestroy cancels that timer.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityFotPwdBinding;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 忘记密码
 */
public class FotPwdActivity extends BaseActivity<ActivityFotPwdBinding> {

    /**
     * Tracks whether the password field currently shows plain text; the eye toggle in initTile
     * flips it together with the input type and the icon.
     */
    private boolean eyeOpen = false;
    private Context context;
    //1、限制按钮点击
    private ObservableBoolean observableBoolean = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_fot_pwd);
        context = this;
        //1、限制按钮点击
        binding.setIsShow(observableBoolean);
        //2.监听输入内容
        binding.fotPhone.addTextChangedListener(textWatcher);
        // fotPwd and fotCode share the watcher attached to fotPhone just above, so typing in any
        // of the three fields re-checks all of them.
        binding.fotPwd.addTextChangedListener(textWatcher);
        binding.fotCode.addTextChangedListener(textWatcher);

        initView();
    }


    private void initView() {
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });

        binding.fotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPwd();
            }
        });
    }

    //重置发送验证码
    private void sendCode() {
        // The number is trimmed before validation, and the same trimmed text is what gets sent.
        if (!Constants.validMobile(binding.fotPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else {
            Map<String, String> data = new HashMap<>();
            // Only the send-code call sends operate "3"; the reset call sends no operate.
            data.put("operate", "3");
            data.put("mobile", binding.fotPhone.getText().toString().trim());
            // The callback casts the result to TestResponse. Both the outer response_code and the
            // body's resp_code must equal "00" to reach the success branch; otherwise the body
            // message or the outer message is shown.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(
                    TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    final TestResponse response = (TestResponse) baseResponse;
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            // The countdown starts only after a successful send, so a failed
                            // request leaves the button clickable for another try.
                            timer.start();
                        } else {
                            showTip(response.getBody().getResp_message());
                        }
                    } else {
                        showTip(response.getMessage());
                    }

                    return null;
                }
            });
        }

    }

    /**
     * Field initializers run before onCreate, so this watcher already exists when onCreate
     * attaches it, even though it is declared further down.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {



            // Emptiness is checked after trim, so a field holding only spaces still counts as
            // empty and keeps the flag false.
            if(TextUtils.isEmpty(binding.fotPhone.getText().toString().trim()) ||
                    TextUtils.isEmpty(binding.fotCode.getText().toString().trim())
                    || TextUtils.isEmpty(binding.fotPwd.getText().toString().trim())){
                observableBoolean.set(false);


            }else{
                observableBoolean.set(true);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //重置密码提交判断
    private void resetPwd() {
        // Checks run in the order phone, empty password, then length, and the first failure shows
        // its tip and stops. For example, a trimmed password of 5 characters such as "abc12" fails
        // the 6 to 18 range, while 6 or 18 characters pass. The code field is not checked here.
        if (!Constants.validMobile(binding.fotPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.fotPwd.getText().toString().trim())) {
            showTip("请输入密码");
        } else if (binding.fotPwd.getText().toString().trim().length() < 6 || binding.fotPwd.getText().toString().trim().length() > 18) {
            showTip("请输入6-18位密码！");
        } else {
            Map<String, String> data = new HashMap<>();
            // The code, mobile and new_pwd values are all trimmed, matching what the watcher and
            // the checks above looked at.
            data.put("code", binding.fotCode.getText().toString().trim());
            data.put("mobile", binding.fotPhone.getText().toString().trim());
            data.put("new_pwd", binding.fotPwd.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().resetPwdConfirm(
                    TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    final TestResponse response = (TestResponse) baseResponse;
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            showTip("设置成功");
                            finish();
                        } else {
                            showTip(response.getBody().getResp_message());
                        }

                    } else {
                        showTip(response.getMessage());
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Counts down 180000 ms in 1000 ms steps, that is 180 seconds. It is built once per activity
     * instance, and each successful sendCode starts this same object.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the leftover milliseconds, so with 179400 ms left the label
            // shows 179 before the suffix. The button is also made unclickable on every tick, so a
            // new request can't start mid-countdown.
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);
            // The label just set is wrapped in a span colored with code_te that covers its whole
            // length, then set again so the countdown shows in that color.
            SpannableString spann = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan foresp = new ForegroundColorSpan(getResources().getColor(R.color.code_te));

            spann.setSpan(foresp, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spann);

        }

        @Override
        public void onFinish() {
            // When the count ends, the button gets its retry label and becomes clickable again.
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick no longer updates the views of a destroyed
        // activity.
        timer.cancel();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current state decides the switch. When plain text is showing, the field goes
                // back to masked input with the closed-eye icon; otherwise it shows plain text
                // with the open-eye icon.
                if (eyeOpen) {
                    binding.fotPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.icon_eye_closed);
                    eyeOpen = false;
                } else {
                    binding.fotPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.icon_eye_open);
                    eyeOpen = true;
                }

            }
        });
    }
}
