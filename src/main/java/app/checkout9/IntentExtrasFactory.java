/*
 * Supplies IntentExtras wrappers around the intent its provider returns, fetched anew on each get
 * call. newInstance wraps an intent the caller already has.
 */
package app.checkout9;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntentExtrasFactory implements Factory<IntentExtras> {
  private final Provider<Intent> intentProvider;

  private IntentExtrasFactory(Provider<Intent> intentProvider) {
    this.intentProvider = intentProvider;
  }

  /**
   * The factory is obtained only here, because the constructor is private.
   */
  public static IntentExtrasFactory create(Provider<Intent> intentProvider) {
    return new IntentExtrasFactory(intentProvider);
  }

  public static IntentExtras newInstance(Intent intent) {
    return new IntentExtras(intent);
  }

  @Override
  public IntentExtras get() {
    return newInstance(intentProvider.get());
  }
}
