package routing;

import android.app.Activity;
import android.provider.ContactsContract;

import com.evtetra.common.utils.IntentNavigator;

/**
 * The add-shipping-address screen's way to the device's contacts: opens the contacts app so the
 * customer can pick a contact whose address then fills the form. The pick comes back to the
 * activity with {@link #REQUEST_CODE}.
 */
public class MultiQuantityDiscount {

    public static final int REQUEST_CODE = 4242;

    private final Activity activity;
    private final IntentNavigator intentNavigator;

    public MultiQuantityDiscount(Activity activity, IntentNavigator intentNavigator) {
        this.activity = activity;
        this.intentNavigator = intentNavigator;
    }

    public void openContacts() {
        intentNavigator.pickContact(activity, ContactsContract.Contacts.CONTENT_URI, REQUEST_CODE,
                com.evtetra.R.string.pick_contact_title);
    }
}
