package core;

import androidx.navigation.NavDirections;

import app.resources9.ProductDetailDirections;
import com.evtetra.productdetail.DescInfoTab;

/**
 * Global actions of the navigation graph that screens outside the product page take.
 */
public final class NavGraphDirections {

    private NavGraphDirections() {
    }

    /** Opens the product information dialog on the given tab; both arguments may be null. */
    public static NavDirections productInfoDialogAction(String shoppingCategory, DescInfoTab descInfoTab) {
        return ProductDetailDirections.productInfoDialogAction(shoppingCategory, descInfoTab);
    }
}
