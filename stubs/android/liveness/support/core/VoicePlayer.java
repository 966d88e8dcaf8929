// Stand-in for the liveness SDK's liveness.support.core.VoicePlayer (device audio, plain: MediaPlayer).
package liveness.support.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class VoicePlayer {
    private static boolean enabled = true;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    public VoicePlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        VoicePlayer.enabled = enabled;
        if (!enabled) {
            stop();
        }
    }

    public void play(final int rawRes, boolean interrupt, long delayMillis) {
        if (interrupt) {
            stop();
        }
        if (!enabled || rawRes == -1) {
            return;
        }
        handler.postDelayed(() -> {
            try {
                player = MediaPlayer.create(context, rawRes);
                if (player != null) {
                    player.start();
                }
            } catch (RuntimeException e) {
                player = null; // no audio device
            }
        }, delayMillis);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
