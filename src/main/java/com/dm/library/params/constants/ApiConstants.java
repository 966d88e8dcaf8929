/*
 * ratio copies firstCode once at class load; later assignments to firstCode leave it unchanged.
 */
package com.dm.library.params.constants;

public class ApiConstants {

    public static int firstCode = 0;

    public static int secondCode = 0;

    public static int thirdCode = 0;

    public static double ratio = ApiConstants.firstCode;

    public static String numericKey = "YOUR_KEY_ID";
}
