/*
 * Single-button dialog listener that, on agree, opens a second dialog: a two-button dialog over
 * the fragment's activity, with its title and message taken from string resources.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.CommonNormalTwoButtonDialog;
import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class MyDataTwoButtonDialogListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
    final MyDataNewFragment fragment;

    MyDataTwoButtonDialogListener(MyDataNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void agree() {
        final CommonNormalTwoButtonDialog dialog = new CommonNormalTwoButtonDialog(fragment.getActivity());
        dialog.setTitle(fragment.getString(R.string.data_complete_title));
        dialog.setMessage(fragment.getString(R.string.data_complete_message));
        // This listener and the dialog are both handed over, so the button handler can reach the
        // fragment and that dialog.
        dialog.setListener(new TwoButtonDialogClickListener(this, dialog));
        dialog.show();
    }
}
