package com.evtetra.common.interfaces;

/**
 * Defines interface that allows to call customer service
 */
public interface PhoneCaller {

    /**
     * Calls the given number.
     */
    void callNumber(String customerServiceNumber);

    /**
     * Calls customer service.
     */
    void cancelCall();

}
