/*
 * Shows the merchant's expected earnings for the current month and a list of earning items from
 * the myMprofit request, keyed by the stored merchant_no. initView wires three buttons: earnings
 * history, withdrawal and a manual refresh. initData sends the request and fills the views from
 * the reply. onResume calls initData only while the isPush flag is set, so data loads on first
 * display and again after returning from the deposit screen, but not on every resume.
 */
package com.cn.prinelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.DepositActivity;
import com.cn.prinelia.activity.HisEarnIngActivity;
import com.cn.prinelia.adapter.EarningsItemAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.EarningResponse;
import com.cn.prinelia.databinding.FragmentEarningsBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EarningsFragment extends BaseFragment<FragmentEarningsBinding> {
    /**
     * Starts true so the first onResume loads data. It is set again when DepositActivity is
     * opened, so the balance reloads on return, and onResume clears it after each load.
     */
    private boolean isPush = true;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public EarningsFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the argument Bundle, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static EarningsFragment newInstance(String param1, String param2) {
        EarningsFragment fragment = new EarningsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        initBinding(R.layout.fragment_earnings, container);
        // binding comes from the initBinding call above and must exist before initView, which sets
        // listeners on its views.
        mView = binding.getRoot();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initTable() {
    }

    private void initView() {
        binding.hisEarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), HisEarnIngActivity.class));
            }
        });
        binding.earnIng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal opens only when the stored audit_status is "02". Any other stored
                // value, or none at all, shows a tip instead.
                if (PrefUtils.get("audit_status", "").equals("02")) {
                    startActivity(new Intent(getContext(), DepositActivity.class));
                    isPush = true;
                } else {
                    showTips("您还没有实名认证");
                }
            }
        });
        binding.refreshData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads regardless of isPush and leaves the flag unchanged.
                initData();
                showTips("已刷新数据");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPush) {
            initData();
            isPush = false;
        }
    }

    private void initData() {
        //实例化日期，默认系统当前时间
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added. In March MONTH is 2, and the label starts
        // with 3.
        binding.earnMonth.setText((c.get(Calendar.MONTH) + 1) + "月预期收益(元）");
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().myMprofit(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                EarningResponse earningResponse = (EarningResponse) baseResponse;
                // Two result codes are checked: the outer response_code and the body's resp_code.
                // If the outer one is not "00", nothing is shown. If only the inner one fails, the
                // top-level message appears as a tip.
                if (earningResponse.getResponse_code().equals("00")) {
                    if (earningResponse.getBody().getResp_code().equals("00")) {
                        binding.earnAllMoney.setText(earningResponse.getBody().getData().getAccount_free_amt());
                        // Each successful reply sets a new layout manager and a new adapter, so
                        // the list is replaced rather than appended to.
                        binding.esrAllRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.esrAllRecycler.setAdapter(new EarningsItemAdapter(getContext(), earningResponse.getBody().getData().getList()));
                    } else {
                        showTips(earningResponse.getMessage());
                    }

                }
                return null;
            }
        });

    }
}
