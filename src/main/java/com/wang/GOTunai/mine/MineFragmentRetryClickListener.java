/*
 * Reloads the Mine screen's user info on every tap. Unlike the other listeners it is a plain
 * OnClickListener, so taps are not debounced.
 */
package com.wang.GOTunai.mine;

import android.view.View;

class MineFragmentRetryClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineFragmentRetryClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Every click reloads the user info.
        fragment.loadUserInfo();
    }
}
