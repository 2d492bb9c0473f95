/*
 * Callback that receives a screen name to log, implemented by LifecycleTracker.
 */
package app.lifecycle3;

public interface Logger2 {
    void log(String screenName);
}
