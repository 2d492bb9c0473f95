/*
 * Builds typed NavDirections objects that a navigation controller reads through getActionId and
 * getArguments. Each static factory passes its arguments to a private constructor, which checks
 * them where required and stores them in a private HashMap keyed by the same strings later used as
 * Bundle keys; nothing else writes to that map. getArguments copies the map into a Bundle,
 * choosing putString, putInt, putParcelable or putSerializable by the argument's declared type.
 * equals and hashCode compare key presence, argument values and the action id, so two actions
 * built with equal arguments are interchangeable. defaultAction needs no class of its own, because
 * it has no arguments.
 */
package app.resources9;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import com.evtetra.model.jsonTypes.ContentPanelTypes.NavItem;
import com.evtetra.productdetail.DescInfoTab;
import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Provides helper methods for creating navigation actions.
 */
public class ProductDetailDirections {

    /**
     * A null argument makes the constructor throw IllegalArgumentException, so no action without
     * its image argument is ever returned.
     */
    public static app.resources9.ProductDetailDirections.ComposeImageTapZoomAction composeImageTapZoomAction(
            ComposeImageTapZoomArguments mediaImageItemListModel) {
        return new app.resources9.ProductDetailDirections.ComposeImageTapZoomAction(mediaImageItemListModel);
    }

    /**
     * Same rule as above: a null URL throws before any action exists; an empty string is accepted.
     */
    public static app.resources9.ProductDetailDirections.BuyMoreOfferDialogAction buyMoreOfferAction(String buyMoreOfferUrl) {
        return new app.resources9.ProductDetailDirections.BuyMoreOfferDialogAction(buyMoreOfferUrl);
    }

    /**
     * This action carries no arguments, so a plain ActionOnlyNavDirections with only an id is enough.
     */
    public static NavDirections defaultAction() {
        return new ActionOnlyNavDirections(ResourceIdsPrimary2.defaultActionId);
    }

    /**
     * Both strings must be non-null; imageUrl is checked first, so a call with both null reports
     * imageUrl.
     */
    public static app.resources9.ProductDetailDirections.EnergyLabelOverlayAction energyLabelOverlayAction(String imageUrl,
                                                                                                       String energyClass) {
        return new app.resources9.ProductDetailDirections.EnergyLabelOverlayAction(imageUrl, energyClass);
    }

    /**
     * A null address throws IllegalArgumentException; any non-null string is stored unchanged.
     */
    public static app.resources9.ProductDetailDirections.ManufacturerAddressDialogAction manufacturerAddressDialogAction(
            String manufacturerAddress) {
        return new app.resources9.ProductDetailDirections.ManufacturerAddressDialogAction(
                manufacturerAddress);
    }

    /**
     * No null checks here: a null category or tab is stored as is and reaches the Bundle as a null
     * entry.
     */
    public static app.resources9.ProductDetailDirections.ProductInfoDialogAction productInfoDialogAction(
            String shoppingCategory, DescInfoTab descInfoTab) {
        return new app.resources9.ProductDetailDirections.ProductInfoDialogAction(shoppingCategory, descInfoTab);
    }

    /**
     * Only the title, the URL and VISIBLE can be set; the Bundle of the returned action also
     * carries NAVIGATION_ITEM and Alternate URL, both null, because nothing puts those keys.
     */
    public static app.resources9.ProductDetailDirections.WebviewFragmentAction webviewFragmentAction(String titleArgName,
                                                                                                 String urlArgName,
                                                                                                 int VISIBLE) {
        return new app.resources9.ProductDetailDirections.WebviewFragmentAction(titleArgName, urlArgName, VISIBLE);
    }

    public static class ComposeImageTapZoomAction implements NavDirections {
        /**
         * Raw map from argument name to value; its keys double as Bundle keys and as the keys
         * compared in equals.
         */
        private final HashMap values = new HashMap();

