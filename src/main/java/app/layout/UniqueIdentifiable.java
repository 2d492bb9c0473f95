package app.layout;

import app.module.ModuleView;

/**
 * Gives a module a unique id, bound as its {@link app.layout.ModuleCallbacks}.
 */
public interface UniqueIdentifiable {

    /** Binds the unique id of a module. */
    final class ModuleCallbacks {

        private ModuleCallbacks() {
        }

        public static void assignUniqueId(ModuleView<?> view, long uniqueId) {
            app.layout.ModuleCallbacks.Helper.setId(view, uniqueId);
        }
    }
}
