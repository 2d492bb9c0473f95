/*
 * Supplies a new QuestionAnswerListFilter on every get or createController call, and shares one
 * factory instance that a nested holder class creates on first use.
 */
package app.factory2;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<QuestionAnswerListFilter> {

  @Override
  public QuestionAnswerListFilter get() {
      return createController();
  }

  private final static class Holder {

    static final PresenterFactory instance = new PresenterFactory();
  }

  public static PresenterFactory getInstance() {
    return Holder.instance;
  }

  public static QuestionAnswerListFilter createController() {
    return new QuestionAnswerListFilter();
  }
}
