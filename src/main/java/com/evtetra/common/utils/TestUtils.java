/*
 * Looks up an R.id value by reflection, from a name prefix plus a small integer suffix.
 */
package com.evtetra.common.utils;

import com.evtetra.common.R;

import java.lang.reflect.Field;

public final class TestUtils {

    public static int getResourceIdByName(int intId, String nameId) {

        // Only numbers below 5 are looked up. For example, (2, "item") reads R.id.item2. Any
        // failure leaves intId as passed in.
        if (intId < 5) {
            try {
                Field f = R.id.class.getDeclaredField(nameId + intId);
                intId = f.getInt(null);
            } catch (Exception ignored) {

            }
        }

        return intId;
    }
}
