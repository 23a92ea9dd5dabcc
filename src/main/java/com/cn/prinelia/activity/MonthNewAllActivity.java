/*
 * Shows one month's figures for a given merchant: fwsCount, merCount, merLevelCount and the
 * monthly fenrun amount. Both the merchant number and the month come from the launching Intent and
 * are sent with newAschListMonth; the month is also shown in the title bar's menu slot.
 */
package com.cn.prinelia.activity;

import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AechDayReponse;
import com.cn.prinelia.databinding.ActivityMonthNewAllBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 当月新增：the new allies and merchants of one month ("time" extra, yyyyMM) for the
 * "merchant_no" extra.
 */
public class MonthNewAllActivity extends BaseActivity<ActivityMonthNewAllBinding> {
    private String merchant_no = "";
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_month_new_all);
        // Both extras replace the empty defaults, and the time string is shown unchanged, so the
        // menu reads exactly what the caller passed.
        merchant_no = getIntent().getStringExtra("merchant_no");
        time = getIntent().getStringExtra("time");
        binding.titleBar.menu.setVisibility(View.VISIBLE);
        binding.titleBar.menu.setText(time);
        initData();
    }

    private void initData() {
        Map<String, String> data = new HashMap<>();
        // Uses the merchant_no passed in by the caller rather than the one stored in preferences.
        data.put("merchant_no", merchant_no);
        data.put("month", time);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().newAschListMonth(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse aechDayReponse = (AechDayReponse) baseResponse;
                if (aechDayReponse.getResponse_code().equals("00")) {
                    if (aechDayReponse.getBody().getResp_code().equals("00")) {
                        // The four fields are written only when both codes are "00". Otherwise
                        // they keep their layout text and a tip shows the outer or body message.
                        binding.monthFwsCount.setText(aechDayReponse.getBody().getData().getFwsCount());
                        binding.monthMerCount.setText(aechDayReponse.getBody().getData().getMerCount());
                        binding.monthMerLevelCount.setText(aechDayReponse.getBody().getData().getMerLevelCount());
                        binding.monthFenrun.setText(aechDayReponse.getBody().getData().getMonthFenrunAmt());
                    } else showTip(aechDayReponse.getBody().getResp_message());
                } else showTip(aechDayReponse.getMessage());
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
        binding.titleBar.title.setText("当月新增");
    }
}
