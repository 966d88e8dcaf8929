// Stand-in for the liveness SDK's ai.advance.liveness.lib.FaceFrameInfo (native engine's per-frame result, plain).
package ai.advance.liveness.lib;

public class FaceFrameInfo {
    public enum FaceState {
        FACEMISSING, FACESMALL, FACELARGE, FACENOTSTILL, FACECAPTURE, FACENOTCENTER, FACENOTFRONTAL, FACEINACTION
    }

    private final FaceState faceState;

    FaceFrameInfo(FaceState faceState) {
        this.faceState = faceState;
    }

    public FaceState getFaceState() {
        return faceState;
    }
}
