/*
 * Abstract pairing of a display label with an integer count, both supplied by subclasses.
 */
package app.validation;

public abstract class LabeledItem {
  public abstract CharSequence getLabel();

  public abstract int getCount();
}
