/*
 * Shows the user's stored invitation code and lets them share it by SMS or copy it to the
 * clipboard. onCreate inflates the layout, binds views, creates the disposable container and only
 * then runs initData. That order matters because initData writes to mTvCode and sendSMS adds to
 * mCompositeDisposable. Both buttons go through onViewClicked, which refuses to act when no code
 * is loaded, records a tracking event and then either requests the SMS permission or copies the
 * code. The pending permission subscription is disposed in onDestroy.
 */
package com.wang.GOTunai.view.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.SharedPreferencesUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;

import io.reactivex.disposables.CompositeDisposable;

public class HomeShareCodeActivity extends AppCompatActivity {

    /**
     * Holds the permission-request subscription so onDestroy can cancel it; it is null until
     * onCreate creates it.
     */
    protected CompositeDisposable mCompositeDisposable;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    /**
     * The invitation code as a String, or empty when none is stored; onViewClicked uses emptiness
     * as its guard.
     */
    String body;

    /**
     * Empty text returns silently without a toast; otherwise the text is placed on the system
     * clipboard as a plain-text clip and a long toast confirms it.
     */
    private void copyToClipboard(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clp = ClipData.newPlainText("Label", text);
        cmb.setPrimaryClip(clp);
        Toast.makeText(this, R.string.copy_with_param, Toast.LENGTH_LONG).show();
    }

    /**
     * Asks for SEND_SMS at runtime. A refusal shows a toast. A grant opens the messaging app with
     * ACTION_SENDTO and a prefilled body. Errors from the permission stream are handled by
     * ErrorConsumer.
     */
    private void sendSMS(String phoneNumber, String code) {
        mCompositeDisposable.add(
                new RxPermissions(this)
                        .request(Manifest.permission.SEND_SMS)
                        .subscribe(granted -> {
                            if (!granted) {
                                Toast.makeText(this, R.string.send_prohibit, Toast.LENGTH_LONG).show();
                            } else {
                                Uri smsToUri;
                                // The only caller passes null, so the URI is the bare "smsto:" and
                                // the user chooses the recipient.
                                if (TextUtils.isEmpty(phoneNumber)) {
                                    smsToUri = Uri.parse("smsto:");
                                } else {
                                    smsToUri = Uri.parse("smsto:" + phoneNumber);
                                }
                                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                                String packageName = getPackageName();
                                // Messaging apps read "sms_body" as prefilled text. For code ABC,
                                // the body is the form_phone string, then "ABC", then the
                                // form_download string, then this app's package name.
                                intent.putExtra("sms_body", getString(R.string.form_phone)
                                        + code
                                        + getString(R.string.form_download) + packageName);
                                startActivity(intent);
                            }
                        }, new ErrorConsumer(this))
        );

    }

    protected void initData() {
        // Appending "" turns whatever type is stored into a String; a missing key falls back to
        // the default "" and so yields an empty body.
        body = SharedPreferencesUtils.get(this, "invitation_code", "") + "";
        // When no code is stored, the layout's own text for tv_code stays in place.
        if (!TextUtils.isEmpty(body)) {
            mTvCode.setText(body);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_share);
        ButterKnife.bind(this);
        mCompositeDisposable = new CompositeDisposable();
        initData();
    }

    @OnClick({R.id.btn_share, R.id.btn_copy})
    public void onViewClicked(View view) {
        // Both actions need a code, so an empty body shows the msg_msgioe toast and does nothing
        // else.
        if (TextUtils.isEmpty(body)) {
            ToastUtils.show(this, getString(R.string.msg_msgioe));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_share:
                EventTracker.getInstance().track(this, null, "C11", null, null);
                // No phone number is passed, so the composer opens without a recipient.
                sendSMS(null, body);
                break;
            case R.id.btn_copy:
                EventTracker.getInstance().track(this, null, "C12", null, null);
                copyToClipboard(body);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a permission request that may still be pending, so its callback cannot
        // start an activity or show a toast after destruction.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
