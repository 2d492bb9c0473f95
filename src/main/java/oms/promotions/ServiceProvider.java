/*
 * Dagger factory for PromotionsAdapter. create keeps five providers, and each get resolves them
 * and passes the results to newInstance, which builds a new adapter on every call.
 */
package oms.promotions;

import com.evtetra.common.utils.HtmlTextConverter;

import app.checkout5.SpannableTextBuilder;
import app.productdetail2.ProductDetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Provider;
import navigation.Navigator2;
import ui.text.links.LinkClickUtil;

public final class ServiceProvider implements Factory<PromotionsAdapter> {
    /**
     * The field names do not describe what they hold: dataProvider supplies the
     * SpannableTextBuilder, configProvider the Navigator2, authProvider the LinkClickUtil,
     * sessionProvider the ProductDetailNavigator, and textProvider the HtmlTextConverter.
     */
    private final Provider<SpannableTextBuilder> dataProvider;
    private final Provider<Navigator2> configProvider;
    private final Provider<LinkClickUtil> authProvider;
    private final Provider<ProductDetailNavigator> sessionProvider;
    private final Provider<HtmlTextConverter> textProvider;

    private ServiceProvider(Provider<SpannableTextBuilder> dataProvider, Provider<Navigator2> configProvider, Provider<LinkClickUtil> authProvider, Provider<ProductDetailNavigator> sessionProvider, Provider<HtmlTextConverter> textProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.textProvider = textProvider;
    }

    public static ServiceProvider create(Provider<SpannableTextBuilder> dataProvider, Provider<Navigator2> configProvider, Provider<LinkClickUtil> authProvider, Provider<ProductDetailNavigator> sessionProvider, Provider<HtmlTextConverter> textProvider) {
        return new ServiceProvider(dataProvider, configProvider, authProvider, sessionProvider, textProvider);
    }

    public static PromotionsAdapter newInstance(SpannableTextBuilder spanWithInfoIconUtils, Navigator2 navigator, LinkClickUtil spannableLinkClickHandler, ProductDetailNavigator pdpNavigator, HtmlTextConverter htmlTextConverter) {
        return new PromotionsAdapter(spanWithInfoIconUtils, navigator, spannableLinkClickHandler, pdpNavigator, htmlTextConverter);
    }

    @Override
    public PromotionsAdapter get() {
        // Arguments follow the PromotionsAdapter constructor order used by newInstance. All five
        // types differ, so passing them in the wrong order fails to compile.
        return newInstance(dataProvider.get(), configProvider.get(), authProvider.get(), sessionProvider.get(), textProvider.get());
    }
}
