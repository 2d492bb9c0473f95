/*
 * Holds the navigation arguments for NextGenWatchFragment in a map from key to value:
 * channel_code, livestreamId and postId as strings, and isDeeplink and isFromNextGenBanner as
 * booleans. Instances come either from Builder, which copies only the keys it was given, or from
 * fromBundle, which stores all five keys and fills absent ones with null or false. Getters read
 * the map, toBundle writes all five keys back with the same defaults, and equals, hashCode and
 * toString work from the same keys.
 */
package com.evtetra.v2.liveTv.nextGen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NextGenWatchFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; equals looks at whether a key is present, not only at the
     * stored value.
     */
    private final HashMap values;

    public static final class Builder {
        /**
         * Only keys passed to a setter end up here, so unset arguments are absent rather than
         * null.
         */
        private final HashMap values = new HashMap();

        /**
         * The builder never sets channel_code or isFromNextGenBanner. The boolean getters treat
         * a missing map value as false.
         */
        public NextGenWatchFragmentArgs build() {
            return new NextGenWatchFragmentArgs(this.values);
        }

        public Builder setIsDeeplink(boolean z) {
            this.values.put("isDeeplink", Boolean.valueOf(z));
            return this;
        }

        public Builder setLivestreamId(String str) {
            this.values.put("livestreamId", str);
            return this;
        }

        public Builder setPostId(String str) {
            this.values.put("postId", str);
            return this;
        }
    }

    private NextGenWatchFragmentArgs() {
        this.values = new HashMap();
    }

    private NextGenWatchFragmentArgs(HashMap hashMap) {
        // Copies the builder's map, so later setter calls on the same Builder do not change args
        // that were already built.
        HashMap hashMap2 = new HashMap();
        this.values = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static NextGenWatchFragmentArgs fromBundle(Bundle bundle) {
        NextGenWatchFragmentArgs nextGenWatchFragmentArgs = new NextGenWatchFragmentArgs();
        // Set before any read so that values unparcelled from the bundle resolve through this
        // class's loader.
        bundle.setClassLoader(NextGenWatchFragmentArgs.class.getClassLoader());
        // Each key is stored even when the bundle lacks it, with null for the strings and false
        // for the booleans, so an instance from fromBundle holds all five keys.
        if (bundle.containsKey("channel_code")) {
            nextGenWatchFragmentArgs.values.put("channel_code", bundle.getString("channel_code"));
        } else {
            nextGenWatchFragmentArgs.values.put("channel_code", null);
        }
        if (bundle.containsKey("livestreamId")) {
            nextGenWatchFragmentArgs.values.put("livestreamId", bundle.getString("livestreamId"));
        } else {
            nextGenWatchFragmentArgs.values.put("livestreamId", null);
        }
        if (bundle.containsKey("postId")) {
            nextGenWatchFragmentArgs.values.put("postId", bundle.getString("postId"));
        } else {
            nextGenWatchFragmentArgs.values.put("postId", null);
        }
        if (bundle.containsKey("isDeeplink")) {
            nextGenWatchFragmentArgs.values.put("isDeeplink", Boolean.valueOf(bundle.getBoolean("isDeeplink")));
        } else {
            nextGenWatchFragmentArgs.values.put("isDeeplink", Boolean.FALSE);
        }
        if (bundle.containsKey("isFromNextGenBanner")) {
            nextGenWatchFragmentArgs.values.put("isFromNextGenBanner", Boolean.valueOf(bundle.getBoolean("isFromNextGenBanner")));
        } else {
            nextGenWatchFragmentArgs.values.put("isFromNextGenBanner", Boolean.FALSE);
        }
        return nextGenWatchFragmentArgs;
    }

    public String getChannelCode() {
        return (String) this.values.get("channel_code");
    }

    public boolean isDeeplink() {
        return Boolean.TRUE.equals(this.values.get("isDeeplink"));
    }

    public boolean isFromNextGenBanner() {
        return Boolean.TRUE.equals(this.values.get("isFromNextGenBanner"));
    }

    public String getLivestreamId() {
        return (String) this.values.get("livestreamId");
    }

    public String getPostId() {
        return (String) this.values.get("postId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NextGenWatchFragmentArgs nextGenWatchFragmentArgs = (NextGenWatchFragmentArgs) obj;
        // Key presence is compared before values, so args from Builder, which hold no channel_code
        // key, are unequal to any args from fromBundle even when every getter returns the same
        // value.
        if (this.values.containsKey("channel_code") != nextGenWatchFragmentArgs.values.containsKey("channel_code")) {
            return false;
        }
        if (getChannelCode() == null ? nextGenWatchFragmentArgs.getChannelCode() == null : getChannelCode().equals(nextGenWatchFragmentArgs.getChannelCode())) {
            if (this.values.containsKey("livestreamId") != nextGenWatchFragmentArgs.values.containsKey("livestreamId")) {
                return false;
            }
            if (getLivestreamId() == null ? nextGenWatchFragmentArgs.getLivestreamId() == null : getLivestreamId().equals(nextGenWatchFragmentArgs.getLivestreamId())) {
                if (this.values.containsKey("postId") != nextGenWatchFragmentArgs.values.containsKey("postId")) {
                    return false;
                }
                if (getPostId() == null ? nextGenWatchFragmentArgs.getPostId() == null : getPostId().equals(nextGenWatchFragmentArgs.getPostId())) {
                    if (this.values.containsKey("isDeeplink") != nextGenWatchFragmentArgs.values.containsKey("isDeeplink")) {
                        return false;
                    }
                    // Booleans are compared through their getters, so an absent key and a stored
                    // false read alike here; only the presence check above tells them apart.
                    if (isDeeplink() != nextGenWatchFragmentArgs.isDeeplink()) {
                        return false;
                    }
                    if (this.values.containsKey("isFromNextGenBanner") != nextGenWatchFragmentArgs.values.containsKey("isFromNextGenBanner")) {
                        return false;
                    }
                    if (isFromNextGenBanner() != nextGenWatchFragmentArgs.isFromNextGenBanner()) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public Bundle toBundle() {
        // Every key is written even when the map lacks it. For example, Builder args with only
        // postId set produce a bundle with null channel_code and livestreamId and both flags
        // false.
        Bundle bundle = new Bundle();
        if (this.values.containsKey("channel_code")) {
            bundle.putString("channel_code", (String) this.values.get("channel_code"));
        } else {
            bundle.putString("channel_code", null);
        }
        if (this.values.containsKey("livestreamId")) {
            bundle.putString("livestreamId", (String) this.values.get("livestreamId"));
        } else {
            bundle.putString("livestreamId", null);
        }
        if (this.values.containsKey("postId")) {
            bundle.putString("postId", (String) this.values.get("postId"));
        } else {
            bundle.putString("postId", null);
        }
        if (this.values.containsKey("isDeeplink")) {
            bundle.putBoolean("isDeeplink", ((Boolean) this.values.get("isDeeplink")).booleanValue());
        } else {
            bundle.putBoolean("isDeeplink", false);
        }
        if (this.values.containsKey("isFromNextGenBanner")) {
            bundle.putBoolean("isFromNextGenBanner", ((Boolean) this.values.get("isFromNextGenBanner")).booleanValue());
        } else {
            bundle.putBoolean("isFromNextGenBanner", false);
        }
        return bundle;
    }

    public int hashCode() {
        // Folds the five values with multiplier 31, counting null as 0 and true as 1. With
        // everything null or false the result is 31 × 31 × 31 × 31 × 31 = 28629151. Key presence
        // is not used, so args that are equal under equals also get equal hashes.
        return (((((((((getChannelCode() != null ? getChannelCode().hashCode() : 0) + 31) * 31) + (getLivestreamId() != null ? getLivestreamId().hashCode() : 0)) * 31) + (getPostId() != null ? getPostId().hashCode() : 0)) * 31) + (isDeeplink() ? 1 : 0)) * 31) + (isFromNextGenBanner() ? 1 : 0);
    }

    public String toString() {
        // Prints values through the getters, so missing keys show as null or false.
        return "NextGenWatchFragmentArgs{channelCode=" + getChannelCode() + ", livestreamId=" + getLivestreamId() + ", postId=" + getPostId() + ", isDeeplink=" + isDeeplink() + ", isFromNextGenBanner=" + isFromNextGenBanner() + "}";
    }
}
