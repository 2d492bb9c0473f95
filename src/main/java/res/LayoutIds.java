package res;

import com.evtetra.R;

/**
 * Layout resource ids of the shipping address modules.
 */
public final class LayoutIds {

    /** The shared empty module: a module that shows nothing. */
    public static final int commonEmptyModule = R.layout.common_empty_module;

    public static final int shippingAddress = R.layout.shipping_address;
    public static final int newDeliveryAddressModule = R.layout.module_new_delivery_address;
    public static final int dismissibleDialog = R.layout.dismissible_dialog;

    private LayoutIds() {
    }
}
