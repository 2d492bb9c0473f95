/*
 * Base for checkout modules that can be expanded or collapsed. It adds an expanded flag and a
 * field type to CheckoutModule's parcelled state.
 */
package app.checkout.module;

import android.os.Parcel;

import checkout.modules2.CheckoutModule;

public abstract class ExpandableModule extends CheckoutModule {

    public boolean expanded = false;
    /** The kind of input (e.g. "PHONE_TYPE"), by which the data sources find the field again. */
    public String fieldType = "";

    public ExpandableModule(String identifier) {
        super(identifier);
    }

    public ExpandableModule(String identifier, boolean expanded) {
        super(identifier);
        this.expanded = expanded;
    }

    public void toggleExpanded() {
        expanded = !expanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only expanded is added to the parent comparison; fieldType is not compared and not
        // hashed.
        if (!super.equals(o)) return false;

        final ExpandableModule that = (ExpandableModule) o;

        return expanded == that.expanded;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (expanded ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as one byte, 1 for true and 0 for false, after the parent's fields and before
        // fieldType.
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeString(this.fieldType);
    }

    protected ExpandableModule(Parcel in) {
        super(in);
        // Any nonzero byte reads as true. The read order mirrors writeToParcel, and subclasses
        // read their own fields after this.
        this.expanded = in.readByte() != 0;
        this.fieldType = in.readString();
    }
}
