package app.order;

/**
 * The order summary that app.storage2.ApplicationStorageB keeps in memory for the application. The
 * storage only stores and hands it back, and no caller reads its data yet, so it declares none.
 */
public class OrderSummary {
}
