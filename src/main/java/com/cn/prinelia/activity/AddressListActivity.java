/*
 * Shows the merchant's saved delivery addresses in a recycler list and lets the user delete one,
 * make one the default, or, when opened with type "shopping", pick one and hand it back to the
 * caller. Each action posts a map keyed by the stored merchant_no, wrapped by
 * TokenEncryTools.commonData, through ApiUtill, and on a "00" reply reloads the list with
 * initData. The list in moreList is shared with the adapter, which reports taps by id or by
 * position in that same list, so each change to it here is followed by notifyDataSetChanged.
 * Loading happens in onResume, so coming back from the add-address screen refreshes the rows.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.AddressListAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AddressDetailsResponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.ActivityAddressListBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> {
    private Context context;
    private AddressListAdapter addressListAdapter;
    /**
     * The same list instance is handed to the adapter, and the positions its callbacks pass in
     * index into it, so the code changes it in place with clear and addAll rather than assigning a
     * new list.
     */
    private List<AddressDetailsResponse.BodyBean.DataBean> moreList = new ArrayList<>();
    /**
     * Stays empty unless the launching intent carries a "type" extra; only the value "shopping"
     * changes behaviour, in onItem.
     */
    private String type ="";//shopping为跳转到提交订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_address_list);
        context = this;
        if (getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
        }
        addressListAdapter = new AddressListAdapter(new AddressListAdapter.SetOnClick() {
            @Override
            public void onClick(String id) {
                Map<String, String> data = new HashMap<>();
                data.put("id", id);
                data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
                // Deletes by address id. Success needs "00" in both the outer response_code and
                // the body resp_code, after which the whole list is fetched again instead of the
                // row being removed locally; any other reply leaves the list as it is.
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().deleteAddress(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestResponse testResponse = (TestResponse) baseResponse;
                        if (testResponse.getResponse_code().equals("00") && testResponse.getBody().getResp_code().equals("00")) {
                            showTip("已删除");
                           initData();
                        }
                        return null;
                    }
                });

            }

            @Override
            public void onItem(int position) {
                // In pick mode the tapped address goes back to the caller as the "bean" extra with
                // RESULT_OK and the screen closes; in any other mode a row tap does nothing here.
                if (type.equals("shopping")){
                    Intent intent = new Intent(context, SubmitOrderActivity.class);
                    intent.putExtra("bean", moreList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }



            }

            @Override
            public void isMo(int position) {
                // No request is sent when the row is already the default ("1"). Otherwise every
                // stored field of the address is sent back unchanged, with is_default forced to
                // "1", so the request differs from the stored record only in that flag.
                if (!moreList.get(position).getIs_default().equals("1")) {
                    Map<String, String> data = new HashMap<>();
                    data.put("id", moreList.get(position).getId());
                    data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
                    data.put("collect_mobile", moreList.get(position).getCollect_mobile());
                    data.put("collect_name", moreList.get(position).getCollect_name());
                    data.put("collect_region", moreList.get(position).getCollect_region());
                    data.put("collect_addr", moreList.get(position).getCollect_addr());
                    data.put("is_default", "1");
                    ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updateAddress(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            TestResponse testResponse = (TestResponse) baseResponse;
                            if (testResponse.getResponse_code().equals("00")) {
                                if (testResponse.getBody().getResp_code().equals("00")) {
                                    showTip("设置默认成功");
                                    initData();
                                } else {
                                    // A "00" outer code with a failing body shows the server's
                                    // message, while a non-"00" outer code shows nothing and the
                                    // list stays as it was.
                                    showTip(testResponse.getBody().getResp_message());
                                }
                            }
                            return null;
                        }
                    });
                }
            }
        }, context, this, moreList);
        binding.recyclerAddressList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerAddressList.setAdapter(addressListAdapter);
    }

    private void initData() {
        // The list is cleared before the request returns, and the adapter told, so the screen
        // shows no rows until the reply arrives; when the reply is empty the list stays cleared
        // and the empty view replaces the recycler.
        if (moreList.size()>0){
            moreList.clear();
            addressListAdapter.notifyDataSetChanged();
        }
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no", ""));
        // Fetches every address for the merchant; the results are appended to the list emptied
        // above, so the rows are not doubled.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().addressDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AddressDetailsResponse testResponse = (AddressDetailsResponse) baseResponse;
                if (testResponse.getResponse_code().equals("00")) {
                    if (testResponse.getBody().getResp_code().equals("00")) {
                        if (testResponse.getBody().getData().isEmpty()) {
                            //空数据界面
                            binding.dataNull.setVisibility(View.VISIBLE);
                            binding.recyclerAddressList.setVisibility(View.GONE);
                        } else {
                            binding.dataNull.setVisibility(View.GONE);
                            binding.recyclerAddressList.setVisibility(View.VISIBLE);
                            moreList.addAll(testResponse.getBody().getData());
                            addressListAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // On a body failure the server's message is shown and the list stays
                        // empty, because it was cleared before the request.
                        showTip(testResponse.getBody().getResp_message());
                    }
                }
                return null;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on each return to this screen, for example after
        // AddAdressActivity finishes, so a newly added address appears with no extra result
        // handling.
        initData();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("管理收获地址");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加地址
                startActivity(new Intent(context, AddAdressActivity.class).putExtra("type", "add"));
            }
        });
    }
}
