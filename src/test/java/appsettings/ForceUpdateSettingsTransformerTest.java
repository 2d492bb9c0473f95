package appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.appsettings.model.AppStore;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.storages.Storage;
import com.evtetra.v2.platform.settings.AppSettingsApi;
import com.evtetra.v2.platform.settings.ForceUpdateContainerDto;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The force-update step of the app's settings load (AppSettingsRepository's settings transformer):
 * with a force-update address in the settings, the fetched force update and app stores replace the
 * settings' own and the merged settings are stored; without an address, or when the fetch fails,
 * the loaded settings go on unchanged and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForceUpdateSettingsTransformerTest {

    private static final String ADDRESS = "https://settings.example.com/force-update.json";

    private final StoredSettings storage = new StoredSettings();
    private String asked;

    private AppSettings load(String forceUpdateAddress, Single<ForceUpdateContainerDto> served) {
        Map<String, String> values = new HashMap<>();
        values.put("url-force-update-settings", forceUpdateAddress);
        AppSettings loaded = new AppSettings("<div>%s</div>", new HashMap<>(), values, null, null, null, null, null, null);
        AppSettingsApi api = new AppSettingsApi() {
            @Override
            public Single<AppSettingsDto> getSettings(String baseUrl) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<ForceUpdateContainerDto> getForceUpdate(String endpointUrl) {
                asked = endpointUrl;
                return served;
            }
        };
        return Single.just(loaded).compose(new ForceUpdateSettingsTransformer(api, storage)).blockingGet();
    }

    @Test
    public void theFetchedForceUpdateAndStoresJoinTheSettingsAndAreStored() {
        ForceUpdateContainerDto served = new Gson().fromJson("{\"forceUpdate\":{\"forceKill\":true,\"minOS\":26,"
                + "\"version\":[510,511],\"stores\":[{\"name\":\"Play\",\"warningText\":\"Please update\","
                + "\"appStoreAppUrl\":\"market://details?id=shop\",\"packageInstaller\":\"com.android.vending\"}]}}",
                ForceUpdateContainerDto.class);

        AppSettings settings = load(ADDRESS, Single.just(served));

        assertEquals(ADDRESS, asked);
        assertTrue(settings.getForceUpdate().getForceKill());
        assertEquals(26, settings.getForceUpdate().getMinSupportedOsVersion());
        assertEquals(Arrays.asList(510, 511), settings.getForceUpdate().getVersions());
        AppStore store = settings.getAppStores().get(0);
        assertEquals(1, settings.getAppStores().size());
        assertEquals("Play", store.getName());
        assertEquals("Please update", store.getWarningText());
        assertEquals("market://details?id=shop", store.getAppStoreAppUrl());
        assertEquals("com.android.vending", store.getPackageInstaller());
        assertEquals("<div>%s</div>", settings.getPdiHtmlWrapper());
        assertEquals(ADDRESS, settings.getSettings().get("url-force-update-settings"));
        assertSame(settings, storage.stored);
    }

    @Test
    public void aForceUpdateWithoutStoresGivesAnEmptyStoreList() {
        ForceUpdateContainerDto served = new Gson().fromJson(
                "{\"forceUpdate\":{\"forceKill\":false,\"minOS\":24,\"version\":[500]}}", ForceUpdateContainerDto.class);

        AppSettings settings = load(ADDRESS, Single.just(served));

        assertEquals(Arrays.asList(500), settings.getForceUpdate().getVersions());
        assertTrue(settings.getAppStores().isEmpty());
    }

    @Test
    public void withoutAnAddressTheSettingsGoOnUnchanged() {
        AppSettings settings = load(" ", Single.error(new AssertionError("asked for the force update")));

        assertNull(asked);
        assertNull(settings.getForceUpdate());
        assertNull(storage.stored);
    }

    @Test
    public void aFailedFetchLeavesTheSettingsUnchanged() {
        AppSettings settings = load(ADDRESS, Single.error(new IOException("no route to host")));

        assertEquals(ADDRESS, asked);
        assertNull(settings.getForceUpdate());
        assertNull(settings.getAppStores());
        assertNull(storage.stored);
    }

    /** The settings' storage: keeps what the step stores. */
    private static final class StoredSettings implements Storage<AppSettings> {
        AppSettings stored;

        @Override
        public void store(AppSettings object) {
            stored = object;
        }

        @Override
        public AppSettings get() {
            return stored;
        }

        @Override
        public void reset() {
            stored = null;
        }
    }
}
