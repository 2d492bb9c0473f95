/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.resources9;

public final class AppResources {

}
