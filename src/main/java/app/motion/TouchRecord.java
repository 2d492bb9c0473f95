package app.motion;

import android.view.MotionEvent;

/**
 * A touch event that TouchWindowCallback saw: the masked action, a copy of the event, and its flag
 * (1 for a move, which TouchTracker records per pointer; 2 for any other action).
 */
final class TouchRecord {
    private final int action;
    private final MotionEvent event;
    private final int flag;

    TouchRecord(int action, MotionEvent event, int flag) {
        this.action = action;
        this.event = event;
        this.flag = flag;
    }

    int getAction() {
        return action;
    }

    MotionEvent getEvent() {
        return event;
    }

    int getFlag() {
        return flag;
    }
}
