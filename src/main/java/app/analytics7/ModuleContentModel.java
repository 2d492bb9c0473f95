/*
 * Read-only holder for a module's name, enabled flag and deprecated legacy name; the class
 * declares getters but no setters or constructor.
 */
package app.analytics7;

public class ModuleContentModel {
    private String name;
    private boolean enabled;

    @Deprecated
    private String legacyName;

    public String getName() {
        return name;
    }

    @Deprecated
    public String getLegacyName() {
        return legacyName;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
