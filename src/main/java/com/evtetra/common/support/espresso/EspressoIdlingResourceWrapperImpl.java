/*
 * Forwards to EspressoIdlingResource with TAG in front and the params joined by spaces; for
 * example, increment("a","b") logs "increment: EspressoIdlingResourceWrapperImpl a b".
 */
package com.evtetra.common.support.espresso;

import android.text.TextUtils;

public class EspressoIdlingResourceWrapperImpl implements EspressoIdlingResourceWrapper {

    private static final String TAG = "EspressoIdlingResourceWrapperImpl";

    @Override
    public void increment(String... commentParams) {
        EspressoIdlingResource.increment(TAG, TextUtils.join(" ", commentParams));
    }

    @Override
    public void decrement(String... commentParams) {
        EspressoIdlingResource.decrement(TAG, TextUtils.join(" ", commentParams));
    }
}
