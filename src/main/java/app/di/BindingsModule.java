/*
 * Holds static binding methods that adapt checkout types to the interfaces other code asks for: a
 * restorer for YourInformationDataSource, a navigation consumer and a ResultSource.
 */
package app.di;

import app.checkout.di.CheckoutStateRestorer;
import app.checkout.di.ModuleRestorer;
import app.checkout.modules.RegistrationFormBuilder;
import app.checkout.modules.YourInformationDataSource;
import app.injection.MappingResultSource;
import app.injection.ResultSource;
import layout.LayoutProvider;
import navigation.Navigator2;
import providers.YourInformationDataSourceProvider;
import javax.inject.Provider;

import com.evtetra.common.interfaces.Consumer;

public abstract class BindingsModule
{
    static ModuleRestorer<YourInformationDataSource> provideProductFilter(
            Provider<RegistrationFormBuilder> dataProvider, CheckoutStateRestorer paramsProvider) {
        // The RegistrationFormBuilder provider is passed along unresolved, so
        // YourInformationDataSourceProvider decides when, and how often, a builder is obtained.
        return new YourInformationDataSourceProvider(dataProvider, paramsProvider);
    }

    static Consumer<Navigator2> provideResultConsumer() {
        // The method reference yields a consumer that calls showAddPromoCode on whatever
        // Navigator2 it is given.
        return Navigator2::showAddPromoCode;
    }

    static ResultSource provideCartMapper(LayoutProvider layoutProvider, YourInformationDataSourceProvider featureConfig) {
        return new MappingResultSource(layoutProvider, featureConfig);
    }
}
