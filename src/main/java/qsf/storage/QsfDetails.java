/*
 * Holds an approval flag, a type string and a rate. The two-argument of() and empty() both set the
 * rate to -1.0. The is-methods compare the type case-insensitively against fixed strings, so a
 * null type makes them all false.
 */
package qsf.storage;

public class QsfDetails {

    public final boolean approved;
    public final String type;
    /**
     * Unlike the other fields, rate is not final and can change after construction.
     */
    public float rate;

    QsfDetails(boolean approved, String type, float rate) {
        this.approved = approved;
        this.type = type;
        this.rate = rate;
    }

    public static QsfDetails of(boolean approved, String type) {
        return new QsfDetails(approved, type, -1.0f);
    }

    public static QsfDetails of(boolean approved, String type, float rate) {
        return new QsfDetails(approved, type, rate);
    }

    public static QsfDetails empty() {
        return new QsfDetails(false, "", -1.0f);
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isTypeF() {
        return "F".equalsIgnoreCase(type);
    }

    public boolean isNoSyf() {
        return "noSYF".equalsIgnoreCase(type);
    }

    public boolean isTypeV() {
        return "V".equalsIgnoreCase(type);
    }
}
