// Stand-in for the liveness SDK's ai.advance.liveness.lib.GuardianLivenessDetectionSDK (static SDK holder).
package ai.advance.liveness.lib;

import android.content.Context;

public class GuardianLivenessDetectionSDK {
    public enum SdkType { INDONESIA }

    public interface AuthCallback {
        void onResult(boolean success, String code, String message);
    }

    static Context context;

    public static Context getContext() {
        return context;
    }

    public static SdkType getSdkType() {
        return SdkType.INDONESIA;
    }
}
