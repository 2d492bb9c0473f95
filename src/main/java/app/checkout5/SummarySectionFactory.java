/*
 * Supplies SummarySection objects: create() returns one shared factory kept in a holder class that
 * loads on first use, and get() builds a new section each call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class SummarySectionFactory implements Factory<SummarySection> {
  @Override
  public SummarySection get() {
    return newInstance();
  }

  public static SummarySectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummarySection newInstance() {
    return new SummarySection();
  }

  private static final class InstanceHolder {
    static final SummarySectionFactory INSTANCE = new SummarySectionFactory();
  }
}
