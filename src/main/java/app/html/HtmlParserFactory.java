/*
 * Supplies HtmlParser instances for dependency injection: create keeps a provider of
 * HtmlSpanStyler, and each get call takes a styler from that provider and builds a fresh parser
 * through newInstance.
 */
package app.html;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HtmlParserFactory implements Factory<HtmlParser> {
  private final Provider<HtmlSpanStyler> provider;

  private HtmlParserFactory(Provider<HtmlSpanStyler> provider) {
    this.provider = provider;
  }

  @Override
  public HtmlParser get() {
    return newInstance(provider.get());
  }

  public static HtmlParserFactory create(Provider<HtmlSpanStyler> provider) {
    return new HtmlParserFactory(provider);
  }

  /** Proxies {@link HtmlParser#HtmlParser(HtmlSpanStyler)}. */
  public static HtmlParser newInstance(HtmlSpanStyler htmlSpanStyler) {
    return new HtmlParser(htmlSpanStyler);
  }
}
