package com.evtetra.common.model.dto.appsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AppSettingsDto {

    @Expose
    @SerializedName("gdprSettings")
    public GdprSettingsDto gdprSettings;

    public RateOurAppDto rateOurApp;

    public List<AppStoreDto> stores;

    public List<ChannelDto> channels;

    public ForceUpdateDto forceUpdate;

    public List<SettingDto> settings;

    public List<InterceptionRuleDto> interceptionRules;

    /**
     * Map keys and values are taken from the response as-is.
     */
    public Map<String, String> categoryIds;

    public String pdiHtmlWrapper;
}
