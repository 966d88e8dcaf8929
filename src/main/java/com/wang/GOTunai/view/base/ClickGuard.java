/*
 * Keeps the view id and time of the last accepted click. Example: view 5 passes at 1000 ms, fails
 * at 1400 and passes at 1600, because rejected clicks leave the stored time unchanged.
 */
package com.wang.GOTunai.view.base;

/** The double-tap guard of BaseActivity and BaseFragment: false for a second click on the same view within half a second. */
class ClickGuard {

    private long lastClickTime;
    private int lastClickId;

    boolean check(int viewId) {
        long now = System.currentTimeMillis();
        if (viewId == lastClickId && now - lastClickTime < 500) {
            return false;
        }
        lastClickId = viewId;
        lastClickTime = now;
        return true;
    }
}
