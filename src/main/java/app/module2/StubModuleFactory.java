/*
 * Stateless factory returning a new StubModule on each get() or create(), itself a single instance
 * held lazily for getInstance.
 */
package app.module2;

import dagger.internal.Factory;

public final class StubModuleFactory implements Factory<StubModule> {
    @Override
    public StubModule get() {
        return create();
    }

    private static final class InstanceHolder {
        static final StubModuleFactory instance = new StubModuleFactory();
    }

    public static StubModuleFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static StubModule create() {
        return new StubModule();
    }
}
