/*
 * Loads, edits and saves the emergency contacts as six name/phone slots, two per group. initData
 * fetches saved contacts and places them by relationship. After READ_CONTACTS is requested, a
 * picked system contact fills a group's first pair, or its second pair if the first already has
 * text. submit runs every slot through checkContacts and, once the server accepts the list,
 * notifies the host through CreditEventCallback. slots() is the one place that maps groups to
 * fields, and showSecond reveals a group's second pair.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dm.library.widgets.element.DEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.ContractBean;
import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Emergency contacts step: a relative, a friend and a colleague group (relationship 0, 1, 2), each
 * with a second optional contact shown by its add button. The relative and the friend are
 * required.
 */
public class ContractInfoFragment extends BaseFragment {

    Button btnCommit;
    DEditText mTvRelativePhone, mTvFriendPhone, mTvColleaguePhone, mTvRelativeName, mTvFriendName, mTvColleagueName;
    DEditText mTvRelativeName2, mTvRelativePhone2, mTvFriendName2, mTvFriendPhone2, mTvColleagueName2, mTvColleaguePhone2;
    ImageView mivRelativeAdd, mivFriendAdd, mivColleagueAdd;

    /**
     * Runs on the main looper, so messages sent from any thread are handled on the UI thread;
     * every message is consumed, but only what == 1 shows the toast.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ToastUtils.show(mContext, getString(R.string.contact_permission_denied));
        }
        return true;
    });

    private Unbinder unbinder;
    /**
     * Host activity, captured in onAttach; submit reports success through it.
     */
    private CreditEventCallback interaction;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement CreditEventCallback fails at once rather
        // than on the first submit.
        if (context instanceof CreditEventCallback) {
            interaction = (CreditEventCallback) context;
        } else {
            throw new IllegalArgumentException("activity must implements CreditEventCallback");
        }
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        mCompositeDisposable.add(ApiServiceHolder.getService().getContactInfo(new HashMap<String, String>())
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(list -> {
                    DEditText[][] slots = slots();
                    // Counts the contacts already placed in each group, so a group takes at most
                    // two and the second lands in its second pair.
                    int[] used = new int[3];
                    for (ContractBean bean : list) {
                        int r = bean.getRelationship();
                        // Relationships outside 0..2 and any third contact in a group are skipped.
                        // Example: relationships [1, 1, 0] fill slot 2, then slot 3 (revealing the
                        // friend's second pair), then slot 0.
                        if (r < 0 || r > 2 || used[r] > 1) continue;
                        DEditText[] pair = slots[r * 2 + used[r]++];
                        pair[0].setText(bean.getContactRealName());
                        pair[1].setText(bean.getContactPhone());
                        if (used[r] == 2) showSecond(r);
                    }
                }, new ContractInfoSilentErrorHandler(this, mContext)));
    }

    /** Name/phone pairs in order: relative, relative2, friend, friend2, colleague, colleague2. */
    private DEditText[][] slots() {
        // The index is group * 2 + n, where n is 0 for the first pair and 1 for the second;
        // initData, onActivityResult, showSecond and checkContacts all rely on this order.
        return new DEditText[][]{{mTvRelativeName, mTvRelativePhone}, {mTvRelativeName2, mTvRelativePhone2},
                {mTvFriendName, mTvFriendPhone}, {mTvFriendName2, mTvFriendPhone2},
                {mTvColleagueName, mTvColleaguePhone}, {mTvColleagueName2, mTvColleaguePhone2}};
    }

    private void showSecond(int group) {
        // group must be 0, 1 or 2, giving index 1, 3 or 5; any other value throws
        // ArrayIndexOutOfBoundsException.
        DEditText[] pair = slots()[group * 2 + 1];
        pair[0].setVisibility(View.VISIBLE);
        pair[1].setVisibility(View.VISIBLE);
        new ImageView[]{mivRelativeAdd, mivFriendAdd, mivColleagueAdd}[group].setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (!checkClick(id)) {
            return;
        }
        // Ids not listed fall through and do nothing.
        switch (id) {
            case R.id.btn_commit:
                submit();
                break;
            case R.id.miv_relative_add:
                showSecond(0);
                break;
            case R.id.miv_friend_add:
                showSecond(1);
                break;
            case R.id.miv_colleague_add:
                showSecond(2);
                break;
            case R.id.miv_relative_select:
                pickContact(1);
                break;
            case R.id.miv_friend_select:
                pickContact(2);
                break;
            case R.id.miv_colleague_select:
                pickContact(3);
                break;
        }
    }

    /** Request codes: 1 relative, 2 friend, 3 colleague. */
    private void pickContact(int requestCode) {
        // The permission result goes to ContractPermissionConsumer together with the request code,
        // which onActivityResult later maps back to a group; only an error in the stream reaches
        // ContractInfoPermissionErrorHandler.
        mCompositeDisposable.add(new RxPermissions(getActivity()).request(Manifest.permission.READ_CONTACTS)
                .subscribe(new ContractPermissionConsumer(this, requestCode), new ContractInfoPermissionErrorHandler(this, mContext)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 to 3 that return a contact URI are handled; a cancel leaves the
        // fields untouched.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || requestCode < 1 || requestCode > 3) {
            return;
        }
        String[] contact = readContact(data.getData());
        if (contact == null) {
            return;
        }
        int group = requestCode - 1;
        DEditText[] pair = slots()[group * 2];
        // If the first pair has any text, the pick goes to the second pair, which is revealed, and
        // a filled second pair is overwritten. Example: requestCode 2 with the friend pair filled
        // gives group 1 and writes slot 3.
        if (pair[0].getText().length() > 0 || pair[1].getText().length() > 0) {
            showSecond(group);
            pair = slots()[group * 2 + 1];
        }
        pair[0].setText(contact[0]);
        pair[1].setText(contact[1]);
    }

    /** Display name and first phone number of a picked contact, or null. */
    private String[] readContact(Uri uri) {
        // phone starts empty, so a contact with no number still fills the name and leaves the
        // phone blank.
        String name = null, id = null, phone = "";
        // try-with-resources closes each cursor, and a null cursor is skipped on close.
        try (Cursor c = mContext.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
            }
        }
        if (id == null) {
            return null;
        }
        // Phone rows are looked up by the contact's _ID; only the first row is read, so any
        // further numbers are ignored.
        try (Cursor c = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null)) {
            if (c != null && c.moveToFirst()) {
                phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        }
        return new String[]{name, phone};
    }

    /** Digits only, a leading +62/62 read as 0. */
    static String normalizePhone(String phone) {
        // Spaces, hyphens and parentheses are removed first. Example: "+62 812-3456-789" becomes
        // "+628123456789", then "08123456789".
        String p = phone.replaceAll("[\\s\\-()]", "");
        if (p.startsWith("+62")) p = "0" + p.substring(3);
        else if (p.startsWith("62")) p = "0" + p.substring(2);
        return p;
    }

    /** Returns the string id of the first failed check, or 0 when the contacts may be sent. */
    int checkContacts(List<Map<String, Object>> out) {
        DEditText[][] slots = slots();
        // Normalised numbers accepted so far, used for the duplicate check across all six slots.
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) {
            String name = slots[i][0].getText().toString().trim();
            String phone = normalizePhone(slots[i][1].getText().toString());
            // Slots 0 and 2, the first relative and first friend pairs, must be filled; the other
            // slots are skipped when both fields are empty.
            boolean required = i == 0 || i == 2;
            if (!required && name.isEmpty() && phone.isEmpty()) continue;
            // Checks run in slot order and stop at the first failure, leaving out partly filled;
            // submit then ignores it.
            if (name.isEmpty()) return R.string.contact_name_empty;
            // A valid number is 08 followed by 7 to 11 digits, 9 to 13 characters in all:
            // "08123456789" passes, "0812345" fails.
            if (!phone.matches("08\\d{7,11}")) return R.string.contact_phone_invalid;
            // Duplicates are compared after normalisation, so "+628123456789" and "08123456789" in
            // two slots count as the same number.
            if (phones.contains(phone)) return R.string.contact_same_twice;
            phones.add(phone);
            Map<String, Object> contact = new HashMap<>();
            contact.put("contactRealName", name);
            contact.put("contactPhone", phone);
            // Slot index divided by two gives the group: slots 0 and 1 give 0, 2 and 3 give 1, 4
            // and 5 give 2.
            contact.put("relationship", i / 2);
            out.add(contact);
        }
        return 0;
    }

    private void submit() {
        List<Map<String, Object>> contacts = new ArrayList<>();
        int error = checkContacts(contacts);
        if (error != 0) {
            ToastUtils.show(mContext, getString(error));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("contactList", contacts);
        // On success a CreditRepleaceFragmentEvent(true, "contract") goes to the host; errors get
        // ErrorConsumer's default handling and the fields are kept.
        mCompositeDisposable.add(ApiServiceHolder.getService().saveContactInfo(params)
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(o -> interaction.sendEvent(new CreditRepleaceFragmentEvent(true, "contract")),
                        new ErrorConsumer(mContext)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set to null after unbinding, so a repeated onDestroyView does not unbind
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
