package com.cn.prinelia.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base of every screen: sets the data-binding content view and lets the screen wire its title
 * bar in initTile().
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until initBinding runs; subclasses call it first in onCreate.
     */
    T binding;

    void initBinding(int layoutRes) {
        binding = DataBindingUtil.setContentView(this, layoutRes);
        // Runs inside initBinding, so initTile may use binding but runs before the rest of the
        // subclass's onCreate.
        initTile();
    }

    abstract void initTile();

    void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
