// Stand-in for the liveness SDK's ai.advance.liveness.lib.LService (upload switch sent by auth).
package ai.advance.liveness.lib;

public class LService {
    public static boolean uploadEnabled = true;
}
