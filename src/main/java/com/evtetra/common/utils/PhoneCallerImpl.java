package com.evtetra.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetra.common.interfaces.PhoneCaller;

/**
 * Calls customer service through the phone's dialer. The dialer owns the call once it has the
 * number, so there is no call of the app's own to cancel.
 */
public class PhoneCallerImpl implements PhoneCaller {
    private final Context context;

    public PhoneCallerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void callNumber(String customerServiceNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerServiceNumber)));
    }

    @Override
    public void cancelCall() {
    }
}
