/*
 * Holds the fragment's five navigation arguments in one HashMap keyed by the bundle key strings,
 * and converts them to and from an Android Bundle. fromBundle fills every key, using defaults for
 * absent ones. toBundle writes every key back with the same defaults, so a toBundle then
 * fromBundle round trip gives equal args. Builder edits a copy of an existing instance and builds
 * a new one, leaving the source unchanged.
 */
package app.plp.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlpFragmentArgs implements NavArgs {

    /**
     * Every instance from fromBundle or Builder has all five keys. url and navigationState may be
     * null, and IS_PLP_AB_VARIANT always holds a Boolean.
     */
    private final HashMap values;

    private PlpFragmentArgs() {
        HashMap map = new HashMap();
        this.values = map;
    }

    /**
     * Copies the builder's map, so later setter calls on that Builder do not change this instance.
     */
    private PlpFragmentArgs(HashMap map) {
        HashMap copy = new HashMap();
        this.values = copy;
        copy.putAll(map);
    }

    /**
     * bundle must be non-null, since setClassLoader is called on it first; that call lets a
     * parcelled bundle unpack with this app's classes. Example: an empty bundle gives url null,
     * navigationState null, SHOPPING_CATEGORY "NAVLIST", title "" and the flag false.
     */
    public static PlpFragmentArgs fromBundle(Bundle bundle) {
        PlpFragmentArgs plpFragmentArgs = new PlpFragmentArgs();
        bundle.setClassLoader(PlpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url_arg_name")) {
            String string = bundle.getString("url_arg_name");
            plpFragmentArgs.values.put("url_arg_name", string);
        } else {
            plpFragmentArgs.values.put("url_arg_name", null);
        }
        if (bundle.containsKey("navigationState")) {
            plpFragmentArgs.values.put("navigationState", bundle.getString("navigationState"));
        } else {
            plpFragmentArgs.values.put("navigationState", null);
        }
        // A key that is present with a null value stores null, not "NAVLIST"; only an absent key
        // gets the default.
        if (bundle.containsKey("SHOPPING_CATEGORY")) {
            plpFragmentArgs.values.put("SHOPPING_CATEGORY", bundle.getString("SHOPPING_CATEGORY"));
        } else {
            plpFragmentArgs.values.put("SHOPPING_CATEGORY", "NAVLIST");
        }
        if (bundle.containsKey("title_arg_name")) {
            plpFragmentArgs.values.put("title_arg_name", bundle.getString("title_arg_name"));
        } else {
            plpFragmentArgs.values.put("title_arg_name", "");
        }
        // getBoolean returns false when the stored value is not a boolean, so such a value reads
        // the same as an absent key.
        if (bundle.containsKey("IS_PLP_AB_VARIANT")) {
            plpFragmentArgs.values.put("IS_PLP_AB_VARIANT", Boolean.valueOf(bundle.getBoolean("IS_PLP_AB_VARIANT")));
            return plpFragmentArgs;
        }
        plpFragmentArgs.values.put("IS_PLP_AB_VARIANT", Boolean.FALSE);
        return plpFragmentArgs;
    }

    /**
     * Unboxes the stored Boolean; every construction path stores one, so the unboxing never meets
     * null.
     */
    public boolean getIsPlpAbVariant() {
        return ((Boolean) this.values.get("IS_PLP_AB_VARIANT")).booleanValue();
    }

    public String getNavigationState() {
        return (String) this.values.get("navigationState");
    }

    public String getShoppingCategory() {
        return (String) this.values.get("SHOPPING_CATEGORY");
    }

    public String getTitleArgName() {
        return (String) this.values.get("title_arg_name");
    }

    public String getUrlArgName() {
        return (String) this.values.get("url_arg_name");
    }

    /**
     * Each key is checked twice: presence must match, then the values must match, with null equal
     * only to null. The flag is compared as a primitive.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlpFragmentArgs plpFragmentArgs = (PlpFragmentArgs) obj;
        if (this.values.containsKey("url_arg_name") != plpFragmentArgs.values.containsKey("url_arg_name")) {
            return false;
        }
        if (getUrlArgName() == null ? plpFragmentArgs.getUrlArgName() != null : !getUrlArgName().equals(plpFragmentArgs.getUrlArgName())) {
            return false;
        }
        if (this.values.containsKey("navigationState") != plpFragmentArgs.values.containsKey("navigationState")) {
            return false;
        }
        if (getNavigationState() == null ? plpFragmentArgs.getNavigationState() != null : !getNavigationState().equals(plpFragmentArgs.getNavigationState())) {
            return false;
        }
        if (this.values.containsKey("SHOPPING_CATEGORY") != plpFragmentArgs.values.containsKey("SHOPPING_CATEGORY")) {
            return false;
        }
        if (getShoppingCategory() == null ? plpFragmentArgs.getShoppingCategory() != null : !getShoppingCategory().equals(plpFragmentArgs.getShoppingCategory())) {
            return false;
        }
        if (this.values.containsKey("title_arg_name") != plpFragmentArgs.values.containsKey("title_arg_name")) {
            return false;
        }
        if (getTitleArgName() == null ? plpFragmentArgs.getTitleArgName() != null : !getTitleArgName().equals(plpFragmentArgs.getTitleArgName())) {
            return false;
        }
        return this.values.containsKey("IS_PLP_AB_VARIANT") == plpFragmentArgs.values.containsKey("IS_PLP_AB_VARIANT") && getIsPlpAbVariant() == plpFragmentArgs.getIsPlpAbVariant();
    }

    /**
     * The else branches write the same defaults that fromBundle uses. url and navigationState are
     * written as explicit nulls, so those keys still exist in the returned bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("url_arg_name")) {
            bundle.putString("url_arg_name", (String) this.values.get("url_arg_name"));
        } else {
            bundle.putString("url_arg_name", null);
        }
        if (this.values.containsKey("navigationState")) {
            bundle.putString("navigationState", (String) this.values.get("navigationState"));
        } else {
            bundle.putString("navigationState", null);
        }
        if (this.values.containsKey("SHOPPING_CATEGORY")) {
            bundle.putString("SHOPPING_CATEGORY", (String) this.values.get("SHOPPING_CATEGORY"));
        } else {
            bundle.putString("SHOPPING_CATEGORY", "NAVLIST");
        }
        if (this.values.containsKey("title_arg_name")) {
            bundle.putString("title_arg_name", (String) this.values.get("title_arg_name"));
        } else {
            bundle.putString("title_arg_name", "");
        }
        if (this.values.containsKey("IS_PLP_AB_VARIANT")) {
            bundle.putBoolean("IS_PLP_AB_VARIANT", ((Boolean) this.values.get("IS_PLP_AB_VARIANT")).booleanValue());
            return bundle;
        }
        bundle.putBoolean("IS_PLP_AB_VARIANT", false);
        return bundle;
    }

    /**
     * Folds the values with multiplier 31; a null string counts as 0 and the flag as 1 or 0, so
     * equal args hash alike. Example: url, navigationState and SHOPPING_CATEGORY null, title ""
     * (hash 0) and the flag true give 31^5 + 1 = 28629152. With real strings, int overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
        int urlHash;
        int navigationStateHash;
        int shoppingCategoryHash;
        int titleHash;
        int variantHash;
        if (getUrlArgName() != null) {
            urlHash = getUrlArgName().hashCode();
        } else {
            urlHash = 0;
        }
        // The 31 is the seed 1 already multiplied in: (1 * 31 + urlHash) * 31.
        int afterUrl = (31 + urlHash) * 31;
        if (getNavigationState() != null) {
            navigationStateHash = getNavigationState().hashCode();
        } else {
            navigationStateHash = 0;
        }
        int afterNavigationState = (afterUrl + navigationStateHash) * 31;
        if (getShoppingCategory() != null) {
            shoppingCategoryHash = getShoppingCategory().hashCode();
        } else {
            shoppingCategoryHash = 0;
        }
        int afterShoppingCategory = (afterNavigationState + shoppingCategoryHash) * 31;
        if (getTitleArgName() != null) {
            titleHash = getTitleArgName().hashCode();
        } else {
            titleHash = 0;
        }
        int afterTitle = (afterShoppingCategory + titleHash) * 31;
        if (getIsPlpAbVariant()) {
            variantHash = 1;
        } else {
            variantHash = 0;
        }
        return afterTitle + variantHash;
    }

    @Override
    public String toString() {
        return "PlpFragmentArgs{urlArgName=" + getUrlArgName() + ", navigationState=" + getNavigationState() + ", SHOPPINGCATEGORY=" + getShoppingCategory() + ", titleArgName=" + getTitleArgName() + ", ISPLPABVARIANT=" + getIsPlpAbVariant() + "}";
    }

    /**
     * Starts from a full copy of an existing instance. Only the flag, navigationState and title
     * can be changed, so url and SHOPPING_CATEGORY always carry over from the source.
     */
    public static final class Builder {

        private final HashMap values;

        public Builder(PlpFragmentArgs plpFragmentArgs) {
            HashMap map = new HashMap();
            this.values = map;
            map.putAll(PlpFragmentArgs.getValues(plpFragmentArgs));
        }

        /**
         * Each build copies the map again, so one Builder can produce several independent
         * instances.
         */
        public PlpFragmentArgs build() {
            return new PlpFragmentArgs(this.values);
        }

        public Builder setIsPlpAbVariant(boolean isPlpAbVariant) {
            this.values.put("IS_PLP_AB_VARIANT", Boolean.valueOf(isPlpAbVariant));
            return this;
        }

        /**
         * null is stored as given; the key stays present, so equals and toBundle treat it as a
         * null value, not an absent key.
         */
        public Builder setNavigationState(String navigationState) {
            this.values.put("navigationState", navigationState);
            return this;
        }

        /**
         * A null passed here is kept rather than replaced by "", so getTitleArgName then returns
         * null.
         */
        public Builder setTitleArgName(String titleArgName) {
            this.values.put("title_arg_name", titleArgName);
            return this;
        }
    }

    /**
     * Returns the live map, not a copy; Builder copies it at once, so its edits never reach the
     * source instance.
     */
    static HashMap getValues(PlpFragmentArgs plpFragmentArgs) {
        return plpFragmentArgs.values;
    }
}
