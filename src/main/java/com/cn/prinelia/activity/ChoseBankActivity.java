/*
 * Starts the account-location choice: it loads provinces, lists them, and on a tap opens
 * ChoseAuthInfoActivity in mode 3 with the province's id, code and name under request code 103.
 * When that screen returns OK, it copies the city and province extras into its own result and
 * finishes, so its caller gets both in one step. classType and choseCard come from its own extras
 * and choose the class named in the result intent, as in ChoseAuthInfoActivity.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.DataBindViewHolder;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.ProvinceResponse;
import com.cn.prinelia.databinding.ActivityChoseBankBinding;
import com.cn.prinelia.databinding.AuthChoseItemBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChoseBankActivity extends BaseActivity<ActivityChoseBankBinding> {
    private Context mContext;
    /**
     * Filled once by the province callback and read by TextAdapter by position.
     */
    private List<ProvinceResponse.BodyBean.DataBean> mDataBeans = new ArrayList<>();

    /**
     * Only their emptiness matters, in onActivityResult.
     */
    private String classType = "";
    private String choseCard = "";
    private String code = "";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_chose_bank);
        mContext = this;
        if (getIntent().hasExtra("class")) {
            classType = getIntent().getStringExtra("class");
        }
        if (getIntent().hasExtra("chose")) {
            // code and name are read only when the "chose" extra is present.
            choseCard = getIntent().getStringExtra("chose");
            code = getIntent().getStringExtra("code");
            name = getIntent().getStringExtra("name");
        }

        // The province list needs no parameters, so an empty map is passed to commonData.
        Map<String, String> data = new HashMap<>();
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().province(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                ProvinceResponse provinceResponse = (ProvinceResponse) baseResponse;

                // Both the outer response_code and the body resp_code must be "00" before the list
                // is filled; otherwise the message from that level is shown.
                if (provinceResponse.getResponse_code().equals("00")) {
                    if (provinceResponse.getBody().getResp_code().equals("00")) {
                        mDataBeans.addAll(provinceResponse.getBody().getData());
                        binding.authBank.setLayoutManager(new LinearLayoutManager(mContext));
                        // The adapter is created only after data arrives, so the list stays empty
                        // until the request succeeds.
                        binding.authBank.setAdapter(new TextAdapter(mContext));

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 103: city chosen in ChoseAuthInfoActivity
        if (requestCode == 103) {
            // If the city picker is backed out of, the result is not OK and this screen stays open
            // to allow another province.
            if (resultCode == RESULT_OK) {
                // Uses the extras set by ChoseAuthInfoActivity type 3, which always sends an
                // intent with RESULT_OK.
                Bundle bundle = data.getExtras();

                Intent intent;
                // Same target rule as ChoseAuthInfoActivity: choseCard set names
                // AddPOSNextCardActivity; otherwise an empty classType names
                // AuthenticationActivity and a non-empty one names AddBankActivity. The intent
                // only carries extras back and is never started.
                if (TextUtils.isEmpty(choseCard)) {
                    if (TextUtils.isEmpty(classType)) {
                        intent = new Intent(mContext, AuthenticationActivity.class);
                    } else {
                        intent = new Intent(mContext, AddBankActivity.class);
                    }
                } else {
                    intent = new Intent(mContext, AddPOSNextCardActivity.class);
                }

                // "code" and "name" are the city's, and pCode and pName are the province's, as set
                // by ChoseAuthInfoActivity type 3; "id" and "pId" are their ids.
                intent.putExtra("id", bundle.getString("id"));
                intent.putExtra("pId", bundle.getString("pId"));
                intent.putExtra("code", bundle.getString("code"));
                intent.putExtra("name", bundle.getString("name"));

                intent.putExtra("pCode", bundle.getString("pCode"));
                intent.putExtra("pName", bundle.getString("pName"));

                // Finishing here closes this screen too, so the caller returns straight from city
                // choice to its own onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    void initTile() {
        // Back finishes without a result, so the caller gets RESULT_CANCELED.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("开户地点");
    }

    /**
     * Inner class, so it reads the activity's mDataBeans and can call startActivityForResult
     * directly.
     */
    public class TextAdapter extends RecyclerView.Adapter<DataBindViewHolder> {

        private Context context;

        public TextAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public DataBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AuthChoseItemBinding textLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.auth_chose_item, parent, false);

            return new DataBindViewHolder(textLayoutBinding.getRoot(), textLayoutBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBindViewHolder holder, int position) {
            // Safe because onCreateViewHolder always stores an AuthChoseItemBinding.
            AuthChoseItemBinding binding = (AuthChoseItemBinding) holder.binding;

            binding.name.setText(mDataBeans.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 3 makes ChoseAuthInfoActivity load the cities whose pid is this
                    // province's id. It then sends id, code and name back as pId, pCode and pName.
                    // Request code 103 must match the check in onActivityResult.
                    startActivityForResult(new Intent(mContext, ChoseAuthInfoActivity.class).putExtra("id", mDataBeans.get(position).getId())
                            .putExtra("code", mDataBeans.get(position).getCode())
                            .putExtra("name", mDataBeans.get(position).getName())
                            .putExtra("type", 3), 103);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans.size();
        }
    }
}
