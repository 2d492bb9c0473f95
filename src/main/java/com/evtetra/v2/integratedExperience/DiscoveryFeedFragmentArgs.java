/*
 * Holds two optional string navigation arguments, livestreamId and postId, in a raw HashMap keyed
 * by argument name. fromBundle fills the map from a Bundle, and the Builder fills it from setter
 * calls. toBundle writes the map back out. fromBundle always stores both keys, using null when a
 * key is absent, while the Builder stores only the keys that were set. Because equals compares key
 * presence as well as values, two objects that both return null from the getters can still be
 * unequal.
 */
package com.evtetra.v2.integratedExperience;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscoveryFeedFragmentArgs implements NavArgs {

    private final HashMap values = new HashMap();

    private DiscoveryFeedFragmentArgs() {

    }

    private DiscoveryFeedFragmentArgs(HashMap values) {
        // The Builder's map is copied, so later builder calls do not change args that were already
        // built.
        this.values.putAll(values);
    }


    public static DiscoveryFeedFragmentArgs fromBundle(Bundle bundle) {
        DiscoveryFeedFragmentArgs __result = new DiscoveryFeedFragmentArgs();
        // The class loader is set before the first read. The bundle must not be null, or this call
        // throws a NullPointerException.
        bundle.setClassLoader(DiscoveryFeedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("livestreamId")) {
            String livestreamId;
            livestreamId = bundle.getString("livestreamId");
            __result.values.put("livestreamId", livestreamId);
        } else {
            // A missing key is still stored, as null. After fromBundle both keys are therefore
            // always present.
            __result.values.put("livestreamId", null);
        }
        if (bundle.containsKey("postId")) {
            String postId;
            postId = bundle.getString("postId");
            __result.values.put("postId", postId);
        } else {
            __result.values.put("postId", null);
        }
        return __result;
    }

    public String getLivestreamId() {
        return (String) values.get("livestreamId");
    }

    public String getPostId() {
        return (String) values.get("postId");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, with null when unset. A toBundle followed by fromBundle
        // therefore yields an object that contains both keys.
        if (values.containsKey("livestreamId")) {
            String livestreamId = (String) values.get("livestreamId");
            __result.putString("livestreamId", livestreamId);
        } else {
            __result.putString("livestreamId", null);
        }
        if (values.containsKey("postId")) {
            String postId = (String) values.get("postId");
            __result.putString("postId", postId);
        } else {
            __result.putString("postId", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscoveryFeedFragmentArgs that = (DiscoveryFeedFragmentArgs) object;
        // Key presence is compared before the values. For example, fromBundle of an empty bundle
        // is not equal to new Builder().build(), although both return null from the getters.
        if (this.values.containsKey("livestreamId") != that.values.containsKey("livestreamId")) {
            return false;
        }
        if (getLivestreamId() != null ? !getLivestreamId().equals(that.getLivestreamId()) : that.getLivestreamId() != null) {
            return false;
        }
        if (this.values.containsKey("postId") != that.values.containsKey("postId")) {
            return false;
        }
        if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only values are hashed, so key presence has no effect. With both values null: 31*1+0 =
        // 31, then 31*31+0 = 961. The two unequal objects above therefore share hash 961.
        result = 31 * result + (getLivestreamId() != null ? getLivestreamId().hashCode() : 0);
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DiscoveryFeedFragmentArgs{" +
            "livestreamId=" + getLivestreamId() +
            ", postId=" + getPostId() +
            "}";
    }

    public static final class Builder {

        private final HashMap values = new HashMap();


        public Builder() {
        }

        /**
         * No argument is required, so build works with neither setter called.
         */
        public DiscoveryFeedFragmentArgs build() {
            DiscoveryFeedFragmentArgs result = new DiscoveryFeedFragmentArgs(values);
            return result;
        }

        public Builder setLivestreamId(String livestreamId) {
            // Passing null still records the key, which makes this equal to a fromBundle result
            // whose bundle held a null livestreamId.
            this.values.put("livestreamId", livestreamId);
            return this;
        }

        public Builder setPostId(String postId) {
            this.values.put("postId", postId);
            return this;
        }
    }
}
