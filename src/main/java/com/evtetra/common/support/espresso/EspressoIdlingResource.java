/*
 * Keeps one process-wide Espresso counting idling resource. increment marks work in progress and
 * decrement marks it finished, and tests see the app as idle once the count is back at zero. Each
 * call logs its joined comments.
 */
package com.evtetra.common.support.espresso;

import android.text.TextUtils;

import androidx.test.espresso.idling.CountingIdlingResource;

import timber.log.Timber;

public class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static CountingIdlingResource countingIdlingResource = new CountingIdlingResource(RESOURCE);

    public static CountingIdlingResource getIdlingResource() {
        return countingIdlingResource;
    }

    public static void increment(String... comments) {
        Timber.i("increment: %s", TextUtils.join(" ", comments));
        countingIdlingResource.increment();
    }

    public static void decrement(String... comments) {
        Timber.i("decrement: %s", TextUtils.join(" ", comments));
        // Decrement is skipped at zero. If it still throws, the counter is replaced with a fresh
        // one at zero, and getIdlingResource returns that new instance from then on.
        if(!countingIdlingResource.isIdleNow()) {
            try {
                countingIdlingResource.decrement();
            } catch (IllegalStateException e) {
                countingIdlingResource = new CountingIdlingResource(RESOURCE);
                Timber.i(e, "Can't decrement counter, comments: %s", TextUtils.join(" ", comments));
            }
        }
    }
}
