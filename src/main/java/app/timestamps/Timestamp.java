/*
 * Holds one millisecond count, fixed when the object is constructed.
 */
package app.timestamps;

public class Timestamp {
  private final long millis;

  public Timestamp(long millis) {
    this.millis = millis;
  }
}
