/*
 * Supplies CheckoutDialogFactory instances to the Dagger graph. The static create wraps nine
 * providers, and get() takes one value from each provider and passes them to the constructor
 * through newInstance. The constructor is private, so factory objects come only from create.
 * newInstance builds a CheckoutDialogFactory from values that are already resolved, without any
 * providers.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;

import dialogs.PaymentFlowDialogArgs;

import dialogapi.DialogResultSubject;

import features.FeatureFlags;

import dialogbuilder.DialogBuilderFactory;

import dialogviews.DialogViewFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class CheckoutDialogFactoryFactory implements Factory<CheckoutDialogFactory> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<DialogBuilderFactory> alertBuilderFactoryProvider;
    private final Provider<GetCustomerServiceNumber> customerServiceNumberProvider;
    private final Provider<HtmlTextConverter> htmlConverterProvider;
    private final Provider<DialogResultSubject> resultSubjectProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<LinkifiedDialogBuilder> linkifiedBuilderProvider;
    private final Provider<DialogViewFactory> viewFactoryProvider;
    /**
     * Supplies the PaymentFlowDialogArgs that becomes the first constructor argument of
     * CheckoutDialogFactory.
     */
    private final Provider<PaymentFlowDialogArgs> navigatorProvider;

    private CheckoutDialogFactoryFactory(Provider<PaymentFlowDialogArgs> navigatorProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> resultSubjectProvider, Provider<LinkifiedDialogBuilder> linkifiedBuilderProvider, Provider<GetCustomerServiceNumber> customerServiceNumberProvider, Provider<DialogBuilderFactory> alertBuilderFactoryProvider, Provider<HtmlTextConverter> htmlConverterProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DialogViewFactory> viewFactoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.activityProvider = activityProvider;
        this.resultSubjectProvider = resultSubjectProvider;
        this.linkifiedBuilderProvider = linkifiedBuilderProvider;
        this.customerServiceNumberProvider = customerServiceNumberProvider;
        this.alertBuilderFactoryProvider = alertBuilderFactoryProvider;
        this.htmlConverterProvider = htmlConverterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    @Override
    public CheckoutDialogFactory get() {
        // Arguments follow the CheckoutDialogFactory constructor order, not the field order. Each
        // call asks every provider once, so whether collaborators are shared or new depends on how
        // each provider is bound.
        return newInstance(navigatorProvider.get(), activityProvider.get(), resultSubjectProvider.get(), linkifiedBuilderProvider.get(), customerServiceNumberProvider.get(), alertBuilderFactoryProvider.get(), htmlConverterProvider.get(), featureFlagsProvider.get(), viewFactoryProvider.get());
    }

    /**
     * Parameters are positional and mirror the private constructor; changing the order here needs
     * the same change there and in newInstance.
     */
    public static CheckoutDialogFactoryFactory create(Provider<PaymentFlowDialogArgs> navigatorProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> resultSubjectProvider, Provider<LinkifiedDialogBuilder> linkifiedBuilderProvider, Provider<GetCustomerServiceNumber> customerServiceNumberProvider, Provider<DialogBuilderFactory> alertBuilderFactoryProvider, Provider<HtmlTextConverter> htmlConverterProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DialogViewFactory> viewFactoryProvider) {
        return new CheckoutDialogFactoryFactory(navigatorProvider, activityProvider, resultSubjectProvider, linkifiedBuilderProvider, customerServiceNumberProvider, alertBuilderFactoryProvider, htmlConverterProvider, featureFlagsProvider, viewFactoryProvider);
    }

    /**
     * Proxies {@link CheckoutDialogFactory#CheckoutDialogFactory}.
     */
    public static CheckoutDialogFactory newInstance(PaymentFlowDialogArgs navigator, AppCompatActivity activity, DialogResultSubject resultSubject, LinkifiedDialogBuilder linkifiedBuilder, GetCustomerServiceNumber customerServiceNumber, DialogBuilderFactory alertBuilderFactory, HtmlTextConverter htmlConverter, FeatureFlags featureFlags, DialogViewFactory viewFactory) {
        return new CheckoutDialogFactory(navigator, activity, resultSubject, linkifiedBuilder, customerServiceNumber, alertBuilderFactory, htmlConverter, featureFlags, viewFactory);
    }
}
