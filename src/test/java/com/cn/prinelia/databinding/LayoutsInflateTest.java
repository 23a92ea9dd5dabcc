/*
 * Walks every field of R.layout and derives a binding class name from each one. Each layout that
 * has such a class is inflated through DataBindingUtil under the app theme, must produce exactly
 * that class, and must run its pending bindings without error.
 */
package com.cn.prinelia.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cn.prinelia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /** Every layout with a binding class inflates through DataBindingUtil into that class. */
    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws Exception {
        // The app theme is applied so theme attributes the layouts reference resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Capitalises each underscore-separated part, so activity_fot_pwd becomes
            // ActivityFotPwd, which gives ActivityFotPwdBinding.
            for (String part : f.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName("com.cn.prinelia.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // Layouts without a binding class are skipped and not counted.
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), parent, false);
            assertEquals(f.getName(), type, binding.getClass());
            binding.executePendingBindings();
            count++;
        }
        // Pins how many layouts have bindings, so this number must change whenever one is added or
        // removed.
        assertEquals(97, count);
    }
}
