package com.wang.GOTunai.mine.setting;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife ignores clicks until the main looper re-enables them; a test that ends right after a
 * click leaves them off for the next test, whose looper never runs that re-enabling post.
 */
final class Clicks {

    static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
