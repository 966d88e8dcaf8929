/*
 * Holds a title and a listener, and builds a new TimePickerView with the current title on each
 * showPickerView call.
 */
package com.wang.GOTunai.view.dialog;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

/**
 * A date picker; the chosen day goes to the listener.
 */
public class DateDialog {

    public interface OnDateSelectListener {
        void onDateSelect(Date date);
    }

    private final Context context;
    private String title;
    private OnDateSelectListener listener;

    public DateDialog(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public void showPickerView() {
        // The listener is read when a date is picked, so one set after showPickerView still
        // receives it. With no listener set, the choice is dropped.
        new TimePickerView.Builder(context, (date, v) -> {
            if (listener != null) {
                listener.onDateSelect(date);
            }
        }).setTitleText(title).build().show();
    }
}
