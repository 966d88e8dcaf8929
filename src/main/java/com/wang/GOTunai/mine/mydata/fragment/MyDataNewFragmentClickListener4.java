/*
 * Forwards debounced clicks to MyDataNewFragment; ButterKnife's base class filters a rapid repeat
 * click before doClick is reached.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataNewFragmentClickListener4 extends DebouncingOnClickListener {
    final MyDataNewFragment_ViewBinding binding;
    final MyDataNewFragment fragment;

    MyDataNewFragmentClickListener4(MyDataNewFragment_ViewBinding binding, MyDataNewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view goes along, so the fragment can tell which widget fired.
        fragment.onViewClicked(p0);
    }
}
