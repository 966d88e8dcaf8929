/*
 * Decides whether the server's AboutInfo announces a build newer than the installed one; any
 * missing, unreadable or failing input answers no.
 */
package com.wang.GOTunai.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.wang.GOTunai.bean.AboutInfo;
import com.wang.GOTunai.global.MyApp;

public class UpdateCheckUtils {

    /** True when the server's version (dots removed, e.g. "1.0.3" = 103) is above the installed versionCode. */
    public static boolean isUpdateAvailable(AboutInfo info) {
        if (info == null || TextUtils.isEmpty(info.getVersion())) {
            return false;
        }
        try {
            int local = MyApp.getInstance().getPackageManager().getPackageInfo(MyApp.getInstance().getPackageName(), 0).versionCode;
            // For example, server 1.0.4 gives 104: with versionCode 103 the result is true, with
            // 104 it is false. A non-numeric version throws and ends as false.
            return local < Integer.parseInt(info.getVersion().replace(".", ""));
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return false;
        }
    }
}
