package checkout4;

import java.util.List;

import javax.inject.Provider;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.OrderConfirmationBuilder;
import app.checkout.modules.OrderConfirmationScreen;
import app.converter.ModuleItem;
import io.reactivex.rxjava3.core.Single;

/**
 * The order confirmation screen's item source: a fresh OrderConfirmationBuilder from the provider
 * for each stream (modules in the order the builder's add methods are called), and the restorer for
 * saved module items.
 */
public class ItemList implements ItemSource {
    private final Provider<OrderConfirmationBuilder> builderProvider;
    private final ModuleRestorer<OrderConfirmationScreen> restorer;

    public ItemList(Provider<OrderConfirmationBuilder> builderProvider,
            ModuleRestorer<OrderConfirmationScreen> restorer) {
        this.builderProvider = builderProvider;
        this.restorer = restorer;
    }

    @Override
    public Single<OrderConfirmationScreen> getItemStream() {
        return Single.fromCallable(() -> builderProvider.get()
                .addTopBanner()
                .addMergedOrderAlerts()
                .addOrderIds()
                .addCouponRemovedMessage()
                .addPasswordModule()
                .build());
    }

    @Override
    public OrderConfirmationScreen buildItem(List<ModuleItem> items) {
        return restorer.restore(items);
    }
}
