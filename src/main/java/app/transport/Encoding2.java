/*
 * Value type wrapping a non-null encoding name. Equality and hashing depend on the name alone, so
 * two instances with the same name behave as one map key.
 */
package app.transport;

/**
 * Names the encoding of an event.
 */
public final class Encoding2 {
  private final String name;

  private Encoding2(final String name) {
    if (name == null) {
      // Rejecting null here lets equals and hashCode dereference the name without checks.
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public static Encoding2 of(final String name) {
    return new Encoding2(name);
  }

  /**
   * @return The name of the encoding.
   */
  public String getName() {
    return this.name;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // A null argument fails this instanceof test and returns false.
    if (!(obj instanceof Encoding2)) {
      return false;
    }
    final Encoding2 that = (Encoding2) obj;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    int result = 1;
    final int prime = 1000003;
    result *= prime;
    // With result equal to 1000003, the hash is 1000003 XOR the name's hash. For example, "a"
    // (hash 97) gives 999970.
    result ^= this.name.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + this.name + "\"}";
  }
}
