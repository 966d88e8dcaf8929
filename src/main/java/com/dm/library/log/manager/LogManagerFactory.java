/*
 * Lazily creates one LogManagerImpl from the first non-null context and returns it to every later
 * caller; a null context returns null without creating anything.
 */
package com.dm.library.log.manager;

import android.content.Context;

/**
 * 创建LogManager工厂
 */
public class LogManagerFactory {

    private static LogManager instance;

    public synchronized static LogManager getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new LogManagerImpl(context);
        }
        return instance;
    }

}
