/*
 * Builds a StockStatusView and needs no dependencies. The factory itself is one shared object,
 * created by the holder class on the first instance() call, while every get() returns a new view.
 */
package com.evtetra.productdetail.modules.stockstatus;

import dagger.internal.Factory;

public final class StockStatusHelperFactory implements Factory<StockStatusView> {

    @Override
    public StockStatusView get() {
        return newInstance();
    }

    public static StockStatusHelperFactory instance() {

        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {

        static final StockStatusHelperFactory instance = new StockStatusHelperFactory();
    }

    public static StockStatusView newInstance() {
        return new StockStatusView();
    }
}
