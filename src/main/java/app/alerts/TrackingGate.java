/*
 * Decides whether tracking runs; ALWAYS is a gate that always allows it.
 */
package app.alerts;

public interface TrackingGate {
  TrackingGate ALWAYS = () -> true;

  boolean isEnabled();
}
