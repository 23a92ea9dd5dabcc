/*
 * Offline-transfer checkout for one item. It lists the transfer accounts returned by trans, keeps
 * the chosen account's id in transId, and submits posShopping with the goods id and address id
 * from the launching Intent. The adapter shares moreList with this activity and reports taps
 * through the Chose callback, so the list is changed in place and then followed by
 * notifyDataSetChanged. A successful submit posts RxBus event 3, opens PayResultActivity and
 * closes this screen.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.OffDataAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.api.bean.response.TransRersponse;
import com.cn.prinelia.databinding.ActivityOfflinePayBinding;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 线下支付：shows the transfer bank accounts, lets the user pick the one paid into, and submits
 * the shop order with pay_type 1.
 */
public class OfflinePayActivity extends BaseActivity<ActivityOfflinePayBinding> {
    private Context context;
    /**
     * This is the same list instance the adapter renders. It is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the current accounts.
     */
    private List<TransRersponse.BodyBean.DataBean> moreList = new ArrayList<>();
    private OffDataAdapter adapter;
    //商品id与收货地址id
    private String id = "";
    private String addressId = "";
    //选中的转账账户id
    private String transId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_offline_pay);
        context = this;
        id = getIntent().getStringExtra("id");
        addressId = getIntent().getStringExtra("addressId");
        // A tap in the adapter overwrites transId with that account's int id as a string,
        // replacing any default chosen in initData.
        adapter = new OffDataAdapter(context, moreList, new OffDataAdapter.ChoseBank() {
            @Override
            public void Chose(int id) {
                transId = "" + id;
            }
        });
        binding.offRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.offRecycler.setAdapter(adapter);
        binding.offSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        initData();
    }

    //转账银行信息
    private void initData() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().trans(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TransRersponse response = (TransRersponse) baseResponse;
                if (response.getResponse_code().equals("00")) {
                    if (response.getBody().getResp_code().equals("00")) {
                        // Clearing first keeps a repeated load from duplicating accounts, and a
                        // null data list leaves the list empty.
                        moreList.clear();
                        if (response.getBody().getData() != null) {
                            moreList.addAll(response.getBody().getData());
                        }
                        // The account the server marks as default starts out chosen.
                        for (int i = 0; i < moreList.size(); i++) {
                            // If several accounts are flagged as default, the last one in list
                            // order wins; if none is, transId keeps its earlier value, which is
                            // empty at first.
                            if (moreList.get(i).getIs_default() == 1) {
                                transId = "" + moreList.get(i).getId();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else showTip(response.getBody().getResp_message());
                } else showTip(response.getMessage());
                return null;
            }
        });
    }

    //提交订单
    private void submit() {
        // transId stays empty until initData finds a default account or the user taps one, so a
        // submit before either is refused.
        if (TextUtils.isEmpty(transId)) {
            showTip("请选择转账账户");
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
            data.put("pos_shopping_id", id);
            // One item of the goods per order; the goods' own sp_num is the pack size.
            data.put("sp_num", "1");
            data.put("collect_id", addressId);
            data.put("transfer_id", transId);
            data.put("pay_type", "1");
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().posShopping(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestResponse response = (TestResponse) baseResponse;
                    if (response.getResponse_code().equals("00")) {
                        if (response.getBody().getResp_code().equals("00")) {
                            showTip("提交成功");
                            // Event type 3 goes to any RxBus listener; AddPOSActivity reacts only
                            // to type 4.
                            RxBus.getDefault().post(new EventType().setType(3));
                            // The result screen is started before finish so that going back from
                            // it does not return to this payment form.
                            startActivity(new Intent(context, PayResultActivity.class));
                            finish();
                        } else showTip(response.getBody().getResp_message());
                    } else showTip(response.getMessage());
                    return null;
                }
            });
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("线下支付");
    }
}
