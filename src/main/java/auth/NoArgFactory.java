/*
 * Dagger factory for QuestionAnswerStore, which takes no dependencies; one shared factory instance
 * serves all callers, and each get() builds a new store.
 */
package auth;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<QuestionAnswerStore> {
  @Override
  public QuestionAnswerStore get() {
    return newInstance();
  }

  public static NoArgFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionAnswerStore newInstance() {
    return new QuestionAnswerStore();
  }

  private static final class InstanceHolder {
    static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
