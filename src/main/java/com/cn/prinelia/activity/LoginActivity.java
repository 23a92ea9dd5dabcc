/*
 * Runs the login screen. On creation it fills the fields from saved preferences, stores the app
 * version, and requests a token whose server part is decrypted, saved and XOR-folded into the
 * stored "wordkKey". One text watcher on both fields drives observableBoolean, which the layout
 * reads as isShow, and shows or hides the password clear button. Tapping login checks the phone
 * number and then the password, and sends both through TokenEncryTools.commonData. Only when both
 * the response code and the body code are "00" does it write the profile fields to PrefUtils and
 * switch to MainActivity.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.LoginResponse;
import com.cn.prinelia.api.bean.response.TokenResponse;
import com.cn.prinelia.databinding.ActivityLoginBinding;
import com.cn.prinelia.event.HandlerClick;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.token.TokenService;
import com.cn.prinelia.token.token.RsaUtil;
import com.cn.prinelia.token.token.TypeConvert;
import com.cn.prinelia.tools.Constants;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.google.commons.codec.binary.Base64;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private Context context;
    /**
     * Tracks whether the password is shown as plain text; it starts false to match the masked
     * input type, and initTile's toggle flips it on each tap.
     */
    private boolean eyeOpen = false;

    /**
     * Bound to the layout as isShow. The watcher sets it true only when both trimmed fields are
     * non-empty; initView also sets it true when a saved username exists.
     */
    private ObservableBoolean observableBoolean = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBinding must run first because initView and every listener below dereference
        // binding.
        initBinding(R.layout.activity_login);

        // Assigned before initView, because initView passes it to Constants.getVersionCode.
        context = this;

        initView();
        binding.setHandler(new HandlerClick());
        binding.setIsShow(observableBoolean);
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        // Sharing one watcher means an edit in either field recomputes the state from both fields.
        binding.loginPhone.addTextChangedListener(textWatcher);
        binding.loginPwd.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Trimming makes whitespace-only input count as empty. For example, a filled phone
            // number with the password " " sets observableBoolean to false.
            if (!TextUtils.isEmpty(binding.loginPhone.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.loginPwd.getText().toString().trim())) {
                observableBoolean.set(true);
            } else {
                observableBoolean.set(false);
            }
            if (!TextUtils.isEmpty(binding.loginPwd.getText().toString().trim())) {
                binding.pwdClear.setVisibility(View.VISIBLE);
            }else {
                binding.pwdClear.setVisibility(View.GONE);
            }

            // The clear handler is attached here, so it exists only after the first text change in
            // either field. Each later keystroke replaces it with an equivalent listener.
            binding.pwdClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting empty text fires this watcher again, which hides the clear button
                    // and sets observableBoolean to false.
                    binding.loginPwd.setText("");
                    binding.loginPwd.requestFocusFromTouch();
                }
            });
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void login() {
        // Checks run in order, phone and then password, and only the first failure shows a tip. No
        // request is sent unless both checks pass.
        if (!Constants.validMobile(binding.loginPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.loginPwd.getText().toString().trim())) {
            showTip("请输入密码");
        } else {
            // The progress dialog stays up until one of the three branches in the callback
            // dismisses it.
            SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "登录中...", false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {

                }
            });

            // The trimmed plain values go into a map that commonData turns into the request
            // payload.
            Map<String, String> data = new HashMap<>();
            data.put("username", binding.loginPhone.getText().toString().trim());
            data.put("password", binding.loginPwd.getText().toString().trim());

            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().login(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    LoginResponse loginResponse = (LoginResponse) baseResponse;
                    // Success needs two levels. A non-"00" outer code shows getMessage, while a
                    // non-"00" body code shows the body's resp_message.
                    if (loginResponse.getResponse_code().equals("00")) {
                        if (loginResponse.getBody().getResp_code().equals("00")) {
                            PrefUtils.put("username", binding.loginPhone.getText().toString().trim());
                            // The saved password is dropped, so the next initView fills the
                            // password field with the "" default while the phone field keeps the
                            // saved username.
                            PrefUtils.remove("password");
                            PrefUtils.put("merchant_no", loginResponse.getBody().getData().getMerchant_no());
                            // Removing head_url before the conditional put means an empty value
                            // from the server leaves no head_url entry from an earlier login. The
                            // contacts entry below is handled the same way.
                            if (PrefUtils.contains("head_url")) {
                                PrefUtils.remove("head_url");
                            }
                            if (!TextUtils.isEmpty(loginResponse.getBody().getData().getHead_url())) {
                                PrefUtils.put("head_url", loginResponse.getBody().getData().getHead_url());
                            }
                            PrefUtils.put("audit_status", loginResponse.getBody().getData().getAudit_status());
                            PrefUtils.put("sumAmt", loginResponse.getBody().getData().getSumAmt());
                            PrefUtils.put("dayMerCount", loginResponse.getBody().getData().getDayMerCount());
                            PrefUtils.put("monthMerCount", loginResponse.getBody().getData().getMonthMerCount());
                            if (PrefUtils.contains("contacts")) {
                                PrefUtils.remove("contacts");
                            }
                            if (!TextUtils.isEmpty(loginResponse.getBody().getData().getContacts())) {
                                PrefUtils.put("contacts", loginResponse.getBody().getData().getContacts());
                            }
                            PrefUtils.put("phone", loginResponse.getBody().getData().getPhone());
                            PrefUtils.put("level", loginResponse.getBody().getData().getLevel());
                            PrefUtils.put("payPwd",loginResponse.getBody().getData().getTxPwdSetFlag());
                            // The dialog is dismissed before MainActivity starts and this activity
                            // finishes.
                            SYSDiaLogUtils.dismissProgress();
                            startActivity(new Intent(context, MainActivity.class));
                            LoginActivity.this.finish();
                        } else {
                            SYSDiaLogUtils.dismissProgress();
                            showTip(loginResponse.getBody().getResp_message());
                        }
                    } else {
                        SYSDiaLogUtils.dismissProgress();
                        showTip(loginResponse.getMessage());
                    }
                    return null;
                }
            });
        }
    }

    private void initView() {
        // The saved username alone decides the prefill. observableBoolean becomes true even when
        // the password default "" is used.
        if (PrefUtils.contains("username")) {
            binding.loginPhone.setText((String) PrefUtils.get("username", ""));
            binding.loginPwd.setText((String) PrefUtils.get("password", ""));
            observableBoolean.set(true);
        }
        // Concatenating "" stores the version code as a String preference.
        PrefUtils.put("appversion", Constants.getVersionCode(context) + "");

        // The token call sends the "p" entry of the map from TokenService.token(), and its result
        // is handled by the callback below.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().token(TokenService.token().get("p").toString()), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TokenResponse tokenResponse = (TokenResponse) baseResponse;
                if (tokenResponse.getResponse_code().equals("00")) {
                    if (tokenResponse.getBody().getResp_code().equals("00")) {
                        // Decrypt the server token and fold it into the stored work key
                        String token_servie = RsaUtil.publicDecrypt(tokenResponse.getBody().getData().getToken_servie());
                        // The decrypted text is Base64-decoded and turned into a String with the
                        // platform default charset before it is stored.
                        String serverInfo = new String(Base64.decodeBase64(token_servie));
                        PrefUtils.put("server_info_key", serverInfo);
                        // Missing stored keys default to the string "null". The XOR result
                        // overwrites "wordkKey", so every successful token response folds
                        // serverInfo in again.
                        String wordKey = TypeConvert.xorTwoStrings((String) PrefUtils.get("wordkKey", "null"), serverInfo);
                        PrefUtils.put("wordkKey", wordKey);
                    } else {
                        // On either failure only a tip is shown, and the stored keys stay
                        // unchanged.
                        showTip(tokenResponse.getBody().getResp_message());
                    }
                } else {
                    showTip(tokenResponse.getMessage());
                }

                return null;
            }
        });
    }

    @Override
    void initTile() {

        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eyeOpen) {
                    // Each tap switches between masked and visible-password input and sets the eye
                    // icon to match the new state.
                    binding.loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.icon_eye_closed);
                    eyeOpen = false;
                } else {
                    binding.loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.icon_eye_open);
                    eyeOpen = true;
                }
            }
        });
    }
}
