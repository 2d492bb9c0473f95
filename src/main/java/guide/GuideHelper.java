package guide;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.analytics.shoplive.ShopLiveAnalyticsTracker;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;

import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.ProductHeaderMarker;

/**
 * The live program guide's shared pieces: whether the guide is showing, the gaps its list leaves
 * above show headers, and the details link of a guide product.
 */
public final class GuideHelper {

    /** True while the live guide is on screen. */
    public static boolean guideActive;

    private GuideHelper() {
    }

    /**
     * Gap in pixels above each row type of the guide list that starts a section: a show header,
     * or the empty header row that stands for a show with no title.
     */
    public static SparseIntArray createSectionMap(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        SparseIntArray gaps = new SparseIntArray();
        gaps.put(ProductHeaderMarker.TYPE_HEADER, Math.round(16 * density));
        gaps.put(ProductHeaderMarker.TYPE_HEADER_EMPTY, Math.round(8 * density));
        return gaps;
    }

    /**
     * A tap on the details view opens the product's detail screen (the on-air product when
     * onAir), tracked as a shop live link click of the page.
     */
    public static void openDetails(FragmentActivity activity, View detailsView, Product product,
                                   ArrayList<ProductHeaderMarker> products, boolean onAir, String pageName,
                                   ShopLiveAnalyticsTracker tracker, NavigationHelper2 navigationHelper,
                                   Bundle args) {
        if (detailsView == null || product == null || product.productNumber == null) {
            return;
        }
        final String productNumber = product.productNumber;
        detailsView.setOnClickListener(v -> {
            tracker.trackLinkClick(pageName, onAir ? "on air details" : "details", productNumber);
            args.putString("PRODUCT_NBR", productNumber);
            navigationHelper.navigate(FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        });
    }
}
