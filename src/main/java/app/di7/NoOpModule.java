/*
 * An empty final module with no members, so it contributes no bindings.
 */
package app.di7;

public final class NoOpModule {
}
