/*
 * Reads the navigation arguments for a NextGenViewFragment from a Bundle into a map from key to
 * value: userId, postId and streamId as strings, and tag as a Tag. fromBundle is the only way to
 * build an instance, and it stores all four keys, using null for any key the bundle lacks. The
 * getters cast values out of the map, and equals, hashCode and toString build on those getters.
 */
package com.evtetra.v2.nextGen;

import android.os.Bundle;
import android.os.Parcelable;

import com.evtetra.integratedexperience.core.models.post.Tag;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class NextGenViewFragmentArgs implements NavArgs {
    /**
     * Since fromBundle puts every key, two instances always agree on key presence, so in practice
     * equals compares values alone.
     */
    private final HashMap values = new HashMap();

    private NextGenViewFragmentArgs() {
    }

    public static NextGenViewFragmentArgs fromBundle(Bundle bundle) {
        NextGenViewFragmentArgs nextGenViewFragmentArgs = new NextGenViewFragmentArgs();
        // Set before reading so that the Tag held in the bundle can be rebuilt using this class's
        // loader.
        bundle.setClassLoader(NextGenViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userId")) {
            nextGenViewFragmentArgs.values.put("userId", bundle.getString("userId"));
        } else {
            nextGenViewFragmentArgs.values.put("userId", null);
        }
        if (bundle.containsKey("tag")) {
            // The check runs on the Tag class, not on the stored value. If Tag implemented neither
            // interface, any bundle holding a tag key would fail here with
            // UnsupportedOperationException, while a bundle without that key would not.
            if (Parcelable.class.isAssignableFrom(Tag.class) || Serializable.class.isAssignableFrom(Tag.class)) {
                // A tag key mapped to null gives a null Tag; a value of any other type fails the
                // cast with ClassCastException.
                nextGenViewFragmentArgs.values.put("tag", (Tag) bundle.get("tag"));
            } else {
                throw new UnsupportedOperationException(Tag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            nextGenViewFragmentArgs.values.put("tag", null);
        }
        if (bundle.containsKey("postId")) {
            nextGenViewFragmentArgs.values.put("postId", bundle.getString("postId"));
        } else {
            nextGenViewFragmentArgs.values.put("postId", null);
        }
        if (bundle.containsKey("streamId")) {
            nextGenViewFragmentArgs.values.put("streamId", bundle.getString("streamId"));
        } else {
            nextGenViewFragmentArgs.values.put("streamId", null);
        }
        return nextGenViewFragmentArgs;
    }

    public String getPostId() {
        return (String) this.values.get("postId");
    }

    public String getStreamId() {
        return (String) this.values.get("streamId");
    }

    public Tag getTag() {
        // Returns null when the bundle had no tag key.
        return (Tag) this.values.get("tag");
    }

    public String getUserId() {
        return (String) this.values.get("userId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NextGenViewFragmentArgs nextGenViewFragmentArgs = (NextGenViewFragmentArgs) obj;
        if (this.values.containsKey("userId") != nextGenViewFragmentArgs.values.containsKey("userId")) {
            return false;
        }
        if (getUserId() == null ? nextGenViewFragmentArgs.getUserId() == null : getUserId().equals(nextGenViewFragmentArgs.getUserId())) {
            if (this.values.containsKey("tag") != nextGenViewFragmentArgs.values.containsKey("tag")) {
                return false;
            }
            if (getTag() == null ? nextGenViewFragmentArgs.getTag() == null : getTag().equals(nextGenViewFragmentArgs.getTag())) {
                if (this.values.containsKey("postId") != nextGenViewFragmentArgs.values.containsKey("postId")) {
                    return false;
                }
                if (getPostId() == null ? nextGenViewFragmentArgs.getPostId() == null : getPostId().equals(nextGenViewFragmentArgs.getPostId())) {
                    if (this.values.containsKey("streamId") != nextGenViewFragmentArgs.values.containsKey("streamId")) {
                        return false;
                    }
                    if (getStreamId() == null ? nextGenViewFragmentArgs.getStreamId() == null : getStreamId().equals(nextGenViewFragmentArgs.getStreamId())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Combines the four values with multiplier 31, counting null as 0. With every value null
        // the result is 31 × 31 × 31 × 31 = 923521.
        return (((((((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31) + (getTag() != null ? getTag().hashCode() : 0)) * 31) + (getPostId() != null ? getPostId().hashCode() : 0)) * 31) + (getStreamId() != null ? getStreamId().hashCode() : 0);
    }

    public String toString() {
        return "NextGenViewFragmentArgs{userId=" + getUserId() + ", tag=" + getTag() + ", postId=" + getPostId() + ", streamId=" + getStreamId() + "}";
    }
}
