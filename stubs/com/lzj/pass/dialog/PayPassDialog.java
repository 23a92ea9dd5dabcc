// Stand-in for the PayPassDialog library's PayPassDialog (not served by any registry).
// Only the members the app calls are provided: a framework Dialog holding a PayPassView that
// shows itself when constructed, with the library's chained window settings.
package com.lzj.pass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class PayPassDialog {

    private final Dialog dialog;
    private final PayPassView payView;

    public PayPassDialog(Context context) {
        this(context, 0);
    }

    public PayPassDialog(Context context, int themeResId) {
        dialog = themeResId == 0 ? new Dialog(context) : new Dialog(context, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        payView = new PayPassView(dialog.getContext());
        dialog.setContentView(payView);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0.4f);
        }
    }

    public PayPassView getPayViewPass() {
        return payView;
    }

    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public PayPassDialog setAlertDialog(boolean isAlert) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(isAlert ? Gravity.CENTER : Gravity.BOTTOM);
        }
        return this;
    }

    public PayPassDialog setWindowSize(int width, int height, float dimAmount) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
            window.setDimAmount(dimAmount);
        }
        return this;
    }

    /** Whether a touch outside the dialog closes it. */
    public PayPassDialog setOutColse(boolean close) {
        dialog.setCanceledOnTouchOutside(close);
        return this;
    }

    public PayPassDialog setGravity(int animStyle, int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyle);
            window.setGravity(gravity);
        }
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
