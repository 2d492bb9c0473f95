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

        /** The screen's group that no view shows, for a module with no layout (no content). */
        int NONE = 0;

        /** The group of the screen's module list. */
        int LIST = 1;

        /** The group shown in the activity's toolbar (CmsViewImpl's toolbar view). */
        int TOOLBAR = 2;

        /**
         * The last group, stacked over the screen's module list (CmsViewImpl's header view): a
         * module that covers the screen, such as the product list's refine screen.
         */
        int OVERLAY = 8;

        int getMode();

        static int modeOf(ModuleView<?> module) {
            if (module.getLayoutId() == 0) {
                return NONE;
            }
            if (module.getExtensions() == null) {
                return LIST;
            }
            // The registry refuses a null default: the list's group stands in for a module without one.
            return module.getExtensions().getOrDefault(Mode.class, () -> LIST).getMode();
        }
    }
}
