/*
 * Loads the region file once with Gson into nested Province, City, Area and School objects; their
 * field names must match the JSON keys. Name lookups go through province(), and the list methods
 * copy only ids and names into new ProvinceBean and CityBean objects, never exposing the parsed
 * ones.
 */
package com.wang.GOTunai.utils;

import com.google.gson.Gson;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.ProvinceBean;
import com.wang.GOTunai.global.MyApp;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The shipped region data (res/raw/region_data.json): provinces, their cities and the areas with
 * zip codes, and the schools.
 */
public class AddressDataHelper {

    public static class Area {
        public String area;
        public String detail;
        public String zip;
    }

    public static class City {
        public String id;
        public String name;
        public List<Area> areas;
    }

    public static class Province {
        public String id;
        public String name;
        public List<City> cities;
    }

    public static class School {
        public String id;
        public String name;
    }

    public static class RegionData {
        public List<Province> provinces;
        public List<School> schools;
    }

    private static AddressDataHelper instance;

    public final RegionData data;

    private AddressDataHelper(RegionData data) {
        this.data = data;
    }

    /**
     * Synchronized lazy load: the first caller reads and parses the file, and later callers get
     * the same instance. MyApp must already be set up before the first call.
     */
    public static synchronized AddressDataHelper getInstance() {
        if (instance == null) {
            InputStreamReader reader = new InputStreamReader(MyApp.getInstance().getResources().openRawResource(R.raw.region_data));
            instance = new AddressDataHelper(new Gson().fromJson(reader, RegionData.class));
        }
        return instance;
    }

    public List<ProvinceBean> getProvinceList() {
        List<ProvinceBean> list = new ArrayList<>();
        // The JSON must hold a provinces array, because Gson leaves an absent one null.
        for (Province p : data.provinces) {
            list.add(new ProvinceBean(p.id, p.name));
        }
        return list;
    }

    public List<ProvinceBean.CityBean> getCityList(String provinceId) {
        List<ProvinceBean.CityBean> list = new ArrayList<>();
        // An unknown or null id yields an empty list, never null.
        Province p = province(provinceId);
        if (p != null) {
            for (City c : p.cities) {
                list.add(new ProvinceBean.CityBean(c.id, c.name));
            }
        }
        return list;
    }

    public String getProvinceName(String provinceId) {
        Province p = province(provinceId);
        // An unknown province gives an empty string, so the caller can show it directly.
        return p == null ? "" : p.name;
    }

    public String getCityName(String provinceId, String cityId) {
        Province p = province(provinceId);
        if (p != null) {
            for (City c : p.cities) {
                // equals is called on the stored id, so a null cityId matches nothing and the
                // method falls through to the empty string.
                if (c.id.equals(cityId)) {
                    return c.name;
                }
            }
        }
        return "";
    }

    /**
     * Linear scan in file order: with duplicate ids the first province wins, and no match gives
     * null.
     */
    private Province province(String provinceId) {
        for (Province p : data.provinces) {
            if (p.id.equals(provinceId)) {
                return p;
            }
        }
        return null;
    }
}
