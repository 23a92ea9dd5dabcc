/*
 * Shows the merchant's first bank card and, when opened to pick a card, returns that card to the
 * caller. Each onResume clears moreList and fetches the card list again by merchant_no. The fetch
 * callback fills moreList and id, and the click handlers read them later. The "type" string extra
 * decides what a tap on the card does: "chose" and "choseBK" return the card as the activity
 * result, and any other value does nothing. The add and update buttons open AddBankActivity with
 * int type 1 or 2, and update also passes id.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.response.MyBankResponse;
import com.cn.prinelia.databinding.ActivityBankListBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankListActivity extends BaseActivity<ActivityBankListBinding> {

    private Context context;
    /**
     * Bank card id of the first card from the last successful fetch; stays 0 until a fetch returns
     * at least one card.
     */
    private int id;
    /**
     * Defaults to an empty string, so with no "type" extra neither branch of the card click
     * matches and the tap does nothing.
     */
    private String type = "";
    /**
     * Cards from the most recent fetch; only index 0 is shown and returned.
     */
    private List<MyBankResponse.BodyBean.DataBean> moreList = new ArrayList<>();

    @Override
    void initTile() {
        binding.titleBar.title.setText("我的银行卡");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_bank_list);
        context = this;

        if (getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
        }

        binding.layChoseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("chose")){
                    // Empty until the fetch callback runs, or when the merchant has no card, so a
                    // tap in either state is ignored.
                    if (moreList.size() > 0) {
                        // The intent is only a result carrier for setResult; DepositActivity is
                        // not started here.
                        Intent intent = new Intent(context, DepositActivity.class);
                        intent.putExtra("bean", moreList.get(0));
                        // The card travels under the "bean" key, so the caller must read that key.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }else if (type.equals("choseBK")){
                    if (moreList.size() > 0){
                        Intent intent = new Intent(context, DiatelyPayActivity.class);
                        intent.putExtra("bean", moreList.get(0));
                        setResult(RESULT_OK, intent);
                        finish();

                    }
                }
            }
        });

        binding.addBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    startActivity(new Intent(context, AddBankActivity.class)
                            .putExtra("type", 1));
            }
        });

        binding.updateBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id is whatever the last fetch stored, or 0 if no card has loaded yet.
                startActivity(new Intent(context,AddBankActivity.class)
                        .putExtra("type",2)
                        .putExtra("id",id));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means returning from AddBankActivity shows the added or
        // updated card.
        initView();
    }

    private void initView() {
        // Clearing first stops cards from piling up across resumes; the list stays empty until the
        // response arrives.
        if (moreList.size() > 0){
            moreList.clear();
        }
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().bankCard(TokenEncryTools.commonData(data)), baseResponse -> {
            MyBankResponse myBankResponse = (MyBankResponse) baseResponse;
            // Success needs both the outer response_code and the body resp_code to be "00"; an
            // outer failure shows nothing, an inner one shows the body message.
            if (myBankResponse.getResponse_code().equals("00")) {
                if (myBankResponse.getBody().getResp_code().equals("00")) {
                    if (myBankResponse.getBody().getData().size() > 0) {
                        moreList.addAll(myBankResponse.getBody().getData());
                        binding.dataNullLay.setVisibility(View.GONE);

                        id = moreList.get(0).getBank_card_id();
                        binding.simBank.setImageURI(moreList.get(0).getBank_card_url());
                        binding.bankName.setText(moreList.get(0).getBank_card_name());
                        binding.bankCard.setText(Constants.replaceBank(moreList.get(0).getBank_card_no()));

                        // Category "c" is labelled credit card; any other value, including an
                        // unknown one, is labelled savings card.
                        if (moreList.get(0).getBank_card_category().equals("c")){
                            binding.bankType.setText("信用卡");
                        }else{
                            binding.bankType.setText("储蓄卡");
                        }


                    } else {
                        // With an empty list only the empty-state layout is shown; card views keep
                        // whatever an earlier fetch set.
                        binding.dataNullLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    showTip(myBankResponse.getBody().getResp_message());
                }
            }
            return null;
        });
    }
}
