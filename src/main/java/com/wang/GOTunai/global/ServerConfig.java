/*
 * Reads the server base URL from a system property and makes sure it ends in a slash. It then
 * exposes the URL in two forms: BASE_URL for building endpoints, and BASE_URL_TRIMMED for joining
 * paths that begin with a slash.
 */
package com.wang.GOTunai.global;

/**
 * Server address (system property "gotunai.server") and fixed request constants.
 */
public class ServerConfig {

    public static String BASE_URL;

    /** BASE_URL without its trailing slash; relative file paths are appended to it. */
    public static String BASE_URL_TRIMMED;

    /** Salt appended to every password before hashing. */
    public static final String passwordSalt = "/9PJ+pKTJmh8vnJT54CHEmdHzHcw4dXc5++8RTO1CZZ=";

    static {
        // Runs once when the class loads, so both fields are set before any reader touches them.
        baseUrl();
    }

    /** Reads the server setting again, so a server started later is picked up. */
    public static String baseUrl() {
        String url = System.getProperty("gotunai.server", "http://localhost:8080/");
        // A setting "x" becomes "x/" here, while a setting that already ends in "//" is kept as it
        // is.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        BASE_URL = url;
        // Drops exactly one character, the slash guaranteed above: "x/" gives "x", while "x//"
        // gives "x/".
        BASE_URL_TRIMMED = url.substring(0, url.length() - 1);
        return url;
    }
}
