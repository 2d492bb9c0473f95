package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.ShippingItemDecorationStrategy;

/**
 * Supplies the RecyclerView spacing decoration built from a Context and a
 * ShippingItemDecorationStrategy; a new decoration is made on each get call.
 */
public final class RecyclerDecoratorFactory implements yq0.e_2<RecyclerView.ItemDecoration> {
  private final yq0.j_2<Context> contextProvider;

  private final yq0.j_2<ShippingItemDecorationStrategy> settingsProvider;

  private RecyclerDecoratorFactory(yq0.j_2<Context> contextProvider,
      yq0.j_2<ShippingItemDecorationStrategy> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideInstance(contextProvider.get(), settingsProvider.get());
  }

  public static RecyclerDecoratorFactory create(yq0.j_2<Context> contextProvider,
      yq0.j_2<ShippingItemDecorationStrategy> settingsProvider) {
    return new RecyclerDecoratorFactory(contextProvider, settingsProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(Context context,
      ShippingItemDecorationStrategy decorator) {
    // The strategy is passed through as the decorator argument of
    // DecoratorModule.createSpacingDecorator.
    return yq0.i_2.d(DecoratorModule.createSpacingDecorator(context, decorator));
  }
}
