package app.di;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.ShoppingCartMediator;

import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Adapts the shopping cart mediator into a CMS state listener.
 */
public final class CmsFactory implements ProvisionFactory<StateListener> {
  private final InstanceProvider<ShoppingCartMediator> mediatorProvider;

  private CmsFactory(InstanceProvider<ShoppingCartMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public StateListener get() {
    return provideCms(mediatorProvider.get());
  }

  public static CmsFactory create(InstanceProvider<ShoppingCartMediator> mediatorProvider) {
    return new CmsFactory(mediatorProvider);
  }

  public static StateListener provideCms(ShoppingCartMediator mediator) {
    // requireProvided fails injection when the adapter returns nothing.
    return ProvisionChecks.requireProvided(RecyclerProviders.asCmsScreen(mediator));
  }
}
