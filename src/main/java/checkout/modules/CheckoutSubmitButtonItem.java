/*
 * Models one checkout submit button as a parcelable module item that holds display flags, four
 * paddings, a label and the CheckoutStage it is tied to. A Builder supplies defaults and settings,
 * and build() passes all of them to the full constructor. CREATOR rebuilds an item through the
 * Parcel constructor, which must read values in exactly the order writeToParcel writes them.
 * equals and hashCode cover the same set of fields.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;
import app.checkout6.CheckoutStage;
import app.resources4.DimenIds;

import com.evtetra.common.abtest.AbTestable;
import com.evtetra.common.utils.ParcelableUtils;

public class CheckoutSubmitButtonItem extends ExpandableModule implements AbTestable {

    /**
     * Android requires this static CREATOR to unparcel the item; it delegates to the protected
     * Parcel constructor below.
     */
    public static final Parcelable.Creator<CheckoutSubmitButtonItem> CREATOR = new Parcelable.Creator<CheckoutSubmitButtonItem>() {
        @Override
        public CheckoutSubmitButtonItem createFromParcel(Parcel in) {
            return new CheckoutSubmitButtonItem(in);
        }

        @Override
        public CheckoutSubmitButtonItem[] newArray(int size) {
            return new CheckoutSubmitButtonItem[size];
        }
    };

    public final int buttonId;

    public final int buttonType;

    /**
     * These flags stay mutable so a caller can change the state of an existing item, while
     * identity, layout and label fields are final.
     */
    public boolean enabled, loading, primary, visible, expanded, showIcon;

    public final boolean required, fullWidth;

    public final String label;

    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;

    public final boolean sticky;

    /**
     * Neither the constructor nor the Builder sets this, so it starts at 0 until a caller assigns
     * it; it still takes part in equals, hashCode and parceling.
     */
    public int position;

    /**
     * Whether the module's button bar shows (SubmitButtonModule shows or hides its layout's root,
     * CheckoutBinding's buttonBar, by it): the item's expanded state, shown unless a builder collapses it.
     */
    public boolean googlePayVisible;

    /** Whether the secondary label shows; false until the caller sets it after build(). */
    public boolean secondaryVisible;

    /**
     * May be null; it is parceled by its enum name.
     */
    public CheckoutStage action;

    public CheckoutSubmitButtonItem(
            int buttonId,
            int buttonType, boolean enabled, boolean visible, boolean loading, boolean required,
            boolean primary, boolean expanded, String label, boolean fullWidth, boolean showIcon,
            int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, boolean sticky,
            CheckoutStage action) {
        // Every item passes the same fixed identifier and true to ExpandableModule.
        super("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", true);
        this.buttonId = buttonId;
        this.buttonType = buttonType;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.required = required;
        // Seeded from expanded; later changes to expanded do not update it.
        this.googlePayVisible = expanded;
        this.primary = primary;
        this.expanded = expanded;
        this.label = label;
        this.fullWidth = fullWidth;
        this.showIcon = showIcon;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.sticky = sticky;
        this.action = action;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Superclass state must match before any field of this class is checked.
        if (!super.equals(o)) {
            return false;
        }

        CheckoutSubmitButtonItem that = (CheckoutSubmitButtonItem) o;

        // Checks every constructor field plus position; loading, googlePayVisible and
        // secondaryVisible are not compared, so items differing only in those are equal and hash
        // alike.
        if (buttonId != that.buttonId) {
            return false;
        }
        if (buttonType != that.buttonType) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        if (fullWidth != that.fullWidth) {
            return false;
        }
        if (primary != that.primary) {
            return false;
        }
        if (visible != that.visible) {
            return false;
        }
        if (required != that.required) {
            return false;
        }
        if (expanded != that.expanded) {
            return false;
        }
        if (showIcon != that.showIcon) {
            return false;
        }
        if (paddingStart != that.paddingStart) {
            return false;
        }
        if (paddingEnd != that.paddingEnd) {
            return false;
        }
        if (paddingTop != that.paddingTop) {
            return false;
        }
        if (paddingBottom != that.paddingBottom) {
            return false;
        }
        if (sticky != that.sticky) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough, and two null actions
        // count as equal.
        if (action != that.action) {
            return false;
        }
        // The label on this side must be non-null, or this call throws NullPointerException.
        return label.equals(that.label);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares into a 31-based hash, so equal items always
        // get equal hashes; int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + buttonId;
        result = 31 * result + buttonType;
        result = 31 * result + position;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + label.hashCode();
        result = 31 * result + (fullWidth ? 1 : 0);
        result = 31 * result + (primary ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (required ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (showIcon ? 1 : 0);
        result = 31 * result + paddingStart;
        result = 31 * result + paddingEnd;
        result = 31 * result + paddingTop;
        result = 31 * result + paddingBottom;
        result = 31 * result + (sticky ? 1 : 0);
        // A null action contributes 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before reading
        // anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(buttonId);
        dest.writeInt(buttonType);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (primary ? 1 : 0));
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (required ? 1 : 0));
        // Paired with ParcelableUtils.readNonNullString on the read side.
        ParcelableUtils.writeString(label, dest);
        dest.writeByte((byte) (fullWidth ? 1 : 0));
        dest.writeInt(position);
        dest.writeByte((byte) (showIcon ? 1 : 0));
        dest.writeInt(paddingStart);
        dest.writeInt(paddingEnd);
        dest.writeInt(paddingTop);
        dest.writeInt(paddingBottom);
        dest.writeByte((byte) (sticky ? 1 : 0));
        // Writes the enum name, or a null string when no action is set, so the reader can tell the
        // two cases apart.
        dest.writeString(action == null ? null : action.name());
        // loading is written last and must stay last, because the Parcel constructor also reads it
        // last.
        dest.writeByte((byte) (loading ? 1 : 0));
    }

    /**
     * Reads values in the order writeToParcel wrote them; reordering either side shifts every
     * later field.
     */
    protected CheckoutSubmitButtonItem(Parcel in) {
        super(in);
        buttonId = in.readInt();
        buttonType = in.readInt();
        enabled = in.readByte() != 0;
        primary = in.readByte() != 0;
        expanded = in.readByte() != 0;
        visible = in.readByte() != 0;
        required = in.readByte() != 0;
        // googlePayVisible and secondaryVisible are not parceled, so a restored item has
        // googlePayVisible equal to expanded and secondaryVisible false.
        googlePayVisible = expanded;
        label = ParcelableUtils.readNonNullString(in);
        fullWidth = in.readByte() != 0;
        position = in.readInt();
        showIcon = in.readByte() != 0;
        paddingStart = in.readInt();
        paddingEnd = in.readInt();
        paddingTop = in.readInt();
        paddingBottom = in.readInt();
        sticky = in.readByte() != 0;
        String actionStr = in.readString();
        // CheckoutStage.valueOf throws IllegalArgumentException if the stored name no longer
        // matches a constant.
        action = actionStr == null ? null : CheckoutStage.valueOf(actionStr);
        loading = in.readByte() != 0;
    }

    public static class Builder {

        private int buttonId;

        /**
         * -1 is the default unless setButtonType overrides it.
         */
        private int buttonType = -1;

        /**
         * Buttons default to primary style and expanded, so a default build also has
         * googlePayVisible true.
         */
        private boolean primary = true;

        private boolean expanded = true;

        private boolean enabled;

        private boolean loading;

        private boolean visible = false;

        private boolean required = false;

        private String label = "";

        private boolean fullWidth = false;

        private boolean showIcon;

        private CheckoutStage action;

        private boolean sticky;

        /**
         * All four paddings start at DimenIds.buttonPadding; only end and bottom have setters
         * here.
         */
        public final int defaultPadding = DimenIds.buttonPadding;

        private int paddingStart = defaultPadding;
        private int paddingEnd   = defaultPadding;
        private int paddingTop   = defaultPadding;
        private int paddingBottom = defaultPadding;

        public Builder() {
        }

        /**
         * Each call makes a new item from the builder's current fields, so one builder can produce
         * several items.
         */
        public CheckoutSubmitButtonItem build() {
            return new CheckoutSubmitButtonItem(
                    buttonId, buttonType, enabled, visible, loading, required,
                    primary, expanded, label, fullWidth, showIcon,
                    paddingStart, paddingEnd, paddingTop, paddingBottom, sticky, action);
        }

        /**
         * Sets showIcon to true without taking an argument.
         */
        public Builder enableIcon() {
            showIcon = true;
            return this;
        }

        /**
         * @param buttonId to attach the button
         */
        public Builder setButtonId(int buttonId) {
            this.buttonId = buttonId;
            return this;
        }

        /**
         * @param buttonType to override the button type, default -1
         */
        public Builder setButtonType(int buttonType) {
            this.buttonType = buttonType;
            return this;
        }
        /**
         * @param primary if the style of this button is primary
         */
        public Builder setPrimary(boolean primary) {
            this.primary = primary;
            return this;
        }

        /**
         * Also decides the built item's initial googlePayVisible.
         */
        public Builder setExpanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        /**
         * @param enabled default false
         */

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * @param action depends on the stages in {@link CheckoutStage}
         */
        public Builder setAction(CheckoutStage action) {
            this.action = action;
            return this;
        }

        public Builder setIconVisible(boolean showIcon) {
            this.required = showIcon;
            return this;
        }

        /**
         * @param visible default false
         */
        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        /**
         * @param sticky default false
         */
        public Builder setSticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        /**
         * @param fullWidth default false
         */
        public Builder setFullWidth(boolean fullWidth) {
            this.fullWidth = fullWidth;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder setPaddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }
    }
}
