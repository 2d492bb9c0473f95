/*
 * Keeps one final string supplied at construction and declares SessionTracker.
 */
package app.links;

public class AppConfig implements SessionTracker {
    private final String value;

    AppConfig(String value) {
        this.value = value;
    }
}
