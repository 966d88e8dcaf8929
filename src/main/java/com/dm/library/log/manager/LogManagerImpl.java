/*
 * Each write() queues a task on a single-thread executor, so lines reach the file in call order
 * and the caller never waits on disk I/O.
 */
package com.dm.library.log.manager;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Appends log lines to files/app.log on one background thread.
 */
class LogManagerImpl implements LogManager {

    private final File file;
    private final ExecutorService executor;

    LogManagerImpl(Context context) {
        file = new File(context.getApplicationContext().getFilesDir(), "app.log");
        // The one worker thread runs every append in sequence, and the thread factory is handed
        // this instance.
        executor = Executors.newSingleThreadExecutor(new LogThreadFactory(this));
    }

    @Override
    public void write(final String line) {
        executor.execute(() -> {
            // Opening in append mode and closing for each line keeps earlier lines; an IOException
            // is caught and that one line is discarded.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line + "\n");
            } catch (IOException ignored) {
            }
        });
    }
}
