/*
 * A picker option whose getPickerViewText returns the name, so the picker displays names while
 * callers read the id of the chosen entry.
 */
package com.wang.GOTunai.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One option of a picker: an id and the name shown.
 */
public class CommonSinglePickBean implements IPickerViewData {
    private String id;
    private String name;

    /**
     * Leaves both id and name null.
     */
    public CommonSinglePickBean() {
    }

    public CommonSinglePickBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
