/*
 * Holds a player, a handler, a listener queue and an optional Timer. Each TimerTickTask tick runs
 * on the Timer's thread and only posts a new ShowRunnable built from this object to the handler,
 * so the triggered work runs on the handler's thread.
 */
package app.mediaplayer.ui;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.code.app.mediaplayer.MediaPlayer2;
import com.code.app.mediaplayer.MediaPlayer2.PlayerEventListener;

import app.listener.ShowRunnable;

public final class PlayerStateTimer {

    public MediaPlayer2 player;
    public Timer timer;
    public final Handler handler;
    public final ConcurrentLinkedQueue<PlayerEventListener> listeners;

    public PlayerStateTimer(MediaPlayer2 player, Handler handler, ConcurrentLinkedQueue<PlayerEventListener> listeners) {
        this.player = player;
        this.handler = handler;
        this.listeners = listeners;
    }

    public final synchronized void cancelTimer() {
        Timer timer = this.timer;
        // When no timer is set, this only clears the field. A cancelled Timer cannot schedule
        // again, so any later ticks need a new Timer.
        if (timer != null) {
            timer.cancel();
        }

        this.timer = null;
    }
    
    public final class TimerTickTask extends TimerTask {

       public static final int TICK_ID = 0;

       @Override
       public void run() {
          PlayerStateTimer owner = PlayerStateTimer.this;
          Handler handler = owner.handler;
          ShowRunnable task = new ShowRunnable(owner);
          handler.post(task);
       }
    }
}
