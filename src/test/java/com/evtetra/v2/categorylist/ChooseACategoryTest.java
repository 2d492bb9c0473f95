package com.evtetra.v2.categorylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.evtetra.snpl.module.plp.PlpModuleLayout;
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
 * replacement's categories, and from a category to its product list, opened on that category and
 * showing its products (names and prices) and their count from the backend replacement.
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
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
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
        assertEquals("Categories", String.valueOf(home.getSupportActionBar().getTitle())); // its destination's label

        // The user taps the kitchen row.
        rows.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.idle(500);
        assertEquals(R.id.cmsProductListFragment, navController.getCurrentDestination().getId());
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(list instanceof PlpFragment);

        // The product list opens on the chosen category's refinement, under its name.
        PlpFragmentArgs args = PlpFragmentArgs.fromBundle(list.requireArguments());
        assertEquals("kitchen", args.getNavigationState());
        assertEquals("Kitchen", args.getTitleArgName());
        assertEquals("Kitchen", String.valueOf(home.getSupportActionBar().getTitle())); // its argument's, not a label

        // Its cells show the backend's kitchen products, each with its name and price.
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < 100 && cells.size() < 3; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            cells.clear();
            collectCells(list.requireView(), cells);
        }
        AppStart.leave(home, "categorylist-2-productlist");
        assertEquals(3, cells.size());
        // (A name may be drawn over two lines.)
        assertTrue(cells.get(0), cells.get(0).replace("|", "").contains("Stainless Frying Pan 26cm") && cells.get(0).contains("¥4,980"));
        assertTrue(cells.get(1), cells.get(1).replace("|", "").contains("Electric Kettle 1.2L") && cells.get(1).contains("¥6,480"));
        assertTrue(cells.get(2), cells.get(2).replace("|", "").contains("Knife Set, 3 Pieces") && cells.get(2).contains("¥8,900"));

        // Above them, the header shows the backend's result count.
        TextView count = null;
        for (int i = 0; i < 50 && (count == null || count.getVisibility() != View.VISIBLE); i++) {
            AppStart.idle(100);
            count = countView(list.requireView());
        }
        assertEquals("Products: 3", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    /** The product list header's count (a text that starts with "Products: "), or null. */
    private static TextView countView(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Products: ")) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = countView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text that each product cell draws, in order. */
    private static void collectCells(View view, List<String> cells) {
        if (view instanceof PlpModuleLayout) {
            if (view.getWidth() > 0) {
                TextCanvas canvas = new TextCanvas(view.getWidth(), view.getHeight());
                view.draw(canvas);
                if (canvas.text.length() > 0) {
                    cells.add(canvas.text.toString());
                }
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /** A canvas that keeps the text drawn on it. */
    private static final class TextCanvas extends Canvas {
        final StringBuilder text = new StringBuilder();

        TextCanvas(int width, int height) {
            super(Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String string, float x, float y, Paint paint) {
            text.append(string).append('|');
            super.drawText(string, x, y, paint);
        }

        @Override
        public void drawText(String string, int start, int end, float x, float y, Paint paint) {
            text.append(string, start, end).append('|');
            super.drawText(string, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence string, int start, int end, float x, float y, Paint paint) {
            text.append(string, start, end).append('|');
            super.drawText(string, start, end, x, y, paint);
        }

        @Override
        public void drawText(char[] string, int index, int count, float x, float y, Paint paint) {
            text.append(string, index, count).append('|');
            super.drawText(string, index, count, x, y, paint);
        }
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
