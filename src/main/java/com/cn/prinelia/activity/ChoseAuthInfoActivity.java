/*
 * Shows a server-fetched list and returns the tapped entry to the caller through setResult. The
 * "type" extra picks the mode: 1 loads banks once, 2 shows a search box and queries branches
 * filtered by province, city and bank code plus a keyword, and 3 loads the cities under a province
 * id. Each ApiUtill callback fills the shared mDataBeans and installs a fresh TextAdapter. That
 * adapter reads the list by position and uses type again to pick the label field and the result
 * extras. A response counts as successful only when both its outer response_code and its body
 * resp_code equal "00"; otherwise the matching message is shown as a tip.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.DataBindViewHolder;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.ProvinceResponse;
import com.cn.prinelia.databinding.ActivityMerchantsDetailsBinding;
import com.cn.prinelia.databinding.AllyTypeListItemBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChoseAuthInfoActivity extends BaseActivity<ActivityMerchantsDetailsBinding> {

    /**
     * Set in onCreate and used later for the layout managers, the adapters and the result intents.
     */
    private Context mContext;
    /**
     * The one list behind every mode: network callbacks write it and TextAdapter reads it by
     * position, so its order is the order shown on screen.
     */
    private List<ProvinceResponse.BodyBean.DataBean> mDataBeans = new ArrayList<>();
    // 1: bank, 2: branch, 3: city
    private int type = 1;

    /**
     * Province id, code and name from the type 3 extras, kept only so the click handler can return
     * them as pId, pCode and pName.
     */
    private String pCode = "";
    private String pName = "";
    private String pId = "";
    /**
     * Only whether classType and choseCard are empty matters; together they choose which activity
     * class the result intent names.
     */
    private String classType = "";
    /**
     * Branch-query filters, set only in type 2 and otherwise sent as empty strings if initSerData
     * runs.
     */
    private String province_code = "";
    private String city_code = "";
    private String bank_card_code = "";
    private String choseCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which uses binding.
        initBinding(R.layout.activity_merchants_details);
        mContext = this;
        initView();
    }

    private void initView() {
        if (getIntent().hasExtra("type")) {
            // Falls back to 1, the bank list, when the extra holds no int.
            type = getIntent().getIntExtra("type", 1);
        }

        if (getIntent().hasExtra("class")) {
            classType = getIntent().getStringExtra("class");
        }

        if (getIntent().hasExtra("chose")) {
            choseCard = getIntent().getStringExtra("chose");
        }

        binding.serBank.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //监听虚拟键盘的搜索事件
        binding.serBank.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A non-null KeyEvent, such as Enter on a hardware keyboard, also triggers the
                // search even when actionId is not IME_ACTION_SEARCH.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {

                    //搜索操作的时候，拿到输入的关键字
                    initSerData(binding.serBank.getText().toString().trim());

                    // Returning true consumes the action, so the editor does not handle it
                    // further.
                    return true;
                }
                return false;
            }
        });

        binding.serBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared or holds only spaces, the search reruns with "", which
                // reloads the unfiltered branch list for the current filters.
                if (s.toString().trim().length() == 0) {
                    initSerData("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (type == 1) {
            binding.titleBar.title.setText("开户银行");
            // The bank list needs no parameters of its own, so an empty map goes to
            // TokenEncryTools.commonData.
            Map<String, String> data = new HashMap<>();

            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().bankInfo(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    // The cast assumes this endpoint's callback always delivers a
                    // ProvinceResponse; any other subclass would throw ClassCastException.
                    ProvinceResponse provinceResponse = (ProvinceResponse) baseResponse;

                    if (provinceResponse.getResponse_code().equals("00")) {
                        if (provinceResponse.getBody().getResp_code().equals("00")) {
                            // Appends without clearing, since this mode makes only one request per
                            // screen.
                            mDataBeans.addAll(provinceResponse.getBody().getData());

                            // Installs a new layout manager and adapter on each success instead of
                            // notifying an existing adapter.
                            binding.authInfo.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.authInfo.setAdapter(new TextAdapter(mContext));

                        } else {
                            showTip(provinceResponse.getBody().getResp_message());
                        }
                    } else {
                        showTip(provinceResponse.getMessage());
                    }

                    return null;
                }
            });

        }

        if (type == 2) {
            binding.titleBar.title.setText("开户支行");
            binding.serLayout.setVisibility(View.VISIBLE);
            // These three values are read only in type 2 and feed initSerData's request map.
            province_code = getIntent().getStringExtra("province_code");
            city_code = getIntent().getStringExtra("city_code");
            bank_card_code = getIntent().getStringExtra("bank_card_code");

            // An empty keyword makes the first load list all branches that match the filters.
            initSerData("");
        }

        if (type == 3) {
            binding.titleBar.title.setText("开户地点");
            pId = getIntent().getStringExtra("id");
            pCode = getIntent().getStringExtra("code");
            pName = getIntent().getStringExtra("name");

            Map<String, String> data = new HashMap<>();
            // The province id from the caller becomes the "pid" parameter that selects its cities.
            data.put("pid", getIntent().getStringExtra("id"));

            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().city(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    ProvinceResponse provinceResponse = (ProvinceResponse) baseResponse;

                    if (provinceResponse.getResponse_code().equals("00")) {
                        if (provinceResponse.getBody().getResp_code().equals("00")) {
                            mDataBeans.addAll(provinceResponse.getBody().getData());

                            binding.authInfo.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.authInfo.setAdapter(new TextAdapter(mContext));

                        } else {
                            showTip(provinceResponse.getBody().getResp_message());
                        }
                    } else {
                        showTip(provinceResponse.getMessage());
                    }

                    return null;
                }
            });
        }
    }

    /**
     * Requests branches, passing the keyword under "query_date". Each success replaces the list
     * contents, so repeated searches never add up. A failure leaves the previous list on screen.
     */
    private void initSerData(String serStr) {
        Map<String, String> data = new HashMap<>();

        data.put("province_code", province_code);
        data.put("city_code", city_code);
        data.put("bank_code", bank_card_code);
        data.put("query_date", serStr);

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().bankInfoz(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                ProvinceResponse provinceResponse = (ProvinceResponse) baseResponse;

                if (provinceResponse.getResponse_code().equals("00")) {
                    if (provinceResponse.getBody().getResp_code().equals("00")) {
                        if (mDataBeans.size() > 0) {
                            mDataBeans.clear();
                        }
                        mDataBeans.addAll(provinceResponse.getBody().getData());

                        binding.authInfo.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.authInfo.setAdapter(new TextAdapter(mContext));

                    } else {
                        showTip(provinceResponse.getBody().getResp_message());
                    }
                } else {
                    showTip(provinceResponse.getMessage());
                }

                return null;
            }
        });
    }

    /**
     * Back finishes without calling setResult, so the caller receives RESULT_CANCELED and no
     * extras.
     */
    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * An inner, non-static class, so it reads the activity's mDataBeans and type directly. Its
     * item count always equals the list size.
     */
    public class TextAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

        private Context context;

        public TextAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            AllyTypeListItemBinding textLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.ally_type_list_item, parent, false);

            return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
            // Safe only because onCreateViewHolder always stores an AllyTypeListItemBinding.
            AllyTypeListItemBinding binding = (AllyTypeListItemBinding) holder.binding;

            // Label by mode: cities show name, branches show sub_bank_name, and any other type,
            // bank included, shows bank_name.
            if (type == 3) {
                binding.name.setText(mDataBeans.get(position).getName());
            } else if (type == 2) {
                binding.name.setText(mDataBeans.get(position).getSub_bank_name());
            } else {
                binding.name.setText(mDataBeans.get(position).getBank_name());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 1) {
                        Intent intent;
                        // The class in this Intent is never started. Only its extras reach the
                        // caller's onActivityResult. If choseCard is set it names
                        // AddPOSNextCardActivity; otherwise it names AuthenticationActivity when
                        // classType is empty and AddBankActivity when it is not.
                        if (TextUtils.isEmpty(choseCard)) {
                            if (TextUtils.isEmpty(classType)) {
                                intent = new Intent(mContext, AuthenticationActivity.class);
                            } else {
                                intent = new Intent(mContext, AddBankActivity.class);
                            }
                            // A bank is returned as its bank_code and bank_name under the keys
                            // "code" and "name".
                            intent.putExtra("code", mDataBeans.get(position).getBank_code());
                            intent.putExtra("name", mDataBeans.get(position).getBank_name());

                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            intent = new Intent(mContext, AddPOSNextCardActivity.class);
                            intent.putExtra("code", mDataBeans.get(position).getBank_code());
                            intent.putExtra("name", mDataBeans.get(position).getBank_name());

                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }

                    if (type == 2) {
                        Intent intent;
                        if (TextUtils.isEmpty(choseCard)) {
                            if (TextUtils.isEmpty(classType)) {
                                intent = new Intent(mContext, AuthenticationActivity.class);
                            } else {
                                intent = new Intent(mContext, AddBankActivity.class);
                            }

                            // A branch is returned under the same keys, but with bank_union_code
                            // as the code and sub_bank_name as the name, so the caller tells the
                            // two apart only by which request it made.
                            intent.putExtra("code", mDataBeans.get(position).getBank_union_code());
                            intent.putExtra("name", mDataBeans.get(position).getSub_bank_name());

                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            intent = new Intent(mContext, AddPOSNextCardActivity.class);

                            intent.putExtra("code", mDataBeans.get(position).getBank_union_code());
                            intent.putExtra("name", mDataBeans.get(position).getSub_bank_name());

                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }

                    if (type == 3) {
                        // Returns the city's id, code and name along with the province values
                        // saved in initView. These are exactly the keys ChoseBankActivity reads
                        // for request 103.
                        Intent intent = new Intent(mContext, ChoseBankActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        intent.putExtra("code", mDataBeans.get(position).getCode());
                        intent.putExtra("name", mDataBeans.get(position).getName());
                        intent.putExtra("pCode", pCode);
                        intent.putExtra("pName", pName);
                        intent.putExtra("pId", pId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans.size();
        }
    }
}
