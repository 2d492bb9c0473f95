/*
 * Trace hooks that do nothing: every method ignores its arguments, and getSectionId always returns
 * -1.
 */
package app.pool;

public final class TraceStubs {
    public static int getSectionId(String name) {
        return -1;
    }

    public static void flush() {
    }

    public static void beginSection(String sectionName) {
    }

    public static void setCounter(String name, int value) {
    }

    public static void logEvent(String name, Object first, Object second) {
    }

    public static void logEventWithExtra(String eventName, Object sectionId, Object extra, Object timestamp) {
    }
}
