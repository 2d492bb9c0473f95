package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.evtetra.common.model.bo.product.CreditTermType;

import java.util.Objects;

/**
 * One payment offer of a line item (the credit terms the customer can pick from). Offers are
 * equal when their terms are; whether one is selected does not count.
 */
public class ObvaLorBO implements Parcelable {

    public String type;
    public long term;
    public String endTime;
    public String code;
    public int numberOfInstallments;
    public double firstInstallmentAmount;
    public double otherInstallmentsAmount;
    public String description;
    public String startTime;
    public boolean active;
    private boolean selected;

    public ObvaLorBO(String type, long term, String endTime, String code, int numberOfInstallments,
                     double firstInstallmentAmount, double otherInstallmentsAmount, String description,
                     String startTime, boolean active) {
        this.type = type;
        this.term = term;
        this.endTime = endTime;
        this.code = code;
        this.numberOfInstallments = numberOfInstallments;
        this.firstInstallmentAmount = firstInstallmentAmount;
        this.otherInstallmentsAmount = otherInstallmentsAmount;
        this.description = description;
        this.startTime = startTime;
        this.active = active;
    }

    protected ObvaLorBO(Parcel in) {
        this(in.readString(), in.readLong(), in.readString(), in.readString(), in.readInt(), in.readDouble(),
                in.readDouble(), in.readString(), in.readString(), in.readByte() != 0);
        selected = in.readByte() != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        selected = true;
    }

    public void deselect() {
        selected = false;
    }

    public boolean isEasyPayCode() {
        return CreditTermType.EASY_PAY.equals(type);
    }

    /**
     * A Q-term is told by its code, which starts with "Q" (as in CreditTermBO).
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
        ObvaLorBO that = (ObvaLorBO) o;
        return term == that.term
                && numberOfInstallments == that.numberOfInstallments
                && Double.compare(that.firstInstallmentAmount, firstInstallmentAmount) == 0
                && Double.compare(that.otherInstallmentsAmount, otherInstallmentsAmount) == 0
                && active == that.active
                && Objects.equals(type, that.type)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(code, that.code)
                && Objects.equals(description, that.description)
                && Objects.equals(startTime, that.startTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, term, endTime, code, numberOfInstallments, firstInstallmentAmount,
                otherInstallmentsAmount, description, startTime, active);
    }

    @NonNull
    @Override
    public String toString() {
        return "ObvaLorBO{type=" + type + ", term=" + term + ", code=" + code + ", numberOfInstallments="
                + numberOfInstallments + ", selected=" + selected + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeLong(term);
        dest.writeString(endTime);
        dest.writeString(code);
        dest.writeInt(numberOfInstallments);
        dest.writeDouble(firstInstallmentAmount);
        dest.writeDouble(otherInstallmentsAmount);
        dest.writeString(description);
        dest.writeString(startTime);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<ObvaLorBO> CREATOR = new Creator<ObvaLorBO>() {
        @Override
        public ObvaLorBO createFromParcel(Parcel in) {
            return new ObvaLorBO(in);
        }

        @Override
        public ObvaLorBO[] newArray(int size) {
            return new ObvaLorBO[size];
        }
    };
}
