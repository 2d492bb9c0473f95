/*
 * Abstract base whose subclasses each supply an underlying Throwable on demand.
 */
package app.errors2;

public abstract class Failure {

    protected Failure() { }

    protected abstract Throwable throwable();

}
