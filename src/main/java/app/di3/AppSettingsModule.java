/*
 * Declares the application-wide settings objects as static provider methods: an AppSettingsApi
 * built by Retrofit, the DTO-to-model converter, a SettingsRegistry that combines a cached and a
 * default registry, a Gson-backed file store for AppSettings, and a PublishSubject of AppSettings.
 * The methods keep no state, and the matching factories in this package call them and null-check
 * the results.
 */
package app.di3;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evtetra.common.appsettings.CompositeSettingsRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.storages.FileBasedGsonStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.platform.settings.AppSettingsApi;
import com.evtetra.v2.platform.settings.AppSettingsConverter;
import com.evtetra.v2.platform.settings.CachedSettingsRegistry;
import com.evtetra.v2.platform.settings.DefaultSettingsRegistry;

import java.io.File;

import retrofit2.Retrofit;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public interface AppSettingsModule {

    @ApplicationScope
    static AppSettingsApi provideAppSettingsApi(Retrofit retrofit) {
        return retrofit.create(AppSettingsApi.class);
    }

    static Converter<AppSettingsDto, AppSettings> bindAppSettingsConverter(AppSettingsConverter converter) {
        return converter;
    }

    @ApplicationScope
    static SettingsRegistry provideSettingsRegistry(CachedSettingsRegistry localSettings, DefaultSettingsRegistry remoteSettings) {
        return new CompositeSettingsRegistry(localSettings, remoteSettings);
    }

    @ApplicationScope
    static Storage<AppSettings> provideAppSettingsStorage(@ApplicationContext Context context,
                                                          Gson gson) {
        // The cache lives in the app's private data directory under a fixed name, so every storage
        // built here reads and writes the same file.
        File file = new File(ContextCompat.getDataDir(context), "app-settings.cache");
        return new FileBasedGsonStorage<>(gson, file, AppSettings.class);
    }

    @ApplicationScope
    static Subject<AppSettings> provideAppSettingsSubject() {
        // A PublishSubject replays nothing: a subscriber sees only AppSettings emitted after it
        // subscribes.
        return PublishSubject.create();
    }
}
