/*
 * The fields are static but not final, so code may reassign them at runtime.
 */
package app.resources;

// Style resource ids.
public final class ThemeResources {
    public static int themeDefault = 2132083564;
    public static int themeDialog = 2132083565;
    public static int themeAlert = 2132083566;
}
