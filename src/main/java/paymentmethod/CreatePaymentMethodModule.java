/*
 * Checkout module holding the state of the create-payment-method step: two fixed ids, an array of
 * resource ids, index fields, a ratio, title and subtitle text, three flags and an int state. It
 * is built with the two ids and a fixed module identifier, then filled through its public fields.
 * It travels between components as a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order, and equals and hashCode cover every field.
 */
package paymentmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

import java.util.Arrays;

import checkout.modules2.CheckoutModule;
import resources.PaymentResources;

public class CreatePaymentMethodModule extends CheckoutModule {
    public static final int[] DEFAULT_RESOURCE_IDS = {PaymentResources.FIRST_OPTION, PaymentResources.SECOND_OPTION,
            PaymentResources.THIRD_OPTION};
    public static final Parcelable.Creator<CreatePaymentMethodModule> CREATOR = new Parcelable.Creator<CreatePaymentMethodModule>() {
        @Override
        public CreatePaymentMethodModule createFromParcel(Parcel parcel) {
            return new CreatePaymentMethodModule(parcel);
        }

        @Override
        public CreatePaymentMethodModule[] newArray(int i) {
            return new CreatePaymentMethodModule[i];
        }
    };
    /**
     * resourceIds starts as the very array in DEFAULT_RESOURCE_IDS, not a copy. Changing its
     * elements therefore changes the default for every instance still pointing at it.
     */
    public int[] resourceIds = CreatePaymentMethodModule.DEFAULT_RESOURCE_IDS;
    public final int primaryId;
    public final int secondaryId;
    public int selectedIndex;
    public int startIndex;
    public int endIndex;
    public float ratio;
    public String title;
    public String subtitle;
    public boolean enabled;
    public boolean visible;
    public boolean expanded;
    public int state;

    /**
     * Only the two ids are set; the other fields keep Java defaults (0, 0.0F, null strings,
     * false), and resourceIds keeps the shared default array.
     */
    public CreatePaymentMethodModule(int primaryId, int secondaryId) {
        super("CHECKOUT_CREATE_PAYMENT_METHOD_MODULE_IDENTIFIER");
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /**
     * Sets state to 3 and touches nothing else.
     */
    public void setFinalState() {
        state = 3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            CreatePaymentMethodModule other = (CreatePaymentMethodModule) o;
            if (selectedIndex != other.selectedIndex) {
                return false;
            }
            if (primaryId != other.primaryId) {
                return false;
            }
            if (secondaryId != other.secondaryId) {
                return false;
            }
            if (startIndex != other.startIndex) {
                return false;
            }
            if (endIndex != other.endIndex) {
                return false;
            }
            // Float.compare is used instead of ==, so two NaN ratios count as equal and 0.0F
            // differs from -0.0F.
            if (Float.compare(other.ratio, ratio) != 0) {
                return false;
            }
            if (enabled != other.enabled) {
                return false;
            }
            if (visible != other.visible) {
                return false;
            }
            if (expanded != other.expanded) {
                return false;
            }
            if (state != other.state) {
                return false;
            }
            String title = this.title;
            if (title != null ? !title.equals(other.title) : other.title != null) {
                return false;
            }
            String subtitle = this.subtitle;
            if (subtitle != null ? !subtitle.equals(other.subtitle) : other.subtitle != null) {
                return false;
            }
            // Arrays.equals compares contents, so a restored copy of the default array still
            // equals the original.
            return Arrays.equals(resourceIds, other.resourceIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = (((((super.hashCode() * 31 + selectedIndex) * 31 + primaryId) * 31 + secondaryId) * 31 + startIndex) * 31
                + endIndex) * 31;
        float ratio = this.ratio;
        // A ratio of 0.5F adds Float.floatToIntBits(0.5F), which is 1056964608. 0.0F and -0.0F
        // both add 0, which keeps hashes equal for equal objects.
        int i1 = (i + (ratio != 0.0F ? Float.floatToIntBits(ratio) : 0)) * 31;
        String title = this.title;
        int i2 = (i1 + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        return (((((i2 + (subtitle != null ? subtitle.hashCode() : 0)) * 31 + (enabled ? 1 : 0)) * 31 + (visible ? 1 : 0))
                * 31 + (expanded ? 1 : 0)) * 31 + state) * 31 + Arrays.hashCode(resourceIds);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(selectedIndex);
        parcel.writeInt(primaryId);
        parcel.writeInt(secondaryId);
        parcel.writeInt(startIndex);
        parcel.writeInt(endIndex);
        // The extra length lets the constructor size a new array before calling readIntArray,
        // which fills an existing array whose length must match. resourceIds must be non-null
        // here.
        parcel.writeInt(resourceIds.length);
        parcel.writeIntArray(resourceIds);
        parcel.writeFloat(ratio);
        ParcelableUtils.writeString(title, parcel);
        ParcelableUtils.writeString(subtitle, parcel);
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeByte((byte) (visible ? 1 : 0));
        parcel.writeByte((byte) (expanded ? 1 : 0));
        parcel.writeInt(state);
    }

    protected CreatePaymentMethodModule(Parcel parcel) {
        super(parcel);
        // Reads in exactly the order writeToParcel writes, after the CheckoutModule state.
        // resourceIds is replaced by a new array here, so a restored module never shares
        // DEFAULT_RESOURCE_IDS.
        selectedIndex = parcel.readInt();
        primaryId = parcel.readInt();
        secondaryId = parcel.readInt();
        startIndex = parcel.readInt();
        endIndex = parcel.readInt();
        // the array length is written right before its contents
        parcel.readIntArray(resourceIds = new int[parcel.readInt()]);
        ratio = parcel.readFloat();
        title = ParcelableUtils.readString(parcel);
        subtitle = ParcelableUtils.readString(parcel);
        enabled = parcel.readByte() != 0;
        visible = parcel.readByte() != 0;
        expanded = parcel.readByte() != 0;
        state = parcel.readInt();
    }
}
