/*
 * A Dagger factory that needs no inputs. It is shared as one instance created on first use, and
 * every get returns a new IntegratedExperienceFactory.
 */
package com.evtetra.v2.integratedExperience;

import dagger.internal.Factory;

public final class IntegratedFactory implements Factory<IntegratedExperienceFactory> {

    private static final class InstanceHolder {

        /**
         * The holder class is initialized on the first getInstance call, which creates the single
         * instance lazily under the JVM's class-initialization locking.
         */
        static final IntegratedFactory INSTANCE = new IntegratedFactory();
    }

    public static IntegratedFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static IntegratedExperienceFactory create() {
        // Returns a new IntegratedExperienceFactory on every call, not this factory.
        return new IntegratedExperienceFactory();
    }

    @Override
    public IntegratedExperienceFactory get() {
        return create();
    }
}
