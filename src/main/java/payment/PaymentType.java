/*
 * Immutable holder for a refund type string, with factories for "Check" and "Credit" and exact,
 * case-sensitive checks for each.
 */
package payment;

public class PaymentType {

    private final String type;

    public PaymentType(String type) {
        this.type = type;
    }

    public static PaymentType createCheck() {
        return new PaymentType("Check");
    }

    public static PaymentType createCredit() {
        return new PaymentType("Credit");
    }

    public String getType() {
        return type;
    }

    /** The store credit refund type (createCredit). */
    public boolean isStoreCredits() {
        return "Credit".equals(type);
    }

    public boolean isCheck() {
        return "Check".equals(type);
    }
}
