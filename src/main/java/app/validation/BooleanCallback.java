/*
 * Abstract callback that is handed one boolean saying whether something is valid.
 */
package app.validation;

public abstract class BooleanCallback {
  public abstract void onChanged(boolean isValid);
}
