/*
 * Executor that also answers isMainThread; each implementation decides what that means.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface ThreadAwareExecutor extends Executor {
  boolean isMainThread();
}
