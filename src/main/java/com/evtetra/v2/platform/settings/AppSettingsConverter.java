/*
 * Turns the network settings DTO into the AppSettings model, with one private helper per section,
 * each called once from convert. Each helper replaces a missing section with a fixed default: an
 * empty map or list, zero counts, empty strings, or a force-kill flag, so no collection or nested
 * section comes out null. Maps are wrapped unmodifiable before they leave. On the way, channels
 * also get three shopping-category codes renamed.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.appsettings.model.AppStore;
import com.evtetra.common.appsettings.model.Channel;
import com.evtetra.common.appsettings.model.ForceUpdate;
import com.evtetra.common.appsettings.model.GdprSettings;
import com.evtetra.common.appsettings.model.InterceptionRule;
import com.evtetra.common.appsettings.model.RateOurApp;
import com.evtetra.common.appsettings.model.Stream;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.model.dto.appsettings.AppStoreDto;
import com.evtetra.common.model.dto.appsettings.ChannelDto;
import com.evtetra.common.model.dto.appsettings.GdprSettingsDto;
import com.evtetra.common.model.dto.appsettings.InterceptionRuleDto;
import com.evtetra.common.model.dto.appsettings.RateOurAppDto;
import com.evtetra.common.model.dto.appsettings.SettingDto;
import com.evtetra.common.model.dto.appsettings.StreamDto;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppSettingsConverter implements Converter<AppSettingsDto, AppSettings> {

    /**
     * A missing rate-our-app section becomes zero days between prompts and zero seconds of confirm
     * delay.
     */
    private RateOurApp convertRateOurApp(final RateOurAppDto rateOurApp) {
        if (ReferenceCheckerHelper.isNull(rateOurApp)) {
            return new RateOurApp(0, 0);
        }
        return new RateOurApp(rateOurApp.numOfDaysBetweenPrompts, rateOurApp.numOfSecondsToDelayConfirm);
    }

    /**
     * Builds a key-to-text map from the setting list; null or empty input gives the shared empty
     * map.
     */
    private Map<String, String> convertSettings(final List<SettingDto> settingDtos) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(settingDtos)) {
            return Collections.emptyMap();
        }
        final Map<String, String> settings = new HashMap<>(settingDtos.size());
        for (final SettingDto next : settingDtos) {
            // Values are turned to text with String.valueOf; if two entries share a key the later
            // one wins, e.g. [a=1, a=2] gives {a=2}.
            settings.put(next.key, String.valueOf(next.value));
        }
        return Collections.unmodifiableMap(settings);
    }

    /**
     * Copies each stream's type, URL and precaptioned URL in list order; null or empty input gives
     * an empty list.
     */
    private List<Stream> convertStreams(final List<StreamDto> streams) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(streams)) {
            return Collections.emptyList();
        }

        final List<Stream> result = new ArrayList<>(streams.size());
        for (StreamDto streamDto : streams) {
            result.add(new Stream(streamDto.Type, streamDto.URL, streamDto.precaptionedURL));
        }
        return result;
    }

    /**
     * Copies name, warning text, store URL and package installer for each store in order; null or
     * empty input gives an empty list.
     */
    private List<AppStore> convertAppStores(final List<AppStoreDto> appStoreDtos) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(appStoreDtos)) {
            return Collections.emptyList();
        }
        final List<AppStore> appStores = new ArrayList<>(appStoreDtos.size());
        AppStore appStore;
        for (AppStoreDto appStoreDto : appStoreDtos) {
            appStore = new AppStore(appStoreDto.name, appStoreDto.warningText, appStoreDto.appStoreAppUrl,
                                    appStoreDto.packageInstaller);
            appStores.add(appStore);
        }

        return appStores;
    }

    /**
     * Only null is replaced, by an empty map; a present map is wrapped, not copied, so later
     * changes to the DTO's map show through the wrapper.
     */
    private Map<String, String> sanitizeCategoryIds(final Map<String, String> ids) {
        if (ReferenceCheckerHelper.isNull(ids)) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(ids);
    }

    /**
     * Converts channels in order, renaming the shopping category and converting each channel's own
     * stream list through convertStreams.
     */
    private List<Channel> convertChannels(final List<ChannelDto> channels) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(channels)) {
            return Collections.emptyList();
        }

        final List<Channel> result = new ArrayList<>(channels.size());
        for (ChannelDto channelDto : channels) {
            String category;
            // Three codes get fixed replacements and any other value passes through unchanged; the
            // field must be non-null because a switch on a null String throws
            // NullPointerException.
            switch (channelDto.ShoppingCategory) {
                case "PLUS":
                    category = "QVC2";
                    break;
                case "VSTR":
                    category = "LIVE";
                    break;
                case "BEAUTYIQ":
                    category = "ITK";
                    break;
                default:
                    category = channelDto.ShoppingCategory;
                    break;
            }

            final List<Stream> streams = convertStreams(channelDto.Stream);
            final Channel converted = new Channel(channelDto.DisplayText, channelDto.ID, channelDto.SalesDivision,
                                                  category, streams);
            result.add(converted);
        }
        return result;
    }

    /**
     * The DTO type is written in full because this package declares its own ForceUpdateDto with
     * the same simple name.
     */
    private ForceUpdate convertForceUpdate(
            final com.evtetra.common.model.dto.appsettings.ForceUpdateDto forceUpdate) {
        if (ReferenceCheckerHelper.isNull(forceUpdate)) {
            // With no section at all the default is forceKill true, minimum OS 0 and no versions.
            return new ForceUpdate(true, 0, Collections.emptyList());
        }
        // A null version list becomes empty; a present one is wrapped unmodifiable, not copied.
        final List<Integer> safeVersions = ReferenceCheckerHelper.isNull(forceUpdate.version)
                ? Collections.emptyList() : Collections.unmodifiableList(forceUpdate.version);
        return new ForceUpdate(forceUpdate.forceKill, forceUpdate.minOS, safeVersions);
    }

    private GdprSettings convertGdprSettings(final GdprSettingsDto gdprSettings) {
        if (ReferenceCheckerHelper.isNull(gdprSettings)) {
            // A missing GDPR section becomes four empty strings.
            return new GdprSettings("", "", "", "");
        }

        return new GdprSettings(gdprSettings.getDefaultValue(), gdprSettings.getLastUpdated(),
                                gdprSettings.getCookiePolicyMessage(), gdprSettings.getCookiePolicyUrl());
    }

    /**
     * For each rule, picks out the values of the parameters named in patternMapping from the
     * rule's full parameter map.
     */
    private List<InterceptionRule> convertInterceptionRules(List<InterceptionRuleDto> rules) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(rules)) {
            return Collections.emptyList();
        }

        final List<InterceptionRule> interceptionRules = new ArrayList<>(rules.size());
        for (InterceptionRuleDto rule : rules) {
            // patternMapping must be non-null, since its size is read before any check.
            Map<String, String> parameterValues = new HashMap<>(rule.patternMapping.size());
            Map<String, String> allParametersMap = rule.parameters;

            // A null parameter map is treated as empty, so every lookup below just yields null.
            if (ReferenceCheckerHelper.isNull(allParametersMap)) {
                allParametersMap = Collections.emptyMap();
            }

            // A name with no entry maps to null, e.g. patternMapping [id, page] with parameters
            // {id=5} gives {id=5, page=null}; parameters not named in patternMapping are dropped.
            for (String patternParameter : rule.patternMapping) {
                String patternParameterValue = allParametersMap.get(patternParameter);
                parameterValues.put(patternParameter, patternParameterValue);
            }

            interceptionRules.add(
                    new InterceptionRule(
                            rule.action,
                            rule.identifier,
                            rule.pattern,
                            Collections.unmodifiableList(rule.patternMapping),
                            Collections.unmodifiableMap(parameterValues))
            );
        }
        return interceptionRules;
    }

    /**
     * Delegates to ReferenceCheckerHelper.valueOrEmpty; nothing else is done to the HTML.
     */
    private String cleanPdiHtml(final String html) {
        return ReferenceCheckerHelper.valueOrEmpty(html);
    }

    /**
     * source itself must be non-null, while any nested field may be null; the helpers do not
     * depend on each other, so their order does not matter.
     */
    @Override
    public AppSettings convert(AppSettingsDto source) {
        // safety check all nullable fields
        final String pdiHtmlWrapper = cleanPdiHtml(source.pdiHtmlWrapper);
        final Map<String, String> categoryIds = sanitizeCategoryIds(source.categoryIds);
        final Map<String, String> settings = convertSettings(source.settings);
        final List<Channel> allChannels = convertChannels(source.channels);
        final List<InterceptionRule> interceptionRules = convertInterceptionRules(source.interceptionRules);
        final ForceUpdate forceUpdate = convertForceUpdate(source.forceUpdate);
        final List<AppStore> appStores = convertAppStores(source.stores);
        final RateOurApp rateOurApp = convertRateOurApp(source.rateOurApp);
        final GdprSettings gdprSettings = convertGdprSettings(source.gdprSettings);

        return new AppSettings(pdiHtmlWrapper, categoryIds, settings, allChannels, interceptionRules, forceUpdate, appStores, rateOurApp, gdprSettings);
    }
}
