// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView): the text a picker row shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
