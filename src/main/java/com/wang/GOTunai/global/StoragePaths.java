/*
 * Relative folder paths; IMAGE_PATH is built from FILE_PATH, so changing FILE_PATH moves both.
 */
package com.wang.GOTunai.global;

/**
 * Folders under the external storage directory.
 */
public class StoragePaths {

    public static final String FILE_PATH = "/GOTunai";

    public static final String IMAGE_PATH = FILE_PATH + "/image";
}
