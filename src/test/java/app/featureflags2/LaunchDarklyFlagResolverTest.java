package app.featureflags2;

import static org.junit.Assert.assertTrue;

import com.evtetra.common.storages.Storage;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.Test;

import app.factory.DefaultAppConfig;

/** A boolean flag that the flag client doesn't hold resolves to the default that the caller gives. */
public class LaunchDarklyFlagResolverTest {

    @Test
    public void aMissingBooleanFlagIsTheCallersDefault() {
        LaunchDarklyDorreRioClient client = new LaunchDarklyDorreRioClient(LDClient.init(null, null, null, 0),
                Storage.empty(), new LaunchDarklyContextProvider(new DefaultAppConfig()));
        LaunchDarklyFlagResolver resolver = new LaunchDarklyFlagResolver();

        assertTrue(resolver.getBooleanFlag("no-such-flag", true, client));
    }
}
