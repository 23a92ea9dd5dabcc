/*
 * Loads one registered merchant's details on behalf of the signed-in merchant and binds the
 * returned data object straight into the layout. initData runs once from onCreate after
 * initBinding, so the binding already exists when the reply arrives.
 */
package com.cn.prinelia.activity;

import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.MerDetailsResponse;
import com.cn.prinelia.databinding.ActivityMerRegisterDetailsBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 商户维护详情：one registered merchant's trade and activation figures, keyed by the
 * "register_no" extra.
 */
public class MerRegisterDetailsActivity extends BaseActivity<ActivityMerRegisterDetailsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_mer_register_details);
        initData();
    }

    /**
     * The request pairs the stored merchant_no, which is empty if none is saved, with the
     * "register_no" extra.
     */
    private void initData() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("register_no", getIntent().getStringExtra("register_no"));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().maintainMerDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                MerDetailsResponse response = (MerDetailsResponse) baseResponse;
                // Both the outer response_code and the body's resp_code must be "00" before
                // anything is bound. Otherwise the matching message is toasted and the layout gets
                // no data.
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        binding.setData(response.getBody().getData());
                    } else showTip(response.getBody().getResp_message());
                } else showTip(response.getMessage());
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
        binding.titleBar.title.setText("商户详情");
    }
}
