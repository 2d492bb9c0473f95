/*
 * Builds the cancelable descriptor-24 bundle carrying an allocated quantity, and reads a closed
 * dialog's bundle: whether its descriptor is in the allocated-quantity group and which of two
 * buttons its result names.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AllocatedQuantityDialogArgs extends DialogArgs {
    private static final String ALLOCATED_QUANTITY = "ALLOCATED_QUANTITY";
    private static final String DIALOG_YES_BUTTON_PRESSED = "DIALOG_YES_BUTTON_PRESSED";
    private static final String DIALOG_VIEW_CART_BUTTON_PRESSED = "DIALOG_VIEW_CART_BUTTON_PRESSED";

    @NonNull
    public Bundle createWithAllocatedQuantity(final int allocatedQuantity) {
        Bundle bundle = createCancelableBundle(24);
        bundle.putInt(ALLOCATED_QUANTITY, allocatedQuantity);
        return bundle;
    }

    /**
     * Descriptor 24, which createWithAllocatedQuantity writes, is one of the eight accepted; a
     * bundle without a descriptor reads -1 and is rejected.
     */
    public boolean isAllocatedQuantityDialog(final Bundle bundle) {
        final int result = getDescriptor(bundle);
        return 21 == result ||
                22 == result ||
                23 == result ||
                24 == result ||
                77 == result ||
                107 == result ||
                130 == result ||
                131 == result;
    }

    /**
     * Both button checks compare the DIALOG_RESULT string, so an absent result, read as an empty
     * string, matches neither.
     */
    public boolean isYesButtonPressed(final Bundle bundle) {
        return DIALOG_YES_BUTTON_PRESSED.equals(getResult(bundle));
    }

    public boolean isViewCartButtonPressed(final Bundle bundle) {
        return DIALOG_VIEW_CART_BUTTON_PRESSED.equals(getResult(bundle));
    }
}
