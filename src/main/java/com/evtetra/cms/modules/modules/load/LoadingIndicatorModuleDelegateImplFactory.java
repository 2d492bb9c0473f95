/*
 * A Dagger factory in which create returns one shared factory, held in a nested class so it is
 * built on first use, while get and newInstance build a new delegate on every call.
 */
package com.evtetra.cms.modules.modules.load;

import dagger.internal.Factory;

public final class LoadingIndicatorModuleDelegateImplFactory implements Factory<LoadingIndicatorModuleDelegateImpl> {
    @Override
    public LoadingIndicatorModuleDelegateImpl get() {
        return newInstance();
    }

    public static LoadingIndicatorModuleDelegateImplFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoadingIndicatorModuleDelegateImpl newInstance() {
        return new LoadingIndicatorModuleDelegateImpl();
    }

    private static final class InstanceHolder {
        static final LoadingIndicatorModuleDelegateImplFactory INSTANCE = new LoadingIndicatorModuleDelegateImplFactory();
    }
}
