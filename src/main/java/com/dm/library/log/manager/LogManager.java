/*
 * A one-method contract for writing a single log line; LogManagerImpl is the file-backed
 * implementation.
 */
package com.dm.library.log.manager;

public interface LogManager {

    void write(String line);
}
