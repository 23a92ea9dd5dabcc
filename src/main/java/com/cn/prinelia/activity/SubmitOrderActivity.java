/*
 * Shows one product and lets the user pick a delivery address before going on to payment. The
 * product arrives as a serializable "bean" extra. The address comes either from address(), which
 * loads the merchant's saved addresses and takes the default one, or from AddressListActivity
 * through onActivityResult. Whichever path fills addressId also enables the submit button, and
 * initPay passes the product and addressId to DiatelyPayActivity. The isPush flag decides whether
 * onResume reloads the default address or keeps the one the user picked.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AddressDetailsResponse;
import com.cn.prinelia.api.bean.response.GoodDataRersponse;
import com.cn.prinelia.databinding.ActivitySubmitOrderBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SubmitOrderActivity extends BaseActivity<ActivitySubmitOrderBinding> {
    private Context context;
    private GoodDataRersponse.BodyBean.DataBean.SecordListBean mBean = new GoodDataRersponse.BodyBean.DataBean.SecordListBean();
    private AddressDetailsResponse.BodyBean.DataBean bean = new AddressDetailsResponse.BodyBean.DataBean();
    private String addressId = "";
    /**
     * True means the next onResume reloads the default address. onActivityResult sets it false so
     * a picked address survives the return to this screen.
     */
    private boolean isPush = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_submit_order);
        context = this;
        // Stays disabled until an address is known; address() or onActivityResult enables it and
        // turns it red.
        binding.submitGoods.setEnabled(false);
        // mBean is read without a null check, so callers must pass a "bean" extra.
        mBean = (GoodDataRersponse.BodyBean.DataBean.SecordListBean) getIntent().getSerializableExtra("bean");
        binding.goodsTitle.setText(mBean.getSp_title());
        binding.goodsMoney.setText("￥" + mBean.getSp_amt());
        binding.goodsPrice.setText("￥" + mBean.getSp_amt());
        binding.goodSim.setImageURI(mBean.getSp_subumit_image_url());
        binding.goodsTip.setText(mBean.getSp_num() + "台/" + mBean.getSp_company());
        binding.addressName.setText("请点击设置收获信息");
        //选择地址
        binding.layChoseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset to true so that leaving the list without a choice (no RESULT_OK) still
                // makes onResume reload the default address.
                isPush = true;
                startActivityForResult(new Intent(context, AddressListActivity.class).putExtra("type", "shopping"), 1001);
            }
        });
        //提交订单
        binding.submitGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPay();
            }
        });
        address();
    }

    //立即支付
    private void initPay() {
        if (TextUtils.isEmpty(addressId))
            showTip("请选则地址");
        else {
            startActivity(new Intent(context, DiatelyPayActivity.class).putExtra("bean", mBean).putExtra("addressId", addressId));
            // Finishing here means going back from the payment screen skips this one.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            isPush = false;
            // Reads the picked address from the "bean" extra of the returned intent and fills the
            // same views that address() fills.
            Bundle bundle = data.getExtras();
            binding.addressDetails.setVisibility(View.VISIBLE);
            bean = (AddressDetailsResponse.BodyBean.DataBean) bundle.getSerializable("bean");
            addressId = bean.getId();
            binding.addressName.setText(bean.getCollect_name());
            binding.addressDetails.setText(bean.getCollect_region() + bean.getCollect_addr());
            binding.addressPhone.setText(bean.getCollect_mobile());
            binding.submitGoods.setBackgroundColor(getResources().getColor(R.color.red));
            binding.submitGoods.setEnabled(true);
        }
    }

    private void address() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi()
                .addressDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AddressDetailsResponse testResponse = (AddressDetailsResponse) baseResponse;
                // Any code other than "00" at either level leaves the screen unchanged and shows
                // no tip.
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        if (!testResponse.getBody().getData().isEmpty()) {
                            // Scans every address and applies each one whose is_default is "1"; if
                            // several are marked, the last one is kept.
                            for (int i = 0; i < testResponse.getBody().getData().size(); i++) {
                                if (testResponse.getBody().getData().get(i).getIs_default().equals("1")) {
                                    binding.addressDetails.setVisibility(View.VISIBLE);
                                    bean = testResponse.getBody().getData().get(i);
                                    addressId = bean.getId();
                                    binding.addressName.setText(bean.getCollect_name());
                                    binding.addressDetails.setText(bean.getCollect_region() + bean.getCollect_addr());
                                    binding.addressPhone.setText(bean.getCollect_mobile());
                                    binding.submitGoods.setBackgroundColor(getResources().getColor(R.color.red));
                                    binding.submitGoods.setEnabled(true);
                                }
                            }
                        } else {
                            // With no saved addresses the details are hidden and the prompt is
                            // shown again. addressId and the button state are left as they were.
                            binding.addressDetails.setVisibility(View.GONE);
                            binding.addressName.setText("请点击设置收获信息");
                            binding.addressPhone.setText("");
                        }

                    }
                }

                return null;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, since isPush starts as true.
        if (isPush)
            address();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("提交订单");
    }
}
