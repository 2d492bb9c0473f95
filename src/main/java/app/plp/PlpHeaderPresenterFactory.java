/*
 * Injection factory that returns a new PlpHeaderPresenter on every get, sharing one factory
 * instance through a holder class that creates it on first use.
 */
package app.plp;

import dagger.internal.Factory;

public final class PlpHeaderPresenterFactory implements Factory<PlpHeaderPresenter> {

    @Override
    public PlpHeaderPresenter get() {
        return createPresenter();
    }

    private final static class Holder {

        static final PlpHeaderPresenterFactory instance = new PlpHeaderPresenterFactory();
    }

    public static PlpHeaderPresenterFactory getInstance() {
        return Holder.instance;
    }

    public static PlpHeaderPresenter createPresenter() {
        return new PlpHeaderPresenter();
    }

}
