/*
 * A checkout module for one navigable row whose own fields are all final. It holds a header and a
 * sub-header, each as text or a resource id, along with colors, alignment, navigation and arrow
 * switches, accessibility text, action text, an info icon with a web view address and title, an
 * event id and a unique identifier. Instances come from Builder, which requires a header resource
 * and then copies two builder values into the inherited position and index, or from the Parcel
 * constructor through CREATOR. writeToParcel and the Parcel constructor share one field order, and
 * equals, hashCode and toString each cover all seventeen fields declared here.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

import checkout.modules2.CheckoutModule;

public class CommonSingleItemNavigableModel extends CheckoutModule {
    /**
     * Header text. The builder's header setter clears this to null, so a built model carries its
     * header as navigationHeaderResId.
     */
    public final String navigationHeader;
    public final int navigationHeaderResId;
    /**
     * Sub-header text. Setting it through the builder also zeroes navigationSubHeaderResId, so the
     * builder never leaves both set.
     */
    public final String navigationSubHeader;
    public final int navigationSubHeaderResId;
    public final int eventId;
    public final int textColorId;
    public final int moduleBackgroundColorId;
    public final boolean alignContentInCenter;
    /**
     * The builder default is true, so navigation stays on unless setNavigationEnabled(false) is
     * called.
     */
    public final boolean isNavigationEnabled;
    public final boolean isDisableNavigationArrow;
    public final String accessibilityText;
    public final int actionTextResId;
    public final boolean shouldShowInfoIcon;
    public final int infoIconColorResId;
    public final int uniqueIdentifier;
    public final String infoIconWebViewUrl;
    public final String infoIconUrlWebViewTitle;

    /**
     * Private, so Builder.build is the public way to create one; CREATOR and subclasses go through
     * the Parcel constructor instead.
     */
    private CommonSingleItemNavigableModel(String navigationHeader, int navigationHeaderResId,
                                           String navigationSubHeader, int navigationSubHeaderResId,
                                           int eventId, int textColorId, int moduleBackgroundColorId, boolean alignContentInCenter,
                                           boolean isNavigationEnabled, boolean isDisableNavigationArrow, String accessibilityText,
                                           int actionTextResId, boolean shouldShowInfoIcon, int infoIconColorResId,
                                           int uniqueIdentifier, String infoIconWebViewUrl, String infoIconUrlWebViewTitle) {
        // Every instance shares this fixed module identifier, whatever its content.
        super("CHECKOUT_COMMON_SINGLE_NAVIGABLE_ITEM_MODULE_IDENTIFIER");
        this.navigationHeader = navigationHeader;
        this.navigationHeaderResId = navigationHeaderResId;
        this.navigationSubHeader = navigationSubHeader;
        this.navigationSubHeaderResId = navigationSubHeaderResId;
        this.eventId = eventId;
        this.textColorId = textColorId;
        this.moduleBackgroundColorId = moduleBackgroundColorId;
        this.alignContentInCenter = alignContentInCenter;
        this.isNavigationEnabled = isNavigationEnabled;
        this.isDisableNavigationArrow = isDisableNavigationArrow;
        this.accessibilityText = accessibilityText;
        this.actionTextResId = actionTextResId;
        this.shouldShowInfoIcon = shouldShowInfoIcon;
        this.infoIconColorResId = infoIconColorResId;
        this.uniqueIdentifier = uniqueIdentifier;
        this.infoIconWebViewUrl = infoIconWebViewUrl;
        this.infoIconUrlWebViewTitle = infoIconUrlWebViewTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses a getClass comparison, not instanceof, so a subclass instance never equals a plain
        // instance even when every field matches.
        if (obj == null || getClass() != obj.getClass()) return false;
        // Superclass state is compared first, so two rows with equal own fields but different
        // inherited state are unequal.
        if (!super.equals(obj)) return false;

        CommonSingleItemNavigableModel that = (CommonSingleItemNavigableModel) obj;

        if (navigationHeaderResId != that.navigationHeaderResId) return false;
        if (navigationSubHeaderResId != that.navigationSubHeaderResId) return false;
        if (eventId != that.eventId) return false;
        if (textColorId != that.textColorId) return false;
        if (moduleBackgroundColorId != that.moduleBackgroundColorId) return false;
        if (alignContentInCenter != that.alignContentInCenter) return false;
        if (isNavigationEnabled != that.isNavigationEnabled) return false;
        if (isDisableNavigationArrow != that.isDisableNavigationArrow) return false;
        if (actionTextResId != that.actionTextResId) return false;
        if (shouldShowInfoIcon != that.shouldShowInfoIcon) return false;
        if (infoIconColorResId != that.infoIconColorResId) return false;
        if (uniqueIdentifier != that.uniqueIdentifier) return false;
        // Strings are compared with nulls allowed: two nulls are equal, and a null is never equal
        // to a non-null.
        if (navigationHeader != null ? !navigationHeader.equals(that.navigationHeader) : that.navigationHeader != null)
            return false;
        if (navigationSubHeader != null ? !navigationSubHeader.equals(that.navigationSubHeader) : that.navigationSubHeader != null)
            return false;
        if (accessibilityText != null ? !accessibilityText.equals(that.accessibilityText) : that.accessibilityText != null)
            return false;
        if (infoIconWebViewUrl != null ? !infoIconWebViewUrl.equals(that.infoIconWebViewUrl) : that.infoIconWebViewUrl != null)
            return false;
        return infoIconUrlWebViewTitle != null ? infoIconUrlWebViewTitle.equals(that.infoIconUrlWebViewTitle) : that.infoIconUrlWebViewTitle == null;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, each as result times 31 plus its value,
        // with a null string or false counting as 0, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (navigationHeader != null ? navigationHeader.hashCode() : 0);
        result = 31 * result + navigationHeaderResId;
        result = 31 * result + (navigationSubHeader != null ? navigationSubHeader.hashCode() : 0);
        result = 31 * result + navigationSubHeaderResId;
        result = 31 * result + eventId;
        result = 31 * result + textColorId;
        result = 31 * result + moduleBackgroundColorId;
        result = 31 * result + (alignContentInCenter ? 1 : 0);
        result = 31 * result + (isNavigationEnabled ? 1 : 0);
        result = 31 * result + (isDisableNavigationArrow ? 1 : 0);
        result = 31 * result + (accessibilityText != null ? accessibilityText.hashCode() : 0);
        result = 31 * result + actionTextResId;
        result = 31 * result + (shouldShowInfoIcon ? 1 : 0);
        result = 31 * result + infoIconColorResId;
        result = 31 * result + uniqueIdentifier;
        result = 31 * result + (infoIconWebViewUrl != null ? infoIconWebViewUrl.hashCode() : 0);
        result = 31 * result + (infoIconUrlWebViewTitle != null ? infoIconUrlWebViewTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the fields declared here; inherited state, such as the position and index set
        // by Builder, does not appear.
        return "CommonSingleItemNavigableModel{" +
                "navigationHeader='" + navigationHeader + '\'' +
                ", navigationHeaderResId=" + navigationHeaderResId +
                ", navigationSubHeader='" + navigationSubHeader + '\'' +
                ", navigationSubHeaderResId=" + navigationSubHeaderResId +
                ", eventId=" + eventId +
                ", textColorId=" + textColorId +
                ", moduleBackgroundColorId=" + moduleBackgroundColorId +
                ", alignContentInCenter=" + alignContentInCenter +
                ", isNavigationEnabled=" + isNavigationEnabled +
                ", isDisableNavigationArrow=" + isDisableNavigationArrow +
                ", accessibilityText='" + accessibilityText + '\'' +
                ", actionTextResId=" + actionTextResId +
                ", shouldShowInfoIcon=" + shouldShowInfoIcon +
                ", infoIconColorResId=" + infoIconColorResId +
                ", uniqueIdentifier=" + uniqueIdentifier +
                ", infoIconWebViewUrl='" + infoIconWebViewUrl + '\'' +
                ", infoIconUrlWebViewTitle='" + infoIconUrlWebViewTitle + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because the Parcel constructor calls super(in) before it
        // reads anything declared here.
        super.writeToParcel(dest, flags);
        // Each string written through ParcelableUtils must be read back with the matching
        // ParcelableUtils.readString at the same position.
        ParcelableUtils.writeString(this.navigationHeader, dest);
        dest.writeInt(this.navigationHeaderResId);
        ParcelableUtils.writeString(this.navigationSubHeader, dest);
        dest.writeInt(this.navigationSubHeaderResId);
        dest.writeInt(this.eventId);
        dest.writeInt(this.textColorId);
        dest.writeInt(this.moduleBackgroundColorId);
        // Each boolean is one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte((byte) (this.alignContentInCenter ? 1 : 0));
        dest.writeByte((byte) (this.isNavigationEnabled ? 1 : 0));
        dest.writeByte((byte) (this.isDisableNavigationArrow ? 1 : 0));
        ParcelableUtils.writeString(this.accessibilityText, dest);
        dest.writeInt(this.actionTextResId);
        dest.writeByte((byte) (this.shouldShowInfoIcon ? 1 : 0));
        dest.writeInt(this.infoIconColorResId);
        dest.writeInt(this.uniqueIdentifier);
        ParcelableUtils.writeString(this.infoIconWebViewUrl, dest);
        ParcelableUtils.writeString(this.infoIconUrlWebViewTitle, dest);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving, adding or removing a field on one
     * side only shifts every later read; for example, skipping eventId here would load textColorId
     * into eventId.
     */
    protected CommonSingleItemNavigableModel(Parcel in) {
        super(in);
        this.navigationHeader = ParcelableUtils.readString(in);
        this.navigationHeaderResId = in.readInt();
        this.navigationSubHeader = ParcelableUtils.readString(in);
        this.navigationSubHeaderResId = in.readInt();
        this.eventId = in.readInt();
        this.textColorId = in.readInt();
        this.moduleBackgroundColorId = in.readInt();
        this.alignContentInCenter = in.readByte() != 0;
        this.isNavigationEnabled = in.readByte() != 0;
        this.isDisableNavigationArrow = in.readByte() != 0;
        this.accessibilityText = ParcelableUtils.readString(in);
        this.actionTextResId = in.readInt();
        this.shouldShowInfoIcon = in.readByte() != 0;
        this.infoIconColorResId = in.readInt();
        this.uniqueIdentifier = in.readInt();
        this.infoIconWebViewUrl = ParcelableUtils.readString(in);
        this.infoIconUrlWebViewTitle = ParcelableUtils.readString(in);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so rebuilding a row depends on that
     * constructor's field order.
     */
    public static final Parcelable.Creator<CommonSingleItemNavigableModel> CREATOR = new Parcelable.Creator<CommonSingleItemNavigableModel>() {
        @Override
        public CommonSingleItemNavigableModel createFromParcel(Parcel source) {
            return new CommonSingleItemNavigableModel(source);
        }

        @Override
        public CommonSingleItemNavigableModel[] newArray(int size) {
            return new CommonSingleItemNavigableModel[size];
        }
    };

    /**
     * Collects values through chained setters, each of which returns the builder itself, and hands
     * them to the private constructor in build.
     */
    public static class Builder {
        private String navigationHeader;
        private int navigationHeaderResId;
        private String navigationSubHeader;
        private int navigationSubHeaderResId;
        private int eventId;
        private int textColorId;
        private int moduleBackgroundColorId;
        private boolean alignContentInCenter;
        private boolean isNavigationEnabled = true;
        private boolean isDisableNavigationArrow;
        private String accessibilityText;
        private int flagValue;
        private int navigationFlag;
        private int actionTextResId;
        private boolean shouldShowInfoIcon;
        private int infoIconColorResId;
        private int uniqueIdentifier;
        private String infoIconWebViewUrl;
        private String infoIconUrlWebViewTitle;
        private boolean hasHeader;
        /**
         * Record which header setters were called; build reads hasHeader to reject a module
         * without a header.
         */
        private boolean hasSubHeader;

        public Builder setModuleBackgroundColorId(int moduleBackgroundColorId) {
            this.moduleBackgroundColorId = moduleBackgroundColorId;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setTextColorId(int textColorId) {
            this.textColorId = textColorId;
            return this;
        }

        /**
         * Kept as navigationFlag and applied by build to the module's inherited position field,
         * not passed to the constructor.
         */
        public Builder setNavigationFlag(int key) {
            this.navigationFlag = key;
            return this;
        }

        /**
         * Copied straight into uniqueIdentifier, which equals and hashCode both include.
         */
        public Builder setUniqueIdentifier(int uniqueIdentifier) {
            this.uniqueIdentifier = uniqueIdentifier;
            return this;
        }

        /**
         * Marks a sub-header as given and zeroes any sub-header resource id, so the text is what
         * the module carries. A null argument still counts as given.
         */
        public Builder setNavigationSubHeader(String navigationSubHeader) {
            this.navigationSubHeader = navigationSubHeader;
            hasSubHeader = true;
            this.navigationSubHeaderResId = 0;
            return this;
        }

        /**
         * Switches the header to a resource: any header text is cleared to null and hasHeader is
         * set, which is what lets build succeed. A later call replaces the id.
         */
        public Builder setNavigationHeaderResId(int navigationHeaderResId) {
            this.navigationHeaderResId = navigationHeaderResId;
            this.navigationHeader = null;
            hasHeader = true;
            return this;
        }

        public Builder setActionTextResId(int actionTextResId) {
            this.actionTextResId = actionTextResId;
            return this;
        }

        /**
         * A one-way switch: once called, the arrow stays disabled for this builder, because no
         * setter turns it back on.
         */
        public Builder disableNavigationArrow() {
            this.isDisableNavigationArrow = true;
            return this;
        }

        public Builder setNavigationEnabled(boolean navigationEnabled) {
            isNavigationEnabled = navigationEnabled;
            return this;
        }

        public Builder setShouldShowInfoIcon(boolean shouldShowInfoIcon) {
            this.shouldShowInfoIcon = shouldShowInfoIcon;
            return this;
        }

        public Builder setInfoIconUrlWebViewTitle(String infoIconUrlWebViewTitle) {
            this.infoIconUrlWebViewTitle = infoIconUrlWebViewTitle;
            return this;
        }

        public Builder setInfoIconColorResId(int infoIconColorResId) {
            this.infoIconColorResId = infoIconColorResId;
            return this;
        }

        public Builder setInfoIconWebViewUrl(String infoIconWebViewUrl) {
            this.infoIconWebViewUrl = infoIconWebViewUrl;
            return this;
        }

        /**
         * Throws IllegalArgumentException unless setNavigationHeaderResId was called at least
         * once. For example, a builder given only setNavigationSubHeader fails here.
         */
        public CommonSingleItemNavigableModel build() {
            if (!hasHeader) {
                throw new IllegalArgumentException("Can not display Module without Header");
            } else if (hasSubHeader && !hasHeader) {
                throw new IllegalArgumentException("Module can not display SubHeader without Header");
            }
            CommonSingleItemNavigableModel commonSingleItemNavigableModel = new CommonSingleItemNavigableModel(
                    navigationHeader,
                    navigationHeaderResId,
                    navigationSubHeader,
                    navigationSubHeaderResId,
                    eventId,
                    textColorId,
                    moduleBackgroundColorId,
                    alignContentInCenter,
                    isNavigationEnabled,
                    isDisableNavigationArrow,
                    accessibilityText,
                    actionTextResId,
                    shouldShowInfoIcon,
                    infoIconColorResId,
                    uniqueIdentifier,
                    infoIconWebViewUrl,
                    infoIconUrlWebViewTitle
            );
            // These are set after construction because the constructor has no parameters for the
            // inherited position and index.
            commonSingleItemNavigableModel.position = navigationFlag;
            commonSingleItemNavigableModel.index = flagValue;
            return commonSingleItemNavigableModel;
        }
    }
}
