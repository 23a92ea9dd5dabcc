/*
 * Routes clicks by view id, starting the chosen activity from the clicked view's own context.
 */
package com.cn.prinelia.event;

import android.content.Intent;
import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.activity.FotPwdActivity;
import com.cn.prinelia.activity.RegisterActivity;

/**
 * Click handler bound to the login layout (variable "handler"): opens registration and the
 * forgotten-password screen.
 */
public class HandlerClick {

    public HandlerClick() {
    }

    public void onClick(View view) {
        // Ids other than these two fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.login_register:
                view.getContext().startActivity(new Intent(view.getContext(), RegisterActivity.class));
                break;
            case R.id.login_forget:
                view.getContext().startActivity(new Intent(view.getContext(), FotPwdActivity.class));
                break;
            default:
                break;
        }
    }
}
