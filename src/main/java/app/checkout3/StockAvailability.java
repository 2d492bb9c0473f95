package app.checkout3;

/**
 * What ProfileProvider builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class StockAvailability {
}
