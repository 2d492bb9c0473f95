package com.evtetra.v2.platform.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.ShopBackend;
import com.google.gson.Gson;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The settings load: the app's settings call and its conversion of what the backend answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsConverterTest {

    private ShopBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = ShopBackend.start();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void settingsLoadedFromTheBackendBecomeTheAppSettings() {
        AppSettingsApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(AppSettingsApi.class);

        AppSettings settings = new AppSettingsConverter().convert(
                api.getSettings(backend.baseUrl() + "/api/app/settings").blockingGet());

        assertEquals(backend.baseUrl() + "/images/%@/%@/%@%@%@", settings.getSettings().get("url-image-path"));
        assertEquals("wid=100", settings.getSettings().get("img-small"));
        assertEquals("Kitchen", settings.getCategoriesIds().get("kitchen"));
        assertEquals("QVC", settings.getChannels().get(0).getSalesDivision());
    }

    @Test
    public void channelCategoriesAreRenamedAndARepeatedSettingKeepsItsLastValue() {
        AppSettingsDto dto = new Gson().fromJson("{"
                + "\"settings\":[{\"key\":\"img-small\",\"value\":\"wid=50\"},{\"key\":\"img-small\",\"value\":\"wid=80\"}],"
                + "\"channels\":["
                + "{\"ID\":\"1\",\"DisplayText\":\"Plus\",\"SalesDivision\":\"QVC\",\"ShoppingCategory\":\"PLUS\",\"Stream\":[]},"
                + "{\"ID\":\"2\",\"DisplayText\":\"Live\",\"SalesDivision\":\"QVC\",\"ShoppingCategory\":\"VSTR\",\"Stream\":[]},"
                + "{\"ID\":\"3\",\"DisplayText\":\"Main\",\"SalesDivision\":\"QVC\",\"ShoppingCategory\":\"MAIN\",\"Stream\":[]}]}",
                AppSettingsDto.class);

        AppSettings settings = new AppSettingsConverter().convert(dto);

        assertEquals("wid=80", settings.getSettings().get("img-small"));
        assertEquals("QVC2", settings.getChannels().get(0).getShoppingCategory());
        assertEquals("LIVE", settings.getChannels().get(1).getShoppingCategory());
        assertEquals("MAIN", settings.getChannels().get(2).getShoppingCategory());
    }
}
