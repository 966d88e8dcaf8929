// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView): a date dialog that
// reports the chosen day.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String title;
        private Calendar date = Calendar.getInstance();

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar date = builder.date;
        // This stub shows the platform date dialog instead of the library's wheels, and clear()
        // makes the reported Date midnight of the picked day.
        DatePickerDialog dialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            builder.listener.onTimeSelect(picked.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(builder.title);
        dialog.show();
    }
}
