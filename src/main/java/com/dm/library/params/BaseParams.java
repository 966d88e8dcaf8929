/*
 * Collects request parameters in a JSONObject created by the constructor. put skips null names or
 * values and logs each stored pair. A JSONException from the JSON library, for example a NaN or
 * infinite number, is printed rather than thrown.
 */
package com.dm.library.params;

import com.dm.library.core.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础参数
 */
public abstract class BaseParams {

    protected static final String TAG = BaseParams.class.getName();
    protected JSONObject json;

    protected BaseParams() {
        initJson();
    }

    private void initJson() {
        json = new JSONObject();
    }

    /**
     * Null names or values are ignored, and a repeated name replaces the earlier value.
     */
    public void put(String name, Object value) {
        if (name == null || value == null)
            return;
        try {
            json.put(name, value);
            Logger.info(TAG, name + "=" + value + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
