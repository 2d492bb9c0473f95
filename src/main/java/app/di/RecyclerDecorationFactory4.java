package app.di;

import static provision.ProvisionChecks.checkNotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import provision.InstanceProvider;
import provision.ProvisionFactory;

/**
 * Supplies the saved-items background decorator; unlike RecyclerDecorationFactory2 it comes from
 * SavedItemsModule.
 */
public final class RecyclerDecorationFactory4 implements ProvisionFactory<RecyclerView.o_2> {
  private final InstanceProvider<Context> contextProvider;

  private RecyclerDecorationFactory4(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideBackgroundDecorator(contextProvider.get());
  }

  public static RecyclerDecorationFactory4 create(InstanceProvider<Context> contextProvider) {
    return new RecyclerDecorationFactory4(contextProvider);
  }

  /**
   * The result is passed through checkNotNull before returning.
   */
  public static RecyclerView.o_2 provideBackgroundDecorator(Context context) {
    return checkNotNull(SavedItemsModule.provideBackgroundDecorator(context));
  }
}
