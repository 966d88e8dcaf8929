/*
 * Click listener that closes the activity hosting the given PlaceholderFragment. The fragment must
 * be attached when the click arrives.
 */
package com.wang.GOTunai.login.accountKit;

import android.view.View;

class FragmentFinishClickListener implements View.OnClickListener {

    private final PlaceholderFragment fragment;

    FragmentFinishClickListener(final PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.getActivity().finish();
    }
}
