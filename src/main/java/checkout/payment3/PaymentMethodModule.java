package checkout.payment3;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources4.ResourceIds;
import checkout.payment.CheckoutPaymentModule;

import com.evtetra.common.utils.ParcelableUtils;

/**
 * The payment module of the create payment method screen: its tabs (card and gift card, or the
 * PayPal options), the ids its buttons report, the selected tab, and the gift card entry with the
 * credit already redeemed. Parcelled after the card fields in the order of writeToParcel.
 */
public class PaymentMethodModule extends CheckoutPaymentModule {

    /** The tabs shown when no others are set: the card form and the gift card form. */
    public static final int[] DEFAULT_TAGS = {ResourceIds.CARD_TAB, ResourceIds.GIFT_CARD_TAB};

    /** From the third redemption on the gift card fields are no longer offered. */
    private static final int COMPLETE_STEP = 3;

    public static final Parcelable.Creator<PaymentMethodModule> CREATOR = new Parcelable.Creator<PaymentMethodModule>() {
        @Override
        public PaymentMethodModule createFromParcel(Parcel in) {
            return new PaymentMethodModule(in);
        }

        @Override
        public PaymentMethodModule[] newArray(int size) {
            return new PaymentMethodModule[size];
        }
    };

    public int[] tags = DEFAULT_TAGS;
    /** Button ids the screen reports: back, back after removal, credits and the back screen. */
    public final int paymentTypeId;
    public final int paymentSubtype;
    public int type;
    public int status;
    /** Index of the selected tab in {@link #tags}. */
    public int count;
    public String cardNumber = "";
    public String token = "";
    public boolean giftCardNumberState;
    public boolean defaultOption;
    public boolean giftCardInfoShown;
    /** Gift cards redeemed so far. */
    public int step;
    /** Credit redeemed from gift cards so far. */
    public float amount;

    public PaymentMethodModule(int paymentTypeId, int paymentSubtype) {
        super("CHECKOUT_CREATE_PAYMENT_METHOD_MODULE_IDENTIFIER");
        this.paymentTypeId = paymentTypeId;
        this.paymentSubtype = paymentSubtype;
    }

    protected PaymentMethodModule(Parcel in) {
        super(in);
        tags = in.createIntArray();
        paymentTypeId = in.readInt();
        paymentSubtype = in.readInt();
        type = in.readInt();
        status = in.readInt();
        count = in.readInt();
        cardNumber = ParcelableUtils.readNonNullString(in);
        token = ParcelableUtils.readNonNullString(in);
        giftCardNumberState = in.readByte() != 0;
        defaultOption = in.readByte() != 0;
        giftCardInfoShown = in.readByte() != 0;
        step = in.readInt();
        amount = in.readFloat();
    }

    /** No more gift cards can be entered. */
    public void complete() {
        step = COMPLETE_STEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeIntArray(tags);
        dest.writeInt(paymentTypeId);
        dest.writeInt(paymentSubtype);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(count);
        ParcelableUtils.writeString(cardNumber, dest);
        ParcelableUtils.writeString(token, dest);
        dest.writeByte(giftCardNumberState ? (byte) 1 : 0);
        dest.writeByte(defaultOption ? (byte) 1 : 0);
        dest.writeByte(giftCardInfoShown ? (byte) 1 : 0);
        dest.writeInt(step);
        dest.writeFloat(amount);
    }
}
