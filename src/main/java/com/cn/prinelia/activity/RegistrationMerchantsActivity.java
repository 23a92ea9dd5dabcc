/*
 * Runs the merchant registration list: three tabs, each a RegMachantsFragment created with type
 * "1", "2" or "3", under a search box and a title bar. Searches reach the rest of the app as RxBus
 * events of type 1 carrying the trimmed query, and clearing the box sends an empty query. The
 * title bar's explain icon opens a TipRegDialog, and its add icon opens a drop-down popup that
 * launches the MPOS or POS add screen. While the popup is open the window is dimmed, and its
 * dismiss listener restores full opacity.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.prinelia.R;
import com.cn.prinelia.adapter.PagerAdapter;
import com.cn.prinelia.databinding.ActivityRegistrationMerchantsBinding;
import com.cn.prinelia.databinding.AddRegMerchantsBinding;
import com.cn.prinelia.fragment.RegMachantsFragment;
import com.cn.prinelia.rxbus.EventType;
import com.cn.prinelia.rxbus.RxBus;
import com.cn.prinelia.weight.TipRegDialog;

import java.util.ArrayList;
import java.util.List;

public class RegistrationMerchantsActivity extends BaseActivity<ActivityRegistrationMerchantsBinding> {
    private Context context;
    /**
     * Holds the popup from the latest PopDialog call; each call replaces it, and onDestroy
     * dismisses whichever is current.
     */
    private PopupWindow mPopupMenu;
    private PagerAdapter adapterPage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_registration_merchants);
        context = this;
        initView();
    }

    /**
     * A null view is ignored. Otherwise the keyboard for that view's window is hidden.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        if (view != null){
            InputMethodManager imm =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initView(){
        // Sets the keyboard's action key to search, which is the action the listener below
        // handles.
        binding.serchList.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.serchList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The key-down of Enter on a hardware keyboard also triggers a search, not only the
                // search IME action; its key-up does not search again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event!= null && event.getAction() == KeyEvent.ACTION_DOWN)){
                    // Posts the trimmed query on the default bus, then hides the keyboard.
                    // Returning true consumes the action.
                    RxBus.getDefault().post(new EventType().setType(1).setExtra(binding.serchList.getText().toString().trim()));
                    hideSoftKeyboard(context, binding.serchList);
                    return true;
                }
                return false;
            }
        });
        binding.serchList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a blank or whitespace-only box posts while typing. Non-empty text is sent
                // only from the search action.
                if (s.toString().trim().length()==0){
                    RxBus.getDefault().post(new EventType().setType(1).setExtra(""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Titles and fragments are parallel lists: title i labels fragment i, so "MPOS" goes with
        // type "1".
        List<String> list = new ArrayList<>();
        List<Fragment> fragmentlist = new ArrayList<>();
        list.add("MPOS");
        list.add("大POS");
        list.add("大POS申请");
        fragmentlist.add(RegMachantsFragment.newInstance("1",""));
        fragmentlist.add(RegMachantsFragment.newInstance("2",""));
        fragmentlist.add(RegMachantsFragment.newInstance("3",""));
        // The offscreen limit equals the tab count of 3, so every page stays alive when the user
        // switches tabs.
        binding.brView.setOffscreenPageLimit(list.size());
        adapterPage = new PagerAdapter(list, fragmentlist, getSupportFragmentManager());
        binding.brTab.setTabMode(TabLayout.MODE_FIXED);
        binding.brTab.setupWithViewPager(binding.brView);
        binding.brView.setAdapter(adapterPage);
        binding.brTab.setupWithViewPager(binding.brView);
    }

    @Override
    void initTile() {
        binding.titleBar.menuDate2.setVisibility(View.VISIBLE);
        binding.titleBar.menuDate1.setVisibility(View.VISIBLE);
        binding.titleBar.menuDate2.setImageResource(R.mipmap.icon_add);
        binding.titleBar.menuDate1.setImageResource(R.mipmap.icon_explain);
        // menuDate1 carries the explain icon and opens the registration tip dialog.
        binding.titleBar.menuDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TipRegDialog(context).show();
            }
        });

        binding.titleBar.menuDate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopDialog(binding.titleBar.menuDate2);
            }
        });
        binding.titleBar.title.setText("登记商户");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each call inflates a fresh layout, and each menu item dismisses the popup before starting
     * its activity.
     */
    private void PopDialog(View view) {
        AddRegMerchantsBinding addRegMerchantsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_reg_merchants, null, false);
        addRegMerchantsBinding.addMpos.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mPopupMenu != null){
                    mPopupMenu.dismiss();
                }
                startActivity(new Intent(context, AddMPOSActivity.class));
            }
        });
        addRegMerchantsBinding.addPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupMenu != null){
                    mPopupMenu.dismiss();
                }
                startActivity(new Intent(context, AddPOSActivity.class));
            }
        });
        // The popup is full width and as tall as its content. Outside touches are enabled, so a
        // tap outside the popup dismisses it.
        mPopupMenu = new PopupWindow(addRegMerchantsBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupMenu.setOutsideTouchable(true);
        mPopupMenu.setTouchable(true);
        // This call must come after mPopupMenu is assigned, because it attaches the dismiss
        // listener to that popup.
        addBackground();
        mPopupMenu.showAsDropDown(view);
    }
    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy so that it does not outlive the activity's
        // window.
        if (mPopupMenu != null) {
            mPopupMenu.dismiss();
        }
        super.onDestroy();
    }

    private void addBackground() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowering the window alpha to 0.7 dims the screen behind the popup. Every dismissal,
        // including an outside tap, sets it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
