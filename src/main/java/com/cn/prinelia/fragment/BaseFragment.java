/*
 * Generic base fragment that keeps a data-binding object and a root view for subclasses to fill
 * in. Subclasses call initBinding to inflate a layout and set mView themselves, since onCreateView
 * only returns mView. showTips shows a short toast.
 */
package com.cn.prinelia.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    T binding;
    View mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void initBinding(int res, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the inflated view is
        // not added to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), res, parent, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mView;
    }

    /**
     * 提示信息
     *
     * @param msg 提示对话
     */
    void showTips(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            final Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        }
    }
}
