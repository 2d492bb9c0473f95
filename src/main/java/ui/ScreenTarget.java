package ui;

/**
 * A screen that app.screen2.ScreenComponent injects.
 */
public interface ScreenTarget {
}
