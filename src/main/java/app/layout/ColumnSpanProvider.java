package app.layout;

import app.module.ModuleView;

/**
 * A module that tells how many grid columns it spans; bound on the module's extensions under
 * {@code ColumnSpanProvider.class}.
 */
public interface ColumnSpanProvider {

    /**
     * @return The number of grid columns the module spans.
     */
    int getColumnSpan();

    /**
     * The group of its screen that a module is shown in (the screen's groups in order, from 0),
     * bound on the module's extensions under {@code ColumnSpanProvider.Mode.class}. A module
     * without one is shown in the screen's module list.
     */
    interface Mode {

        /** The group of the screen's module list. */
        int LIST = 1;

        int getMode();

        static int modeOf(ModuleView<?> module) {
            if (module.getExtensions() == null) {
                return LIST;
            }
            // The registry refuses a null default: the list's group stands in for a module without one.
            return module.getExtensions().getOrDefault(Mode.class, () -> LIST).getMode();
        }
    }
}
