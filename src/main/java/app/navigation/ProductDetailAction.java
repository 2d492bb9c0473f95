/*
 * Opens the product detail fragment for the product number carried in the model url, and refuses
 * when that url is blank. The bundle combines the BundleBuilder output, the model extras, the
 * product number, whether IoaChecker treats it as IOA, the landing source and a shopping category.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import navigation.NavigationModel;
import routing.BundleBuilder;
import routing.IoaChecker;

public class ProductDetailAction implements NavHandler {

    private final BundleBuilder bundleBuilder;
    private final IoaChecker ioaChecker;
    private final NavigationHelper2 router;

    public ProductDetailAction(BundleBuilder bundleBuilder, IoaChecker ioaChecker, NavigationHelper2 router) {
        this.bundleBuilder = bundleBuilder;
        this.ioaChecker = ioaChecker;
        this.router = router;
    }

    private boolean navigate(NavigationModel model) {
        // A blank or missing product number returns false without navigating, so the caller sees
        // the failure.
        if (!ReferenceCheckerHelper.hasNonBlankText(model.url)) {
            return false;
        }

        Bundle bundle = bundleBuilder.createBundle(model);
        boolean isIoa = ioaChecker.isIoa(model.url);
        Bundle extras = model.extras;
        // Extras are added before the product fields, so PRODUCT_NBR, IS_IOA_INTENT_FLAG and
        // pdpLandingSource always overwrite same-named extras; SHOPPING_CATEGORY does so only when
        // a branch below sets it.
        if (extras != null) {
            bundle.putAll(extras);
        }

        bundle.putString("PRODUCT_NBR", model.url);
        bundle.putBoolean("IS_IOA_INTENT_FLAG", isIoa);
        bundle.putString("pdpLandingSource", model.landingSource);
        // A non-blank model category wins; otherwise an IOA product gets "IOA", and any other
        // product keeps whatever SHOPPING_CATEGORY the extras supplied, or none.
        if (ReferenceCheckerHelper.hasNonBlankText(model.shoppingCategory)) {
            bundle.putString("SHOPPING_CATEGORY", model.shoppingCategory);
        } else if (isIoa) {
            bundle.putString("SHOPPING_CATEGORY", "IOA");
        }

        int resId = FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId();
        router.navigate(resId, bundle, true);
        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel model) {
        return navigate(model);
    }
}
