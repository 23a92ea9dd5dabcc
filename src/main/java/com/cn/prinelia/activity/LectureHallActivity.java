/*
 * Shows the lecture hall: one request loads a list of big menus into moreList, and the first two
 * name the left and right tabs. Each tab lays its sub-menus out in recyclerType as a single row,
 * and the chosen sub-menu's detail items fill recyclerData as a two-column grid. isCheck is bound
 * to the layout and is true for the left tab and false for the right. initOne and initTwo rebuild
 * both grids from moreList entries 0 and 1.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.HellDataAdapter;
import com.cn.prinelia.adapter.HellTypeAdapter;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.LectureHallReponse;
import com.cn.prinelia.databinding.ActivityLectureHallBinding;
import com.cn.prinelia.token.TokenEncryTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 学习讲堂
 */
public class LectureHallActivity extends BaseActivity<ActivityLectureHallBinding> {

    private Context context;
    /**
     * Starts true because the left tab, filled by initOne, is what the response handler shows
     * first.
     */
    private ObservableBoolean isCheck = new ObservableBoolean(true);

    /**
     * Filled by the response callback; the tab handlers check its size before reading index 0 or
     * index 1.
     */
    private List<LectureHallReponse.BodyBean.DataBean> moreList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_lecture_hall);
        context = this;
        binding.setIsChose(isCheck);
        initView();

    }

    private void initOne() {
        // Flags the first sub-menu with isChose "1" before the adapter is built, so the adapter
        // receives that entry already flagged; an empty sub-menu list is skipped here.
        if (moreList.get(0).getSmall_list().size()>0){
            moreList.get(0).getSmall_list().get(0).setIsChose("1");
        }
        // The body does nothing when there are no sub-menus, so a GridLayoutManager with a span
        // count of zero is never built and both grids keep what they showed. The span equals the
        // sub-menu count, so 3 sub-menus give 3 columns in one row.
        for (int i = 0; i < moreList.get(0).getSmall_list().size(); i++) {
            binding.recyclerType.setLayoutManager(new GridLayoutManager(context, moreList.get(0).getSmall_list().size()));
            binding.recyclerType.setAdapter(new HellTypeAdapter(context, moreList.get(0).getSmall_list(), new HellTypeAdapter.SetOnClick() {
                @Override
                public void onClick(int position) {
                    // Tapping a sub-menu that has no detail items leaves the data grid showing
                    // whatever it showed before.
                    if (!moreList.get(0).getSmall_list().get(position).getDetail_list().isEmpty()) {
                        binding.recyclerData.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.recyclerData.setAdapter(new HellDataAdapter(context, LectureHallActivity.this, moreList.get(0).getSmall_list().get(position).getDetail_list()));
                    }
                }
            }));
            // Once the type row is set, the data grid defaults to the first sub-menu's details,
            // matching the entry flagged above.
            if (!moreList.get(0).getSmall_list().get(0).getDetail_list().isEmpty()) {
                binding.recyclerData.setLayoutManager(new GridLayoutManager(context, 2));
                binding.recyclerData.setAdapter(new HellDataAdapter(context, LectureHallActivity.this, moreList.get(0).getSmall_list().get(0).getDetail_list()));
            }
        }

    }

    /**
     * Mirrors initOne for the second big menu. Callers must make sure moreList holds at least two
     * entries, as the right-tab handler does.
     */
    private void initTwo() {
        if (moreList.get(1).getSmall_list().size()>0){
            moreList.get(1).getSmall_list().get(0).setIsChose("1");
        }
        for (int i = 0; i < moreList.get(1).getSmall_list().size(); i++) {
            binding.recyclerType.setLayoutManager(new GridLayoutManager(context, moreList.get(1).getSmall_list().size()));
            binding.recyclerType.setAdapter(new HellTypeAdapter(context, moreList.get(1).getSmall_list(), new HellTypeAdapter.SetOnClick() {
                @Override
                public void onClick(int position) {
                    if (!moreList.get(1).getSmall_list().get(position).getDetail_list().isEmpty()) {
                        binding.recyclerData.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.recyclerData.setAdapter(new HellDataAdapter(context, LectureHallActivity.this, moreList.get(1).getSmall_list().get(position).getDetail_list()));
                    }
                }
            }));
            if (!moreList.get(1).getSmall_list().get(0).getDetail_list().isEmpty()) {
                binding.recyclerData.setLayoutManager(new GridLayoutManager(context, 2));
                binding.recyclerData.setAdapter(new HellDataAdapter(context, LectureHallActivity.this, moreList.get(1).getSmall_list().get(0).getDetail_list()));
            }
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.title.setText("学习讲堂");

    }


    private void initView() {

        //左
        binding.hallLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab flag is set before the lists are rebuilt, so the highlighted tab and the
                // content change together. Before the menus arrive a tap changes nothing.
                if (!moreList.isEmpty()) {
                    isCheck.set(true);
                    initOne();
                }
            }
        });

        //右
        binding.hallRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a second menu fills the right tab.
                if (moreList.size() > 1) {
                    isCheck.set(false);
                    initTwo();
                }
            }
        });

        // No parameters are added; the empty map still goes through commonData before the request
        // is sent.
        Map<String, String> data = new HashMap<>();
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().student(
                TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                final LectureHallReponse reponse = (LectureHallReponse) baseResponse;
                if (reponse.getResponse_code().equals("00")) {
                    if (reponse.getBody().getResp_code().equals("00")) {
                        // The returned menus are appended to moreList, which the tab handlers use
                        // from then on.
                        moreList.addAll(reponse.getBody().getData());
                        if (moreList.size() > 0) {
                            // With two or more menus both tabs get labels. With exactly one, only
                            // the left tab is labeled and the right keeps its layout text, and
                            // taps on it do nothing because moreList.size() is 1.
                            if (moreList.size() > 1) {
                                binding.hallLeftTv.setText(reponse.getBody().getData().get(0).getBig_menu_name());
                                binding.hallRightTv.setText(reponse.getBody().getData().get(1).getBig_menu_name());
                            } else {
                                binding.hallLeftTv.setText(reponse.getBody().getData().get(0).getBig_menu_name());
                            }
                            // The first tab's content is shown by default, which agrees with
                            // isCheck starting true.
                            initOne();
                        }

                    } else {
                        showTip(reponse.getBody().getResp_message());
                    }
                } else {
                    showTip(reponse.getMessage());
                }
                return null;
            }
        });

    }
}
