/*
 * Dagger factory that builds a new StringListJsonAdapter on every get call.
 */
package com.evtetra.cms.datalayer.content.dto.jsonadapter;

import dagger.internal.Factory;

public final class StringListJsonAdapter_Factory implements Factory<StringListJsonAdapter> {
    public static StringListJsonAdapter newInstance() {
        return new StringListJsonAdapter();
    }

    @Override
    public StringListJsonAdapter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed, through class initialization.
         */
        static final StringListJsonAdapter_Factory INSTANCE = new StringListJsonAdapter_Factory();
    }
}
