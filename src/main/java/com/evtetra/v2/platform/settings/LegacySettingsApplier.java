/*
 * Pushes each section of an AppSettings model into static legacy holders, converting to the older
 * model types where needed. apply runs six steps in a fixed order, each writing its own global:
 * the PDI HTML wrapper into the selected channel, category ids into GlobalSettings, the settings
 * map into AppSettings2, channels into ChannelStorage, interception rules into IntentResolver, and
 * store and prompt data into the rate-our-app settings. The repository calls apply for each
 * settings value it publishes, so each call writes these globals again.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.appsettings.model.AppStore;
import com.evtetra.common.appsettings.model.Channel;
import com.evtetra.common.appsettings.model.InterceptionRule;
import com.evtetra.common.appsettings.model.RateOurApp;
import com.evtetra.common.appsettings.model.Stream;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.model.URLTranslation;
import com.evtetra.model.URLTranslationSet;
import com.evtetra.rateourapp.RateOurAppLauncher;
import com.evtetra.rateourapp.RateOurAppSettings;

import app.alarms.AppSettings2;
import app.channel.ChannelStreamEntry;
import app.channel2.ChannelDataEntry;
import app.factory.sales.ChannelStorage;
import app.settings.GlobalSettings;
import intents.IntentResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts and applies new settings models for settings that are still using legacy models.
 */
class LegacySettingsApplier {

    LegacySettingsApplier() {
        // do nothing
    }

    /**
     * Builds one legacy channel entry; the ID, name, sales division and category are copied, and
     * the other constructor slots get fixed FALSE or null values.
     */
    private void addChannel(final List<ChannelDataEntry> channels, final Channel toAdd) {
        final List<Stream> streams = toAdd.getStreams();
        final ArrayList<ChannelStreamEntry> streamEntries = new ArrayList<>(streams.size());
        final ChannelDataEntry channel = new ChannelDataEntry(toAdd.getId(), null, toAdd.getName(), Boolean.FALSE,
                                                              toAdd.getSalesDivision(), toAdd.getShoppingCategory(),
                                                              streamEntries, null);
        // The stream list is handed to the entry empty and filled afterwards by addStreams.
        addStreams(streams, streamEntries);
        channels.add(channel);
    }

