package com.evtetra.common.interfaces;

/**
 * Defines interface which abstracts and hides from the rest of the app the information where phone number is gathered.
 */
public interface GetCustomerServiceNumber {
    /**
     * @return formatted customer service phone number
     */
    String getFormattedNumber();

    /**
     * @return customer service phone number
     */
    String getNumber();
}
