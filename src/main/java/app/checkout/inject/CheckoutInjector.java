package app.checkout.inject;

import org.greenrobot.eventbus.EventBus;

import app.credit.CreditTermFormatter;

import app.checkout.mapper.CreditTermToOfferConverter;

/**
 * Static field setters that fill the dependencies of a credit terms bottom sheet.
 */
public final class CheckoutInjector {

    public static void injectOrderSummary(CreditTermsBottomSheet sheet, CreditTermToOfferConverter converter) {
        sheet.converter = converter;
    }

    public static void injectCartService(CreditTermsBottomSheet sheet, EventBus eventBus) {
        sheet.eventBus = eventBus;
    }

    public static void injectAnalytics(CreditTermsBottomSheet sheet, CreditTermFormatter formatter) {
        sheet.formatter = formatter;
    }
}
