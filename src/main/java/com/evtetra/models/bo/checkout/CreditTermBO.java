package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.model.bo.product.CreditTermType;

import java.util.Objects;

/**
 * The credit term chosen for a line item, copied field by field from the cart's credit terms.
 * EMPTY stands for an item without a credit term and is shared, so it is never written to.
 */
public class CreditTermBO implements Parcelable {

    public static final CreditTermBO EMPTY = new CreditTermBO();

    public boolean active;
    public String code;
    public String description;
    public String endTime;
    public double firstInstallmentAmount;
    public int numberOfInstallments;
    public double otherInstallmentsAmount;
    public String startTime;
    public long term;
    public String type;

    public CreditTermBO() {
    }

    protected CreditTermBO(Parcel in) {
        active = in.readByte() != 0;
        code = in.readString();
        description = in.readString();
        endTime = in.readString();
        firstInstallmentAmount = in.readDouble();
        numberOfInstallments = in.readInt();
        otherInstallmentsAmount = in.readDouble();
        startTime = in.readString();
        term = in.readLong();
        type = in.readString();
    }

    public boolean isEasyPayCode() {
        return CreditTermType.EASY_PAY.equals(type);
    }

    /**
     * A Q-term is told by its code, which starts with "Q".
     */
    public boolean isEasyPayQTerm() {
        return code != null && code.startsWith("Q");
    }

    public boolean isLongTermStandard() {
        return CreditTermType.LONG_TERM.equals(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreditTermBO that = (CreditTermBO) o;
        return active == that.active
                && Double.compare(that.firstInstallmentAmount, firstInstallmentAmount) == 0
                && numberOfInstallments == that.numberOfInstallments
                && Double.compare(that.otherInstallmentsAmount, otherInstallmentsAmount) == 0
                && term == that.term
                && Objects.equals(code, that.code)
                && Objects.equals(description, that.description)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(startTime, that.startTime)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(active, code, description, endTime, firstInstallmentAmount, numberOfInstallments,
                otherInstallmentsAmount, startTime, term, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(endTime);
        dest.writeDouble(firstInstallmentAmount);
        dest.writeInt(numberOfInstallments);
        dest.writeDouble(otherInstallmentsAmount);
        dest.writeString(startTime);
        dest.writeLong(term);
        dest.writeString(type);
    }

    public static final Creator<CreditTermBO> CREATOR = new Creator<CreditTermBO>() {
        @Override
        public CreditTermBO createFromParcel(Parcel in) {
            return new CreditTermBO(in);
        }

        @Override
        public CreditTermBO[] newArray(int size) {
            return new CreditTermBO[size];
        }
    };
}
