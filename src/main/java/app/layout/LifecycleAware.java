package app.layout;

import app.module.ExtensionRegistry;
import app.module.ModuleView;

/**
 * A module part (usually a presenter) that the host attaches to its extension registry when the
 * module comes on screen and detaches when it goes. It is bound on the module's extensions under
 * {@code LifecycleAware.class}.
 */
public interface LifecycleAware {

    /**
     * Called when the module is attached; the registry is the host's.
     *
     * @param registry The host's extensions.
     */
    void onAttach(ExtensionRegistry registry);

    /**
     * Called when the module is detached from its host.
     */
    void onDetach();

    /** The one binding every helper below hands on to. */
    Helper registry = new Helper();

    /**
     * Registers a presenter as the lifecycle-aware extension of a view and drives attach and
     * detach of bound modules.
     */
    class Helper {

        /**
         * Binds the presenter as the view's lifecycle-aware extension.
         */
        public static void register(ModuleView<?> view, LifecycleAware presenter) {
            view.getExtensions().bind(LifecycleAware.class, presenter);
        }

        /**
         * Binds the presenter as the view's lifecycle-aware extension.
         */
        public static void attach(ModuleView<?> view, LifecycleAware presenter) {
            register(view, presenter);
        }

        /**
         * Attaches the module's lifecycle-aware extension, if it has one, to the host's registry.
         */
        public static void attach(ModuleView<?> module, ExtensionRegistry hostRegistry) {
            LifecycleAware aware = find(module);
            if (aware != null) {
                aware.onAttach(hostRegistry);
            }
        }

        /**
         * Detaches the module's lifecycle-aware extension, if it has one.
         */
        public static void detach(ModuleView<?> module) {
            LifecycleAware aware = find(module);
            if (aware != null) {
                aware.onDetach();
            }
        }

        private static LifecycleAware find(ModuleView<?> module) {
            try {
                return module.getExtensions().get(LifecycleAware.class);
            } catch (IllegalArgumentException unbound) {
                // The registry throws for an unbound type: this module has no lifecycle part.
                return null;
            }
        }
    }

    /** Binding under the name the delegate callers use. */
    final class Binder extends Helper {

        public static void bindPresenter(ModuleView<?> view, LifecycleAware presenter) {
            register(view, presenter);
        }
    }

    /** Binding under the name the screen factories use. */
    final class Binding extends Helper {
    }
}
