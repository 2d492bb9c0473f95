package autoadvance;

import android.os.Handler;

/**
 * The wait of an auto-advancing view, posted on its handler: when it runs it tells the callback
 * to advance, unless it was cancelled first. The third constructor argument is kept as given; the
 * app's only caller passes 0 and nothing reads it.
 */
public class TimeoutTask implements Runnable {

    private final Handler handler;
    private AdvanceCallback callback;
    private final int token;

    public TimeoutTask(Handler handler, AdvanceCallback callback, int token) {
        this.handler = handler;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void run() {
        AdvanceCallback target = callback;
        if (target != null) {
            target.onAdvance();
        }
    }

    /** Takes the task off its handler and drops the callback, so a late run does nothing. */
    public void cancel() {
        handler.removeCallbacks(this);
        callback = null;
    }
}