    private List<ChannelDataEntry> convertChannels(final List<Channel> allParsed) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(allParsed)) {
            return Collections.emptyList();
        }

        final List<ChannelDataEntry> result = new ArrayList<>(allParsed.size());
        for (final Channel parsed : allParsed) {
            addChannel(result, parsed);
        }
        return result;
    }

    /**
     * Each store becomes a StoreEntry with URL, name and package; a null package installer becomes
     * an empty string, and null or empty input gives an empty list.
     */
    private List<RateOurAppSettings.StoreEntry> convertAppStores(final List<AppStore> appStores) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(appStores)) {
            return Collections.emptyList();
        }

        final List<RateOurAppSettings.StoreEntry> legacyModels = new ArrayList<>(appStores.size());
        RateOurAppSettings.StoreEntry legacyModel;
        for (AppStore appStore : appStores) {
            legacyModel = new RateOurAppSettings.StoreEntry();
            legacyModel.setStoreUrl(appStore.getAppStoreAppUrl());
            legacyModel.setStoreName(appStore.getName());

            legacyModel.setPackageName(appStore.getPackageInstaller() == null ? "" : appStore.getPackageInstaller());
            legacyModels.add(legacyModel);
        }
        return legacyModels;
    }

    /**
     * rateApp must be non-null; its day count between prompts goes to setMinVersion and its
     * confirm delay to setDelaySeconds.
     */
    private RateOurAppSettings buildRateOurApp(final List<RateOurAppSettings.StoreEntry> entries,
                                               final RateOurApp rateApp) {
        final RateOurAppSettings legacy = new RateOurAppSettings();
        legacy.setMinVersion(rateApp.getNumOfDaysBetweenPrompts());
        legacy.setDelaySeconds(rateApp.getNumOfSecondsToDelayConfirm());

        legacy.setStores(entries);
        return legacy;
    }

    /**
     * Appends one entry per stream, in order, carrying URL, mapped type and precaptioned URL.
     */
    private void addStreams(List<Stream> fromStreams, List<ChannelStreamEntry> channelStreams) {
        for (Stream stream : fromStreams) {
            // Stream types are mapped through StreamType.fromName.
            channelStreams.add(new ChannelStreamEntry(stream.getUrl(),
                                                      ChannelStreamEntry.StreamType.Companion.fromName(stream.getType()),
                                                      stream.getPrecaptionedUrl()));
        }
    }

    /**
     * The result's translations are never left null: no rules gives an empty set.
     */
    private URLTranslationSet convertInterceptionRules(final List<InterceptionRule> allRules) {
        final URLTranslationSet result = new URLTranslationSet();
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(allRules)) {
            result.translations = Collections.emptySet();
            return result;
        }

        final Set<URLTranslation> translations = new HashSet<>(allRules.size());
        URLTranslation translation;
        for (InterceptionRule rule : allRules) {
            translation = new URLTranslation();
            translation.action = rule.getAction();
            translation.identifier = rule.getIdentifier();
            translation.pattern = rule.getPattern();

            // Null or empty parameter names become a zero-length array, while e.g. [id, page]
            // becomes {"id", "page"}.
            final List<String> nonNullParameterNames = ReferenceCheckerHelper.isNullOrEmptyCollection(
                    rule.getParameterNames())
                    ? Collections.emptyList()
                    : rule.getParameterNames();
            translation.parameterNames = nonNullParameterNames.toArray(new String[0]);
            translation.parameters = rule.getParameters();
            // Collecting into a HashSet drops rules that URLTranslation's equals treats as the
            // same.
            translations.add(translation);
        }

        result.translations = translations;
        return result;
    }

    private void applyNamedSettings(AppSettings settings) {
        // Hands the category-id map to GlobalSettings.
        GlobalSettings.setSettings(settings.getCategoriesIds());
    }

    private void applyPdiHtml(AppSettings settings) {
        // Hands the key-value settings map to AppSettings2.
        AppSettings2.setSettings(settings.getSettings());
    }

    private void applyUrlTranslations(final AppSettings settings) {
        final URLTranslationSet urlTranslations = convertInterceptionRules(settings.getInterceptionRules());
        IntentResolver.setTranslations(urlTranslations);
    }

    private void applyFlagSettings(final AppSettings settings) {
        // Stores the PDI HTML wrapper string in AppSettings2.selectedChannel.
        AppSettings2.selectedChannel = settings.getPdiHtmlWrapper();
    }

    private void applyChannels(final AppSettings appSettings) {
        List<ChannelDataEntry> channels = convertChannels(appSettings.getChannels());
        ChannelStorage.INSTANCE.store(channels);
    }

    private void applyRateOurApp(final AppSettings appSettings) {
        final List<RateOurAppSettings.StoreEntry> legacyModel = convertAppStores(appSettings.getAppStores());
        // The built settings are kept on AppSettings2, and the same object is given to
        // RateOurAppLauncher.
        AppSettings2.rateOurAppManager = buildRateOurApp(legacyModel, appSettings.getRateOurApp());
        RateOurAppLauncher.setSettings(AppSettings2.rateOurAppManager);
    }

    /**
     * Runs on the thread that emits to the settings subject; a failure in any step stops the later
     * steps for this call.
     */
    void apply(final AppSettings appSettings) {
        applyFlagSettings(appSettings);
        applyNamedSettings(appSettings);
        applyPdiHtml(appSettings);
        applyChannels(appSettings);
        applyUrlTranslations(appSettings);
        applyRateOurApp(appSettings);
    }

}
