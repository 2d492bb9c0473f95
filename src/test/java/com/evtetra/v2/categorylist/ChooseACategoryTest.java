package com.evtetra.v2.categorylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.snpl.fragments.PlpFragment;

import app.plp.args.PlpFragmentArgs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;

/**
 * Choosing a category: from the home page to the category list, which shows the backend
 * replacement's categories, and from a category to its product list, opened on that category.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseACategoryTest {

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
    public void theCategoryListShowsTheCategoriesAndOpensOnesProductList() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        NavController navController = host.getNavController();
        // The shop tab of the bottom navigation opens the category list through
        // NavigationUI.onNavDestinationSelected; the home layout has no bottom navigation view yet
        // (its manager runs without one), so the test makes that navigation call.
        navController.navigate(R.id.categoryList);

        List<SemanticsNode> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.size() < 3; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            rows.clear();
            View view = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && ((ViewGroup) view).getChildAt(0) instanceof ViewRootForTest) {
                collectTexts(((ViewRootForTest) ((ViewGroup) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), rows);
            }
        }
        AppStart.leave(home, "categorylist-1-categories");
        List<String> names = new ArrayList<>();
        for (SemanticsNode row : rows) {
            names.add(text(row));
        }
        assertEquals(List.of("Kitchen", "Beauty", "Fashion"), names);

        // The user taps the kitchen row.
        rows.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.idle(500);
        assertEquals(R.id.cmsProductListFragment, navController.getCurrentDestination().getId());
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(list instanceof PlpFragment);

        // The product list opens on the chosen category's refinement, under its name. (Its content
        // is not shown yet: the product list's component builds no content screen - see the
        // session report.)
        PlpFragmentArgs args = PlpFragmentArgs.fromBundle(list.requireArguments());
        assertEquals("kitchen", args.getNavigationState());
        assertEquals("Kitchen", args.getTitleArgName());
        AppStart.leave(home, "categorylist-2-productlist");
    }

    /** The clickable rows' nodes, in order. */
    private static void collectTexts(SemanticsNode node, List<SemanticsNode> rows) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node) != null) {
            rows.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, rows);
        }
    }

    private static String text(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            List<AnnotatedString> text = node.getConfig().get(SemanticsProperties.INSTANCE.getText());
            return text.isEmpty() ? null : text.get(0).getText();
        }
        return node.getChildren().size() == 1 ? text(node.getChildren().get(0)) : null;
    }
}
