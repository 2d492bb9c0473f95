/*
 * Supplies HtmlSpanStyler instances for dependency injection: create stores a Context provider,
 * and each get call fetches a Context and builds a new styler through newInstance, so no styler is
 * shared between get calls.
 */
package app.html;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HtmlSpanStylerFactory implements Factory<HtmlSpanStyler> {
  private final Provider<Context> contextProvider;

  private HtmlSpanStylerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlSpanStyler get() {
    return newInstance(contextProvider.get());
  }

  public static HtmlSpanStylerFactory create(Provider<Context> contextProvider) {
    return new HtmlSpanStylerFactory(contextProvider);
  }

  /** Proxies {@link HtmlSpanStyler#HtmlSpanStyler(Context)}. */
  public static HtmlSpanStyler newInstance(Context context) {
    return new HtmlSpanStyler(context);
  }
}
