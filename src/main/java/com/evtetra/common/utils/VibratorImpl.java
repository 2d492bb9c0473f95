/*
 * Implements the Vibrator interface by forwarding durations to the platform vibrator service,
 * which is fetched once from the application context.
 */
package com.evtetra.common.utils;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.interfaces.Vibrator;

@ApplicationScope
public class VibratorImpl implements Vibrator {
    private final android.os.Vibrator vibrator;

    public VibratorImpl(@ApplicationContext Context applicationContext) {
        this.vibrator = (android.os.Vibrator) applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void vibrate(int time) {
        // The int is widened to the long duration, in milliseconds, that the platform vibrate call
        // takes.
        vibrator.vibrate(time);
    }
}
