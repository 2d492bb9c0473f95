package app.checkout.module;

import android.os.Parcel;

/**
 * Checkout module for one input field: whether it is shown and whether it takes input, both taking
 * part in equality and parcelling.
 */
public abstract class FieldModule extends SelectableModule {

    public boolean isVisible = true;
    public boolean isEnabled = true;
    /** The kind of input (e.g. "PHONE_TYPE"), by which the data sources find the field again. */
    public String fieldType = "";

    public FieldModule(String identifier) {
        super(identifier);
    }

    /**
     * A visible field starts expanded: its row (SignInSecondaryLayout.setupVisibility) shows it.
     */
    public FieldModule(String identifier, boolean isVisible) {
        super(identifier, isVisible);
        this.isVisible = isVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        FieldModule that = (FieldModule) o;

        return isVisible == that.isVisible && isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (isVisible ? 1 : 0);
        result = 31 * result + (isEnabled ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.fieldType);
    }

    protected FieldModule(Parcel in) {
        super(in);
        this.isVisible = in.readByte() != 0;
        this.isEnabled = in.readByte() != 0;
        this.fieldType = in.readString();
    }
}
