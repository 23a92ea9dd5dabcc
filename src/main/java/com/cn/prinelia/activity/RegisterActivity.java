/*
 * Runs the sign-up screen, which collects a phone number, an SMS code, a password and an invite
 * code. A single flag that the layout sees as isShow is true only when the agreement box is ticked
 * and all four fields hold non-blank text; the checkbox listener and the shared text watcher both
 * recompute it. The send-code button checks the phone, asks for a code and on success starts a
 * 180-second countdown that keeps the button disabled. The register button checks the phone and
 * password, shows a progress dialog, sends all four values and closes the screen once both
 * response codes are "00".
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.CompoundButton;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityRegisterBinding;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    private Context context;
    /**
     * Tracks whether the password field shows plain text; the eye button in initTile flips it and
     * picks the input type and icon from its current value.
     */
    private boolean eyeOpen = false;
    //是否勾选协议
    private boolean isChose = false;
    /**
     * Written only by the checkbox listener and the text watcher, and read by the layout through
     * the isShow binding.
     */
    private ObservableBoolean observableBoolean = new ObservableBoolean(false);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_register);
        context = this;
        // The flag is handed to the layout before initView attaches the listeners that change it.
        binding.setIsShow(observableBoolean);
        initView();
    }
    private void initView() {
        binding.checkboxReg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is updated before the check below because the same four-field
                // condition also reads it.
                isChose = isChecked;
                if (isChecked){
                    if (isChose && !TextUtils.isEmpty(binding.rePhone.getText().toString().trim()) &&
                            !TextUtils.isEmpty(binding.reCode.getText().toString().trim())&&
                            !TextUtils.isEmpty(binding.rePwd.getText().toString().trim())&&
                            !TextUtils.isEmpty(binding.regAccount.getText().toString().trim())){
                        observableBoolean.set(true);
                    }else {
                        observableBoolean.set(false);
                    }
                }else {
                    observableBoolean.set(false);
                }
            }
        });
        // One watcher instance serves all four fields, so an edit in any of them re-runs the same
        // check.
        binding.regAccount.addTextChangedListener(textWatcher);
        binding.rePwd.addTextChangedListener(textWatcher);
        binding.reCode.addTextChangedListener(textWatcher);
        binding.rePhone.addTextChangedListener(textWatcher);

        //发送验证码
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        //注册
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              checkAndRegister();
            }
        });

        //跳转注册协议
        binding.xyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement page URL is the H5 base from AppRequest with "protocol.html"
                // appended, and the page title goes in the "name" extra.
                startActivity(new Intent(context, WebViewActivity.class).putExtra("url", AppRequest.INSTANCE.getACCOUNTURLH5() + "protocol.html").putExtra("name", "注册协议"));
            }
        });
    }
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each field is trimmed first, so whitespace counts as empty. For example, with the
            // box ticked and three fields filled, typing "a" into the invite field sets the flag
            // to true. Replacing it with a space sets the flag back to false.
            if (isChose && !TextUtils.isEmpty(binding.rePhone.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.reCode.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.rePwd.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.regAccount.getText().toString().trim())) {
                observableBoolean.set(true);
            } else {
                observableBoolean.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 发送验证码
     */
    private void sendCode(){
        // An invalid number only shows a tip and sends no request.
        if (Constants.validMobile(binding.rePhone.getText().toString().trim())) {
            Map<String, String> data = new HashMap<>();
            // The parameters pass through TokenEncryTools.commonData before they reach the
            // sendCode endpoint.
            data.put("operate", "1");
            data.put("mobile", binding.rePhone.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    // The response is checked at two levels. The countdown starts only when the
                    // outer response_code and the body resp_code are both "00". Otherwise the tip
                    // shows the body message when the outer code is "00", or the outer message
                    // when it is not.
                    if (response.getResponse_code().equals("00")){
                        if (response.getBody().getResp_code().equals("00")){
                            timer.start();
                        }else {
                            showTip(response.getBody().getResp_message());
                        }
                    }else {
                        showTip(response.getMessage());
                    }
                    // The Kotlin callback's Unit result is returned as null from Java.
                    return null;
                }
            });
        }else {
            showTip("请输入正确的手机号");
        }
    }

    /**
     * The timer runs for 180000 ms and ticks every 1000 ms. With 179500 ms left, integer division
     * gives 179, so the label reads "179s后重发". The button stays unclickable until onFinish
     * restores it.
     */
    private CountDownTimer timer = new CountDownTimer(180000L, 1000L) {
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText((millisUntilFinished / 1000) + "s后重发");
            binding.sendCode.setClickable(false);
            // The countdown text is wrapped so that its full length, from 0 to the text length,
            // takes the code_te colour.
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.code_te));
            spannableString.setSpan(span, 0, binding.sendCode.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spannableString);
        }
        public void onFinish() {
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the binding after the screen is gone.
        timer.cancel();
    }

    /**
     * 注册判空
     */
    private void checkAndRegister(){
        // The checks run in order: phone validity, then an empty password, then a trimmed length
        // from 6 to 18. The first failure shows its tip and stops. For example, "abc12" has length
        // 5 and gets the 6-18 tip. The SMS and invite codes are not checked here.
        if (!Constants.validMobile(binding.rePhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        }else if (TextUtils.isEmpty(binding.rePwd.getText().toString().trim())){
            showTip("请输入密码");
        } else if (binding.rePwd.getText().toString().trim().length()<6 || binding.rePwd.getText().toString().trim().length()>18){
            showTip("请输入6-18位密码！");
        } else {
           regIster();
        }
    }

    /**
     * 请求注册
     */
    private void  regIster(){
        // A "注册中..." progress dialog covers the request, and both response branches below dismiss
        // it.
        SYSDiaLogUtils.showProgressDialog(RegisterActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "注册中...", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        Map<String, String> data = new HashMap<>();
        // Every value is sent trimmed, the same way the checks above read it.
        data.put("smsCode", binding.reCode.getText().toString().trim());
        data.put("mobile", binding.rePhone.getText().toString().trim());
        data.put("password", binding.rePwd.getText().toString().trim());
        data.put("inviteCode", binding.regAccount.getText().toString().trim());
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().register(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse response = (TestResponse) baseResponse;
                if (response.getResponse_code().equals("00")){
                    SYSDiaLogUtils.dismissProgress();
                    // A successful registration shows a tip and finishes, which returns to the
                    // previous screen.
                    if (response.getBody().getResp_code().equals("00")){
                        showTip("注册成功！");
                        finish();
                    }else {
                        showTip(response.getBody().getResp_message());
                    }
                }else {
                    SYSDiaLogUtils.dismissProgress();
                    showTip(response.getMessage());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The eye button toggles between the hidden and visible password input types and
                // swaps the closed and open eye icons to match.
                if (eyeOpen) {
                    binding.rePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.icon_eye_closed);
                    eyeOpen = false;
                } else {
                    binding.rePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.icon_eye_open);
                    eyeOpen = true;
                }
            }
        });
    }
}
