package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.decorations.HeaderDecoration;
import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Builds the layout-manager-typed value from a header decoration obtained lazily from its
 * provider.
 */
public final class RecyclerLayoutManagerFactory7 implements ProvisionFactory<RecyclerView.o_2> {
  private final InstanceProvider<HeaderDecoration> headerProvider;

  private RecyclerLayoutManagerFactory7(InstanceProvider<HeaderDecoration> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public RecyclerView.o_2 get() {
    // The provider is asked again on every call, so scoping is decided by whoever builds the
    // provider.
    return provideLayoutManager(headerProvider.get());
  }

  public static RecyclerLayoutManagerFactory7 create(InstanceProvider<HeaderDecoration> headerProvider) {
    return new RecyclerLayoutManagerFactory7(headerProvider);
  }

  public static RecyclerView.o_2 provideLayoutManager(HeaderDecoration header) {
    return ProvisionChecks.requireProvided(RecyclerProviders.asAdapterDecorator(header));
  }
}
