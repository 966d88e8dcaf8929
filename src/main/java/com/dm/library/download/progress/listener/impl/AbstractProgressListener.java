/*
 * Adapts the single update callback into onStart, onProgress and onFinish calls made on the main
 * thread. Each update queues a PROGRESS message; the first update also queues START before it, and
 * an update with done set queues FIISH after it. All three go to one handler in order, so the main
 * thread sees start, then progress, then finish. Subclasses must implement onProgress, while
 * onStart and onFinish do nothing unless overridden.
 */
package com.dm.library.download.progress.listener.impl;

import android.os.Handler;
import android.os.Message;

import com.dm.library.download.progress.listener.ProgressListener;
import com.dm.library.download.progress.listener.handler.ProgressHandlerBase;
import com.dm.library.utils.download.listener.impl.model.ProgressModel;

/**
 *  抽象类构造
 */
public abstract class AbstractProgressListener implements ProgressListener {

    /**
     * Static, so the handler holds no implicit reference to the outer listener; it reaches the
     * listener only through the weak reference in its base class.
     */
    private static class ProgressHandler extends ProgressHandlerBase {

        public ProgressHandler(AbstractProgressListener progressListener) {
            super(progressListener);
        }

        @Override
        public void dispatchFinish(AbstractProgressListener listener, long bytesRead, long contentLength, boolean done) {
            if (listener != null) {
                listener.onFinish(bytesRead, contentLength, done);
            }
        }

        @Override
        public void dispatchProgress(AbstractProgressListener listener, long bytesRead, long contentLength, boolean done) {
            if (listener != null) {
                listener.onProgress(bytesRead, contentLength, done);
            }
        }

        @Override
        public void dispatchStart(AbstractProgressListener listener, long bytesRead, long contentLength, boolean done) {
            if (listener != null) {
                listener.onStart(bytesRead, contentLength, done);
            }
        }
    }

    /**
     * Never reset, so a listener reused for a second download sends no second START.
     */
    private boolean started = false;

    /**
     * Created along with the listener, so every message from this instance goes to the same
     * main-thread queue.
     */
    private final Handler handler = new ProgressHandler(this);

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        if (!started) {
            started = true;
            Message startMessage = Message.obtain();
            // A new model goes into each message because the main thread reads it later, after
            // update may already have been called again.
            startMessage.obj = new ProgressModel(bytesRead, contentLength, done);
            startMessage.what = ProgressHandlerBase.START;
            handler.sendMessage(startMessage);
        }
        Message progressMessage = Message.obtain();
        progressMessage.obj = new ProgressModel(bytesRead, contentLength, done);
        progressMessage.what = ProgressHandlerBase.PROGRESS;
        handler.sendMessage(progressMessage);
        // Example: if the first call is update(10000, 10000, true), the main thread gets START,
        // PROGRESS and FIISH, all carrying 10000 of 10000.
        if (done) {
            Message finishMessage = Message.obtain();
            finishMessage.obj = new ProgressModel(bytesRead, contentLength, done);
            finishMessage.what = ProgressHandlerBase.FIISH;
            handler.sendMessage(finishMessage);
        }
    }

    public void onStart(long bytesRead, long contentLength, boolean done) {

    }

    public abstract void onProgress(long bytesRead, long contentLength, boolean done);

    public void onFinish(long bytesRead, long contentLength, boolean done) {

    }
}
