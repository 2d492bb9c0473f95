/*
 * An empty final class with no members, so it holds no constants.
 */
package app.modules;

public final class AdapterConstants {


}
