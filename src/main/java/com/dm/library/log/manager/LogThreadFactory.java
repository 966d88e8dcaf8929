/*
 * Supplies threads named "LogManagerImpl" at priority NORM_PRIORITY - 1, which is 4. Log work
 * therefore gets slightly less CPU time than normal-priority threads.
 */
package com.dm.library.log.manager;

import java.util.concurrent.ThreadFactory;

class LogThreadFactory implements ThreadFactory {

    final LogManagerImpl manager;

    LogThreadFactory(LogManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        thread.setName("LogManagerImpl");
        return thread;
    }

}
