/*
 * Shows the merchant's past earnings: on creation it sends the stored merchant_no through
 * TokenEncryTools.commonData to the myHisMprofit request and fills hisEarnList with the returned
 * items in a vertical list.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.HisEarnListAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.HisEarningResponse;
import com.cn.prinelia.databinding.ActivityHisEarnIngBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 历史收益
 */
public class HisEarnIngActivity extends BaseActivity<ActivityHisEarnIngBinding> {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_his_earn_ing);
        context = this;
        initView();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.titleBar.title.setText("历史收益");

    }

    private void initView() {
        Map<String, String> data = new HashMap<>();
        // The merchant number is read from PrefUtils each time the screen is created and cast to
        // String.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().myHisMprofit(
                TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // Results are shown only when both the outer response_code and the body's
                // resp_code equal "00". A body failure shows its message, and an outer failure
                // leaves the list unset with no tip.
                final HisEarningResponse hisEarningResponse = (HisEarningResponse) baseResponse;
                if (hisEarningResponse.getResponse_code().equals("00")) {
                    if (hisEarningResponse.getBody().getResp_code().equals("00")) {
                        // Only the first item is flagged with isChose "1", and this happens before
                        // the adapter is built, so the adapter receives the flag with the data.
                        // The isEmpty check keeps get(0) from throwing; an empty list still gets
                        // an adapter.
                        if (!hisEarningResponse.getBody().getData().isEmpty()) {
                            hisEarningResponse.getBody().getData().get(0).setIsChose("1");
                        }
                        // The layout manager and adapter are attached inside the callback, so the
                        // list stays blank until a successful response arrives.
                        binding.hisEarnList.setLayoutManager(new LinearLayoutManager(context));
                        binding.hisEarnList.setAdapter(new HisEarnListAdapter(context, hisEarningResponse.getBody().getData()));
                    } else {
                        showTip(hisEarningResponse.getBody().getResp_message());
                    }

                }
                return null;
            }
        });
    }
}
