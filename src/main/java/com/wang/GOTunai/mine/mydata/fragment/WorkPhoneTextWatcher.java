/*
 * After each edit of the watched field, stores its trimmed text in the fragment's phoneAreaCode,
 * or "" when blank, and removes the background of mRlPhone.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.text.Editable;

import com.dm.library.widgets.adapter.SimpleTextWatcher;

class WorkPhoneTextWatcher extends SimpleTextWatcher {
    final WorkInfoFragment fragment;

    WorkPhoneTextWatcher(WorkInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.phoneAreaCode = editable.toString().trim();
        this.fragment.mRlPhone.setBackground(null);
    }
}
