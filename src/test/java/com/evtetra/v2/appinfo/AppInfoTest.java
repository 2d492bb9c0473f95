package com.evtetra.v2.appinfo;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The application information from the app's start: it shows the app's version and the device, and
 * its save-log button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppInfoTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** The screen's texts in order, each with its node. */
    private static void collect(SemanticsNode node, Map<String, SemanticsNode> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            List<AnnotatedString> text = node.getConfig().get(SemanticsProperties.INSTANCE.getText());
            if (!text.isEmpty()) {
                texts.put(text.get(0).getText(), node);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    @Test
    public void theScreenShowsTheVersionAndTheSaveLogButton() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        new NavigationHelper2(home).navigateTo(FragmentNavigator.FragmentDestination.APPLICATION_INFO.getContainerId(), null, true);
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View view = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        Map<String, SemanticsNode> texts = new TreeMap<>();
        collect(((ViewRootForTest) ((ViewGroup) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.keySet().toString(), texts.containsKey("App version"));
        assertTrue(texts.keySet().toString(), texts.containsKey("3.20.1 (331)"));

        assertTrue(texts.keySet().toString(), texts.containsKey("Save log"));
        org.junit.Assert.assertEquals("App info", String.valueOf(home.getSupportActionBar().getTitle())); // its destination's label
    }
}
