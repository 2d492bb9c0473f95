/*
 * Contract for a progress display that can be shown and hidden.
 */
package app.progress;

public interface ProgressIndicator {
    void hide();

    void show();
}
