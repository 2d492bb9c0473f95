package events2;

/**
 * Where log text goes: each line is handed to log, and flush pushes out what is buffered.
 */
interface LogSink {
    void log(String text);

    void flush();
}
