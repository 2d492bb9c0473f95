/*
 * Holds the standard HTTPS port, 443, as a shared boxed Integer constant.
 */
package app.config3;

public final class PortConfig {
    public final static Integer httpsPort = 443;
}
