/*
 * Used with compose() on a request Observable. It moves subscription to the io scheduler and
 * emission to the main thread, then ties a loading dialog to the lifetime of the subscription.
 */
package com.wang.GOTunai.utils.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request off the main thread, delivers on it, and shows the host's loading dialog
 * (or its own, on other activities) while the request is running.
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T> {

    private final Context context;
    private final boolean showLoading;

    public LoadingTransformer(Context context) {
        this(context, true);
    }

    public LoadingTransformer(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> o = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // No dialog is shown without an Activity, because a dialog needs an activity window. None
        // is shown either when showLoading is false.
        if (!showLoading || !(context instanceof Activity)) {
            return o;
        }
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // BaseActivity counts show and dismiss pairs, so overlapping requests keep a single
            // dialog up until the last one finishes. doFinally runs once, on complete, error or
            // dispose.
            return o.doOnSubscribe(d -> activity.show()).doFinally(activity::dismiss);
        }
        // A new, non-cancelable dialog is made on each apply, so each composed request has its
        // own.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading));
        dialog.setCancelable(false);
        return o.doOnSubscribe(d -> dialog.show()).doFinally(dialog::dismiss);
    }
}
