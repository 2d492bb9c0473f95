/*
 * EasyPayException subtype with a fixed message about a speed-buy item that has easy pay options.
 */
package checkout.errors2;

public class PelmeZaEasyPayException extends EasyPayException {
    public PelmeZaEasyPayException() {
        super("Failed to Speed Buy single item: product has easy pay options");
    }
}
