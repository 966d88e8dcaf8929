/*
 * Main-thread Handler that turns START, PROGRESS and FIISH messages, each carrying a
 * ProgressModel, into calls on the matching abstract dispatch method. It is bound to the main
 * looper, so dispatch happens on the UI thread whatever thread sent the message. The listener is
 * held only weakly, so messages that arrive after it has been collected are dropped rather than
 * delivered.
 */
package com.dm.library.download.progress.listener.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dm.library.download.progress.listener.impl.AbstractProgressListener;
import com.dm.library.utils.download.listener.impl.model.ProgressModel;

import java.lang.ref.WeakReference;

/**
 *  具体执行抽象类
 */
public abstract class ProgressHandlerBase extends Handler {

    /**
     * These are the values of Message.what; each one selects one branch of handleMessage.
     */
    public static final int FIISH = 3;

    public static final int PROGRESS = 1;

    public static final int START = 2;

    /**
     * A weak reference lets a pending message not keep the listener, and anything it refers to,
     * alive.
     */
    private final WeakReference<AbstractProgressListener> listenerRef;

    public ProgressHandlerBase(AbstractProgressListener listener) {
        // A fixed main looper means callers on network threads still get callbacks on the UI
        // thread.
        super(Looper.getMainLooper());
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PROGRESS:
                AbstractProgressListener progressListener = listenerRef.get();
                if (progressListener != null) {
                    // msg.obj must be a ProgressModel; any other object in a PROGRESS message
                    // would throw ClassCastException here.
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    dispatchProgress(progressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            case START:
                AbstractProgressListener startListener = listenerRef.get();
                if (startListener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    dispatchStart(startListener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel
                            .isDone());
                }
                break;
            case FIISH:
                AbstractProgressListener finishListener = listenerRef.get();
                if (finishListener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    dispatchFinish(finishListener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel
                            .isDone());
                }
                break;
            default:
                // Codes other than the three above fall back to the default Handler behaviour.
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * 监听消息
     */
    public abstract void dispatchFinish(AbstractProgressListener listener, long bytesRead, long contentLength, boolean done);

    /**
     * 监听消息
     */
    public abstract void dispatchProgress(AbstractProgressListener listener, long bytesRead, long contentLength, boolean done);

    /**
     * 监听消息
     */
    public abstract void dispatchStart(AbstractProgressListener listener, long bytesRead, long contentLength, boolean done);
}
