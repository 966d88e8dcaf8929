/*
 * onCreateView builds the subclass view, wraps it under a hidden title bar when it has none, and
 * runs initView and initData before returning it. The title and back helpers work on the kept root
 * view. Loading calls go to the counted dialog of the host BaseActivity.
 */
package com.wang.GOTunai.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: builds the view through onRootViewCreate, then calls initView()
 * and initData(); a title bar is put above the view when it has none (shown once a title is set).
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;

    /**
     * Null when the host is not a BaseActivity; show() and dismiss() then do nothing.
     */
    public BaseActivity mActivity;

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private View rootView;
    private final ClickGuard clickGuard = new ClickGuard();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    protected abstract View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The composite is disposed in onDestroyView, but a fragment coming back from the back
        // stack gets a new view. A fresh composite is made here so its new requests are not
        // disposed as they are added.
        if (mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        View view = onRootViewCreate(inflater, container, savedInstanceState);
        if (view.findViewById(R.id.title_bar) == null) {
            LinearLayout root = new LinearLayout(getActivity());
            root.setOrientation(LinearLayout.VERTICAL);
            inflater.inflate(R.layout.layout_title_bar, root, true);
            // The bar stays hidden until setTitle is called, and the back view calls the host's
            // onBackPressed. A view that has its own title_bar gets neither step.
            root.findViewById(R.id.title_bar).setVisibility(View.GONE);
            root.findViewById(R.id.tv_back).setOnClickListener(v -> getActivity().onBackPressed());
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            view = root;
        }
        // Kept for setTitle, hideLeftContent and setLeftContent, which therefore work only after
        // onCreateView has run.
        rootView = view;
        // initView runs first, so initData can use the views it bound.
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.dispose();
        super.onDestroyView();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setTitle(String title) {
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        rootView.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
    }

    protected void setTitle(int resId) {
        setTitle(getString(resId));
    }

    protected void hideLeftContent() {
        rootView.findViewById(R.id.tv_back).setVisibility(View.INVISIBLE);
    }

    /** Puts text and/or an icon on the left of the title bar. */
    protected void setLeftContent(String text, int drawableRes) {
        TextView back = rootView.findViewById(R.id.tv_back);
        back.setText(text);
        // A drawableRes of 0 clears the left icon.
        back.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        back.setVisibility(View.VISIBLE);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivity(intent);
    }

    public void show() {
        if (mActivity != null) {
            mActivity.show();
        }
    }

    public void dismiss() {
        if (mActivity != null) {
            mActivity.dismiss();
        }
    }

    /** False for a second click on the same view within half a second (double-tap guard). */
    protected boolean checkClick(int viewId) {
        return clickGuard.check(viewId);
    }
}
