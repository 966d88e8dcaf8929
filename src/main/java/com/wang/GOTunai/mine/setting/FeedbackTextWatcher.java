/*
 * Keeps FeedbackActivity's character counter and submit button in step with the feedback text
 * after every edit. The two no-op callbacks are there only to satisfy TextWatcher.
 */
package com.wang.GOTunai.mine.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.wang.GOTunai.R;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count includes every character, spaces too, while enabling uses the trimmed text.
        // For example, "   " shows 3 but leaves submit disabled.
        activity.inputCount = s.length();
        // g_777 is used as a format string with the count as its only argument.
        activity.tvInputNumber.setTextContent(String.format(activity.getString(R.string.g_777), activity.inputCount));
        activity.btnCommit.setEnabled(s.toString().trim().length() > 0);
    }
}
