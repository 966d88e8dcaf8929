/*
 * Single-button dialog listener that, on agree, opens MyNewDataActivity through the fragment's
 * startActivity(Class, Bundle) helper and passes along the bundle captured at construction.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.os.Bundle;

import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class MyDataOpenActivityListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
    final MyDataNewFragment fragment;
    final Bundle bundle;

    MyDataOpenActivityListener(MyDataNewFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public void agree() {
        fragment.startActivity(MyNewDataActivity.class,bundle);
    }
}
