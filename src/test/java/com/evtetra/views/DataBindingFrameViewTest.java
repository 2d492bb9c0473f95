package com.evtetra.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.evtetra.R;
import com.evtetra.cms.CmsViewImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A CMS screen's view (CmsViewImpl, the view of the home page and of every CMS screen) as the frame
 * views build it when it is inflated: it inflates its own layout into itself through data binding,
 * and a view that its XML leaves without an id gets the frame view id, so that it has one to save
 * its state under.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingFrameViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aScreenWithoutAnIdGetsTheFrameIdAndItsLayoutInflatedIntoIt() {
        CmsViewImpl screen = (CmsViewImpl) LayoutInflater.from(activity).inflate(R.layout.cms_screen, null);

        assertEquals(R.id.frameViewId, screen.getId());
        assertNotNull(screen.binding);
        assertEquals(1, screen.getChildCount());
        assertSame(screen.binding.getRoot(), screen.getChildAt(0));
        assertSame(screen, screen.getView());
    }

    @Test
    public void aScreenWithAnIdFromItsXmlKeepsIt() {
        View refine = LayoutInflater.from(activity).inflate(R.layout.module_view_sort_refine, null);

        View screen = refine.findViewById(R.id.refineCms);
        assertTrue(screen instanceof CmsViewImpl);
        assertNull(refine.findViewById(R.id.frameViewId));
    }
}
