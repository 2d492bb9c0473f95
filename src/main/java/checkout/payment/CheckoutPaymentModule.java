/*
 * Holds one payment-method entry of a checkout flow as a Parcelable CheckoutModule: display texts,
 * a position, a set of flags, a provider type and a three-state default choice. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, after the superclass's own
 * data, or every later field is read from the wrong bytes. equals and hashCode both cover every
 * field on top of the superclass's own comparison.
 */
package checkout.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

import app.checkout10.PaymentProvider;
import app.checkout10.YesNoUndefined;
import checkout.modules2.CheckoutModule;

import java.util.Objects;

public class CheckoutPaymentModule extends CheckoutModule {
    public String primaryText = "";
    public String secondaryText = "";
    public String tertiaryText = "";
    public String cardLabel = "";
    public String accountId = "";

    public int position;

    /**
     * Only enabled starts true; the other five booleans declared here default to false.
     */
    public boolean expanded, editable, removable, selected, marked, enabled = true;

    public boolean validated, saved, verified;

    public PaymentProvider paymentType = PaymentProvider.DEFAULT;
    public boolean active;

    /**
     * Kept as an enum so "never set" stays apart from yes and no; read it through
     * getDefaultChoice.
     */
    private YesNoUndefined defaultChoice = YesNoUndefined.UNDEFINED;

    public CheckoutPaymentModule() {
        // With no id given, the fixed module id string is passed to the superclass.
        this("CHECKOUT_ADD_PAYMENT_METHOD_MODULE_IDENTIFIER");
    }

    protected CheckoutPaymentModule(Parcel in) {
        // The superclass reads its fields first, matching the super.writeToParcel call at the
        // start of writeToParcel.
        super(in);
        primaryText = ParcelableUtils.readNonNullString(in);
        secondaryText = ParcelableUtils.readNonNullString(in);
        tertiaryText = ParcelableUtils.readNonNullString(in);
        cardLabel = ParcelableUtils.readNonNullString(in);
        accountId = ParcelableUtils.readNonNullString(in);
        position = in.readInt();
        expanded = in.readByte() != 0;
        editable = in.readByte() != 0;
        removable = in.readByte() != 0;
        selected = in.readByte() != 0;
        marked = in.readByte() != 0;
        enabled = in.readByte() != 0;
        validated = in.readByte() != 0;
        saved = in.readByte() != 0;
        verified = in.readByte() != 0;
        // Enum.valueOf throws if the parcel holds a name the enum does not declare, so both enums
        // must keep the names that were written.
        defaultChoice = YesNoUndefined.valueOf(in.readString());
        paymentType = PaymentProvider.valueOf(in.readString());
        active = in.readByte() != 0;
    }

    public CheckoutPaymentModule(final String paymentModuleId) {
        super(paymentModuleId);
    }

    public static final Parcelable.Creator<CheckoutPaymentModule> CREATOR = new Parcelable.Creator<CheckoutPaymentModule>() {
        @Override
        public CheckoutPaymentModule createFromParcel(Parcel in) {
            return new CheckoutPaymentModule(in);
        }

        @Override
        public CheckoutPaymentModule[] newArray(int size) {
            return new CheckoutPaymentModule[size];
        }
    };

    public Boolean getDefaultChoice() {
        // Maps UNDEFINED to null, YES to true and NO to false; once the setter has run, the value
        // can never return to UNDEFINED.
        return YesNoUndefined.UNDEFINED == this.defaultChoice ? null : YesNoUndefined.YES == this.defaultChoice;
    }

    public void setDefaultChoice(boolean isDefault) {
        this.defaultChoice = isDefault ? YesNoUndefined.YES : YesNoUndefined.NO;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance is never equal to a plain
        // CheckoutPaymentModule, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        CheckoutPaymentModule that = (CheckoutPaymentModule) o;

        if (position != that.position) {
            return false;
        }
        if (expanded != that.expanded) {
            return false;
        }
        if (editable != that.editable) {
            return false;
        }
        if (removable != that.removable) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        if (marked != that.marked) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        // The enum fields go through Objects.equals while the texts use explicit null checks; both
        // ways treat two nulls as equal.
        if (!Objects.equals(defaultChoice, that.defaultChoice)) {
            return false;
        }
        if (!Objects.equals(paymentType, that.paymentType)) {
            return false;
        }
        if (primaryText != null ? !primaryText.equals(that.primaryText) : that.primaryText != null) {
            return false;
        }
        if (secondaryText != null ? !secondaryText.equals(that.secondaryText) : that.secondaryText != null) {
            return false;
        }
        if (tertiaryText != null ? !tertiaryText.equals(that.tertiaryText) : that.tertiaryText != null) {
            return false;
        }
        if (validated!=that.validated) {
            return false;
        }
        if (saved!=that.saved) {
            return false;
        }
        if (verified!=that.verified) {
            return false;
        }
        if (!Objects.equals(accountId, that.accountId)) {
            return false;
        }
        if (active != that.active) return false;

        return cardLabel != null ? cardLabel.equals(that.cardLabel) : that.cardLabel == null;
    }

    @Override
    public int hashCode() {
        // Starting from the superclass hash, each field folds in as result = 31 * result + term,
        // booleans as 1 or 0; with a superclass hash of 1 and an empty primaryText, the first step
        // gives 31.
        int result = super.hashCode();
        result = 31 * result + (primaryText != null ? primaryText.hashCode() : 0);
        result = 31 * result + (secondaryText != null ? secondaryText.hashCode() : 0);
        result = 31 * result + (tertiaryText != null ? tertiaryText.hashCode() : 0);
        result = 31 * result + (cardLabel != null ? cardLabel.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (editable ? 1 : 0);
        result = 31 * result + (removable ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (marked ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (validated ? 1 : 0);
        result = 31 * result + (saved ? 1 : 0);
        result = 31 * result + (verified ? 1 : 0);
        result = 31 * result + accountId.hashCode();
        result = 31 * result + defaultChoice.hashCode();
        result = 31 * result + paymentType.hashCode();
        result = 31 * result + (active ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Strings go through ParcelableUtils to match the readNonNullString calls; the nine flags
        // after position are written as 1 or 0 bytes in the order the constructor reads them.
        ParcelableUtils.writeString(primaryText, dest);
        ParcelableUtils.writeString(secondaryText, dest);
        ParcelableUtils.writeString(tertiaryText, dest);
        ParcelableUtils.writeString(cardLabel, dest);
        ParcelableUtils.writeString(accountId, dest);
        dest.writeInt(position);
        dest.writeByte(expanded ? (byte) 1 : 0);
        dest.writeByte(editable ? (byte) 1 : 0);
        dest.writeByte(removable ? (byte) 1 : 0);
        dest.writeByte(selected ? (byte) 1 : 0);
        dest.writeByte(marked ? (byte) 1 : 0);
        dest.writeByte(enabled ? (byte) 1 : 0);
        dest.writeByte(validated ? (byte) 1 : 0);
        dest.writeByte(saved ? (byte) 1 : 0);
        dest.writeByte(verified ? (byte) 1 : 0);
        // Enums travel as their name() strings, so reordering enum constants leaves parcels
        // readable but renaming them does not.
        dest.writeString(defaultChoice.name());
        dest.writeString(paymentType.name());
        dest.writeByte(active ? (byte) 1 : 0);
    }
}
