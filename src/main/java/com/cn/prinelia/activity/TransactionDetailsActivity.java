/*
 * Loads and lists the detail records of one transaction. onCreate copies register_no, term_type,
 * day and trade_id from the Intent, which TransactionActivity fills in with these same keys.
 * initView sends them with the stored merchant number through TokenEncryTools.commonData to the
 * tranDetails endpoint. The response is accepted only when both response_code and the body
 * resp_code are "00", and its data list then goes straight into a TrantDetailsAdapter.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.TrantDetailsAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TranDetailsResponse;
import com.cn.prinelia.databinding.ActivityTransactionDetailsBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TransactionDetailsActivity extends BaseActivity<ActivityTransactionDetailsBinding> {
    private Context context;
    private String register_no;
    private String term_type;
    private String day;
    private String trade_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_transaction_details);
        context = this;
        register_no = getIntent().getStringExtra("register_no");
        // When launched from TransactionActivity, this already holds "MPOS" or "POS", so it is
        // sent on unchanged.
        term_type = getIntent().getStringExtra("term_type");
        day = getIntent().getStringExtra("day");
        // day and trade_id identify the tapped row of the list screen, and both are forwarded in
        // the request.
        trade_id = getIntent().getStringExtra("trade_id");
        initView();
    }

    private void initView() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("register_no", register_no);
        data.put("term_type", term_type);
        data.put("trade_id", trade_id);
        data.put("day", day);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().tranDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                final TranDetailsResponse tranDetailsResponse = (TranDetailsResponse) baseResponse;
                if (tranDetailsResponse.getResponse_code().equals("00")) {
                    // Unlike the list screen, there is no branch for empty data: an empty list
                    // simply gives an empty RecyclerView. A body failure shows resp_message, and
                    // an outer failure shows a fixed tip.
                    if (tranDetailsResponse.getBody().getResp_code().equals("00")) {
                        binding.allTranDetails.setLayoutManager(new LinearLayoutManager(context));
                        binding.allTranDetails.setAdapter(new TrantDetailsAdapter(context, tranDetailsResponse.getBody().getData()));
                    } else {
                        showTip(tranDetailsResponse.getBody().getResp_message());
                    }
                } else {
                    showTip("服务器奔溃");
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("交易明细");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
