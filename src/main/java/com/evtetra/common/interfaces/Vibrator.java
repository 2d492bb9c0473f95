package com.evtetra.common.interfaces;

public interface Vibrator {
    /**
     * @param event Unique ID for the event that is intended to be vibrated for
     */
    void vibrate(int event);
}
