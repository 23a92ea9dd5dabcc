/*
 * Lets the user remove a POS terminal record after SMS verification. onCreate fills the form from
 * intent extras and the stored username, then wires three buttons. sendCode asks for a
 * verification code for the phone field and, on success, starts a 180-second countdown that locks
 * the button. capNo scans a replacement number through CaptureActivity once the camera permission
 * is granted. deletePos checks the phone and code, posts the delete request and closes the screen
 * when both response codes are "00". Apart from id and the stored values, all three share state
 * only through the bound views.
 */
package com.cn.prinelia.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityRemovePosBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.weight.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RemovePosActivity extends BaseActivity<ActivityRemovePosBinding> {
    private Context context;
    private String id = "", no = "";
    /**
     * The result code matched in onActivityResult; any other request code, or a result other than
     * RESULT_OK, leaves the shown number untouched.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * If the returned intent holds no string under this key, getStringExtra returns null and the
     * number field is cleared.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Counts 180000 ms in 1000 ms steps. Only a successful sendCode reply starts it, and it keeps
     * the send button unclickable until onFinish makes it clickable again.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: with 179400 ms left the label shows 179.
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);
            // Re-reads the text just set and colours all of it, so the span length always equals
            // the current label length.
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString()); //获取按钮上的文字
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
        // Stops pending ticks so they no longer write to the button after the activity is
        // destroyed.
        timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_remove_pos);
        context = this;
        // id comes straight from the intent and is sent unchanged as register_no; no is shown
        // and the shown number, a scanned one included, is sent as sn_code.
        id = getIntent().getStringExtra("id");
        no = getIntent().getStringExtra("no");
        binding.mvPosNo.setText(no);
        binding.mvPosMolie.setText(getIntent().getStringExtra("phone"));
        binding.mvPosName.setText(getIntent().getStringExtra("name"));
        // The phone field is prefilled from the stored username. Both requests read the phone from
        // this field, so whatever it holds at click time is what gets sent.
        binding.mvPosPhone.setText((String) PrefUtils.get("username", ""));
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        binding.deletePos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePos();
            }
        });
        binding.capNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 here must match the case handled in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(RemovePosActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RemovePosActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
            } });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, as from an interrupted request, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goScan();
                } else {
                    Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
    private void goScan() {
        Intent intent = new Intent(RemovePosActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * 获取活动结果
     * （处理扫描结果）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // The scanned number replaces the shown one, which the delete request sends.
            if (data != null) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                binding.mvPosNo.setText(content);
            }
        }
    }

    private void deletePos() {
        // Checks run in order, phone first and then a non-blank code; the request is built only
        // when both pass.
        if (!Constants.validMobile(binding.mvPosPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.mvPosCode.getText().toString().trim())) {
            showTip("请输入验证码");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("register_no", id);
            data.put("sn_code", binding.mvPosNo.getText().toString().trim());
            data.put("smsCode", binding.mvPosCode.getText().toString().trim());
            data.put("phone", binding.mvPosPhone.getText().toString().trim());
            data.put("type", "1");
            // The callback checks two levels: response_code on the outer reply, then resp_code in
            // the body. Both must be "00" to show the deleted tip and close the screen; otherwise
            // the body message or the outer message is shown.
            ApiUtill.Companion.getInstance()
                    .getApi(AppRequest.INSTANCE.getApi().deletePos(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            TestResponse testResponse = (TestResponse) baseResponse;
                            if (testResponse.getResponse_code().equals("00")) {
                                if (testResponse.getBody().getResp_code().equals("00")) {
                                    showTip("已删除");
                                    finish();
                                }else
                                    showTip(testResponse.getBody().getResp_message());
                            } else
                                showTip(testResponse.getMessage());
                            return null;
                        }
                    });
        }
    }

    private void sendCode() {
        // Only the phone is checked here, because the code field is not needed to request a code.
        if (!Constants.validMobile(binding.mvPosPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("operate", "7");
            data.put("mobile", binding.mvPosPhone.getText().toString().trim());
            ApiUtill.Companion.getInstance()
                    .getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            TestResponse testResponse = (TestResponse) baseResponse;
                            if (testResponse.getResponse_code().equals("00")) {
                                if (testResponse.getBody().getResp_code().equals("00")) {
                                    // The countdown starts only when both codes are "00", so a
                                    // failed send leaves the button clickable for an immediate
                                    // retry.
                                    timer.start();
                                } else
                                    showTip(testResponse.getBody().getResp_message());
                            } else
                                showTip(testResponse.getMessage());
                            return null;
                        }
                    });
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("登记MPOS");
    }
}
