// Stand-in for the liveness SDK's liveness.support.core.util.Logger.
package liveness.support.core.util;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("liveness", msg);
    }
}
