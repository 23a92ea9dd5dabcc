/*
 * Shows one statistics breakdown for a merchant, chosen by the "type" intent extra. onCreate reads
 * "merchant_no" and "time", sets the title, and calls one query method. Each query puts
 * merchant_no and time into a map, passes it through TokenEncryTools.commonData, and sends it to
 * its endpoint through ApiUtill. The callback casts the reply to AechDayReponse and, when both
 * response codes are "00", fills labelled rows in the shared binding. Day queries send time under
 * "day" and month queries send it under "month".
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AechDayReponse;
import com.cn.prinelia.databinding.ActivityPreMerInfoBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every query writes into the same key/value rows (kay1/key2/kay3/key4/key5 with value1–value5,
 * wrapped by layPre1–layPre5), so one layout serves every breakdown.
 */
public class PreMerInfoActivity extends BaseActivity<ActivityPreMerInfoBinding> {
    private Context mContext;
    /**
     * Stays "" unless a recognised type is given; holds the caller's day for types 1–3 and month
     * for types 4 and 5.
     */
    private String time="";
    /**
     * Sent unchanged as the "merchant_no" parameter of every request.
     */
    private String merchant_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches binding, since the title and every callback write
        // through it.
        initBinding(R.layout.activity_pre_mer_info);
        mContext=this;
        merchant_no=getIntent().getStringExtra("merchant_no");
        // Precondition: the intent must carry a "type" extra, because equals is called on it
        // directly. The values are distinct strings, so at most one branch runs. Example: type "2"
        // sets the title 商户总数, copies "time", and calls dayMerCount. Any other value sends no
        // request.
        if (getIntent().getStringExtra("type").equals("1")){
            binding.titleBar.title.setText("服务商总数");
            time=getIntent().getStringExtra("time");
            dayFwsCount();
        }
        if (getIntent().getStringExtra("type").equals("2")){
            binding.titleBar.title.setText("商户总数");
            time=getIntent().getStringExtra("time");
            dayMerCount();
        }
        if (getIntent().getStringExtra("type").equals("3")){
            binding.titleBar.title.setText("当日总交易额");
            time=getIntent().getStringExtra("time");
            dayAmount();
        }
        if (getIntent().getStringExtra("type").equals("4")){
            binding.titleBar.title.setText("服务商总数");
            time=getIntent().getStringExtra("time");
            monthFwsCount();
        }
        if (getIntent().getStringExtra("type").equals("5")){
            binding.titleBar.title.setText("商户总数");
            time=getIntent().getStringExtra("time");
            monthMerCount();
        }

    }
    /**
     * Fills two rows with the counts for the 直营 and 非直营 teams for the day in time.
     */
    private void dayFwsCount(){//服务商数量直营和非直营
        Map<String, String> data = new HashMap<>();//业务参数请由token加密传输
        data.put("merchant_no", merchant_no);//商户号
        data.put("day", time);//日期
        // The map is handed to commonData, and the endpoint gets that result, not the map. getApi
        // then calls the function below with the reply.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().merTotal(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // All five endpoints are read as AechDayReponse, so its data object has getters
                // for every breakdown; each callback reads only the ones for its rows.
                AechDayReponse bean= (AechDayReponse) baseResponse;
                // Two levels of status: the outer response_code, then body.resp_code. If the outer
                // code is not "00", nothing is shown and no tip appears.
                if (bean.getResponse_code().equals("00")){
                    if (bean.getBody().getResp_code().equals("00")){
                        binding.layPre1.setVisibility(View.VISIBLE);
                        binding.layPre2.setVisibility(View.VISIBLE);
                        binding.kay1.setText("直营团队");
                        binding.key2.setText("非直营团队");

                        binding.value1.setText(bean.getBody().getData().getZyCount());
                        binding.value2.setText(bean.getBody().getData().getFzyCount());
                    }else{
                        // Only a body-level failure reaches the user, through the server's
                        // resp_message.
                        showTip(bean.getBody().getResp_message());
                    }
                }
                // A Java implementation of a Kotlin function that returns Unit must still return
                // something; null is returned here.
                return null;
            }
        });

    }
    /**
     * Fills four rows with the day's MPOS and 大POS merchant counts, each split into 直营 and 非直营.
     */
    private void dayMerCount(){//商户数量直营和非直营
        Map<String, String> data = new HashMap<>();//业务参数请由token加密传输
        data.put("merchant_no", merchant_no);//商户号
        data.put("day", time);//日期
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().registerMerTotal(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse bean= (AechDayReponse) baseResponse;
                if (bean.getResponse_code().equals("00")){
                    if (bean.getBody().getResp_code().equals("00")){
                        binding.layPre1.setVisibility(View.VISIBLE);
                        binding.layPre2.setVisibility(View.VISIBLE);
                        binding.layPre3.setVisibility(View.VISIBLE);
                        binding.layPre4.setVisibility(View.VISIBLE);

                        binding.kay1.setText("直营MPOS商户数");
                        binding.key2.setText("直营大POS商户数");
                        binding.kay3.setText("非直营MPOS商户数");
                        binding.key4.setText("非直营大POS商户数");

                        binding.value1.setText(bean.getBody().getData().getZyMposCount());
                        binding.value2.setText(bean.getBody().getData().getZyDposCount());
                        // The rows labelled 非直营 are filled from the getFwsMposCount and
                        // getFwsDposCount getters.
                        binding.value3.setText(bean.getBody().getData().getFwsMposCount());
                        binding.value4.setText(bean.getBody().getData().getFwsDposCount());
                    }else{
                        showTip(bean.getBody().getResp_message());
                    }
                }
                return null;
            }
        });

    }
    /**
     * Same four-row layout as dayMerCount, but filled with the day's transaction amounts from the
     * Amt getters.
     */
    private void dayAmount(){//当日交易额
        Map<String, String> data = new HashMap<>();//业务参数请由token加密传输
        data.put("merchant_no", merchant_no);//商户号
        data.put("day", time);//日期
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().dayMerTotal(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse bean= (AechDayReponse) baseResponse;
                if (bean.getResponse_code().equals("00")){
                    if (bean.getBody().getResp_code().equals("00")){
                        binding.layPre1.setVisibility(View.VISIBLE);
                        binding.layPre2.setVisibility(View.VISIBLE);
                        binding.layPre3.setVisibility(View.VISIBLE);
                        binding.layPre4.setVisibility(View.VISIBLE);

                        binding.kay1.setText("当日直营MPOS总交易额");
                        binding.key2.setText("当日直营大POS总交易额");
                        binding.kay3.setText("当日非直营MPOS总交易额");
                        binding.key4.setText("当日非直营大POS总交易额");

                        binding.value1.setText(bean.getBody().getData().getZyMposAmt());
                        binding.value2.setText(bean.getBody().getData().getZyDposAmt());
                        binding.value3.setText(bean.getBody().getData().getFzyMposAmt());
                        binding.value4.setText(bean.getBody().getData().getFzyDposAmt());
                    }else{
                        showTip(bean.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
    }
    /**
     * Monthly amounts over five rows, with a 二维码 row added for 直营大POS. No type branch in onCreate
     * dispatches to it.
     */
    private void monthAmount(){//月交易金额
        Map<String, String> data = new HashMap<>();//业务参数请由token加密传输
        data.put("merchant_no", merchant_no);//商户号
        data.put("month", time);//月份
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().monthMerTotal(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse bean= (AechDayReponse) baseResponse;
                if (bean.getResponse_code().equals("00")){
                    if (bean.getBody().getResp_code().equals("00")){
                        binding.layPre1.setVisibility(View.VISIBLE);
                        binding.layPre2.setVisibility(View.VISIBLE);
                        binding.layPre3.setVisibility(View.VISIBLE);
                        binding.layPre4.setVisibility(View.VISIBLE);
                        // The fifth row is used only here; no other query makes layPre5 visible.
                        binding.layPre5.setVisibility(View.VISIBLE);

                        binding.kay1.setText("直营MPOS");
                        binding.key2.setText("直营大POS（贷）");
                        binding.kay3.setText("直营大POS二维码（贷）");
                        binding.key4.setText("非直营MPOS");
                        binding.key5.setText("非直营大POS（贷）");

                        binding.value1.setText(bean.getBody().getData().getZyMposAmt());
                        binding.value2.setText(bean.getBody().getData().getZyDposAmt());
                        // getZyDposQrAmt supplies the 二维码 amount, which is not among the four day
                        // amounts.
                        binding.value3.setText(bean.getBody().getData().getZyDposQrAmt());
                        binding.value4.setText(bean.getBody().getData().getFzyMposAmt());
                        binding.value5.setText(bean.getBody().getData().getFzyDposAmt());
                    }else{
                        showTip(bean.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
    }

    /**
     * Monthly version of dayFwsCount, sent with the "month" key to the merTotalMonth endpoint.
     */
    private void monthFwsCount(){//服务商数量直营和非直营
        Map<String, String> data = new HashMap<>();//业务参数请由token加密传输
        data.put("merchant_no", merchant_no);//商户号
        data.put("month", time);//月份
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().merTotalMonth(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse bean= (AechDayReponse) baseResponse;
                // Same two-level status check and two-row result as dayFwsCount; only the endpoint
                // and the "month" key differ.
                if (bean.getResponse_code().equals("00")){
                    if (bean.getBody().getResp_code().equals("00")){
                        binding.layPre1.setVisibility(View.VISIBLE);
                        binding.layPre2.setVisibility(View.VISIBLE);
                        binding.kay1.setText("直营团队");
                        binding.key2.setText("非直营团队");

                        binding.value1.setText(bean.getBody().getData().getZyCount());
                        binding.value2.setText(bean.getBody().getData().getFzyCount());
                    }else{
                        showTip(bean.getBody().getResp_message());
                    }
                }
                return null;
            }
        });

    }
    /**
     * Monthly version of dayMerCount, sent with the "month" key to the registerMerTotalMonth
     * endpoint.
     */
    private void monthMerCount(){//商户数量直营和非直营
        Map<String, String> data = new HashMap<>();//业务参数请由token加密传输
        data.put("merchant_no", merchant_no);//商户号
        data.put("month", time);//月份
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().registerMerTotalMonth(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AechDayReponse bean= (AechDayReponse) baseResponse;
                if (bean.getResponse_code().equals("00")){
                    if (bean.getBody().getResp_code().equals("00")){
                        binding.layPre1.setVisibility(View.VISIBLE);
                        binding.layPre2.setVisibility(View.VISIBLE);
                        binding.layPre3.setVisibility(View.VISIBLE);
                        binding.layPre4.setVisibility(View.VISIBLE);

                        binding.kay1.setText("直营MPOS商户数");
                        binding.key2.setText("直营大POS商户数");
                        binding.kay3.setText("非直营MPOS商户数");
                        binding.key4.setText("非直营大POS商户数");

                        // Same getter mapping as the day version, so the 非直营 rows again come from
                        // the Fws getters.
                        binding.value1.setText(bean.getBody().getData().getZyMposCount());
                        binding.value2.setText(bean.getBody().getData().getZyDposCount());
                        binding.value3.setText(bean.getBody().getData().getFwsMposCount());
                        binding.value4.setText(bean.getBody().getData().getFwsDposCount());
                    }else{
                        showTip(bean.getBody().getResp_message());
                    }
                }
                return null;
            }
        });

    }
    /**
     * Hook declared by BaseActivity; here it only wires the title bar's back control to close this
     * screen.
     */
    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
