// Stand-in for the RxPermissions library's headless fragment: asks the platform and hands the answers back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Permission>> pending = new SparseArray<>();
    private int nextCode = 42;

    void request(String[] permissions, PublishSubject<Permission> subject) {
        int code = nextCode++ & 0xff;
        pending.put(code, subject);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PublishSubject<Permission> subject = pending.get(requestCode);
        if (subject == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length == permissions.length && permissions.length > 0;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        // Answers to every requested name go out as one Permission with the names joined, unlike
        // RxPermissions, whose fragment emits one Permission per name on that name's own subject.
        subject.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
        subject.onComplete();
    }
}
