/*
 * Both types only pass id and name to CommonSinglePickBean, so provinces and cities can go
 * anywhere that base type is listed.
 */
package com.wang.GOTunai.bean;

/**
 * A province as the address pickers show it; CityBean is one of its cities.
 */
public class ProvinceBean extends CommonSinglePickBean {

    public ProvinceBean(String id, String name) {
        super(id, name);
    }

    public static class CityBean extends CommonSinglePickBean {
        public CityBean(String id, String name) {
            super(id, name);
        }
    }
}
