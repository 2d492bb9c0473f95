package layout;

import app.layout.SpanAwareModuleView;
import app.layout.SpanSizeProvider;
import app.module.ModuleView;

/**
 * Finds the grid span of an item of a module: the module itself when it tells spans, else the
 * span provider bound on its extensions.
 */
public final class SpanResolver {

    /**
     * The span size that stands for the full width of the grid.
     */
    public static final int FULL_WIDTH = -1;

    private static final SpanSizeProvider NONE = position -> FULL_WIDTH;
    private static final SpanAwareModuleView NONE_AWARE = position -> FULL_WIDTH;

    private SpanResolver() {
    }

    public static final class Lookup {

        private Lookup() {
        }

        /**
         * @return the number of columns the item at the position spans, or {@link #FULL_WIDTH}
         * when the module tells no span.
         */
        public static int resolve(final ModuleView<?> module, final int position) {
            if (module instanceof SpanSizeProvider) {
                return ((SpanSizeProvider) module).getSpanSize(position);
            }
            if (module.getExtensions() == null) {
                return FULL_WIDTH;
            }
            SpanSizeProvider provider = module.getExtensions().getOrDefault(SpanAwareModuleView.class, NONE_AWARE);
            if (provider == NONE_AWARE) {
                provider = module.getExtensions().getOrDefault(SpanSizeProvider.class, NONE);
            }
            return provider.getSpanSize(position);
        }
    }
}
