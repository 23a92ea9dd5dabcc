// Part of the stand-in for the city-picker library (not served by any registry), which provides
// only the members the app calls: this is the small region list the picker offers. Each line is
// "code name"; indentation gives the level (province, then two spaces for a city, four for a
// district). Kept in source so it ships with the classes.
package com.lljjcoder.style.citypickerview;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

final class RegionData {

    private static final String[] LINES = {
            "110000 北京市",
            "  110100 北京市",
            "    110101 东城区",
            "    110102 西城区",
            "    110105 朝阳区",
            "    110108 海淀区",
            "310000 上海市",
            "  310100 上海市",
            "    310101 黄浦区",
            "    310104 徐汇区",
            "    310115 浦东新区",
            "320000 江苏省",
            "  320100 南京市",
            "    320102 玄武区",
            "    320106 鼓楼区",
            "  320500 苏州市",
            "    320505 虎丘区",
            "    320506 吴中区",
            "330000 浙江省",
            "  330100 杭州市",
            "    330102 上城区",
            "    330106 西湖区",
            "    330108 滨江区",
            "    330110 余杭区",
            "  330200 宁波市",
            "    330203 海曙区",
            "    330212 鄞州区",
            "  330300 温州市",
            "    330302 鹿城区",
            "    330304 瓯海区",
            "440000 广东省",
            "  440100 广州市",
            "    440103 荔湾区",
            "    440106 天河区",
            "    440111 白云区",
            "  440300 深圳市",
            "    440303 罗湖区",
            "    440304 福田区",
            "    440305 南山区",
            "810000 香港特别行政区",
            "  810100 香港",
            "    810101 中西区",
            "    810102 湾仔区",
    };

    static final class City {
        final CityBean bean;
        final List<DistrictBean> districts = new ArrayList<>();

        City(CityBean bean) {
            this.bean = bean;
        }
    }

    static final class Province {
        final ProvinceBean bean;
        final List<City> cities = new ArrayList<>();

        Province(ProvinceBean bean) {
            this.bean = bean;
        }

        /** Hong Kong, Macao and Taiwan codes start with 81, 82 and 71. */
        boolean isGat() {
            String id = bean.getId();
            return id.startsWith("81") || id.startsWith("82") || id.startsWith("71");
        }
    }

    private RegionData() {
    }

    static List<Province> load(boolean showGat) {
        List<Province> provinces = new ArrayList<>();
        Province province = null;
        City city = null;
        for (String line : LINES) {
            int depth = 0;
            while (line.charAt(depth) == ' ') {
                depth++;
            }
            String[] parts = line.trim().split(" ", 2);
            if (depth == 0) {
                province = new Province(new ProvinceBean(parts[0], parts[1]));
                provinces.add(province);
            } else if (depth == 2) {
                city = new City(new CityBean(parts[0], parts[1]));
                province.cities.add(city);
            } else {
                city.districts.add(new DistrictBean(parts[0], parts[1]));
            }
        }
        if (!showGat) {
            List<Province> mainland = new ArrayList<>();
            for (Province p : provinces) {
                if (!p.isGat()) {
                    mainland.add(p);
                }
            }
            return mainland;
        }
        return provinces;
    }
}