        /**
         * Private, so the factory method above is the only way to obtain an instance.
         */
        private ComposeImageTapZoomAction(ComposeImageTapZoomArguments mediaImageItemListModel) {
            // Checked here because getArguments and equals assume the value is present once the action
            // is built.
            if (mediaImageItemListModel == null) {
                throw new IllegalArgumentException("Argument \"mediaImageItemListModel\" is marked as non-null but was passed a null value.");
            }
            this.values.put("mediaImageItemListModel", mediaImageItemListModel);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true here, because the constructor rejects null and always puts this key.
            if (values.containsKey("mediaImageItemListModel")) {
                ComposeImageTapZoomArguments mediaImageItemListModel = (ComposeImageTapZoomArguments)values.get("mediaImageItemListModel");
                // The type test runs on the declared class, not on the instance: a Parcelable
                // type, or a null value, goes through putParcelable; otherwise a Serializable type
                // goes through putSerializable.
                if (Parcelable.class.isAssignableFrom(ComposeImageTapZoomArguments.class) || mediaImageItemListModel == null) {
                    __result.putParcelable("mediaImageItemListModel", Parcelable.class.cast(mediaImageItemListModel));
                } else if (Serializable.class.isAssignableFrom(ComposeImageTapZoomArguments.class)) {
                    __result.putSerializable("mediaImageItemListModel", Serializable.class.cast(mediaImageItemListModel));
                } else {
                    // Thrown only when the Bundle is requested, not when the action is built.
                    throw new UnsupportedOperationException(ComposeImageTapZoomArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Every instance returns the same id, read from a static field of ResourceIdsPrimary2.
            return ResourceIdsPrimary2.composeImageTapZoomActionId;
        }

        @SuppressWarnings("unchecked")
        public ComposeImageTapZoomArguments getMediaImageItemListModel() {
            // Never null after construction, because the constructor rejects null and no other
            // code writes the map.
            return (ComposeImageTapZoomArguments) values.get("mediaImageItemListModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.resources9.ProductDetailDirections.ComposeImageTapZoomAction that = (app.resources9.ProductDetailDirections.ComposeImageTapZoomAction) object;
            // Key presence is compared on its own, because get returns null both for a missing key
            // and for a key stored with null.
            if (values.containsKey("mediaImageItemListModel") != that.values.containsKey("mediaImageItemListModel")) {
                return false;
            }
            // Delegates to the argument type's own equals, so two actions are only as equal as
            // that method judges their arguments.
            if (getMediaImageItemListModel() != null ? !getMediaImageItemListModel().equals(that.getMediaImageItemListModel()) : that.getMediaImageItemListModel() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each argument hash and then the action id with a multiplier of 31; e.g. an
            // argument hash of 2 and an id of 5 give 31*(31*1+2)+5 = 1028, and a null argument
            // adds 0.
            int result = 1;
            result = 31 * result + (getMediaImageItemListModel() != null ? getMediaImageItemListModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The printed label differs from the class name, so anything matching on toString
            // output has to use the label.
            return "ActionComposeProductDetailFragmentToComposeImageTapZoomFragment(actionId=" + getActionId() + "){"
                    + "mediaImageItemListModel=" + getMediaImageItemListModel()
                    + "}";
        }
    }

    public static class BuyMoreOfferDialogAction implements NavDirections {
        private final HashMap values = new HashMap();

        /**
         * The constructor throws before putting anything, so a failed call leaves no partly filled
         * object.
         */
        private BuyMoreOfferDialogAction(String buyMoreOfferUrl) {
            if (buyMoreOfferUrl == null) {
                throw new IllegalArgumentException("Argument \"buyMoreOfferUrl\" is marked as non-null but was passed a null value.");
            }
            this.values.put("buyMoreOfferUrl", buyMoreOfferUrl);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("buyMoreOfferUrl")) {
                String buyMoreOfferUrl = (String) values.get("buyMoreOfferUrl");
                // Stored under the same key it was given, so the receiving side reads
                // buyMoreOfferUrl.
                __result.putString("buyMoreOfferUrl", buyMoreOfferUrl);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIdsPrimary2.buyMoreOfferActionId;
        }

        public String getBuyMoreOfferUrl() {
            return (String) values.get("buyMoreOfferUrl");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.resources9.ProductDetailDirections.BuyMoreOfferDialogAction that = (app.resources9.ProductDetailDirections.BuyMoreOfferDialogAction) object;
            if (values.containsKey("buyMoreOfferUrl") != that.values.containsKey("buyMoreOfferUrl")) {
                return false;
            }
            if (getBuyMoreOfferUrl() != null ? !getBuyMoreOfferUrl().equals(that.getBuyMoreOfferUrl()) : that.getBuyMoreOfferUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same fold as above, with the URL hash as the only argument term.
            result = 31 * result + (getBuyMoreOfferUrl() != null ? getBuyMoreOfferUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label names a global action rather than this class.
            return "ActionGlobalBuyMoreSaveMoreOfferDetailsWebViewDialogFragment(actionId=" + getActionId() + "){"
                    + "buyMoreOfferUrl=" + getBuyMoreOfferUrl()
                    + "}";
        }
    }

    public static class EnergyLabelOverlayAction implements NavDirections {
        private final HashMap values = new HashMap();

        /**
         * If energyClass is null, imageUrl is already in the map, but the exception discards the
         * whole object, so no caller ever sees it half filled.
         */
        private EnergyLabelOverlayAction(String imageUrl, String energyClass) {
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            this.values.put("imageUrl", imageUrl);
            if (energyClass == null) {
                throw new IllegalArgumentException("Argument \"energyClass\" is marked as non-null but was passed a null value.");
            }
            this.values.put("energyClass", energyClass);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are always present after construction, so the Bundle always holds exactly
            // these two string entries.
            if (values.containsKey("imageUrl")) {
                String imageUrl = (String) values.get("imageUrl");
                __result.putString("imageUrl", imageUrl);
            }
            if (values.containsKey("energyClass")) {
                String energyClass = (String) values.get("energyClass");
                __result.putString("energyClass", energyClass);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIdsPrimary2.energyLabelOverlayActionId;
        }

        public String getImageUrl() {
            return (String) values.get("imageUrl");
        }

        public String getEnergyClass() {
            return (String) values.get("energyClass");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.resources9.ProductDetailDirections.EnergyLabelOverlayAction that = (app.resources9.ProductDetailDirections.EnergyLabelOverlayAction) object;
            if (values.containsKey("imageUrl") != that.values.containsKey("imageUrl")) {
                return false;
            }
            // Each string is compared with equals, so identical text from two different String
            // objects still counts as equal.
            if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
                return false;
            }
            if (values.containsKey("energyClass") != that.values.containsKey("energyClass")) {
                return false;
            }
            if (getEnergyClass() != null ? !getEnergyClass().equals(that.getEnergyClass()) : that.getEnergyClass() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Order matters: imageUrl is folded in before energyClass, so swapping the two strings
            // generally changes the hash.
            result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
            result = 31 * result + (getEnergyClass() != null ? getEnergyClass().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalEnergyLabelOverlay(actionId=" + getActionId() + "){"
                    + "imageUrl=" + getImageUrl()
                    + ", energyClass=" + getEnergyClass()
                    + "}";
        }
    }

    public static class ManufacturerAddressDialogAction implements NavDirections {
        private final HashMap values = new HashMap();

        /**
         * Same non-null rule as the other single-string actions; an empty address passes.
         */
        private ManufacturerAddressDialogAction(String manufacturerAddress) {
            if (manufacturerAddress == null) {
                throw new IllegalArgumentException("Argument \"manufacturerAddress\" is marked as non-null but was passed a null value.");
            }
            this.values.put("manufacturerAddress", manufacturerAddress);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("manufacturerAddress")) {
                String manufacturerAddress = (String) values.get("manufacturerAddress");
                // Written under the key manufacturerAddress, the name the receiver has to read.
                __result.putString("manufacturerAddress", manufacturerAddress);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIdsPrimary2.manufacturerAddressDialogActionId;
        }

        public String getManufacturerAddress() {
            return (String) values.get("manufacturerAddress");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.resources9.ProductDetailDirections.ManufacturerAddressDialogAction that = (app.resources9.ProductDetailDirections.ManufacturerAddressDialogAction) object;
            if (values.containsKey("manufacturerAddress") != that.values.containsKey("manufacturerAddress")) {
                return false;
            }
            if (getManufacturerAddress() != null ? !getManufacturerAddress().equals(that.getManufacturerAddress()) : that.getManufacturerAddress() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A one-argument fold, like the URL action above, differing only in its id term.
            result = 31 * result + (getManufacturerAddress() != null ? getManufacturerAddress().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalManufacturerAddressDialogFragment(actionId=" + getActionId() + "){"
                    + "manufacturerAddress=" + getManufacturerAddress()
                    + "}";
        }
    }

    public static class ProductInfoDialogAction implements NavDirections {
        private final HashMap values = new HashMap();

        /**
         * The category is stored under SHOPPING_CATEGORY, not under its parameter name, so readers
         * of the Bundle must use that key.
         */
        private ProductInfoDialogAction(String shoppingCategory, DescInfoTab descInfoTab) {
            this.values.put("SHOPPING_CATEGORY", shoppingCategory);
            this.values.put("descInfoTab", descInfoTab);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("SHOPPING_CATEGORY")) {
                String shoppingCategory = (String) values.get("SHOPPING_CATEGORY");
                __result.putString("SHOPPING_CATEGORY", shoppingCategory);
            }
            if (values.containsKey("descInfoTab")) {
                DescInfoTab descInfoTab = (DescInfoTab)values.get("descInfoTab");
                // Parcelable types and null values take the putParcelable branch; a Java enum that
                // is not Parcelable takes putSerializable, since every enum is Serializable.
                if (Parcelable.class.isAssignableFrom(DescInfoTab.class) || descInfoTab == null) {
                    __result.putParcelable("descInfoTab", Parcelable.class.cast(descInfoTab));
                } else if (Serializable.class.isAssignableFrom(DescInfoTab.class)) {
                    __result.putSerializable("descInfoTab", Serializable.class.cast(descInfoTab));
                } else {
                    throw new UnsupportedOperationException(DescInfoTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIdsPrimary2.productInfoDialogActionId;
        }

        /**
         * Returns null when the factory received a null category; the key itself is always
         * present.
         */
        public String getShoppingCategory() {
            return (String) values.get("SHOPPING_CATEGORY");
        }

        @SuppressWarnings("unchecked")
        public DescInfoTab getDescInfoTab() {
            return (DescInfoTab) values.get("descInfoTab");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.resources9.ProductDetailDirections.ProductInfoDialogAction that = (app.resources9.ProductDetailDirections.ProductInfoDialogAction) object;
            // The constructor always puts both keys, so for two instances of this class these
            // presence checks always agree and the value checks decide.
            if (values.containsKey("SHOPPING_CATEGORY") != that.values.containsKey("SHOPPING_CATEGORY")) {
                return false;
            }
            if (getShoppingCategory() != null ? !getShoppingCategory().equals(that.getShoppingCategory()) : that.getShoppingCategory() != null) {
                return false;
            }
            if (values.containsKey("descInfoTab") != that.values.containsKey("descInfoTab")) {
                return false;
            }
            if (getDescInfoTab() != null ? !getDescInfoTab().equals(that.getDescInfoTab()) : that.getDescInfoTab() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShoppingCategory() != null ? getShoppingCategory().hashCode() : 0);
            // A null category or tab adds 0 to the fold, the same as a missing key would.
            result = 31 * result + (getDescInfoTab() != null ? getDescInfoTab().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label prints the key as SHOPPINGCATEGORY, without the underscore used in the
            // Bundle.
            return "ActionGlobalProductInformationDialogFragment(actionId=" + getActionId() + "){"
                    + "SHOPPINGCATEGORY=" + getShoppingCategory()
                    + ", descInfoTab=" + getDescInfoTab()
                    + "}";
        }
    }

    public static class WebviewFragmentAction implements NavDirections {
        private final HashMap values = new HashMap();

        /**
         * VISIBLE is autoboxed into an Integer when it is put into the raw map.
         */
        private WebviewFragmentAction(String titleArgName, String urlArgName, int VISIBLE) {
            this.values.put("title_arg_name", titleArgName);
            this.values.put("url_arg_name", urlArgName);
            this.values.put("VISIBLE", VISIBLE);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("title_arg_name")) {
                String titleArgName = (String) values.get("title_arg_name");
                __result.putString("title_arg_name", titleArgName);
            }
            if (values.containsKey("url_arg_name")) {
                String urlArgName = (String) values.get("url_arg_name");
                __result.putString("url_arg_name", urlArgName);
            }
            if (values.containsKey("VISIBLE")) {
                // This unboxing cast would throw NullPointerException on a null entry, but the
                // constructor always stores a boxed int here.
                int VISIBLE = (int) values.get("VISIBLE");
                __result.putInt("VISIBLE", VISIBLE);
            }
            // No code in this class puts NAVIGATION_ITEM, so this test is false and the else
            // branch below runs.
            if (values.containsKey("NAVIGATION_ITEM")) {
                NavItem NAVIGATIONITEM = (NavItem)values.get("NAVIGATION_ITEM");
                if (Parcelable.class.isAssignableFrom(NavItem.class) || NAVIGATIONITEM == null) {
                    __result.putParcelable("NAVIGATION_ITEM", Parcelable.class.cast(NAVIGATIONITEM));
                } else if (Serializable.class.isAssignableFrom(NavItem.class)) {
                    __result.putSerializable("NAVIGATION_ITEM", Serializable.class.cast(NAVIGATIONITEM));
                } else {
                    throw new UnsupportedOperationException(NavItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Writes the key with a null value, so the Bundle contains NAVIGATION_ITEM even
                // though nothing set it.
                __result.putSerializable("NAVIGATION_ITEM", null);
            }
            if (values.containsKey("Alternate URL")) {
                String AlternateURL = (String) values.get("Alternate URL");
                __result.putString("Alternate URL", AlternateURL);
            } else {
                // Likewise, Alternate URL is present in the Bundle, spelled with a space, and
                // holds a null string.
                __result.putString("Alternate URL", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIdsPrimary2.webviewFragmentActionId;
        }

        public String getTitleArgName() {
            return (String) values.get("title_arg_name");
        }

        public String getUrlArgName() {
            return (String) values.get("url_arg_name");
        }

        public int getVISIBLE() {
            // Unboxes without a null check; this works because the constructor always puts
            // VISIBLE.
            return (int) values.get("VISIBLE");
        }

        @SuppressWarnings("unchecked")
        public NavItem getNAVIGATIONITEM() {
            // Returns null for every instance, since the key is never put.
            return (NavItem) values.get("NAVIGATION_ITEM");
        }

        public String getAlternateURL() {
            return (String) values.get("Alternate URL");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.resources9.ProductDetailDirections.WebviewFragmentAction that = (app.resources9.ProductDetailDirections.WebviewFragmentAction) object;
            if (values.containsKey("title_arg_name") != that.values.containsKey("title_arg_name")) {
                return false;
            }
            if (getTitleArgName() != null ? !getTitleArgName().equals(that.getTitleArgName()) : that.getTitleArgName() != null) {
                return false;
            }
            if (values.containsKey("url_arg_name") != that.values.containsKey("url_arg_name")) {
                return false;
            }
            if (getUrlArgName() != null ? !getUrlArgName().equals(that.getUrlArgName()) : that.getUrlArgName() != null) {
                return false;
            }
            if (values.containsKey("VISIBLE") != that.values.containsKey("VISIBLE")) {
                return false;
            }
            // Compared as primitives with !=, unlike the object-valued arguments around it.
            if (getVISIBLE() != that.getVISIBLE()) {
                return false;
            }
            if (values.containsKey("NAVIGATION_ITEM") != that.values.containsKey("NAVIGATION_ITEM")) {
                return false;
            }
            if (getNAVIGATIONITEM() != null ? !getNAVIGATIONITEM().equals(that.getNAVIGATIONITEM()) : that.getNAVIGATIONITEM() != null) {
                return false;
            }
            if (values.containsKey("Alternate URL") != that.values.containsKey("Alternate URL")) {
                return false;
            }
            if (getAlternateURL() != null ? !getAlternateURL().equals(that.getAlternateURL()) : that.getAlternateURL() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitleArgName() != null ? getTitleArgName().hashCode() : 0);
            result = 31 * result + (getUrlArgName() != null ? getUrlArgName().hashCode() : 0);
            // The int goes into the fold directly; e.g. a VISIBLE of 0 adds nothing beyond the
            // multiplication by 31.
            result = 31 * result + getVISIBLE();
            result = 31 * result + (getNAVIGATIONITEM() != null ? getNAVIGATIONITEM().hashCode() : 0);
            result = 31 * result + (getAlternateURL() != null ? getAlternateURL().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The two always-null arguments still appear in the output, printed as null.
            return "ActionGlobalWebviewFragment(actionId=" + getActionId() + "){"
                    + "titleArgName=" + getTitleArgName()
                    + ", urlArgName=" + getUrlArgName()
                    + ", VISIBLE=" + getVISIBLE()
                    + ", NAVIGATIONITEM=" + getNAVIGATIONITEM()
                    + ", AlternateURL=" + getAlternateURL()
                    + "}";
        }
    }
}
