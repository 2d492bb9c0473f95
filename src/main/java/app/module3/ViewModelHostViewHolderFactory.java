/*
 * Supplies PromoEmailOptInHolder instances. create stores a provider of PromoEmailOptInDelegate,
 * and each get() resolves one delegate and wraps it in a new holder through newInstance.
 * newInstance also accepts a delegate the caller already holds.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelHostViewHolderFactory implements Factory<PromoEmailOptInDelegate.PromoEmailOptInHolder> {
    private final Provider<PromoEmailOptInDelegate> provider;

    private ViewModelHostViewHolderFactory(Provider<PromoEmailOptInDelegate> provider) {
        this.provider = provider;
    }

    public static ViewModelHostViewHolderFactory create(Provider<PromoEmailOptInDelegate> provider) {
        return new ViewModelHostViewHolderFactory(provider);
    }

    public static PromoEmailOptInDelegate.PromoEmailOptInHolder newInstance(PromoEmailOptInDelegate modelView) {
        return new PromoEmailOptInDelegate.PromoEmailOptInHolder(modelView);
    }

    @Override
    public PromoEmailOptInDelegate.PromoEmailOptInHolder get() {
        return newInstance(provider.get());
    }
}
