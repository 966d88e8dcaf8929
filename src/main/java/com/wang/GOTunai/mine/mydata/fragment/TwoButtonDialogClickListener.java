/*
 * Listener for CommonNormalTwoButtonDialog that dismisses the dialog first in every case. On
 * confirm, it also reaches through MyDataTwoButtonDialogListener to the fragment's activity and
 * checks a tab in that activity's main RadioGroup.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.widget.RadioGroup;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.CommonNormalTwoButtonDialog;

/**
 * Buttons of the "data complete" dialog: both close it, confirm also opens the home (apply) tab.
 */
class TwoButtonDialogClickListener implements CommonNormalTwoButtonDialog.OnButtonClickListener {
    final MyDataTwoButtonDialogListener outer;
    final CommonNormalTwoButtonDialog dialog;

    TwoButtonDialogClickListener(MyDataTwoButtonDialogListener outer, CommonNormalTwoButtonDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // A detached fragment has no activity, and the activity may have no main_radioGroup.
        // Either case leaves tabs null, and confirm then only closes the dialog.
        RadioGroup tabs = outer.fragment.getActivity() == null ? null
                : (RadioGroup) outer.fragment.getActivity().findViewById(R.id.main_radioGroup);
        if (tabs != null) {
            tabs.check(R.id.tab_index0);
        }
    }
}
