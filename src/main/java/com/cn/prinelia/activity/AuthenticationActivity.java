/*
 * Collects a merchant's identity-card photos, name, ID number, validity dates and payout bank
 * card, then submits them for real-name verification. Four photo slots share one capture flow: a
 * tap sets cardType, ImgDialog starts the camera or album, onActivityResult compresses the picked
 * file and hands its path to uplodeImg, which uploads it through OSSClientUtil and stores the
 * returned string in that slot's URL field. Once both ID-card sides have URLs, initCodeInfo asks
 * the server to read them and fills in the name, number and dates. Bank, region and branch arrive
 * from picker screens under request codes 101, 102 and 103, and the branch picker needs the region
 * and bank to be chosen first. When the stored audit_status is "03", initAuthDetails prefills
 * every field from the server.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AuthenticationResponse;
import com.cn.prinelia.api.bean.response.InfoCardResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityAuthenticationBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.tools.GetPathVideo;
import com.cn.prinelia.tools.ImageUtils;
import com.cn.prinelia.tools.OSSClientUtil;
import com.cn.prinelia.tools.PhotoTools;
import com.cn.prinelia.weight.MyBottomSheetDialog;
import com.fingerth.supdialogutils.SYSDiaLogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Identity and bank-card verification screen. Each URL field stays "" until an image is uploaded
 * or loaded from the server, and submitCertification() treats "" as missing.
 */
