/*
 * Collects the merchant contact's identity for a traditional POS registration: name, ID number,
 * mobile with an SMS code, and three ID photos that are uploaded as soon as they are taken or
 * picked. Tapping a photo slot sets cardType and opens the source dialog. The camera or album
 * result then returns through onActivityResult to uplodeImg, which stores the returned address in
 * the matching url field. Submitting validates locally, then verifies the SMS code with
 * checkMessage, and moves on or resubmits only if that succeeds. An RxBus subscription lives from
 * onCreate to onDestroy so that a later step can close this screen.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.cn.prinelia.databinding.ActivityAddPosBinding;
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

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observer;
import rx.Subscription;

/**
 * 登记传统POS第一步：身份信息。
 * With the "type" extra (a rejected registration, reject type 2) the identity data is resubmitted
 * here through resetSubmit; otherwise it is handed on to AddPOSNextActivity in the "data" bundle.
 */
public class AddPOSActivity extends BaseActivity<ActivityAddPosBinding> {
    private Context context;
    /**
     * Output Uri of the camera shot. It is set when the camera is launched and read back in
     * onActivityResult, and it is saved in onSaveInstanceState because the camera case does not
     * read the result Intent.
     */
    private Uri uriPath;
    /**
     * 1 = ID front, 2 = ID back, 3 = hand-held photo; set before the photo dialog opens.
     */
    private int cardType = 0;
    /**
     * Uploaded addresses for the three photos. They start empty and are filled only by uplodeImg,
     * and checkIdentity blocks submission while any of them is still empty.
     */
    private String idcard_front_url = "";
    private String idcard_back_url = "";
    private String idcard_hold_url = "";
    /**
     * Held so that onDestroy can end the subscription when the screen goes away.
     */
    private Subscription rx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera may have outlived this screen: its output Uri and the chosen slot come
            // back.
            uriPath = savedInstanceState.getParcelable("uriPath");
            cardType = savedInstanceState.getInt("cardType");
        }
        initBinding(R.layout.activity_add_pos);
        context = this;
        //登记成功(事件4)后关闭页面
        rx = RxBus.getDefault()
                .toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are swallowed; an error ends the Rx subscription, so the screen would
                    // then no longer close itself on event 4.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EventType event) {
                        if (event != null && event.getType() == 4) {
                            finish();
                        }
                    }
                });
        // The "type" extra switches the screen to resubmitting a rejected registration: the
        // next-step hint is hidden, the rejection reason is shown, the name is prefilled from
        // "account_name" and the button is relabelled to submit. The same extra is checked again
        // after the SMS check to choose initUpdate over next.
        if (getIntent().hasExtra("type")) {
            binding.layNextTip.setVisibility(View.GONE);
            binding.posTip.setVisibility(View.VISIBLE);
            binding.posTip.setText("驳回原因：身份信息有误");
            binding.posName.setText(getIntent().getStringExtra("account_name"));
            binding.submitNext.setText("提交");
        }
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        // Each slot first records which photo it is for, because the result arrives later through
        // onActivityResult and uplodeImg learns the slot only from cardType.
        binding.layPosZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardType = 1;
                ImgDialog();
            }
        });
        binding.layPosF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardType = 2;
                ImgDialog();
            }
        });
        binding.layPosH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardType = 3;
                ImgDialog();
            }
        });
        binding.submitNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIdentity();
            }
        });
    }

    //验证数据合法性，验证码通过后再进行下一步
    private void checkIdentity() {
        // Checks run in a fixed order and stop at the first failure, so only one tip shows per
        // tap. Text fields are compared after trimming, so spaces alone count as empty.
        if (TextUtils.isEmpty(binding.posName.getText().toString().trim())) {
            showTip("请输入姓名");
        } else if (TextUtils.isEmpty(binding.posCard.getText().toString().trim())) {
            showTip("请输入身份证号");
        } else if (!Constants.validMobile(binding.posPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.posCode.getText().toString().trim())) {
            showTip("请输入验证码");
        } else if (TextUtils.isEmpty(idcard_front_url)) {
            showTip("请上传身份证正面");
        } else if (TextUtils.isEmpty(idcard_back_url)) {
            showTip("请上传身份证反面");
        } else if (TextUtils.isEmpty(idcard_hold_url)) {
            showTip("请上传手持证件照");
        } else {
            // Only the phone and code are sent here; the identity fields and photos go out later,
            // in next or initUpdate, after the server accepts the code.
            Map<String, String> data = new HashMap<>();
            data.put("mobile", binding.posPhone.getText().toString().trim());
            data.put("smsCode", binding.posCode.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().checkMessage(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    // Both levels must be "00": the outer response_code and the body's resp_code.
                    // A failing outer code shows the response message, and a failing body code
                    // shows the body's resp_message.
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            // Same switch as in onCreate: with the "type" extra the identity data
                            // is resubmitted, otherwise the user moves on to the merchant step.
                            if (getIntent().hasExtra("type")) {
                                initUpdate();
                            } else {
                                next();
                            }
                        } else showTip(response.getBody().getResp_message());
                    } else showTip(response.getMessage());
                    return null;
                }
            });
        }
    }

    //下一步：商户信息
    private void next() {
        Bundle bundle = new Bundle();
        bundle.putString("name", binding.posName.getText().toString().trim());
        bundle.putString("phone", binding.posPhone.getText().toString().trim());
        // "no" is the ID card number; AddPOSNextCardActivity sends it as id_card.
        bundle.putString("no", binding.posCard.getText().toString().trim());
        bundle.putString("idcard_front_url", idcard_front_url);
        bundle.putString("idcard_back_url", idcard_back_url);
        bundle.putString("idcard_hold_url", idcard_hold_url);
        // All values travel as one Bundle under "data". This screen stays open underneath and is
        // closed by the type 4 event.
        startActivity(new Intent(context, AddPOSNextActivity.class).putExtra("data", bundle));
    }

    //驳回后重新提交身份信息
    private void initUpdate() {
        Map<String, String> data = new HashMap<>();
        // The merchant number comes from preferences with an empty default, and register_no and
        // sn_code are read from the "id" and "no" extras of the launching Intent.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("register_no", getIntent().getStringExtra("id"));
        data.put("sn_code", getIntent().getStringExtra("no"));
        data.put("reject_type", "2");
        data.put("contacts", binding.posName.getText().toString().trim());
        data.put("phone", binding.posPhone.getText().toString().trim());
        data.put("id_card", binding.posCard.getText().toString().trim());
        data.put("idcard_front_url", idcard_front_url);
        data.put("idcard_back_url", idcard_back_url);
        data.put("idcard_hold_url", idcard_hold_url);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().resetSubmit(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestResponse response = (TestResponse) baseResponse;
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        showTip("已提交");
                        // On success the screen closes straight away instead of moving to the next
                        // step.
                        finish();
                    } else showTip(response.getBody().getResp_message());
                } else showTip(response.getMessage());
                return null;
            }
        });
    }

    private void sendCode() {
        if (!Constants.validMobile(binding.posPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else {
            Map<String, String> data = new HashMap<>();
            // Operate "2" selects the POS merchant registration SMS purpose.
            data.put("operate", "2");
            data.put("mobile", binding.posPhone.getText().toString().trim());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the button clickable.
                            timer.start();
                        } else showTip(response.getBody().getResp_message());
                    } else showTip(response.getMessage());
                    return null;
                }
            });
        }
    }

    /**
     * Runs for 180 seconds with one tick per second. Each tick writes the remaining whole seconds
     * (for example, 179500 ms left gives "179s后重发"), disables the button and recolours the whole
     * label with one span; onFinish restores the label and makes the button clickable again. It
     * touches binding only when ticking, after onCreate has set it, and onDestroy cancels it.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重发");
            binding.sendCode.setClickable(false);
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera Uri and the slot are kept; both are needed when the camera result
        // arrives at a recreated screen.
        outState.putParcelable("uriPath", uriPath);
        outState.putInt("cardType", cardType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理拍照回调
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // The camera branch uses uriPath from the launch, not the result Intent; the album
            // branch below takes its Uri from the Intent's data.
            String path = GetPathVideo.getPath(this, uriPath);
            ImageUtils.decodeSampledBitmapFromFile(path, 800, 480);
            uplodeImg(path);
        }
        // 处理文件选择回调
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String path = GetPathVideo.getPath(this, uri);
            ImageUtils.decodeSampledBitmapFromFile(path, 800, 480);
            uplodeImg(path);
        }
    }

    /**
     * Picks the slot from cardType: it hides that slot's placeholder, uploads the file, keeps the
     * returned address and shows it in the slot's drawee view. With cardType 0, the value before
     * any slot is tapped, nothing happens.
     */
    private void uplodeImg(String imgPath) {
        OSSClientUtil ossClientUtil = new OSSClientUtil();
        if (cardType == 1) {
            binding.imgPosZ.setVisibility(View.GONE);
            idcard_front_url = ossClientUtil.uploadPortrait(imgPath);
            binding.simPosZ.setImageURI(idcard_front_url);
        }
        if (cardType == 2) {
            binding.imgPosF.setVisibility(View.GONE);
            idcard_back_url = ossClientUtil.uploadPortrait(imgPath);
            binding.simPosF.setImageURI(idcard_back_url);
        }
        if (cardType == 3) {
            binding.imgPosH.setVisibility(View.GONE);
            idcard_hold_url = ossClientUtil.uploadPortrait(imgPath);
            binding.simPosH.setImageURI(idcard_hold_url);
        }
    }

    /**
     * 选择照片来源
     */
    private void ImgDialog() {
        // Both choices go ahead only when Constants.isImg(context) returns true. The camera choice
        // keeps the Uri returned by PhotoTools.takePhoto for onActivityResult; the album choice
        // keeps no state because its Uri comes back in the result Intent.
        new MyBottomSheetDialog(context).build()
                .setFirstItem("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constants.isImg(context)) {
                            uriPath = PhotoTools.takePhoto(AddPOSActivity.this);
                        }
                    }
                })
                .setSecondItem("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Constants.isImg(context)) {
                            PhotoTools.getImageFromAlbum(AddPOSActivity.this);
                        }
                    }
                }).show();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("登记传统POS");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from writing into the views of a destroyed screen, and
        // the RxBus subscription is ended only if it is still active.
        timer.cancel();
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
    }
}
