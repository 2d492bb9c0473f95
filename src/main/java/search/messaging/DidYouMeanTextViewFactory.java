/*
 * Hands out one shared factory through a lazily initialized holder class; every get or newInstance
 * call returns a new DidYouMeanTextView.
 */
package search.messaging;

import dagger.internal.Factory;

public final class DidYouMeanTextViewFactory implements Factory<DidYouMeanTextView> {
  private static final class SingletonHolder {
    static final DidYouMeanTextViewFactory INSTANCE = new DidYouMeanTextViewFactory();
  }

  public static DidYouMeanTextViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DidYouMeanTextView newInstance() {
    return new DidYouMeanTextView();
  }

  @Override
  public DidYouMeanTextView get() {
    return newInstance();
  }
}
