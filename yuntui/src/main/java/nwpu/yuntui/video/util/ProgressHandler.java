/*
 * Moves the shared Player's seek bar to the media player's current playback position each time any
 * message arrives, ignoring the message contents.
 */
package nwpu.yuntui.video.util;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    private final Player player;

    ProgressHandler(Player player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        int position = player.mediaPlayer.getCurrentPosition();
        int duration = player.mediaPlayer.getDuration();

        // Scale the playback position to the seek bar's range
        if (duration > 0) {
            // Multiplying before dividing keeps integer precision: max 100, position 30000,
            // duration 120000 gives 3000000 / 120000 = 25.
            player.seekBar.setProgress(player.seekBar.getMax() * position / duration);
        }
    }
}
