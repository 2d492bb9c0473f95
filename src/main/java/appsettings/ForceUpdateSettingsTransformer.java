/*
 * Adds force-update data to app settings as an RxJava SingleTransformer: each AppSettings from the
 * upstream Single triggers a request to the force-update URL held in its settings map. The
 * response's force-update block and store list are merged into a new AppSettings, which is stored
 * and then emitted. When the URL check fails, or anything in the request chain errors, the
 * original settings pass through unchanged and nothing is stored. Instances are made through the
 * package-private constructor, for example by the factory in this package.
 */
package appsettings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.appsettings.model.AppStore;
import com.evtetra.common.appsettings.model.ForceUpdate;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.appsettings.AppStoreDto;
import com.evtetra.common.storages.Storage;
import com.evtetra.v2.platform.settings.AppSettingsApi;
import com.evtetra.v2.platform.settings.ForceUpdateContainerDto;
import com.evtetra.v2.platform.settings.ForceUpdateDto;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForceUpdateSettingsTransformer implements SingleTransformer<AppSettings, AppSettings> {
    private final Storage<AppSettings> storage;
    private final AppSettingsApi api;

    ForceUpdateSettingsTransformer(AppSettingsApi api, Storage<AppSettings> storage) {
        this.api = api;
        this.storage = storage;
    }

    @Override
    public SingleSource<AppSettings> apply(Single<AppSettings> upstream) {
        return upstream.flatMap(this::fetchForceUpdate);
    }

    private SingleSource<AppSettings> fetchForceUpdate(AppSettings settings) throws Exception {
        // The URL comes from the generic settings map under a fixed key, not from a typed field.
        String url = settings.getSettings().get("url-force-update-settings");
        if (ReferenceCheckerHelper.hasNonBlankText(url)) {
            return api.getForceUpdate(url)
                    .map(ForceUpdateContainerDto::getForceUpdate)
                    .map(forceUpdateDto -> mergeForceUpdate(settings, forceUpdateDto))
                    .doOnSuccess(this::saveSettings)
                    // a failed request leaves the settings unchanged
                    .onErrorReturn(e -> {
                        Logger2.error(e, "Force update fetch failed.");
                        return settings;
                    });
        }
        Logger2.warning("Force update url not found.");
        return Single.just(settings);
    }

    private AppSettings mergeForceUpdate(AppSettings base, ForceUpdateDto dto) throws Exception {
        return applyForceUpdate(base, dto);
    }

    private AppSettings applyForceUpdate(AppSettings settings, ForceUpdateDto forceUpdateDto) {
        // The version list is copied and wrapped unmodifiable, so later changes to the dto cannot
        // reach the stored settings.
        List clients = Collections.unmodifiableList(new ArrayList<>(forceUpdateDto.getVersions()));
        ForceUpdate forceUpdate = new ForceUpdate(forceUpdateDto.getForceKill(), forceUpdateDto.getMinOs(), clients);

        List<AppStore> appStores;
        // When the helper reports no stores, the list is an immutable empty one. Otherwise each
        // AppStoreDto maps to one AppStore in the same order; two dtos, for example, give a
        // two-element list.
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(forceUpdateDto.getStores())) {
            appStores = Collections.emptyList();
        } else {
            appStores = new ArrayList<>();
            for (AppStoreDto appStoreDto : forceUpdateDto.getStores()) {
                appStores.add(new AppStore(
                        appStoreDto.name,
                        appStoreDto.warningText,
                        appStoreDto.appStoreAppUrl,
                        appStoreDto.packageInstaller
                ));
            }
        }

        // Every field except the force update and the app stores is carried over from the incoming
        // settings, so the result differs from the input only in those two.
        return new AppSettings(
                settings.getPdiHtmlWrapper(),
                settings.getCategoriesIds(),
                settings.getSettings(),
                settings.getChannels(),
                settings.getInterceptionRules(),
                forceUpdate,
                appStores,
                settings.getRateOurApp(),
                settings.getGdprSettings()
        );
    }

    private void saveSettings(AppSettings settings) throws Exception {
        Logger2.debug("Saving appSettings with ForceUpdate");
        storage.store(settings);
    }
}
