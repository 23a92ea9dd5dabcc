/*
 * Shows a web page in a WebView, with the URL and title taken from the "url" and "name" extras.
 * initView configures the settings, keeps link navigation inside the view and blocks mixed content
 * on API 21 and later. It then loads the page and turns on content debugging only for debuggable
 * builds on API 19 and later. The title-bar back arrow and the system back key both step back
 * through page history before closing. onDestroy blanks, detaches and destroys the view.
 */
package com.cn.prinelia.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private Context context;
    /**
     * Starts empty, so without a "url" extra the view is asked to load an empty string.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_web_view);
        context = this;
        initView();
    }

    private void initView() {
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        // Without a "name" extra, the title is left as the layout sets it.
        if (getIntent().hasExtra("name")) {
            binding.titleBar.title.setText(getIntent().getStringExtra("name"));
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales pages laid out for a wider width down
        // to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // JavaScript and DOM storage are on, and scripts may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //关闭webview中缩放按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each navigation in this same view and returning true keeps links from
                // leaving the app for an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        // setMixedContentMode exists from API 21 onward; this keeps http resources out of https
        // pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 不允许 https/http 混合模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.loadUrl(url);
        // FLAG_DEBUGGABLE limits content debugging to debuggable builds. The static call exists
        // only from API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed, so both back paths walk the page history first and close
                // only when none is left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            // Blanks the page and clears history, then removes the view from its parent before
            // destroy. super.onDestroy runs last, after the WebView is gone.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
