// Stand-in for the PayPassDialog library's PayPassView (not served by any registry).
// Only the members the app calls are provided: a tips line, six password boxes, a digit keypad,
// a close and a "forget password" button; the sixth digit hands the password to the listener.
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private TextView tips;
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(22);
        close.setTextColor(0xFF999999);
        close.setPadding(pad, pad / 2, pad, pad / 2);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayClose();
                }
            }
        });
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        header.addView(close);
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        View balance = new View(context);
        header.addView(balance, new LayoutParams(dp(40), 1));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tips = new TextView(context);
        tips.setTextSize(13);
        tips.setTextColor(0xFF666666);
        tips.setGravity(Gravity.CENTER);
        tips.setPadding(pad, 0, pad, pad / 2);
        addView(tips, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        boxRow.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(Math.max(1, dp(1)), 0xFFCCCCCC);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(18);
            box.setTextColor(0xFF333333);
            box.setBackground(border.getConstantState().newDrawable());
            boxRow.addView(box, new LayoutParams(dp(42), dp(42)));
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView forget = new TextView(context);
        forget.setText("忘记密码?");
        forget.setTextSize(13);
        forget.setTextColor(0xFF057DFF);
        forget.setGravity(Gravity.END);
        forget.setPadding(pad, 0, pad * 2, pad);
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayForget();
                }
            }
        });
        addView(forget, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int row = 0; row < 4; row++) {
            LinearLayout keyRow = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final String key = keys[row * 3 + col];
                Button button = new Button(context);
                button.setText(key);
                button.setTextSize(20);
                if (key.isEmpty()) {
                    button.setEnabled(false);
                } else {
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            press(key);
                        }
                    });
                }
                keyRow.addView(button, new LayoutParams(0, dp(52), 1f));
            }
            addView(keyRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTips(String text) {
        tips.setText(text);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    private void press(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (key.length() == 1 && password.length() == LENGTH && listener != null) {
            listener.onPassFinish(password.toString());
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
