/*
 * Holds product-list badge settings as two named groups, ats and pricecode, each mapping a string
 * key to a badge title and background colour. The constructor creates both groups empty, so
 * getBadgeGroup never returns null for either constant, and the provider then fills them in.
 */
package com.evtetra.common.utils.converters.badges;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ProductListBadgeConfig {
    public static final String BADGE_GROUP_TYPE_ATS = "ats";
    public static final String BADGE_GROUP_TYPE_PRICECODE = "pricecode";

    @StringDef({BADGE_GROUP_TYPE_ATS, BADGE_GROUP_TYPE_PRICECODE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BadgeGroupType {
    }

    private final Map<String, BadgeGroup> badgeGroups = new HashMap<>();

    public ProductListBadgeConfig() {
        badgeGroups.put(BADGE_GROUP_TYPE_ATS, new BadgeGroup());
        badgeGroups.put(BADGE_GROUP_TYPE_PRICECODE, new BadgeGroup());
    }

    /**
     * Any name other than the two constants yields null, since the StringDef annotation has source
     * retention and is checked only by lint.
     */
    public BadgeGroup getBadgeGroup(@BadgeGroupType String badgeGroup) {
        return badgeGroups.get(badgeGroup);
    }


    public static class Badge {
        public String title;
        public int backgroundColor;

        public Badge(String title, int backgroundColor) {
            this.title = title;
            this.backgroundColor = backgroundColor;
        }
    }

    public static class BadgeGroup {
        private final Map<String, Badge> badges = new HashMap<>();

        public Badge getBadge(String key) {
            return badges.get(key);
        }

        /**
         * A repeated key replaces the earlier badge.
         */
        public void putBadge(String key, Badge badge) {
            badges.put(key, badge);
        }
    }

}
