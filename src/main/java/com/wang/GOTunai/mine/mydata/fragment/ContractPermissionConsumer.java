/*
 * Receives the outcome of a permission request as a Boolean: when it is true, it opens the system
 * contact picker for a result; otherwise it posts a message to the fragment's handler.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Intent;
import android.os.Message;
import android.provider.ContactsContract;

import io.reactivex.functions.Consumer;

class ContractPermissionConsumer implements Consumer<Boolean> {
    final ContractInfoFragment fragment;
    final int requestCode;

    ContractPermissionConsumer(ContractInfoFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // The picked contact comes back to the fragment's onActivityResult under the
            // requestCode given at construction.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // 权限被拒绝，通知界面
            Message message = new Message();
            message.what = 1;
            fragment.handler.sendMessage(message);
        }
    }
}
