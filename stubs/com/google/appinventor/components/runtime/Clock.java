// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Fires Timer on the main looper every TimerInterval milliseconds while TimerEnabled. */
public class Clock implements Component {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;
    private boolean enabled = true;
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        restart();
    }

    public void TimerInterval(int milliseconds) {
        interval = milliseconds;
        restart();
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        restart();
    }

    /**
     * The flag is stored but tick never reads it, so this stub fires in the background as well,
     * unlike App Inventor's Clock.
     */
    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    private void restart() {
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    private void tick() {
        handler.postDelayed(tick, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
