package com.evtetra.v2.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.reviews.modules.productreview.reviews.ProductReviewLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary;
import backend.ShopBackend;

/**
 * A product's reviews: from the home page to the reviews screen of the frying pan (K10001), whose
 * rows show the backend replacement's reviews of it, newest first, one row for each of its three.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductReviewsTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theReviewsScreenListsTheProductsReviewsNewestFirst() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // Product detail shows no content yet, so its reviews link can't be tapped: this is the
        // app's own navigation call that the link makes (ProductDetailNavigator2.showLink /
        // ProductNavigatorImpl.navigateToProductReviews): the reviews destination with the title and
        // the product number.
        Bundle args = new Bundle();
        args.putString("title_arg_name", home.getString(ResourceIdsPrimary.reviewsTitle));
        args.putString("PRODUCT_NBR", "K10001");
        new NavigationHelper2(home).navigate(FragmentNavigator.FragmentDestination.PRODUCT_REVIEWS_FRAGMENT.getContainerId(), args);
        AppStart.idle(500);

        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof ProductReviewsFragment);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.size() < 3; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            rows = rows(screen.getView());
        }
        AppStart.idle(100);
        AppStart.leave(home, "product-reviews");
        // The pan's three reviews, newest first: title, text and stars of each.
        assertEquals(Arrays.asList(
                "Handle gets warm: The handle is hot after long frying. (2.0 stars)",
                "Good pan: A little heavy, but it cooks well. (4.0 stars)",
                "Heats evenly: Nothing sticks, and it cleans in a minute. (5.0 stars)"), rows);
    }

    /** "title: text (stars)" of each review row the screen's list shows, in order. */
    private static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = find(view);
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View row = holder == null ? null : holder.itemView;
            if (row instanceof ProductReviewLayout) {
                ProductReviewLayout review = (ProductReviewLayout) row;
                rows.add(review.binding.textE.getText() + ": " + review.binding.textG.getText() + " (" + review.binding.ratingBar.getRating() + " stars)");
            }
        }
        if (list != null) {
            list.scrollToPosition(0);
        }
        return rows;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
