/*
 * Supplies the action bar view that AccountKitSampleAdvancedUIManager requests for every flow
 * state; its tv_back text gets a FragmentFinishClickListener built with this fragment.
 */
package com.wang.GOTunai.login.accountKit;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wang.GOTunai.R;

/**
 * Action bar of the Account Kit screens: its back text closes them.
 */
public class PlaceholderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because Android attaches the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_account_kit_placeholder, container, false);
        view.findViewById(R.id.tv_back).setOnClickListener(new FragmentFinishClickListener(this));
        return view;
    }
}
