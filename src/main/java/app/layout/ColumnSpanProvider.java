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
     * The section (mode) a module view is attached to: the value its bound ColumnSpanProvider gives,
     * used as the index of the screen's section list.
     */
    final class Mode {

        /** The screen's main content section, for views that bind no ColumnSpanProvider. */
        public static final int CONTENT = 1;

        private static final ColumnSpanProvider DEFAULT = () -> CONTENT;

        private Mode() {
        }

        public static int modeOf(ModuleView view) {
            return view.getExtensions().getOrDefault(ColumnSpanProvider.class, DEFAULT).getColumnSpan();
        }
    }
}
