/*
 * Supplies ActionEventHolder objects: create() returns one shared factory kept in a holder class
 * that loads on first use, while get() and newInstance() build a new holder on every call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class ActionEventHolderFactory implements Factory<ActionEventHolder> {
  @Override
  public ActionEventHolder get() {
    return newInstance();
  }

  public static ActionEventHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionEventHolder newInstance() {
    return new ActionEventHolder();
  }

  private static final class InstanceHolder {
    static final ActionEventHolderFactory INSTANCE = new ActionEventHolderFactory();
  }
}
