/*
 * Screen that either registers a new MPOS terminal or edits an existing one, chosen in onCreate by
 * whether the launching intent carries a "type" extra. The serial number can be typed or scanned:
 * the scan button checks camera permission, asks for it if needed, and then opens CaptureActivity,
 * whose decoded text onActivityResult writes into the serial field. Both submit paths check name,
 * phone and serial in that order, build a form map with merchant_no taken from preferences, pass
 * it through TokenEncryTools.commonData, and close the screen only when both the outer and body
 * response codes are "00".
 */
package com.cn.prinelia.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityAddMposBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.weight.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddMPOSActivity extends BaseActivity<ActivityAddMposBinding> {
    private Context context;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * Serial number the edit intent arrived with; updateMpos sends it as org_sn_code next to the
     * possibly changed field value, so it must not be overwritten by a scan.
     */
    private String no = "";
    /**
     * Register id of the terminal being edited, sent as register_no; stays empty in register mode.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_add_mpos);
        context = this;
        // Only the presence of "type" is checked, not its value; any such intent switches to edit
        // mode and prefills the fields from its id, no, name and phone extras.
        if (getIntent().hasExtra("type")) {
            id = getIntent().getStringExtra("id");
            no = getIntent().getStringExtra("no");
            binding.mposName.setText(getIntent().getStringExtra("name"));
            binding.mposPhone.setText(getIntent().getStringExtra("phone"));
            binding.mposNo.setText(no);
            binding.submitMpos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateMpos();
                }
            });
        } else {
            binding.submitMpos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerMpos();
                }
            });
        }
        binding.capNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission request code 1 differs from REQUEST_CODE_SCAN, so the two callbacks
                // cannot be confused; when permission is missing, scanning resumes from
                // onRequestPermissionsResult rather than here.
                if (ContextCompat.checkSelfPermission(AddMPOSActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 申请相机权限
                    ActivityCompat.requestPermissions(AddMPOSActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            1);
                } else {
                    goScan();
                }
            }
        });
    }

    private void updateMpos() {
        // The first failing check shows its tip and stops, so nothing is sent until name, phone
        // and serial all pass.
        if (TextUtils.isEmpty(binding.mposName.getText().toString().trim())) {
            showTip("请输入姓名");
        } else if (!Constants.validMobile(binding.mposPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.mposNo.getText().toString().trim())) {
            showTip("请输入机器序列号");
        } else {
            Map<String, String> data = new HashMap<>();
            // merchant_no falls back to an empty string when nothing is stored in preferences.
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("type", "1");
            data.put("register_no", id);
            data.put("phone", binding.mposPhone.getText().toString().trim());
            data.put("contacts", binding.mposName.getText().toString().trim());
            // Example: opened with no "A1" and the field changed to "B2", the request carries
            // org_sn_code "A1" and update_sn_code "B2".
            data.put("org_sn_code", no);
            data.put("update_sn_code", binding.mposNo.getText().toString().trim());
            // The callback casts to TestResponse, so the api response must be of that type or the
            // cast throws.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updataPos(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse testResponse = (TestResponse) baseResponse;
                    // An outer code other than "00" shows the outer message; an outer "00" with a
                    // failing body code shows the body message; only both "00" close the screen.
                    if (testResponse.getResponse_code().equals("00")) {
                        if (testResponse.getBody().getResp_code().equals("00")) {
                            showTip("已提交");
                            finish();
                        } else {
                            showTip(testResponse.getBody().getResp_message());
                        }
                    } else {
                        showTip(testResponse.getMessage());
                    }
                    // Null stands in for Unit to satisfy the Function1 return type.
                    return null;
                }
            });
        }
    }

    /**
     * Same checks as updateMpos, but sends a new registration with sn_code and no register id.
     */
    private void registerMpos() {
        if (TextUtils.isEmpty(binding.mposName.getText().toString().trim())) {
            showTip("请输入姓名");
        } else if (!Constants.validMobile(binding.mposPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.mposNo.getText().toString().trim())) {
            showTip("请输入机器序列号");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("type", "1");
            data.put("phone", binding.mposPhone.getText().toString().trim());
            data.put("contacts", binding.mposName.getText().toString().trim());
            // Unlike the edit request, the serial goes as sn_code and no register_no is sent.
            data.put("sn_code", binding.mposNo.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().merPos(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse testResponse = (TestResponse) baseResponse;
                    if (testResponse.getResponse_code().equals("00")) {
                        if (testResponse.getBody().getResp_code().equals("00")) {
                            showTip("登记成功");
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // 如果请求被取消，那么结果数组就是空的
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Scanning starts only for request code 1 with the first result granted; any
                    // other code is ignored.
                    goScan();
                } else {
                    Toast.makeText(AddMPOSActivity.this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void goScan() {
        Intent intent = new Intent(AddMPOSActivity.this, CaptureActivity.class);
        // The result comes back in onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 处理扫描结果
         */
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // Cancelled scans, other request codes and a null intent leave the field as it was; a
            // decoded string replaces whatever was typed.
            if (null != data) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                binding.mposNo.setText(content);
            }
        }
    }

    /**
     * Wires the title bar: back closes the screen without submitting, and the title is set here
     * rather than in the layout.
     */
    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMPOSActivity.this.finish();
            }
        });
        binding.titleBar.title.setText("登记MPOS");
    }
}
