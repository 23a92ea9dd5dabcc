/*
 * Lists the transactions of one terminal and opens a detail screen for a chosen row. onCreate
 * reads the register number and a numeric terminal type from the Intent, turning "1" into "MPOS"
 * and "2" into "POS". initView sends the stored merchant number, the register number and the
 * mapped type through TokenEncryTools.commonData to the tranData endpoint. The callback fills the
 * list only when both result codes are "00", and shows an empty-state image when no rows come
 * back. A row tap forwards its day and trade_id, plus the same register number and mapped type, to
 * TransactionDetailsActivity.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.TrantAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.HisEarningResponse;
import com.cn.prinelia.databinding.ActivityTransactionBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TransactionActivity extends BaseActivity<ActivityTransactionBinding> {
    private Context context;
    /**
     * Read once from the Intent and used twice: in the list request and in the extras passed to
     * the detail screen.
     */
    private String register_no;
    /**
     * Holds the text form "MPOS" or "POS". It stays null when the term_type extra is any value
     * other than "1" or "2".
     */
    private String term_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_transaction);
        context = this;
        register_no = getIntent().getStringExtra("register_no");
        // Maps the numeric extra to a label, for example "2" gives "POS". The mapped label, not
        // the digit, is what both the request and the detail screen receive.
        if (getIntent().getStringExtra("term_type").equals("1")) {
            term_type = "MPOS";
        } else if (getIntent().getStringExtra("term_type").equals("2")) {
            term_type = "POS";
        }
        initView();
    }

    private void initView() {
        Map<String, String> data = new HashMap<>();
        // The merchant number comes from preferences, with an empty string when none is stored.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        data.put("register_no", register_no);
        data.put("term_type", term_type);
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().tranData(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                final HisEarningResponse hisEarningResponse = (HisEarningResponse) baseResponse;
                // The data is used only when the outer response_code and the body resp_code both
                // equal "00". A body failure shows the server's resp_message, and an outer failure
                // shows a fixed tip.
                if (hisEarningResponse.getResponse_code().equals("00")) {
                    if (hisEarningResponse.getBody().getResp_code().equals("00")) {
                        // The layout manager and adapter are set only when at least one row
                        // exists. With zero rows the RecyclerView is hidden and nullImg is shown
                        // in its place.
                        if (hisEarningResponse.getBody().getData().size() > 0) {
                            binding.allTran.setLayoutManager(new LinearLayoutManager(context));
                            binding.allTran.setAdapter(new TrantAdapter(context, hisEarningResponse.getBody().getData(), new TrantAdapter.SetChoseDetails() {
                                @Override
                                public void onclick(String day, String trade_id) {
                                    // Passes the already-mapped term_type, so the detail screen
                                    // gets "MPOS" or "POS" rather than "1" or "2".
                                    startActivity(new Intent(context, TransactionDetailsActivity.class)
                                            .putExtra("day", day)
                                            .putExtra("register_no", register_no)
                                            .putExtra("trade_id", trade_id)
                                            .putExtra("term_type", term_type));
                                }
                            }));
                        } else {
                            binding.nullImg.setVisibility(View.VISIBLE);
                            binding.allTran.setVisibility(View.GONE);
                        }
                    } else {
                        showTip(hisEarningResponse.getBody().getResp_message());
                    }
                } else {
                    showTip("服务器奔溃");
                }
                // Function1 must return Unit, and returning null satisfies the Java signature.
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("交易记录");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
