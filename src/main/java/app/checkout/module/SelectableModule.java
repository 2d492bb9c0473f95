/*
 * Extends the expandable module with a selected flag that takes part in equality, hashing and
 * parcelling. Subclasses get setter and toggle helpers.
 */
package app.checkout.module;

import android.os.Parcel;

public abstract class SelectableModule extends ExpandableModule {

    public boolean selected = false;

    public SelectableModule(String identifier) {
        super(identifier);
    }

    public SelectableModule(String identifier, boolean expanded) {
        super(identifier, expanded);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void toggleSelected() {
        selected = !selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent equality covers expanded and the CheckoutModule fields before selected is checked
        // here.
        if (!super.equals(o)) return false;

        SelectableModule that = (SelectableModule) o;

        return selected == that.selected;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same 31-multiplier chaining as the parents, so two modules that are equal by
        // equals also hash alike.
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after expanded and fieldType, so the Parcel constructor must read it only after
        // super(in) has consumed those.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected SelectableModule(Parcel in) {
        super(in);
        this.selected = in.readByte() != 0;
    }
}
