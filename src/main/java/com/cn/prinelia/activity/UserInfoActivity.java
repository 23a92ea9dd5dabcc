/*
 * Shows the merchant's profile and lets the user replace the avatar. initView loads profile data
 * for the stored merchant number, binds it to the layout, and opens QRCodeActivity from layZx.
 * Tapping the avatar offers a camera or album option; each result is handed to a crop step whose
 * output Uri is kept in uriPathCr. The crop result uploads that file, shows the returned URL,
 * stores it in preferences and reports it to upIcon. The Uris are saved with the instance state so
 * this chain survives a recreation.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.api.bean.response.UserInfoResponse;
import com.cn.prinelia.databinding.ActivityUserInfoBinding;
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

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    private Context context;
    /**
     * URL returned by the portrait upload. It starts empty and is sent as head_url by initIcon, so
     * it must be set before initIcon runs.
     */
    private String headUrl = "";
    /**
     * uriPath holds the camera output until its result returns; uriPathCr holds the crop output
     * read at 1033. Both are kept across a recreation.
     */
    private Uri uriPath, uriPathCr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera or crop screen may have outlived this screen: their Uris come back.
            uriPath = savedInstanceState.getParcelable("uriPath");
            uriPathCr = savedInstanceState.getParcelable("uriPathCr");
        }
        initBinding(R.layout.activity_user_info);
        context = this;
        initView();
    }

    private void initView() {
        binding.layZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, QRCodeActivity.class));
            }
        });
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().userInfo(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                final UserInfoResponse userInfoResponse = (UserInfoResponse) baseResponse;
                // Only an outer "00" leads to any feedback; an outer failure shows nothing here.
                // On success the portrait URL goes to the image view and the whole data object to
                // the layout binding.
                if (userInfoResponse.getResponse_code().equals("00")) {
                    if (userInfoResponse.getBody().getResp_code().equals("00")) {
                        binding.iconUs.setImageURI(userInfoResponse.getBody().getData().getApp_head_portrait());
                        binding.setInfo(userInfoResponse.getBody().getData());
                    } else {
                        showTip(userInfoResponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
        binding.iconUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgDialog();
            }
        });
    }

    //选择照片设置头像
    private void ImgDialog() {
        // Both options act only when Constants.isImg returns true for this context; otherwise the
        // tap does nothing further.
        MyBottomSheetDialog headerImgDialog = new MyBottomSheetDialog(context);
        headerImgDialog.build().setFirstItem("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isImg(context)) {
                    // Keeps the Uri that takePhoto returns, because the result under code 1011
                    // reads uriPath rather than the returned Intent.
                    uriPath = PhotoTools.takePhoto(UserInfoActivity.this);
                }
            }
        }).setSecondItem("从手机相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isImg(context)) {
                    // No Uri is kept for this option, unlike the camera option.
                    PhotoTools.getImageFromAlbum(UserInfoActivity.this);
                }
            }
        }).show();
    }

    private void initIcon() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        // headUrl must already hold the upload result, which uplodeImg sets just before calling
        // this.
        data.put("head_url", headUrl);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().upIcon(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                final TestResponse testResponse = (TestResponse) baseResponse;
                // As with the profile load, an outer failure shows no tip.
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        showTip("上传头像成功！");
                    } else {
                        showTip(testResponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
    }

    /**
     * The steps run in a fixed order: upload to get headUrl, show it, save it under head_url in
     * preferences, then call initIcon, which reads headUrl. If uploadPortrait throws, none of the
     * later steps run.
     */
    private void uplodeImg(final String path) {
        headUrl = OSSClientUtil.uploadPortrait(path);
        binding.iconUs.setImageURI(headUrl);
        PrefUtils.put("head_url", headUrl);
        initIcon();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uriPath", uriPath);
        outState.putParcelable("uriPathCr", uriPathCr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result carries its image Uri in the returned Intent. The Uri goes to crop, and the
        // crop output Uri replaces uriPathCr.
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            uriPathCr = PhotoTools.startPhoneZoom(uri, this);
        }
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // Relies on uriPath kept from takePhoto, and across a recreation by
            // onSaveInstanceState.
            uriPathCr = PhotoTools.startPhoneZoom(uriPath, this);
        }
        // The crop output path is resolved from uriPathCr through GetPathVideo.getPath. A bitmap
        // is decoded from it, sampled within 800 by 800, before the upload.
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, uriPathCr), 800, 800);
            try {
                uplodeImg(GetPathVideo.getPath(this, uriPathCr));
                PhotoTools.DeleteImage("file://" + GetPathVideo.getPath(this, uriPathCr), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("个人中心");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
