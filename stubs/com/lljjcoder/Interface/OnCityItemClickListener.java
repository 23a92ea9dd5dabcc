// Stand-in for the city-picker library's OnCityItemClickListener (not served by any registry).
// Only the members the app calls are provided; callers override both and call super.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** Confirmed pick; city and district are null when the wheel type leaves them out. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
