/*
 * Stateless dependency-injection factory whose one shared instance returns a new BottomSheetStyles
 * from its no-argument constructor on every get.
 */
package app.checkout3;

import network.model.BottomSheetStyles;

import dagger.internal.Factory;

public final class ShippingSummaryProvider implements Factory<BottomSheetStyles> {
    private static final class InstanceHolder {
        static final ShippingSummaryProvider INSTANCE = new ShippingSummaryProvider();
    }

    /**
     * The nested holder class delays creating the shared instance until the first call.
     */
    public static ShippingSummaryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BottomSheetStyles create() {
        return new BottomSheetStyles();
    }

    @Override
    public BottomSheetStyles get() {
        return create();
    }
}
