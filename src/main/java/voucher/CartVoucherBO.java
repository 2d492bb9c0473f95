package voucher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A voucher (promo code) of the cart: its code, the additional code that some vouchers carry, its
 * name and its amount.
 */
public class CartVoucherBO implements Parcelable {

    public String code;
    public String secondaryCode;
    public String name;
    public double amount;

    public CartVoucherBO() {
    }

    public CartVoucherBO(String code, String secondaryCode, String name, double amount) {
        this.code = code;
        this.secondaryCode = secondaryCode;
        this.name = name;
        this.amount = amount;
    }

    protected CartVoucherBO(Parcel in) {
        code = in.readString();
        secondaryCode = in.readString();
        name = in.readString();
        amount = in.readDouble();
    }

    public static final Creator<CartVoucherBO> CREATOR = new Creator<CartVoucherBO>() {
        @Override
        public CartVoucherBO createFromParcel(Parcel in) {
            return new CartVoucherBO(in);
        }

        @Override
        public CartVoucherBO[] newArray(int size) {
            return new CartVoucherBO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(secondaryCode);
        dest.writeString(name);
        dest.writeDouble(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CartVoucherBO that = (CartVoucherBO) o;
        return Double.compare(that.amount, amount) == 0
                && Objects.equals(code, that.code)
                && Objects.equals(secondaryCode, that.secondaryCode)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, secondaryCode, name, amount);
    }
}
