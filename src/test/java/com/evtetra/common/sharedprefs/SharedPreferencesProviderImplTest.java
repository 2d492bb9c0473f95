package com.evtetra.common.sharedprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesProviderImplTest {

    @Test
    public void valuesWrittenThroughOneProviderAreReadThroughAnother() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesProviderImpl writer = new SharedPreferencesProviderImpl(context);
        SharedPreferencesProviderImpl reader = new SharedPreferencesProviderImpl(context);

        assertEquals("fallback", reader.getString("region", "fallback"));
        writer.putString("region", "us");
        writer.putBoolean("onboarded", true);

        assertEquals("us", reader.getString("region", "fallback"));
        assertTrue(reader.getBoolean("onboarded", false));
        assertEquals("us", context.getSharedPreferences(
                SharedPreferencesProviderImpl.GLOBAL_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString("region", null));
    }
}
