/*
 * Builds a ProductListBadgeConfig from string settings: createConfig makes an empty config, then
 * fills the ATS group and then the price code group. Each step reads a comma-separated key list
 * and looks up the settings for each key by appending the key to a fixed prefix. Keys whose
 * required settings are blank are skipped.
 */
package com.evtetra.common.utils.converters.badges;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Creates a map of badge configs for the ATS and price code badges. Reads in properties and their assigned values
 */
public class ProductListBadgeConfigProvider {
    private final SettingsRegistry settingsRegistry;

    public ProductListBadgeConfigProvider(SettingsRegistry settingsRegistry) {
        this.settingsRegistry = settingsRegistry;
    }

    private void applyAtsBadges(ProductListBadgeConfig config) {
        String atsKeys = this.settingsRegistry.getString("plp-badge-title-mapping-ats-keys");

        ProductListBadgeConfig.BadgeGroup group = config.getBadgeGroup(ProductListBadgeConfig.BADGE_GROUP_TYPE_ATS);

        if (!ReferenceCheckerHelper.hasNonBlankText(atsKeys)) {
            return;
        }

        // Parts are not trimmed, so "a, b" gives the key " b" and looks up settings ending in "
        // b".
        String[] atsKeysSplit = atsKeys.split(",");

        for (String key : atsKeysSplit) {
            String title = this.settingsRegistry.getString("plp-badge-title-mapping-ats-value-".concat(key));
            // The colour prefix is shared with the price code path, so an ATS key and a price code
            // key of the same name read one colour setting.
            String color = this.settingsRegistry.getString("plp-badge-title-mapping-color-".concat(key));
            if (!ReferenceCheckerHelper.hasNonBlankText(title) || !ReferenceCheckerHelper.hasNonBlankText(color)) {
                continue;
            }
            // The colour must be a decimal integer string, else parseInt throws
            // NumberFormatException and the whole config build fails.
            ProductListBadgeConfig.Badge badge = new ProductListBadgeConfig.Badge(title, Integer.parseInt(color));
            group.putBadge(key, badge);
        }
    }

    private void applyPriceCodeBadges(ProductListBadgeConfig config) {
        String codeBuckets = this.settingsRegistry.getString("plp-badge-title-mapping-pc-buckets");
        ProductListBadgeConfig.BadgeGroup group = config.getBadgeGroup(ProductListBadgeConfig.BADGE_GROUP_TYPE_PRICECODE);

        if (!ReferenceCheckerHelper.hasNonBlankText(codeBuckets)) {
            return;
        }

        String[] codeBucketsSplit = codeBuckets.split(",");

        for (String key : codeBucketsSplit) {
            String title = this.settingsRegistry.getString("plp-badge-title-mapping-pc-title-".concat(key));
            String color = this.settingsRegistry.getString("plp-badge-title-mapping-color-".concat(key));
            String buckets = this.settingsRegistry.getString("plp-badge-title-mapping-pc-bucket-".concat(key));
            // Keys lacking a colour or buckets are skipped; unlike the ATS path the title is not
            // checked, as the price code rule takes the badge text from the product.
            if (!ReferenceCheckerHelper.hasNonBlankText(color) || !ReferenceCheckerHelper.hasNonBlankText(buckets)) {
                continue;
            }
            String[] bucketsSplit = buckets.split(",");
            // Each bucket becomes its own key pointing to an equal badge. For example, key x with
            // buckets "10,20" puts badges under 10 and 20, and a bucket named by two keys keeps
            // the later one.
            for (String bucket : bucketsSplit) {
                ProductListBadgeConfig.Badge badge = new ProductListBadgeConfig.Badge(title, Integer.parseInt(color));
                group.putBadge(bucket, badge);
            }
        }
    }

    public ProductListBadgeConfig createConfig() {
        ProductListBadgeConfig config = new ProductListBadgeConfig();

        applyAtsBadges(config);
        applyPriceCodeBadges(config);
        return config;
    }
}
