package ai.advance.liveness.lib.credentials;

/**
 * Global key holders; authentication refuses to run while either is empty.
 */
public class Credentials {
    // access key passed to the native auth call
    public static String accessKey;

    // secret key used to encrypt the upload payload
    public static String secretKey;
}
