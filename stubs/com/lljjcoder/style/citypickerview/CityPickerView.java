// Stand-in for the city-picker library's CityPickerView (not served by any registry).
// Only the members the app calls are provided: a bottom dialog with up to three framework
// NumberPickers (province, city, district) over the small list in RegionData.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<RegionData.Province> provinces;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public CityPickerView() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    /** The listener is read when the user confirms or cancels, so it may be set after show. */
    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("call init(Context) first");
        }
        provinces = RegionData.load(config.isShowGAT());
        CityConfig.WheelType type = config.getWheelType();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(color(config.getTitleBackgroundColor(), 0xFFE9E9E9));
        TextView cancel = text(config.getCancelText(), config.getCancelTextSize(), config.getCancelTextColor());
        TextView title = text(config.getTitle(), config.getTitleTextSize(), config.getTitleTextColor());
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(config.getConfirmText(), config.getConfirmTextSize(), config.getConfirmTextColor());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = picker();
        cityPicker = picker();
        districtPicker = picker();
        LinearLayout.LayoutParams column = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(provincePicker, column);
        if (type != CityConfig.WheelType.PRO) {
            row.addView(cityPicker, new LinearLayout.LayoutParams(column));
        }
        if (type == CityConfig.WheelType.PRO_CITY_DIS) {
            row.addView(districtPicker, new LinearLayout.LayoutParams(column));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int p = indexOfProvince(config.getDefaultProvinceName());
        fill(provincePicker, provinceNames(), p, config.isProvinceCyclic());
        fillCities(p, config.getDefaultCityName(), config.getDefaultDistrict());
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(newVal, null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(provincePicker.getValue(), newVal, null);
            }
        });

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                select();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!config.isShowBackground()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    private void select() {
        if (listener == null) {
            return;
        }
        CityConfig.WheelType type = config.getWheelType();
        RegionData.Province province = provinces.get(provincePicker.getValue());
        ProvinceBean provinceBean = province.bean;
        CityBean cityBean = null;
        DistrictBean districtBean = null;
        if (type != CityConfig.WheelType.PRO) {
            RegionData.City city = province.cities.get(cityPicker.getValue());
            cityBean = city.bean;
            if (type == CityConfig.WheelType.PRO_CITY_DIS) {
                districtBean = city.districts.get(districtPicker.getValue());
            }
        }
        listener.onSelected(provinceBean, cityBean, districtBean);
    }

    private void fillCities(int provinceIndex, String cityName, String districtName) {
        List<RegionData.City> cities = provinces.get(provinceIndex).cities;
        String[] names = new String[cities.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).bean.getName();
            if (names[i].equals(cityName)) {
                selected = i;
            }
        }
        fill(cityPicker, names, selected, config.isCityCyclic());
        fillDistricts(provinceIndex, selected, districtName);
    }

    private void fillDistricts(int provinceIndex, int cityIndex, String districtName) {
        List<DistrictBean> districts = provinces.get(provinceIndex).cities.get(cityIndex).districts;
        String[] names = new String[districts.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
            if (names[i].equals(districtName)) {
                selected = i;
            }
        }
        fill(districtPicker, names, selected, config.isDistrictCyclic());
    }

    private int indexOfProvince(String name) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).bean.getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private String[] provinceNames() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).bean.getName();
        }
        return names;
    }

    /** Swaps a picker's labels; displayed values are cleared first so the range can shrink. */
    private static void fill(NumberPicker picker, String[] names, int selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
        picker.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker picker() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private TextView text(String value, int sizeSp, String colorText) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color(colorText, 0xFF585858));
        view.setPadding(36, 24, 36, 24);
        return view;
    }

    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
