/*
 * Collects the settlement bank card for a traditional POS terminal and submits it, either as a new
 * registration built on a "data" bundle from the previous step or as a resubmission after
 * rejection when a "type" extra is present. Picker screens started for result supply the bank, the
 * province and city, and the branch, and onActivityResult copies their codes and names into fields
 * that both submit methods read. Card photos are taken or picked and then uploaded, and cardType
 * picks the front or back slot; cardType is set before the photo dialog and kept across recreation
 * together with the camera Uri. A camera scan fills the terminal serial number.
 */
package com.cn.prinelia.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import com.cn.prinelia.databinding.ActivityAddPosnextCardBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.tools.GetPathVideo;
import com.cn.prinelia.tools.ImageUtils;
import com.cn.prinelia.tools.OSSClientUtil;
import com.cn.prinelia.tools.PhotoTools;
import com.cn.prinelia.weight.MyBottomSheetDialog;
import com.cn.prinelia.weight.zxing.android.CaptureActivity;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddPOSNextCardActivity extends BaseActivity<ActivityAddPosnextCardBinding> {

    /**
     * Request code 0 for the scanner; onActivityResult reads the decoded text from the result
     * Intent under DECODED_CONTENT_KEY.
     */
    private static final int REQUEST_CODE_SCAN = 0x0000;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Replaced in onCreate by the intent's "data" bundle; register reads the applicant's phone,
     * name, id number, shop details and photo URLs from it.
     */
    private Bundle bundle = new Bundle();
    /**
     * Output Uri of the camera photo, set when the camera choice is made and read when the result
     * with code 1011 arrives.
     */
    private Uri uriPath;
    private Context context;
    /**
     * Hold what the uploader returns for the card front and back. Both start empty and only the
     * front is checked before submit, so a back that was never uploaded is sent as an empty
     * string.
     */
    private String pos_next_yz = "";
    private String pos_next_yf = "";
    /**
     * Which photo slot the next upload fills: 1 is the front, 2 the back. At its starting value 0,
     * uplodeImg changes neither slot.
     */
    private int cardType = 0;
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Set from the region picker (code 102); city_code must be non-empty before the branch picker
     * can open.
     */
    private String province_code = "";
    private String city_code = "";
    /**
     * Set from the branch picker (code 103); the code is required by both submit methods and the
     * name is sent alongside it.
     */
    private String bank_brach_code = "";
    private String bank_brach_name = "";
    /**
     * Set from the bank picker (code 101); it is required before submitting and before opening the
     * branch picker.
     */
    private String bank_card_code = "";
    private String provinceId = "";
    private String cityId = "";
    private String bank_card_name = "";

    /**
     * Sets the title and makes the back arrow close the screen; nothing entered here is kept.
     */
    @Override
    void initTile() {
        binding.titleBar.title.setText("登记传统POS");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera may have outlived this screen: its output Uri and the chosen slot come
            // back.
            uriPath = savedInstanceState.getParcelable("uriPath");
            cardType = savedInstanceState.getInt("cardType");
        }
        // initBinding runs before initView, because initView reads and wires views through
        // binding.
        initBinding(R.layout.activity_add_posnext_card);
        context = this;
        mPicker.init(this);
        // Read before initView, since registration mode fills the account name from this bundle.
        bundle = getIntent().getBundleExtra("data");
        initView();
    }

    private void initView() {
        // Any "type" extra, whatever its value, selects resubmission: the rejected serial number
        // and account name are prefilled and submit calls initUpdate instead of register.
        if (getIntent().hasExtra("type")) {
            binding.layNextCardTip.setVisibility(View.GONE);
            binding.posTip.setVisibility(View.VISIBLE);
            binding.posTip.setText("驳回原因：信息结算有误");
            binding.posNextNo.setText(getIntent().getStringExtra("no"));
            binding.posNextName.setText(getIntent().getStringExtra("account_name"));

            binding.submitAuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initUpdate();
                }
            });
        } else {
            binding.posNextName.setText(bundle.getString("name"));
            binding.submitAuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    register();

                }
            });
        }

        // Request 101 opens the picker with type 1; its result supplies the bank code and name
        // that this view then shows.
        binding.posNextAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, ChoseAuthInfoActivity.class)
                        .putExtra("type", 1)
                        .putExtra("chose", "pos"), 101);
            }
        });
        // Request 102 opens the region picker; its result fills the province and city codes and
        // ids.
        binding.posAddressCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, ChoseBankActivity.class).putExtra("chose", "pos"), 102);
            }
        });
        binding.posAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch picker needs both the city and the head bank, so it opens only after
                // requests 102 and 101 have returned; for example, a chosen bank with no city
                // shows the region tip instead.
                if (TextUtils.isEmpty(city_code)) {
                    showTip("请选择省市");

                } else if (TextUtils.isEmpty(bank_card_code)) {
                    showTip("请选择总行");

                } else {
                    startActivityForResult(new Intent(context, ChoseAuthInfoActivity.class)
                            .putExtra("type", 2)
                            .putExtra("province_code", province_code)
                            .putExtra("city_code", city_code)
                            .putExtra("bank_card_code", bank_card_code)
                            .putExtra("chose", "pos"), 103);

                }
            }
        });

        // Setting cardType before the dialog decides which slot the later upload fills; the back
        // view below does the same with 2.
        binding.layPosNextYz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardType = 1;
                ImgDialog();
            }
        });

        binding.layPosNextYf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardType = 2;
                ImgDialog();
            }
        });
        binding.capNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查权限
                if (ContextCompat.checkSelfPermission(AddPOSNextCardActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is matched in onRequestPermissionsResult, which starts the
                    // scan once the grant arrives.
                    ActivityCompat.requestPermissions(AddPOSNextCardActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }

            }
        });
    }

    /**
     * Resubmits a rejected registration. Checks run in order and stop at the first empty item,
     * showing its tip; the request is built only when all pass. The back photo is not among the
     * checks.
     */
    private void initUpdate() {
        if (TextUtils.isEmpty(binding.posNextNo.getText().toString().trim())) {
            showTip("请输入机器序列号");

        } else if (TextUtils.isEmpty(binding.posNextName.getText().toString().trim())) {
            showTip("请输入开户姓名");

        } else if (TextUtils.isEmpty(binding.posNextCard.getText().toString().trim())) {
            showTip("请输入银行卡号");

        } else if (TextUtils.isEmpty(bank_card_code)) {
            showTip("请选择所属银行");

        } else if (TextUtils.isEmpty(city_code)) {
            showTip("请选择所在区域");

        } else if (TextUtils.isEmpty(bank_brach_code)) {
            showTip("请选择所属支行");

        } else if (TextUtils.isEmpty(pos_next_yz)) {
            showTip("请上传正面照");

        } else {
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            // The record being resubmitted is identified by the caller's "id" extra, and
            // reject_type is fixed at "1".
            data.put("register_no", getIntent().getStringExtra("id"));
            data.put("sn_code", binding.posNextNo.getText().toString().trim());
            data.put("reject_type", "1");
            data.put("account_name", binding.posNextName.getText().toString().trim());
            data.put("bank_card_no", binding.posNextCard.getText().toString().trim());
            data.put("bank_card_front_url", pos_next_yz);
            data.put("bank_card_back_url", pos_next_yf);
            data.put("bank_name", bank_card_name);
            data.put("bank_brach_code", bank_brach_code);
            data.put("bank_brach_name", bank_brach_name);
            // The map goes through TokenEncryTools.commonData before resetSubmit; the callback
            // receives a BaseResponse and casts it to TestResponse.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().
                            resetSubmit(TokenEncryTools.commonData(data))
                    , new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            TestResponse response = (TestResponse) baseResponse;
                            // Success needs two codes: the outer response_code and the body's
                            // resp_code must both be "00". An outer failure shows the response
                            // message and a body failure shows resp_message; in both cases the
                            // screen stays open for another try.
                            if (response.getResponse_code().equals("00")) {
                                if (response.getBody().getResp_code().equals("00")) {
                                    showTip("已提交");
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
     * Submits a new registration. Its checks stop at the first empty item like initUpdate's, but
     * the card number is checked before the serial number, and a progress dialog covers the
     * request.
     */
    private void register() {
        if (TextUtils.isEmpty(binding.posNextCard.getText().toString().trim())) {
            showTip("请输入银行卡号");

        } else if (TextUtils.isEmpty(binding.posNextNo.getText().toString().trim())) {
            showTip("请输入机器系列号");

        } else if (TextUtils.isEmpty(binding.posNextName.getText().toString().trim())) {
            showTip("请输入开户姓名");

        } else if (TextUtils.isEmpty(bank_card_code)) {
            showTip("请选择所属银行");

        } else if (TextUtils.isEmpty(city_code)) {
            showTip("请选择所在区域");

        } else if (TextUtils.isEmpty(bank_brach_code)) {
            showTip("请选择所属支行");

        } else if (TextUtils.isEmpty(pos_next_yz)) {
            showTip("请上传正面照");

        } else {
            // The progress dialog stays up until the callback dismisses it, which happens on both
            // branches of the outer response code.
            SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "提交中...", false,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });

            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            // type "2" marks this kind of registration. Identity and shop data come from the
            // previous step's bundle; for example, its "idcard_y" value is sent as business_url
            // and "idcard_m" as shop_head_url.
            data.put("type", "2");
            data.put("phone", bundle.getString("phone"));
            data.put("contacts", bundle.getString("name"));
            data.put("sn_code", binding.posNextNo.getText().toString().trim());
            data.put("id_card", bundle.getString("no"));
            data.put("idcard_front_url", bundle.getString("idcard_front_url"));
            data.put("idcard_back_url", bundle.getString("idcard_back_url"));
            data.put("idcard_hold_url", bundle.getString("idcard_hold_url"));
            data.put("mer_name", bundle.getString("posMerName"));
            data.put("install_addr", bundle.getString("posAddress"));
            data.put("business_url", bundle.getString("idcard_y"));
            data.put("shop_head_url", bundle.getString("idcard_m"));
            data.put("shop_in_url", bundle.getString("idcard_d"));
            data.put("cash_url", bundle.getString("idcard_s"));
            data.put("bank_card_front_url", pos_next_yz);
            data.put("bank_card_back_url", pos_next_yf);
            data.put("account_name", binding.posNextName.getText().toString().trim());
            data.put("bank_card_no", binding.posNextCard.getText().toString().trim());
            data.put("bank_name", bank_card_name);
            data.put("bank_brach_code", bank_brach_code);
            data.put("bank_brach_name", bank_brach_name);
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().
                            merPos(TokenEncryTools.commonData(data))
                    , new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            TestResponse response = (TestResponse) baseResponse;
                            // Same two-level check as initUpdate. On full success an EventType
                            // with type 4 is posted on RxBus before finishing, so any subscriber
                            // to that type is told a registration went through.
                            if (response.getResponse_code().equals("00")) {
                                SYSDiaLogUtils.dismissProgress();
                                if (response.getBody().getResp_code().equals("00")) {
                                    showTip("登记成功");
                                    RxBus.getDefault().post(new EventType().setType(4));
                                    finish();

                                } else {
                                    showTip(response.getBody().getResp_message());

                                }
                            } else {
                                SYSDiaLogUtils.dismissProgress();

                                showTip(response.getMessage());

                            }
                            return null;
                        }
                    });
        }
    }


    /**
     * Offers the camera or the album, and each choice proceeds only when Constants.isImg(context)
     * returns true. The camera choice keeps the returned Uri in uriPath, because the code-1011
     * result reads the image from uriPath rather than from the result Intent.
     */
    private void ImgDialog() {
        new MyBottomSheetDialog(context).build()
                .setFirstItem("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constants.isImg(context)) {
                            uriPath = PhotoTools.takePhoto(AddPOSNextCardActivity.this);
                        }
                    }
                })
                .setSecondItem("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constants.isImg(context)) {
                            PhotoTools.getImageFromAlbum(AddPOSNextCardActivity.this);
                        }
                    }
                }).show();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the Uri and the slot lets onCreate restore them, so a photo taken while the
        // activity was recreated still reaches the right slot.
        outState.putParcelable("uriPath", uriPath);
        outState.putInt("cardType", cardType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //------------------------拍照---------------------------------------
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // The camera result is read from the file behind uriPath, not from data; that path is
            // then uploaded into the slot chosen by cardType.
            ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, uriPath), 800, 480);
            uplodeImg(GetPathVideo.getPath(this, uriPath));
        }
        //---------------------相册选择之后的操作------------------------------
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            // Album results carry the picked image's Uri in the result Intent, and its resolved
            // path is uploaded the same way.
            Uri uri = data.getData();
            ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, uri), 800, 480);
            uplodeImg(GetPathVideo.getPath(this, uri));
        }
        //---------------------扫码之后的操作------------------------------
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // A scan result without an Intent leaves the serial field unchanged.
            if (data != null) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                binding.posNextNo.setText(content);
            }
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // This local bundle shadows the field, so the registration data held in the field
            // stays untouched.
            Bundle bundle = data.getExtras();
            bank_card_code = bundle.getString("code");
            bank_card_name = bundle.getString("name");
            binding.posNextAddress.setText(bank_card_name);
            binding.posNextAddress.setTextColor(getResources().getColor(R.color.black));
        }

        if (requestCode == 102 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("pId");
            cityId = bundle.getString("id");
            province_code = bundle.getString("pCode");
            city_code = bundle.getString("code");
            // Shows the province and city names joined by two spaces, so a pName of "X" and a name
            // of "Y" give "X  Y".
            binding.posAddressCode.setText(bundle.getString("pName") + "  " + bundle.getString("name"));
            binding.posAddressCode.setTextColor(getResources().getColor(R.color.black));
        }
        if (requestCode == 103 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            bank_brach_code = bundle.getString("code");
            bank_brach_name = bundle.getString("name");
            binding.posAuthCode.setText(bank_brach_name);
            binding.posAuthCode.setTextColor(getResources().getColor(R.color.black));

        }
    }

    /**
     * Uploads the file at path and stores whatever uploadPortrait returns as that slot's URL,
     * hiding the slot's placeholder and showing the URL in its image view. cardType 1 fills the
     * front and 2 the back; any other value leaves both slots as they were.
     */
    private void uplodeImg(String path) {

        OSSClientUtil ossClientUtil = new OSSClientUtil();

        if (cardType == 1) {
            binding.posNextImgYz.setVisibility(View.GONE);
            pos_next_yz = ossClientUtil.uploadPortrait(path);
            binding.posNextSimYz.setImageURI(pos_next_yz);

        }
        if (cardType == 2) {
            binding.posNextImgYf.setVisibility(View.GONE);
            pos_next_yf = ossClientUtil.uploadPortrait(path);
            binding.posNextSimYf.setImageURI(pos_next_yf);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array counts as a denial, so the toast shows and no scan
                // starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goScan();
                } else {
                    Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the scanner with REQUEST_CODE_SCAN. Both callers reach it only when camera permission
     * is already granted or has just been granted.
     */
    private void goScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }
}
