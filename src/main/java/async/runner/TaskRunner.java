/*
 * Runs a Task, a no-argument producer of T, and returns a T.
 */
package async.runner;

public interface TaskRunner {

  <T> T runTask(final Task<T> task);

  interface Task<T> {
    T execute();
  }
}
