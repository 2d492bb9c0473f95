/*
 * Contract for recording views, forgetting one, and releasing all recorded views at once.
 */
package app.glide.image;

public interface ViewTracker<T> {
    void track(T view);
    void untrack(T view);
    void clearAll();
}
