package com.evtetra.homepagemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evtetra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding2.OnboardingPageTwoAltBinding;
import app.binding2.OnboardingPageTwoBinding;
import app.res.ids.OnboardingIds;

/**
 * The home page module's binder mapper, which the data-binding chain asks for the layouts that bind
 * themselves by their tag (the account page's group header and items among them): the view's tag
 * picks the layout id and then the binding class, one class for each resource-folder variant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final Context context = ApplicationProvider.getApplicationContext();

    private static View inflate(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void eachVariantTagOfALayoutGetsItsOwnBinding() {
        Configuration wide = new Configuration(context.getResources().getConfiguration());
        wide.screenWidthDp = 800;
        View page = inflate(context, R.layout.onboarding_page_1);
        View widePage = inflate(context.createConfigurationContext(wide), R.layout.onboarding_page_1);
        assertEquals("layout-w768dp/onboarding_page_1_0", widePage.getTag());

        int layoutId = mapper.getLayoutId((String) page.getTag());
        assertEquals(OnboardingIds.fifthResId, layoutId);
        assertEquals(layoutId, mapper.getLayoutId((String) widePage.getTag()));
        assertTrue(mapper.getDataBinder(null, page, layoutId) instanceof OnboardingPageTwoBinding);
        assertTrue(mapper.getDataBinder(null, widePage, layoutId) instanceof OnboardingPageTwoAltBinding);
    }

    @Test
    public void wrongOrMissingTagsThrowAndUnknownLayoutsAreLeftToOtherMappers() {
        View otherPage = new View(context);
        otherPage.setTag("layout/onboarding_page_2_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, otherPage, OnboardingIds.fifthResId));
        assertEquals("The tag for onboarding_page_1 is invalid. Received: layout/onboarding_page_2_0",
                wrongTag.getMessage());

        View untagged = new View(context);
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, OnboardingIds.firstResId));
        assertEquals("view must have a tag", noTag.getMessage());
        assertNull(mapper.getDataBinder(null, untagged, R.layout.cms));

        assertEquals(0, mapper.getLayoutId("layout/cms_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
