package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds a background decorator from the supplied context and exposes it as the layout-manager
 * type.
 */
public final class ContextLayoutManagerFactory implements ProvisionFactory<RecyclerView.o_2> {
  private final InstanceProvider<Context> contextProvider;

  private ContextLayoutManagerFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideLayoutManager(contextProvider.get());
  }

  public static ContextLayoutManagerFactory create(InstanceProvider<Context> contextProvider) {
    return new ContextLayoutManagerFactory(contextProvider);
  }

  public static RecyclerView.o_2 provideLayoutManager(Context context) {
    // The context comes from the provider, so its lifetime is whatever that binding supplies.
    return ProvisionChecks.requireProvided(RecyclerDecorations.createBackgroundDecorator(context));
  }
}
