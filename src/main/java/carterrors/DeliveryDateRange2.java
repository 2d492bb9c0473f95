package carterrors;

import apierrors.ApiErrorInfo;
import checkout.errors2.ApiErrorException;

/**
 * The item can't be delivered in the requested range (error code 20010); carries the date the
 * server message names.
 */
public class DeliveryDateRange2 extends ApiErrorException {

    private final String date;

    public DeliveryDateRange2(String date, ApiErrorInfo error) {
        super(error);
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
