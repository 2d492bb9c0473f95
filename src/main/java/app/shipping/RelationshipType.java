package app.shipping;

/**
 * Who a shipping address belongs to; code is the value the address form and the server use.
 */
public enum RelationshipType {
    WORK("WORK"),
    OTHER("OTHER");

    public final String code;

    RelationshipType(String code) {
        this.code = code;
    }

    public String getValue() {
        return code;
    }
}
