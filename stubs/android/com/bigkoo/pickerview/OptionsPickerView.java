// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView): a dialog listing the
// options; tapping one reports its index.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // A tap reports the row at once, with options2 and options3 always 0 and a null view. The
        // library shows wheels and reports the choice on confirm.
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setItems(labels, (dialog, which) -> builder.listener.onOptionsSelect(which, 0, 0, null))
                .show();
    }
}
