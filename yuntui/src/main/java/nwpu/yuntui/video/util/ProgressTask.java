package nwpu.yuntui.video.util;

import java.util.TimerTask;

public class ProgressTask extends TimerTask {
    private final Player player;

    ProgressTask(Player player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Only refresh while playing and the user is not dragging the seek bar
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying() && !player.seekBar.isPressed()) {
            // TimerTask runs on the Timer's own thread, so the update is handed to the handler's
            // thread.
            player.handleProgress.sendEmptyMessage(0);
        }
    }
}
