/*
 * Returns the given ContentAdapter reference itself, widened to the StateListener type, without
 * wrapping it.
 */
package plp.di;

import content.ContentAdapter;

public class ContentAdapterHolder {
  static com.evtetra.cms.StateListener adapt(final ContentAdapter contentAdapter) {
    return contentAdapter;
  }
}
