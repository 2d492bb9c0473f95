package app.layout;

/**
 * A module part told when the screen holding the module resumes; bound on the module's extensions
 * under {@code LayoutHook.class}.
 */
public interface LayoutHook {

    /** Called when the screen showing the module resumes. */
    void onResume();
}
