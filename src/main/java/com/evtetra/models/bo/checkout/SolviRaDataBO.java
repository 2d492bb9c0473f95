package com.evtetra.models.bo.checkout;

/**
 * Fraud-check data sent with an order: the device transaction id, or null when none was made.
 */
public class SolviRaDataBO {

    public String accertifyTransactionId;
}
