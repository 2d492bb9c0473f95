/*
 * Carries three optional navigation arguments for a fragment: a channel string, a show date and a
 * title string. All three live in one map, which the bundle converters, getters, equality and the
 * Builder share. fromBundle fills the map from a Bundle and records null for each missing key,
 * while Builder fills only the keys whose setters were called. toBundle writes all three keys back
 * whether or not the map holds them, so the result always has every key. Getters read straight
 * from the map and return null for absent or null values.
 */
package com.evtetra.products.iroa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class IROAFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value; equals looks at whether a key is present, not just at
     * its value.
     */
    private final HashMap arguments = new HashMap();

    private IROAFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later setter calls on the same Builder do not change an
     * instance already built.
     */
    private IROAFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static IROAFragmentArgs fromBundle(Bundle bundle) {
        IROAFragmentArgs args = new IROAFragmentArgs();
        // Sets this class's loader on the bundle before any value is read, so stored objects are
        // resolved with it.
        bundle.setClassLoader(IROAFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
            String string = bundle.getString("LAST_SELECTED_CHANNEL_KEY");
            args.arguments.put("LAST_SELECTED_CHANNEL_KEY", string);
        } else {
            // A missing key is stored as null rather than left out, so every instance from
            // fromBundle holds all three keys.
            args.arguments.put("LAST_SELECTED_CHANNEL_KEY", null);
        }
        if (bundle.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
            if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                // The date is read with the generic get and cast, since a bundle may hold it
                // either as Parcelable or as Serializable.
                args.arguments.put("LAST_SELECTED_SHOW_DATE_KEY", (Date) bundle.get("LAST_SELECTED_SHOW_DATE_KEY"));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            args.arguments.put("LAST_SELECTED_SHOW_DATE_KEY", null);
        }
        if (bundle.containsKey("title_arg_name")) {
            String string2 = bundle.getString("title_arg_name");
            args.arguments.put("title_arg_name", string2);
            return args;
        }
        args.arguments.put("title_arg_name", null);
        return args;
    }

    public String getLastSelectedChannel() {
        return (String) this.arguments.get("LAST_SELECTED_CHANNEL_KEY");
    }

    public Date getLastSelectedShowDate() {
        return (Date) this.arguments.get("LAST_SELECTED_SHOW_DATE_KEY");
    }

    public String getTitleArgName() {
        return (String) this.arguments.get("title_arg_name");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
            bundle.putString("LAST_SELECTED_CHANNEL_KEY", (String) this.arguments.get("LAST_SELECTED_CHANNEL_KEY"));
        } else {
            bundle.putString("LAST_SELECTED_CHANNEL_KEY", null);
        }
        if (this.arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
            Date date = (Date) this.arguments.get("LAST_SELECTED_SHOW_DATE_KEY");
            // A null date takes the Parcelable branch and stores null; a non-null Date goes to
            // putSerializable, because Date is Serializable but not Parcelable.
            if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
                bundle.putParcelable("LAST_SELECTED_SHOW_DATE_KEY", (Parcelable) Parcelable.class.cast(date));
            } else if (Serializable.class.isAssignableFrom(Date.class)) {
                bundle.putSerializable("LAST_SELECTED_SHOW_DATE_KEY", (Serializable) Serializable.class.cast(date));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent date is still written as a null entry, so the bundle holds the key and
            // fromBundle reads it back as null.
            bundle.putSerializable("LAST_SELECTED_SHOW_DATE_KEY", null);
        }
        if (this.arguments.containsKey("title_arg_name")) {
            bundle.putString("title_arg_name", (String) this.arguments.get("title_arg_name"));
        } else {
            bundle.putString("title_arg_name", null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IROAFragmentArgs other = (IROAFragmentArgs) obj;
        // Presence is compared before value. An instance from fromBundle with no channel holds the
        // key with null, while a Builder that never called setLastSelectedChannel lacks it, so the
        // two are unequal even though both getters return null.
        if (this.arguments.containsKey("LAST_SELECTED_CHANNEL_KEY") != other.arguments.containsKey("LAST_SELECTED_CHANNEL_KEY")) {
            return false;
        }
        if (getLastSelectedChannel() == null ? other.getLastSelectedChannel() != null : !getLastSelectedChannel().equals(other.getLastSelectedChannel())) {
            return false;
        }
        if (this.arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY") != other.arguments.containsKey("LAST_SELECTED_SHOW_DATE_KEY")) {
            return false;
        }
        if (getLastSelectedShowDate() == null ? other.getLastSelectedShowDate() != null : !getLastSelectedShowDate().equals(other.getLastSelectedShowDate())) {
            return false;
        }
        if (this.arguments.containsKey("title_arg_name") != other.arguments.containsKey("title_arg_name")) {
            return false;
        }
        if (getTitleArgName() == null ? other.getTitleArgName() != null : !getTitleArgName().equals(other.getTitleArgName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only values, not key presence, so instances that differ only in presence
        // still share a hash, which equals allows. With all three values null: (0 + 31) * 31 =
        // 961, + 0 = 961, * 31 = 29791, + 0 = 29791.
        return (((((getLastSelectedChannel() != null ? getLastSelectedChannel().hashCode() : 0) + 31) * 31) + (getLastSelectedShowDate() != null ? getLastSelectedShowDate().hashCode() : 0)) * 31) + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IROAFragmentArgs{LASTSELECTEDCHANNELKEY=" + getLastSelectedChannel() + ", LASTSELECTEDSHOWDATEKEY=" + getLastSelectedShowDate() + ", titleArgName=" + getTitleArgName() + "}";
    }

    /**
     * Fluent builder whose setters may be chained in any order; a setter called with null still
     * adds the key, which equals then treats as present.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public IROAFragmentArgs build() {
            return new IROAFragmentArgs(this.arguments);
        }

        public Builder setLastSelectedChannel(String str) {
            this.arguments.put("LAST_SELECTED_CHANNEL_KEY", str);
            return this;
        }

        public Builder setLastSelectedShowDate(Date date) {
            this.arguments.put("LAST_SELECTED_SHOW_DATE_KEY", date);
            return this;
        }

        public Builder setTitleArgName(String str) {
            this.arguments.put("title_arg_name", str);
            return this;
        }
    }
}
