package resources;

/**
 * Navigation destination ids of the app's screens.
 */
public final class DestinationIds {

    public static final int PROFILE = com.evtetra.R.id.profileFragment;
    public static final int SEARCH_RESULT = com.evtetra.R.id.searchResultFragment;
    public static final int SEARCH_RESULT_ALT = com.evtetra.R.id.searchResultAltFragment;
    public static final int SHOPPING_CENTER_CREDIT = com.evtetra.R.id.shoppingCenterCreditFragment;
    public static final int SHOPPING_CENTER_LOYALTY = com.evtetra.R.id.shoppingCenterLoyaltyFragment;
    public static final int SHOPPING_CENTER_STORE = com.evtetra.R.id.shoppingCenterStoreFragment;

    private DestinationIds() {
    }
}
