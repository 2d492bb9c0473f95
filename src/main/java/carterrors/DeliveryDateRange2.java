package carterrors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * A cart item update was rejected for its delivery date (error code 20010); carries the date that
 * was parsed out of the server message.
 */
public class DeliveryDateRange2 extends ApiException {

    private final String date;

    public DeliveryDateRange2(String date, ApiErrorInfo error) {
        super(error);
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
