/*
 * Gives CheckoutSubmitter the order id (primary) and session id (secondary).
 */
package app.alerts;

public interface CheckoutSource {
  String getSecondaryId();

  String getPrimaryId();
}
