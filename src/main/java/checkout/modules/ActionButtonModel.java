/*
 * Immutable checkout module holding an action button's label, icon, colors, padding and margins
 * under one fixed module identifier. Instances come from the nested Builder, or from a Parcel
 * through CREATOR, because the field constructor is private. writeToParcel and the Parcel
 * constructor must keep the same field order after the superclass data. equals and hashCode cover
 * all seven fields plus the superclass state.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class ActionButtonModel extends CheckoutModule {

    public final String label;
    public final int iconResId;
    public final int textColor;
    public final int backgroundColor;
    public final int paddingStart;
    public final int marginTop;
    public final int marginBottom;

    /**
     * Private, so callers must go through Builder; every instance passes the same identifier to
     * the superclass.
     */
    private ActionButtonModel(String label, int iconResId, int textColor, int backgroundColor,
                              int paddingStart, int marginTop, int marginBottom) {
        super("CHECKOUT_COMMON_ACTION_BUTTON_MODULE_IDENTIFIER");
        this.label = label;
        this.iconResId = iconResId;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.paddingStart = paddingStart;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    @Override
    public int describeContents() {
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
        // Superclass state, such as the identifier, must match before the button fields are
        // compared.
        if (!super.equals(o)) {
            return false;
        }

        ActionButtonModel that = (ActionButtonModel) o;

        if (textColor != that.textColor) return false;
        if (iconResId != that.iconResId) return false;
        if (marginTop != that.marginTop) {
            return false;
        }
        if (marginBottom != that.marginBottom) {
            return false;
        }
        if (backgroundColor != that.backgroundColor) return false;
        if (paddingStart != that.paddingStart) {
            return false;
        }

        // Null-safe label check, so two null labels count as equal.
        return label != null ? label.equals(that.label) : that.label == null;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with the multiplier 31. A null
        // label adds 0, so objects that are equal under equals get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + textColor;
        result = 31 * result + iconResId;
        result = 31 * result + marginTop;
        result = 31 * result + marginBottom;
        result = 31 * result + backgroundColor;
        result = 31 * result + paddingStart;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so super(in) in the Parcel constructor reads its own data
        // before the fields below. These seven writes must stay in the same order as the reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeInt(this.iconResId);
        dest.writeInt(this.textColor);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.paddingStart);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.marginBottom);
    }

    /**
     * Reads fields in the order writeToParcel wrote them: label, icon, text color, background,
     * padding start, margin top, margin bottom.
     */
    protected ActionButtonModel(Parcel in) {
        super(in);
        this.label = in.readString();
        this.iconResId = in.readInt();
        this.textColor = in.readInt();
        this.backgroundColor = in.readInt();
        this.paddingStart = in.readInt();
        this.marginTop = in.readInt();
        this.marginBottom = in.readInt();
    }

    /**
     * Fields start at Java defaults, so build() with no setter calls gives a null label and zero
     * for every int. Only icon, background and text color have setters here, so label, padding and
     * margins stay null or 0.
     */
    public static class Builder {

        private String label;
        private int iconResId;
        private int textColor;
        private int backgroundColor;
        private int paddingStart;
        private int marginTop;
        private int marginBottom;

        public ActionButtonModel build() {
            return new ActionButtonModel(label, iconResId, textColor, backgroundColor, paddingStart,
                    marginTop, marginBottom);
        }

        public ActionButtonModel.Builder withIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public ActionButtonModel.Builder withBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder withTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
    }

    /**
     * Parcel uses this to recreate instances; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ActionButtonModel> CREATOR =
            new Parcelable.Creator<ActionButtonModel>() {
                @Override
                public ActionButtonModel createFromParcel(Parcel source) {
                    return new ActionButtonModel(source);
                }

                @Override
                public ActionButtonModel[] newArray(int size) {
                    return new ActionButtonModel[size];
                }
            };
}
