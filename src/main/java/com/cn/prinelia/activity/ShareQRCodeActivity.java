/*
 * Shows a QR code for a registration link, built from a base URL plus the stored merchant_no, with
 * the stored contact name and phone beneath it. initView builds the link once. The save button
 * stores a screenshot of the whole screen, and the share button passes the same link to the share
 * helper. The share SDK is given the activity's saved state, results and destroy event; its auth
 * listener ignores every callback.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.response.ShareResponse;
import com.cn.prinelia.databinding.ActivityShareQrcodeBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.tools.CodeUtils;
import com.cn.prinelia.tools.ScreenShot;
import com.cn.prinelia.tools.UtilsUmeng;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareQRCodeActivity extends BaseActivity<ActivityShareQrcodeBinding> {
    private Context context;
    private Bitmap bitmap;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_share_qrcode);
        context = this;
        initView();
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, umAuthListener);

    }

    private void initView() {
        // A missing or empty url extra falls back to the default registration page. In both cases
        // merchant_no is appended directly to the end of the url.
        url =getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url))
            url = AppRequest.INSTANCE.getACCOUNTURLH5() + "register.html?merchant_no=";
        // The bitmap is built once here and kept; it is not rebuilt if the stored merchant_no
        // changes later.
        bitmap = CodeUtils.createQRCode(url + (String) PrefUtils.get("merchant_no", ""), 400);
        binding.shCode.setImageBitmap(bitmap);
        binding.shName.setText((String) PrefUtils.get("contacts", ""));
        binding.shPhone.setText((String) PrefUtils.get("phone", ""));
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    void initTile() {
        binding.shBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.shSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The screenshot captures the whole activity, so the saved image includes the
                    // name and phone around the code. Any exception shows the failure tip instead
                    // of crashing.
                    ScreenShot.onSaveBitmap(ScreenShot.takeScreenShot(ShareQRCodeActivity.this), context);
                    showTip("已保存至相册");
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip("保存失败");
                }
            }
        });
        binding.shShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareResponse.DataBean appShareResponse = new ShareResponse.DataBean();
                appShareResponse.setNews_remark("自由创业.分享成功");
                appShareResponse.setTitle((String) PrefUtils.get("contacts", "") + "邀请你加入银合联盟");
                // Same link as the QR code, rebuilt from the stored merchant_no at click time.
                appShareResponse.setUrl(url + (String) PrefUtils.get("merchant_no", ""));
                ShareResponse mShareResponse = new ShareResponse();
                mShareResponse.setData(appShareResponse);
                try {
                    UtilsUmeng.share(ShareQRCodeActivity.this, mShareResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on after super so the share SDK receives the results of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
