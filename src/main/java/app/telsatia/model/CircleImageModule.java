/*
 * Parcelable checkout module holding a position, a variant number and a tap flag, under one fixed
 * module identifier. equals and hashCode extend the superclass result with position and variant
 * only. enabled plays no part in either, so two modules that differ only in enabled are equal and
 * hash alike. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package app.telsatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class CircleImageModule extends CheckoutModule {

    public static final Parcelable.Creator<CircleImageModule> CREATOR = new Parcelable.Creator<CircleImageModule>() {
        @Override
        public CircleImageModule createFromParcel(Parcel in) {
            return new CircleImageModule(in);
        }

        @Override
        public CircleImageModule[] newArray(int size) {
            return new CircleImageModule[size];
        }
    };

    public int variant = 0;
    public int position;
    /** Whether the row takes taps; written after variant. */
    public boolean enabled = true;

    public CircleImageModule(int position) {
        // Every instance shares this identifier. Only position is set here; variant starts at 0
        // and enabled at true.
        super("CHECKOUT_GIFT_OPTION_CIRCLE_IMAGE_MODULE_IDENTIFIER");
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final CircleImageModule that = (CircleImageModule) o;

        if (this.position != that.position) return false;
        if (this.variant != that.variant) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a superclass hash h, position 2 and variant 1 give 31 * (31 * h + 2) + 1.
        result = 31 * result + this.position;
        result = 31 * result + this.variant;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.variant);
        // The flag is sent as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.enabled ? (byte) 1 : 0);
    }

    public CircleImageModule(Parcel in) {
        super(in);
        this.position = in.readInt();
        this.variant = in.readInt();
        this.enabled = in.readByte() != 0;
    }

}
