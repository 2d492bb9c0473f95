package app.di;

import static provision.ProvisionChecks.checkNotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import provision.InstanceProvider;
import provision.ProvisionFactory;

/**
 * Supplies the cart background decorator; a new one is built from the context on each get().
 */
public final class RecyclerDecorationFactory2 implements ProvisionFactory<RecyclerView.o_2> {
  private final InstanceProvider<Context> contextProvider;

  private RecyclerDecorationFactory2(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideBackgroundDecorator(contextProvider.get());
  }

  public static RecyclerDecorationFactory2 create(InstanceProvider<Context> contextProvider) {
    return new RecyclerDecorationFactory2(contextProvider);
  }

  /**
   * The result is passed through checkNotNull before returning.
   */
  public static RecyclerView.o_2 provideBackgroundDecorator(Context context) {
    return checkNotNull(CartDecorationModule.createBackgroundDecorator(context));
  }
}
