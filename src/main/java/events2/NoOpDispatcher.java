/*
 * A shared LogSink whose log and flush discard everything; the constructor is private, so callers
 * use INSTANCE.
 */
package events2;

final class NoOpDispatcher implements LogSink {

    static final LogSink INSTANCE = new NoOpDispatcher();

    private NoOpDispatcher() {
        // prevent instantiation
    }

    @Override
    public void log(String text) {
        // do nothing
    }

    @Override
    public void flush() {
        // do nothing
    }
}
