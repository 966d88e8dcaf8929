/*
 * WebViewClient for OCSDetailsActivity. It returns false from the WebResourceRequest form of
 * shouldOverrideUrlLoading, so links the page follows load inside the same WebView instead of
 * being passed to another app.
 */
package com.wang.GOTunai.mine.setting;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OcsDetailsWebViewClient extends WebViewClient {

    final OCSDetailsActivity activity;

    OcsDetailsWebViewClient(OCSDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
                                            WebResourceRequest request) {
        return false;
    }
}
