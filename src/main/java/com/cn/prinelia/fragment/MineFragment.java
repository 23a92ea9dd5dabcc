/*
 * Builds the user's profile page from values kept in PrefUtils: level, avatar, contact name and
 * real-name audit status. Tapping its rows opens the related screens. onResume redraws these
 * values, asks the server for the unread message count, and re-queries the audit status after the
 * user was sent to authentication. Tapping the version row fetches the latest version, passes it
 * to UpdateManager and offers an update dialog; download progress flows through mOnUpdateListener
 * into mProgressDialog. Logout calls the server, keeps only username and password in preferences,
 * and returns to login.
 */
package com.cn.prinelia.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.AddressListActivity;
import com.cn.prinelia.activity.AuthenticationActivity;
import com.cn.prinelia.activity.BankListActivity;
import com.cn.prinelia.activity.LoginActivity;
import com.cn.prinelia.activity.MoreSettingActivity;
import com.cn.prinelia.activity.NewsAllActivity;
import com.cn.prinelia.activity.OpinionActivity;
import com.cn.prinelia.activity.TurnOnActivity;
import com.cn.prinelia.activity.UserInfoActivity;
import com.cn.prinelia.api.ApiUtill;
import com.cn.prinelia.api.AppRequest;
import com.cn.prinelia.api.bean.BaseResponse;
import com.cn.prinelia.api.bean.response.AppVersionResponse;
import com.cn.prinelia.api.bean.response.AuthenticationResponse;
import com.cn.prinelia.api.bean.response.QuAsReponse;
import com.cn.prinelia.api.bean.response.TestResponse;
import com.cn.prinelia.databinding.FragmentMineBinding;
import com.cn.prinelia.token.PrefUtils;
import com.cn.prinelia.token.TokenEncryTools;
import com.cn.prinelia.tools.Constants;
import com.cn.prinelia.tools.updateApk.OnCheckUpdateListener;
import com.cn.prinelia.tools.updateApk.OnUpdateListener;
import com.cn.prinelia.tools.updateApk.UpdateManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * binding and mView are fields inherited from BaseFragment and are filled in onCreateView.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * 新版本下载进度
     */
    private ProgressDialog mProgressDialog;

    /**
     * Set when the authentication screen is opened from this page. The next onResume then
     * refreshes the audit status from the server once and clears the flag, so returning from other
     * screens skips that request.
     */
    private boolean isPush = false;


    private String mParam1;
    private String mParam2;

    /**
     * Assigned in initView. The version click, the dialog buttons and the progress dialog's cancel
     * button all use it, so they depend on initView having run.
     */
    private UpdateManager mUpdateManager;

    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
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
        // initBinding must run before anything reads binding. mView is set to the inflated root
        // before super.onCreateView is called, and this method returns whatever super returns.
        initBinding(R.layout.fragment_mine,container);
        mView = binding.getRoot();
        // Runs after the binding exists, because every click handler and label below is reached
        // through it.
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        //等级
        if ((Integer) PrefUtils.get("level",0) <= 0){
            binding.userLv.setVisibility(View.GONE);
        }else {
            binding.userLv.setVisibility(View.VISIBLE);
            binding.userLv.setText("LV."+PrefUtils.get("level",1));

        }

        //个人信息
        binding.layUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UserInfoActivity.class));
            }
        });
        //银行卡管理
        binding.minCares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only audit_status "02" opens the bank card list. Every other value, including
                // the empty default when nothing is stored, shows a tip instead.
                if (((String) PrefUtils.get("audit_status","")).equals("02")){//已实名
                    startActivity(new Intent(getContext(), BankListActivity.class));
                }else {
                    showTips("您还没有实名认证");
                }
            }
        });

        //交易记录
        binding.minOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),TurnOnActivity.class).setAction("我的订单"));
            }
        });

        //收货地址
        binding.minAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), AddressListActivity.class));
            }
        });

        //退出程序
        binding.outApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initOutApp();
            }
        });

        //实名认证
        binding.layAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only statuses "00" and "03" open authentication. For "01", "02" or an empty
                // status the tap does nothing. Setting isPush makes the next onResume re-query the
                // status.
                if (((String) PrefUtils.get("audit_status","")).equals("00")//未提交认证
                        || ((String) PrefUtils.get("audit_status","")).equals("03")){//认证失败
                    startActivity(new Intent(getContext(), AuthenticationActivity.class));

                    isPush = true;
                }
            }
        });

        //消息中心
        binding.layNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewsAllActivity.class));
            }
        });


        //意见反馈
        binding.layOps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), OpinionActivity.class));
            }
        });
        //更多设置
        binding.layMoreSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MoreSettingActivity.class));
            }
        });

        //检查更新
        initProgressDialog();
        // initProgressDialog runs first, so the dialog already exists by the time
        // onRequestPermissionsResult can call dismissProgressDialog. Storage write access is
        // requested here with request code 1.
        initPermission();

        mUpdateManager = UpdateManager.getInstance();
        // Shows the version text that Constants.getVersion reads for this context.
        binding.visName.setText("版本号"+ Constants.getVersion(getContext()));
        binding.layoutVis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAppVersion();
            }
        });

    }

    /**
     * 通过网络检查更新
     */
    private void initAppVersion() {
        //获取当前版本
        Map<String, String> data = new HashMap<>();
        // Sends the platform name and the stored appversion value, which is an empty string if
        // none was saved.
        data.put("platform","android");
        data.put("app_version", (String) PrefUtils.get("appversion",""));
        ApiUtill.Companion.getInstance().
                getApi(AppRequest.INSTANCE.getApi().appVersion(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AppVersionResponse appVersionResponse = (AppVersionResponse) baseResponse;

                        // Both codes must be "00". Otherwise nothing happens and no tip is shown.
                        if (appVersionResponse.getResponse_code().equals("00")){
                            if (appVersionResponse.getBody().getResp_code().equals("00")){
                                // UpdateManager receives the download URL and the whole response.
                                // Its listener has two outcomes: a newer version is found, or the
                                // current version is the newest.
                                mUpdateManager.checkUpdate(appVersionResponse.getBody().getData().getApp_download_url(), new OnCheckUpdateListener() {
                                    @Override
                                    public void onFindNewVersion(String versionName, String newVersionContent) {
                                        // For example, versionName "2.1" with content "Bug fixes"
                                        // gives the V2.1 line followed by a line break and "Bug
                                        // fixes".
                                        String content="最新版: V"  + versionName + "\n"+ newVersionContent;

                                        // An is_update value of 1 makes the update forced: the
                                        // dialog cannot be cancelled and has no cancel button. Any
                                        // other value allows the dialog to be dismissed.
                                        buildNewVersionDialog(content, appVersionResponse.getBody().getData().getApp_download_url().trim(),
                                                appVersionResponse.getBody().getData().getIs_update() == 1);
                                    }

                                    @Override
                                    public void onNewest() {

                                       showTips("已是最新版本");

                                        // Also resets a progress bar that may still show values
                                        // from an earlier download.
                                        dismissProgressDialog();
                                    }
                                },appVersionResponse);

                            }
                        }
                        return null;
                    }
                });




    }

    /**
     * 新版本下载进度
     */
    private void initProgressDialog() {
        // Built once and reused for every download. A max of 100 means a progress value of 40
        // fills 40 percent of the horizontal bar.
        mProgressDialog = new ProgressDialog(getContext(), R.style.DialogTheme);
        mProgressDialog.setTitle("更新版本");
        mProgressDialog.setMessage("正在更新, 请稍等...");
        mProgressDialog.setMax(100);
        mProgressDialog.setIcon(R.mipmap.icon);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The back key and outside touches are ignored, so the negative button is the only way the
        // user can close the dialog. That button also asks mUpdateManager to stop the download.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mUpdateManager.cancleUpdate();
            }
        });
    }

    /**
     * 关于权限请求
     */
    private void initPermission() {
        // Asks for write access only when it has not been granted yet, using request code 1.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    //权限请求
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. A denial shows a toast and resets the progress dialog.
        // An empty results array, as when the request is interrupted, does nothing.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "拒绝权限将无法使用程序", Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用开始更新
     */
    private OnUpdateListener mOnUpdateListener  = new OnUpdateListener() {
        @Override
        public void onStartUpdate() {
            // Download callbacks from UpdateManager: start shows the dialog, and progress moves
            // its bar from 0 to 100. Every end state (finish, failure, cancel or exception) shows
            // a tip, then resets and closes the dialog through dismissProgressDialog.
            mProgressDialog.show();
        }

        @Override
        public void onProgress(int progress) {
            mProgressDialog.setProgress(progress);
        }

        @Override
        public void onApkDownloadFinish(String apkPath) {
            showTips("newest apk download finish. apkPath: " + apkPath);
            Log.e("tag","newest apk download finish. apkPath: " + apkPath);
            dismissProgressDialog();
        }

        @Override
        public void onUpdateFailed() {
            showTips("update failed.");
            dismissProgressDialog();
        }

        @Override
        public void onUpdateCanceled() {
            showTips("update cancled.");
            dismissProgressDialog();
        }

        @Override
        public void onUpdateException() {
            showTips("update exception.");
            dismissProgressDialog();
        }
    };

    private void dismissProgressDialog() {
        // Progress returns to 0 even when the dialog is hidden, so the next download's bar starts
        // empty. dismiss is called only while the dialog is showing.
        mProgressDialog.setProgress(0);
        if(mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * 弹出新版本更新对话框
     */
    private void buildNewVersionDialog(String message, final String url, boolean isUpdate) {
        //更新弹窗
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        // When isUpdate is true, the back key cannot close the dialog and no cancel button is
        // added below, so "更新" is the only choice.
        dialog.setCancelable(!isUpdate)
                .setTitle("发现新版本")
                .setIcon(R.mipmap.icon)
                .setMessage(message)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.O)
                    public void onClick(final DialogInterface dialog, int which) {
                        // From Android 8.0 onward, installing an APK needs the user's permission
                        // to install unknown apps. When canRequestPackageInstalls is false, no
                        // download starts and the user is sent to that settings page instead.
                        // Earlier versions start the download straight away.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            boolean  haveInstallPermission;
                            PackageManager packageManager = getActivity().getPackageManager();
                            haveInstallPermission = packageManager.canRequestPackageInstalls();
                            if (haveInstallPermission){
                                dialog.dismiss();
                                mUpdateManager.startToUpdate(url, mOnUpdateListener);

                            }else {
                                dialog.dismiss();
                                showTips("安装应用需要打开安装未知来源应用权限，请去设置中开启权限");
                                // The URI names the package com.cn.prinelia, so settings opens the
                                // toggle for that package.
                                Uri packageURI = Uri.parse("package:com.cn.prinelia");
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivity(intent);
                            }

                        }else {
                            dialog.dismiss();
                            mUpdateManager.startToUpdate(url, mOnUpdateListener);
                        }

                    }
                });
        // The cancel button has a null listener, so it only closes the dialog. The results of
        // create are discarded, because Builder.show creates and displays its own dialog.
        if(!isUpdate){
            dialog.setNegativeButton("取消", null)
                    .create();
        }else{
            dialog.create();
        }
        dialog.show();
    }



    /**
     * 退出程序
     */
    private void initOutApp() {
        Map<String, String> data = new HashMap<>();
        // Logs out the account stored under merchant_no, which is an empty string if none is
        // saved.
        data.put("merchant_no", (String) PrefUtils.get("merchant_no",""));
        ApiUtill.Companion.getInstance().
                getApi(AppRequest.INSTANCE.getApi().outApp(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestResponse resp = (TestResponse) baseResponse;

                        // A non-"00" outer code shows the top-level message. A non-"00" body code
                        // shows the body's resp_message. Preferences are cleared only when both
                        // codes are "00".
                        if (resp.getResponse_code().equals("00")){
                            if (resp.getBody().getResp_code().equals("00")){
                                // Username and password are read before clear and written back
                                // after it, so they are kept. Every other stored value, including
                                // audit_status, merchant_no and level, is removed.
                                String user = (String) PrefUtils.get("username","");
                                String psw = (String) PrefUtils.get("password","");

                                PrefUtils.clear();

                                PrefUtils.put("username",user);
                                PrefUtils.put("password",psw);

                                // Finishing the hosting activity removes it from the back stack,
                                // so back from login does not return to it.
                                startActivity(new Intent(getContext(), LoginActivity.class));
                                getActivity().finish();
                            }else {
                                showTips(resp.getBody().getResp_message());
                            }
                        }else {
                            showTips(resp.getMessage());
                        }


                        return null;
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the unread badge reflects the server count each time the page
        // comes back.
        newTips();

        binding.iconUs.setImageURI((String) PrefUtils.get("head_url",""));
        binding.userName.setText((String) PrefUtils.get("contacts",""));

        // Redraws immediately from the cached status. A server refresh follows only when the user
        // was sent to authentication from this page.
        initAuthType();

        if (isPush){
            initAuthDetails();
            isPush = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again after being hidden, for example when switching tabs
        // with hide and show, the audit status is fetched from the server.
        if (!hidden){
            initAuthDetails();
        }
    }

    //用户认证信息
    private void initAuthType() {
        // "00" means not submitted and "03" means failed; both "01" and "02" display as success.
        // Any other value, including an empty one, leaves both texts as they were. Only "02" opens
        // bank cards.
        if (((String) PrefUtils.get("audit_status","")).equals("00")){//未提交认证
            binding.minAuthTv.setText("未实名认证");
            binding.userAuth.setText("未实名认证");
        }else if (((String) PrefUtils.get("audit_status","")).equals("03")){//认证失败
            binding.minAuthTv.setText("实名认证失败");
            binding.userAuth.setText("实名认证失败");

        }else if (((String) PrefUtils.get("audit_status","")).equals("02") || ((String) PrefUtils.get("audit_status","")).equals("01")){
            binding.minAuthTv.setText("认证成功");
            binding.userAuth.setText("认证成功");
        }
    }

    //查询消息数量
    private void newTips(){
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no",""));
        ApiUtill.Companion.getInstance().
                getApi(AppRequest.INSTANCE.getApi().newTips(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        QuAsReponse quAsReponse = (QuAsReponse) baseResponse;
                        if (quAsReponse.getResponse_code().equals("00")){
                            if (quAsReponse.getBody().getResp_code().equals("00")){
                                // A count of 0 hides the badge. Any other count, for example 3,
                                // shows it.
                                if (quAsReponse.getBody().getData().getMessage_count() == 0){
                                    binding.newTips.setVisibility(View.GONE);
                                }else {
                                    binding.newTips.setVisibility(View.VISIBLE);
                                }
                            }
                        }


                        return null;
                    }
                });

    }

    //刷新认证
    private void initAuthDetails() {
        Map<String, String> data = new HashMap<>();
        data.put("merchant_no", (String) PrefUtils.get("merchant_no",""));
        ApiUtill.Companion.getInstance().
                getApi(AppRequest.INSTANCE.getApi().authDetails(TokenEncryTools.commonData(data)), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AuthenticationResponse authResponse = (AuthenticationResponse) baseResponse;
                        if (authResponse.getResponse_code().equals("00")){
                            if (authResponse.getBody().getResp_code().equals("00")){
                                // The new status is stored before redrawing, so the bank card and
                                // authentication taps read the refreshed value.
                                PrefUtils.put("audit_status",authResponse.getBody().getData().getAudit_status());
                                initAuthType();
                            }
                        }
                        return null;
                    }
                });
    }
}