public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding> {

    /**
     * Set to this activity in onCreate and used as the Context for intents, dialogs and the isImg
     * checks.
     */
    private Context context;

    /**
     * Chooses which photo slot the next upload fills: 1 is the ID front, 2 the ID back, 3 the
     * hand-held ID photo and 4 the bank card front. A tap sets it before the picker opens, and
     * uplodeImg reads it only when the result returns, so it is saved in onSaveInstanceState; with
     * 0 an upload changes nothing.
     */
    private int cardType = 0;
    private String idcard_front_url = "",idcard_back_url = "",idcard_hold_url = "",bank_front_url = "";
    private String start_valid_date = "",end_valid_date = "";
    /**
     * province_code and city_code are the region codes passed to the branch picker, while
     * provinceId and cityId are what submitCertification actually sends under the keys
     * province_code and city_code.
     */
    private String bank_card_name = "",province_code = "",city_code = "",bank_brach_code = "",bank_brach_name = "";
    private String  bank_card_code = "",provinceId = "",cityId = "";

    /**
     * Holds the output Uri from PhotoTools.takePhoto; the 1011 handler reads the photo path from
     * here rather than from the result intent.
     */
    private Uri uriPath;
    private int dateType = 0; //1 开始时间   2 结束时间

    /**
     * Starts as an empty bean and is replaced only when initAuthDetails gets a successful
     * response.
     */
    private AuthenticationResponse.BodyBean.DataBean dataBean = new AuthenticationResponse.BodyBean.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera may have outlived this screen: its output Uri and the chosen slot come
            // back.
            uriPath = savedInstanceState.getParcelable("uriPath");
            cardType = savedInstanceState.getInt("cardType");
        }
        initBinding(R.layout.activity_authentication);
        context = this;
        initView();
        // Only the "03" status loads earlier details; submitCertification writes "02" or "01", so
        // after a final result this screen no longer prefills.
        if(PrefUtils.get("audit_status","").equals("03")){
            initAuthDetails();
        }
    }

    private void initView(){
        binding.choseBank.setOnClickListener(new View.OnClickListener() { //选择所属银行
            @Override
            public void onClick(View v) {
                // Type 1 opens the picker for the head bank; its result under 101 sets
                // bank_card_code and bank_card_name.
                startActivityForResult(new Intent(context, ChoseAuthInfoActivity.class).putExtra("type",1), 101);
            }
        });
        //选择所属地区
        binding.choseAddressCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The region picker answers under 102 with both the code pair and the id pair of
                // province and city.
                startActivityForResult(new Intent(context, ChoseBankActivity.class),102);
            }
        });
        //选择所属支行
        binding.choseAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both guards read fields that only the 102 and 101 results (or initAuthDetails)
                // fill, so the branch list cannot open until a region and a bank have been chosen.
                if(TextUtils.isEmpty(city_code)){
                    showTip("请选择省市");
                }else if(TextUtils.isEmpty(bank_card_code)){
                    showTip("请选择总行");
                }else {
                    // Type 2 reuses the bank picker screen, handing it the region codes and the
                    // bank code; the chosen branch comes back under 103.
                    startActivityForResult(new Intent(context, ChoseAuthInfoActivity.class).putExtra("type",2)
                            .putExtra("province_code",province_code)
                            .putExtra("city_code",city_code)
                            .putExtra("bank_card_code",bank_card_code),103);
                }
            }
        });

        binding.layIdcardFront.setOnClickListener(new View.OnClickListener() { //身份证正面
            @Override
            public void onClick(View v) {
                // cardType must be set before ImgDialog, because the value is read later in
                // uplodeImg when the photo result arrives.
                cardType = 1;
                ImgDialog();
            }
        });

        binding.layIdcardBack.setOnClickListener(new View.OnClickListener() { //身份证反面
            @Override
            public void onClick(View v) {
                cardType = 2;
                ImgDialog();
            }
        });

        binding.layIdcardHold.setOnClickListener(new View.OnClickListener() { //手持证件照
            @Override
            public void onClick(View v) {
                cardType = 3;
                ImgDialog();
            }
        });

        binding.layBankFront.setOnClickListener(new View.OnClickListener() { //银行正面
            @Override
            public void onClick(View v) {
                cardType = 4;
                ImgDialog();
            }
        });

        binding.submitAuth.setOnClickListener(new View.OnClickListener() { //提交验证
            @Override
            public void onClick(View v) {
                submitCertification();
            }
        });

        binding.authCardSatrtData.setOnClickListener(new View.OnClickListener() { //开始日期
            @Override
            public void onClick(View v) {
                // Both date buttons open the same picker, and dateType tells the shared listener
                // which field and label to write.
                dateType = 1;
                initStartDate();
            }
        });
        binding.authCardEndData.setOnClickListener(new View.OnClickListener() { //结束日期
            @Override
            public void onClick(View v) {
                dateType = 2;
                initStartDate();
            }
        });


    }

    private String getTimes(Date date){
        // Produces a four-digit year, a two-digit month and a two-digit day joined by dots; dates
        // that initCodeInfo or initAuthDetails fill in are kept exactly as the server sends them
        // and never pass through this.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
       return format.format(date);
    }

    private void initStartDate(){
        // A new picker is built on each tap; the listener reads dateType when a date is chosen,
        // not when the picker is built.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(dateType == 1) {
                    start_valid_date = getTimes(date);
                    binding.authCardSatrtData.setText(getTimes(date));
                }
                if(dateType == 2){
                    end_valid_date = getTimes(date);
                    binding.authCardEndData.setText(getTimes(date));
                }
            }
        }).setType(new boolean[]{true,true,true,false,false,false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * Checks run in a fixed order and stop at the first gap with one tip: the ID photos first,
     * then the text fields, dates, bank, region and branch, and the bank and hand-held photos
     * last. Text fields are trimmed, so input made only of spaces counts as empty.
     */
    private void submitCertification(){
        if(TextUtils.isEmpty(idcard_front_url)){
            showTip("请上传身份证正面");
        }else if(TextUtils.isEmpty(idcard_back_url)){
            showTip("请上传身份证反面");
        }else if(TextUtils.isEmpty(binding.authName.getText().toString().trim())){
            showTip("请输入姓名");
        }else if(TextUtils.isEmpty(binding.authNo.getText().toString().trim())){
            showTip("请输入身份证号");
        }else if(TextUtils.isEmpty(start_valid_date)){
            showTip("请选择开始时间");
        }else if(TextUtils.isEmpty(end_valid_date)){
            showTip("请选择结束时间");
        }else if(TextUtils.isEmpty(binding.authBankNo.getText().toString().trim())){
            showTip("请输入您的收款银行卡号");
        }else if(TextUtils.isEmpty(bank_card_code)){
            showTip("请选择所属银行");
        }else if(TextUtils.isEmpty(city_code)){
            showTip("请选择所在区域");
        }else if(TextUtils.isEmpty(bank_brach_code)){
            showTip("请选择所属支行");
        }else if(TextUtils.isEmpty(bank_front_url)){
            showTip("请上传银行正面照");
        }else if( TextUtils.isEmpty(idcard_hold_url)){
            showTip("请上传手持证件照");
        }else {
            // The progress dialog stays up until the callback closes it in either response branch.
            SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "提交中...", false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            Map<String,String> data = new HashMap<>();
            // The merchant number comes from preferences and defaults to "" when none is stored.
            data.put("merchant_no",(String) PrefUtils.get("merchant_no",""));
            data.put("contacts",binding.authName.getText().toString().trim());
            data.put("id_card",binding.authNo.getText().toString().trim());
            data.put("start_valid_date",start_valid_date);
            data.put("end_valid_date",end_valid_date);
            data.put("idcard_front_url",idcard_front_url);
            data.put("idcard_back_url",idcard_back_url);
            data.put("idcard_hold_url",idcard_hold_url);
            data.put("bank_front_url",bank_front_url);
            data.put("bank_card_no",binding.authBankNo.getText().toString().trim());
            data.put("bank_card_name",bank_card_name);
            // The id pair from the region picker is sent here, not province_code and city_code,
            // which only serve the branch lookup.
            data.put("province_code",provinceId);
            data.put("city_code",cityId);
            data.put("bank_brach_code",bank_brach_code);
            data.put("bank_brach_name",bank_brach_name);
            data.put("bank_card_code",bank_card_code);
            // The map passes through TokenEncryTools.commonData before the request, and the
            // callback casts the shared BaseResponse to TestResponse.
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().submitCertification(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                     TestResponse testResponse= (TestResponse) baseResponse;
                     // response_code is the outer status of the call; the body's resp_code carries
                     // the verification result.
                     if(testResponse.getResponse_code().equals("00")){
                         SYSDiaLogUtils.dismissProgress();
                         if(testResponse.getBody().getResp_code().equals("00")){//认证成功
                             showTip("已实名认证成功");
                             // A success stores "02" and the "16" case below stores "01", and both
                             // close the screen; any other body code shows the server message and
                             // keeps the form open for another try.
                             PrefUtils.put("audit_status","02");
                             finish();
                         }else if(testResponse.getBody().getResp_code().equals("16")){//认证失败3次
                               showTip("已经实名认证失败3次了,转人工审核中...");
                             PrefUtils.put("audit_status","01");
                             finish();
                         }else {
                             showTip(testResponse.getBody().getResp_message());
                         }
                     }else {
                         SYSDiaLogUtils.dismissProgress();
                         showTip(testResponse.getMessage());
                     }
                     return null;
                }
            });
        }
    }


    /**
     * Both choices run only when Constants.isImg(context) returns true; otherwise the tap does
     * nothing and no result comes back.
     */
    private void ImgDialog(){
        new MyBottomSheetDialog(context).build()
                .setFirstItem("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(Constants.isImg(context)){
                            // The Uri is kept because the camera result is matched back to it in
                            // onActivityResult.
                            uriPath = PhotoTools.takePhoto(AuthenticationActivity.this);
                        }
                    }
                })
                .setSecondItem("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(Constants.isImg(context)){
                            PhotoTools.getImageFromAlbum(AuthenticationActivity.this);
                        }

                    }
                })
                .show();
    }
    /**
     * 获取已经实名认证的信息
     */
    private void initAuthDetails() {
        // The lookup is keyed only by the stored merchant number.
        Map<String,String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no",""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().authDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
             @Override
             public Unit invoke(BaseResponse baseResponse) {
                 AuthenticationResponse authResponse = (AuthenticationResponse) baseResponse;
                 if(authResponse.getResponse_code().equals("00")){
                     if(authResponse.getBody().getResp_code().equals("00")){
                         // Copies every server value into the same fields that submitCertification
                         // checks, so the form can be sent again without new uploads or picker
                         // choices.
                         dataBean = authResponse.getBody().getData();
                         idcard_front_url = dataBean.getFront_url();
                         idcard_back_url = dataBean.getBack_url();
                         start_valid_date = dataBean.getIssueDate();
                         end_valid_date = dataBean.getExpiryDate();
                         bank_card_name = dataBean.getBank_card_name();
                         bank_card_code = dataBean.getBank_card_code();
                         bank_brach_code = dataBean.getBank_brach_code();
                         province_code = dataBean.getProvince_code();
                         city_code = dataBean.getCity_code();
                         // Both the code pair and the id pair take the server's province and city
                         // codes, so the branch picker and the submission use the same values
                         // until the region is picked again.
                         provinceId = dataBean.getProvince_code();
                         cityId = dataBean.getCity_code();
                         bank_brach_code = dataBean.getBank_brach_code();
                         bank_brach_name = dataBean.getBank_brach_name();
                         bank_front_url = dataBean.getBank_front_url();
                         idcard_hold_url = dataBean.getIdcard_hold_url();

                         // Hides the placeholder views of all four slots so the loaded images
                         // show, as uplodeImg does for a single slot.
                         binding.idcardFront.setVisibility(View.GONE);
                         binding.idcardBack.setVisibility(View.GONE);
                         binding.idcardHold.setVisibility(View.GONE);
                         binding.bankFront.setVisibility(View.GONE);
                         binding.idcardFrontImg.setImageURI(idcard_front_url);
                         binding.idcardBackImg.setImageURI(idcard_back_url);
                         binding.idcardHoldImg.setImageURI(idcard_hold_url);
                         binding.bankFrontImg.setImageURI(bank_front_url);

                         binding.authName.setText(dataBean.getName());
                         binding.authNo.setText(dataBean.getCode());
                         binding.authCardSatrtData.setText(dataBean.getIssueDate());
                         binding.authCardEndData.setText(dataBean.getExpiryDate());
                         binding.choseBank.setText(dataBean.getBank_card_name());
                         binding.choseAuthCode.setText(dataBean.getBank_brach_name());
                         // The region label joins the province and city names with two spaces, the
                         // same format as the 102 handler.
                         binding.choseAddressCode.setText(dataBean.getProvince_name() + "  "+dataBean.getCity_name());

                     }else {
                         showTip(authResponse.getBody().getResp_message());
                     }
                 }
                 return null;
             }
         });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera Uri and the chosen slot must survive recreation for the 1011 result to reach
        // the right field.
        outState.putParcelable("uriPath", uriPath);
        outState.putInt("cardType", cardType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result reads the path from the saved uriPath; compression runs first, with
        // 800 and 480 as arguments, and then the same path is uploaded.
        if(requestCode == 1011&&resultCode==RESULT_OK){
            ImageUtils.compressBmpToFile(GetPathVideo.getPath(this,uriPath),800,480);
            uplodeImg(GetPathVideo.getPath(this,uriPath));
        }

        if(requestCode == 1022&&resultCode==RESULT_OK){
             // The album result takes its Uri from the returned intent instead of uriPath.
             Uri uri=data.getData();
            ImageUtils.compressBmpToFile(GetPathVideo.getPath(this,uri),800,480);
            uplodeImg(GetPathVideo.getPath(this,uri));

        }

        if(requestCode == 101&&resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            // The bank picker returns its choice under the bundle keys "code" and "name".
            bank_card_code = bundle.getString("code");
            bank_card_name = bundle.getString("name");
            binding.choseBank.setText(bank_card_name);
            binding.choseBank.setTextColor(getResources().getColor(R.color.black));
        }

        if(requestCode == 102 && resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            // The region bundle uses "pId" and "id" for the sent pair, "pCode" and "code" for the
            // branch-lookup pair, and "pName" and "name" for the label.
            provinceId = bundle.getString("pId");
            cityId = bundle.getString("id");
            province_code = bundle.getString("pCode");
            city_code = bundle.getString("code");
            binding.choseAddressCode.setText(bundle.getString("pName")+"  "+bundle.getString("name"));
            binding.choseAddressCode.setTextColor(getResources().getColor(R.color.black));
        }

        // The branch code is required by submitCertification.
        if(requestCode == 103 && resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            bank_brach_code = bundle.getString("code");
            bank_brach_name = bundle.getString("name");
            binding.choseAuthCode.setText(bank_brach_name);
            binding.choseAuthCode.setTextColor(getResources().getColor(R.color.black));
        }

    }

    /**
     * Each slot hides its placeholder, uploads inline, keeps the returned string as its URL and
     * shows it. Only slots 1 and 2 then try ID recognition, and a cardType outside 1 to 4 leaves
     * every field unchanged.
     */
    private void uplodeImg(String filePath){
        if(cardType == 1){
            binding.idcardFront.setVisibility(View.GONE);
            idcard_front_url = OSSClientUtil.uploadPortrait(filePath);
            // The recognition check runs after the new URL is stored, so uploading the second ID
            // side triggers it and re-uploading either side runs it again.
            initInfoCode();
            binding.idcardFrontImg.setImageURI(idcard_front_url);
        }

        if(cardType == 2){
            binding.idcardBack.setVisibility(View.GONE);
            idcard_back_url =  OSSClientUtil.uploadPortrait(filePath);
            initInfoCode();
            binding.idcardBackImg.setImageURI(idcard_back_url);
        }

        if(cardType == 3){
            binding.idcardHold.setVisibility(View.GONE);
            idcard_hold_url =  OSSClientUtil.uploadPortrait(filePath);
            binding.idcardHoldImg.setImageURI(idcard_hold_url);
        }

        if(cardType == 4){
            binding.bankFront.setVisibility(View.GONE);
            bank_front_url =  OSSClientUtil.uploadPortrait(filePath);
            binding.bankFrontImg.setImageURI(bank_front_url);
        }


    }

    //正反面识别
    private void initInfoCode(){
        // Both sides must have URLs; after one upload nothing is sent, and once both are set each
        // new front or back upload sends the pair again.
        if(!TextUtils.isEmpty(idcard_front_url) && !TextUtils.isEmpty(idcard_back_url)){
            initCodeInfo();
        }
    }

    /**
     * Shows a progress dialog, sends both ID-card URLs with the merchant number, and on success
     * writes the recognized name, number and dates into the form, replacing anything typed there.
     */
    private void initCodeInfo(){
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "验证中...", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        Map<String,String> data = new HashMap<>();
        data.put("merchant_no",(String) PrefUtils.get("merchant_no",""));
        data.put("frontUrl",idcard_front_url);
        data.put("backUrl",idcard_back_url);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().identityAuth(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
             @Override
             public Unit invoke(BaseResponse baseResponse) {
                  InfoCardResponse infoCardResponse = (InfoCardResponse) baseResponse;
                  if(infoCardResponse.getResponse_code().equals("00")){
                      // Both outer branches close the dialog before showing their result.
                      SYSDiaLogUtils.dismissProgress();
                      if(infoCardResponse.getBody().getResp_code().equals("00")){
                          binding.authName.setText(infoCardResponse.getBody().getData().getName());
                          binding.authNo.setText(infoCardResponse.getBody().getData().getCode());
                          // The recognized dates go into the same fields the date pickers set, so
                          // submitCertification's date checks pass without using the pickers.
                          start_valid_date = infoCardResponse.getBody().getData().getIssueDate();
                          end_valid_date = infoCardResponse.getBody().getData().getExpiryDate();
                          binding.authCardSatrtData.setText(infoCardResponse.getBody().getData().getIssueDate());
                          binding.authCardEndData.setText(infoCardResponse.getBody().getData().getExpiryDate());
                      }else {
                          showTip(infoCardResponse.getBody().getResp_message());
                      }

                  }else {
                      SYSDiaLogUtils.dismissProgress();
                    showTip(infoCardResponse.getMessage());
                  }
                 return null;
             }
         });
    }


    @Override
    void initTile() {
        // Sets the bar title, and the back button just finishes, dropping any unsent input.
        binding.titleBar.title.setText("实名认证");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
