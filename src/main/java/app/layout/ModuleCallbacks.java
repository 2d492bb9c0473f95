package app.layout;

import app.module.ModuleView;

/**
 * Gives the id of a module's items; bound on the module's extensions under
 * {@code ModuleCallbacks.class}, usually as a {@link CallbackRegistration} carrying the id the
 * module was created with.
 */
public interface ModuleCallbacks {

    /**
     * Returns the id of the item at the given position.
     *
     * @param position The item's position within the module.
     * @return The id.
     */
    long getItemId(int position);

    /** Callbacks that take each item's position as its id. */
    ModuleCallbacks DEFAULT = position -> position;

    /** The callbacks a freshly bound module starts with, the same as {@link #DEFAULT}. */
    ModuleCallbacks EMPTY = DEFAULT;

    /** The same as {@link #DEFAULT}, under the name the Kotlin binders use. */
    ModuleCallbacks defaultCallbacks = DEFAULT;

    /** The one binding every helper below hands on to. */
    Helper binder = new Helper();

    /**
     * Callbacks carrying the id the module was created with.
     */
    final class CallbackRegistration implements ModuleCallbacks {

        private final long id;

        public CallbackRegistration(long id) {
            this.id = id;
        }

        @Override
        public long getItemId(int position) {
            return id;
        }
    }

    /**
     * Binds a {@link CallbackRegistration} with the given id on a module's extensions.
     */
    class Helper {

        public static void setId(ModuleView<?> view, long id) {
            view.getExtensions().bind(ModuleCallbacks.class, new CallbackRegistration(id));
        }

        public static void attach(ModuleView<?> view, long id) {
            setId(view, id);
        }

        public static void bind(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the names the delegate callers use. */
    final class Binder extends Helper {

        public static void bindDelegate(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the name the screen factories use. */
    final class Binding extends Helper {
    }

    /** The id binding under the name the module creators use. */
    final class Setup extends Helper {

        public static void setup(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the name the binding factories use. */
    final class Initializer extends Helper {

        public static void initialize(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the name the item factories use. */
    final class Ids extends Helper {

        public static void assign(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the name the breadcrumb factories use. */
    final class Defaults extends Helper {

        public static void bindItemId(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the name the copyright attacher uses. */
    final class CopyrightModuleCallbacksBase extends Helper {
    }

    /** The id binding under the name the placeholder attacher uses. */
    final class Channel2 extends Helper {
    }

    /** The id binding under the name the panel factories use. */
    final class Callbacks extends Helper {

        public static void register(ModuleView<?> view, long id) {
            setId(view, id);
        }
    }

    /** The id binding under the name the onboarding factory uses. */
    final class Attacher extends Helper {
    }
}
