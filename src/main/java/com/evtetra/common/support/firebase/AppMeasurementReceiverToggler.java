/*
 * Interface for switching off the app's AppMeasurementReceiver component.
 */
package com.evtetra.common.support.firebase;

public interface AppMeasurementReceiverToggler {

    /**
     * Disables AppMeasurementReceiver component.
     */
    void disable();
}
