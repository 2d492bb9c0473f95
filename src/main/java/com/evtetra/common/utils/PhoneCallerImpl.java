package com.evtetra.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

/**
 * Calls through the phone's dialer: a number given, or customer service's, the number from the settings that the
 * customer service dialogs show.
 */
public class PhoneCallerImpl implements PhoneCaller {
    private final Context context;
    private final GetCustomerServiceNumber customerServiceNumber;

    public PhoneCallerImpl(Context context, GetCustomerServiceNumber customerServiceNumber) {
        this.context = context;
        this.customerServiceNumber = customerServiceNumber;
    }

    @Override
    public void callNumber(String customerServiceNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerServiceNumber)));
    }

    /**
     * Every "call customer service" button of the dialogs ends here.
     */
    @Override
    public void cancelCall() {
        callNumber(customerServiceNumber.getNumber());
    }
}
