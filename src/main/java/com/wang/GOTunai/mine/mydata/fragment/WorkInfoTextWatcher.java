/*
 * After each edit of the watched text, stores the trimmed text in WorkInfoFragment's unitPhone and
 * clears the background of the fragment's mRlPhone, so both are updated on every change.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.text.Editable;

import com.dm.library.widgets.adapter.SimpleTextWatcher;

class WorkInfoTextWatcher extends SimpleTextWatcher {
    final WorkInfoFragment fragment;

    WorkInfoTextWatcher(WorkInfoFragment workInfoFragment) {
        this.fragment = workInfoFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.unitPhone = s.toString().trim();
        this.fragment.mRlPhone.setBackground(null);
    }
}
