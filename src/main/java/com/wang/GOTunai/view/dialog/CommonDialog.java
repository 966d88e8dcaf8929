/*
 * Builder collects a context, title, items, a caller flag and a listener. showPickerView copies
 * the items into a one-column OptionsPickerView. On confirm, it hands back the picked item, its
 * index and the flag, so one listener can serve several pickers told apart by flag.
 */
package com.wang.GOTunai.view.dialog;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-column picker; the chosen item, its index and the builder's flag go to the listener.
 */
public class CommonDialog {

    public interface OnItemSelectListener<T extends IPickerViewData> {
        void onItemSelect(T item, int option1, int flag);
    }

    private final Builder builder;

    private CommonDialog(Builder builder) {
        this.builder = builder;
    }

    public static Builder init() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public void showPickerView() {
        // Copied, so later changes to the caller's list cannot shift the index the picker reports.
        // A null list gives an empty picker.
        List<IPickerViewData> data = builder.data == null ? new ArrayList<>() : new ArrayList<>(builder.data);
        OptionsPickerView<IPickerViewData> picker = new OptionsPickerView.Builder(builder.context, (options1, options2, options3, v) -> {
            // The index is checked against the copy, so an empty list never calls the listener.
            if (builder.listener != null && options1 >= 0 && options1 < data.size()) {
                builder.listener.onItemSelect(data.get(options1), options1, builder.flag);
            }
        }).setTitleText(builder.title).build();
        picker.setPicker(data);
        picker.show();
    }

    public static class Builder {
        private Context context;
        private String title;
        private List<? extends IPickerViewData> data;
        private int flag;
        private OnItemSelectListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setData(List<? extends IPickerViewData> data) {
            this.data = data;
            return this;
        }

        /**
         * Returned unchanged to the listener; it is 0 unless set.
         */
        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder setOnItemSelectListener(OnItemSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
