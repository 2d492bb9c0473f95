/*
 * Empty final class that declares no fields, constants or methods.
 */
package deeplink.execution;

public final class DeepLinkConstants {
}
