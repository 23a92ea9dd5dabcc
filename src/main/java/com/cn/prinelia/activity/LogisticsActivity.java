/*
 * Shows the logistics details of one order. It sends a request made of the stored merchant_no and
 * the "no" intent extra through TokenEncryTools.commonData. When both the response and body codes
 * are "00", it fills the carrier name and tracking number and feeds the record list to a
 * LogisticsAdapter in a vertical list. A copy button places the last received tracking number on
 * the clipboard.
 */
package com.cn.prinelia.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.LogisticsAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.LogisticsRersponse;
import com.cn.prinelia.databinding.ActivityLogisticsBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LogisticsActivity extends BaseActivity<ActivityLogisticsBinding> {

    private Context mContext;
    /**
     * Set only on a successful response. Copying earlier puts the empty string on the clipboard.
     */
    private String logNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_logistics);

        mContext = this;

        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        // getStringExtra returns null when the caller did not pass "no", and the null is put into
        // the map as is.
        data.put("order_id", getIntent().getStringExtra("no"));

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().logisticsDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                LogisticsRersponse logisticsRersponse = (LogisticsRersponse) baseResponse;
                // A non-"00" outer code ends silently. Only a body-level failure shows its
                // resp_message.
                if (logisticsRersponse.getResponse_code().equals("00")) {
                    if (logisticsRersponse.getBody().getResp_code().equals("00")) {
                        binding.logName.setText(logisticsRersponse.getBody().getData().getLogistics_name());
                        logNo = logisticsRersponse.getBody().getData().getLogistics_no();
                        binding.logNo.setText(logisticsRersponse.getBody().getData().getLogistics_no());

                        // The layout manager and adapter are attached only on success, so the list
                        // stays empty in every other case.
                        binding.recyclerLog.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.recyclerLog.setAdapter(new LogisticsAdapter(mContext, logisticsRersponse.getBody().getData().getList()));
                    } else {
                        showTip(logisticsRersponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });

        binding.logFz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "Label" is only the clip's description. The copied text is whatever logNo holds
                // at the moment of the tap.
                ClipData mClipData = ClipData.newPlainText("Label", logNo);
                cm.setPrimaryClip(mClipData);
                showTip("复制成功！");
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("查看物流");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
