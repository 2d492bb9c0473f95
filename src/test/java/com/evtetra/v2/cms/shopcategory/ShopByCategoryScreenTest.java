package com.evtetra.v2.cms.shopcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.snpl.fragments.PlpFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.plp.args.PlpFragmentArgs;
import backend.ShopBackend;

/**
 * The shop-by-category screen lists the backend replacement's categories, from its content page's
 * menu, and a category opens its product list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopByCategoryScreenTest {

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
    public void theCategoriesAreListedAndOneOpensItsProducts() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.SHOP_BY_CATEGORY_FRAGMENT.getContainerId(), new Bundle(), true);
        Fragment screen = null;
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.size() < 3; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            rows.clear();
            if (screen instanceof ShopByCategoryFragment && screen.getView() != null) {
                collectTexts(screen.getView(), rows);
            }
        }
        AppStart.leave(home, "shop-by-category");
        assertTrue(String.valueOf(screen), screen instanceof ShopByCategoryFragment);
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) {
            texts.add(row.getText().toString());
        }
        assertEquals("[Kitchen, Beauty, Fashion]", texts.toString());

        // The user taps a category (its item); its product list opens.
        assertTrue(((View) rows.get(1).getParent()).performClick());
        AppStart.idle(500);
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(list), list instanceof PlpFragment);
        assertEquals("beauty", PlpFragmentArgs.fromBundle(list.requireArguments()).getUrlArgName());
    }

    /** The shown text views with text, in order. */
    private static void collectTexts(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
