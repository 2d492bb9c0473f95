package plp.refine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.snpl.module.plp.PlpModuleLayout;
import com.evtetra.snpl.module.refine.screen.PlpRefineScreenModuleLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.ShopBackend;

/**
 * Sort and refine on a category's product list: the list's sort button opens the refine screen over
 * the list, with the backend's sort orders and its categories and brands with their product counts;
 * sorting by price reorders the list's products, a brand narrows them, and applying closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefineAndSortTest {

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
    public void sortingByPriceReordersTheProductsAndTheRefinementsCountThem() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        View list = openKitchen(home);
        AppStart.leave(home, "refine-0-list");
        assertEquals(List.of("Stainless Frying Pan 26cm", "Electric Kettle 1.2L", "Knife Set, 3 Pieces"), cells(list, 3));

        // The header's sort button opens the refine screen on its sort section.
        Button sort = null;
        for (int i = 0; i < 100 && sort == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            sort = find(list, Button.class, "Sort");
        }
        sort.performClick();
        List<String> texts = refineRows(list, "Price: high to low");
        AppStart.leave(home, "refine-1-sort");
        assertTrue(texts.toString(), texts.containsAll(List.of("Best match", "Price: low to high", "Price: high to low", "Apply")));
        // each sort order once, under the section's header (not a checkable row); Apply is a button
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Best match"));
        assertFalse(find(list, TextView.class, "Sort\nBest match") instanceof CheckedTextView);
        assertTrue(find(list, TextView.class, "Apply") instanceof Button);

        find(list, CheckedTextView.class, "Price: high to low").performClick();
        List<String> sorted = null;
        for (int i = 0; i < 100 && (sorted == null || sorted.isEmpty() || !sorted.get(0).equals("Knife Set, 3 Pieces")); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            sorted = cells(list, 3);
        }
        assertEquals(List.of("Knife Set, 3 Pieces", "Electric Kettle 1.2L", "Stainless Frying Pan 26cm"), sorted);

        // The category section lists the backend's categories with their product counts.
        find(list, TextView.class, "category").performClick();
        texts = refineRows(list, "Beauty (3)");
        AppStart.leave(home, "refine-2-categories");
        assertTrue(texts.toString(), texts.containsAll(List.of("Kitchen (3)", "Beauty (3)", "Fashion (2)")));

        // A brand of the category's products narrows them, in the chosen sort.
        find(list, TextView.class, "brand").performClick();
        texts = refineRows(list, "Cookwell (2)");
        assertTrue(texts.toString(), texts.containsAll(List.of("Cookwell (2)", "Edge & Co (1)")));
        find(list, CheckedTextView.class, "Cookwell (2)").performClick();
        List<String> narrowed = null;
        for (int i = 0; i < 100 && (narrowed == null || narrowed.size() != 2); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            narrowed = cells(list, 2);
        }
        assertEquals(List.of("Electric Kettle 1.2L", "Stainless Frying Pan 26cm"), narrowed);

        find(list, Button.class, "Apply").performClick();
        AppStart.idle(300);
        AppStart.leave(home, "refine-3-applied");
        assertEquals(null, find(list, PlpRefineScreenModuleLayout.class, null));
        assertEquals(List.of("Electric Kettle 1.2L", "Stainless Frying Pan 26cm"), cells(list, 2));
        // the toolbar shows the list's title again, not the refine screen's "Filter"
        assertEquals("Kitchen", home.getSupportActionBar().getTitle().toString());
    }

    /** A ticked brand ticked again is unticked, and the list shows the category's products again. */
    @Test
    public void aSecondTickUnticksABrand() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        View list = openKitchen(home);
        find(list, Button.class, "Filter").performClick();
        refineRows(list, "brand");
        find(list, TextView.class, "brand").performClick();
        refineRows(list, "Cookwell (2)");
        find(list, CheckedTextView.class, "Cookwell (2)").performClick();
        assertEquals(List.of("Stainless Frying Pan 26cm", "Electric Kettle 1.2L"), cells(list, 2));
        refineRows(list, "Cookwell (2)");
        assertTrue(find(list, CheckedTextView.class, "Cookwell (2)").isChecked());

        find(list, CheckedTextView.class, "Cookwell (2)").performClick();
        List<String> widened = cells(list, 3);
        AppStart.leave(home, "refine-4-unticked");
        assertEquals(List.of("Stainless Frying Pan 26cm", "Electric Kettle 1.2L", "Knife Set, 3 Pieces"), widened);
        refineRows(list, "Cookwell (2)");
        assertFalse(find(list, CheckedTextView.class, "Cookwell (2)").isChecked());
    }

    /** Opens the Kitchen category's product list from the category list; answers the list's view once its buttons show. */
    private static View openKitchen(HomePageActivity home) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.categoryList);
        List<SemanticsNode> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            View view = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 && ((ViewGroup) view).getChildAt(0) instanceof ViewRootForTest) {
                collectKitchen(((ViewRootForTest) ((ViewGroup) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), rows);
            }
        }
        rows.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.idle(500);
        View list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        for (int i = 0; i < 100 && find(list, Button.class, "Filter") == null; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        return list;
    }

    /** The refine screen's rows' texts (headers, values and the button), once one of them reads the text. */
    private static List<String> refineRows(View list, String awaited) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(awaited); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            texts.clear();
            View screen = find(list, PlpRefineScreenModuleLayout.class, null);
            collectRows(screen, texts);
        }
        return texts;
    }

    private static void collectRows(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectRows(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The first view of the type (with the text, if given), or null. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((android.widget.TextView) view).getText().toString().toLowerCase().startsWith(text.toLowerCase()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The product names that the list's cells draw, in order, once there are just that many. */
    private static List<String> cells(View list, int count) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.size() != count; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            names.clear();
            collectCells(list, names);
        }
        return names;
    }

    private static void collectCells(View view, List<String> names) {
        if (view instanceof PlpModuleLayout && view.getWidth() > 0) {
            StringBuilder drawn = new StringBuilder();
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                    drawn.append(text, start, end);
                }

                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.append(text);
                }

                @Override
                public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                    drawn.append(text, start, end);
                }

                @Override
                public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                    drawn.append(text, index, count);
                }
            });
            for (String name : List.of("Stainless Frying Pan 26cm", "Electric Kettle 1.2L", "Knife Set, 3 Pieces")) {
                if (drawn.toString().contains(name)) {
                    names.add(name);
                }
            }
            return;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectCells(((ViewGroup) view).getChildAt(i), names);
        }
    }

    /** The category list's Kitchen row. */
    private static void collectKitchen(SemanticsNode node, List<SemanticsNode> rows) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && "Kitchen".equals(text(node))) {
            rows.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectKitchen(child, rows);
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
