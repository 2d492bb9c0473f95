/*
 * Static setters that each write one dependency onto a CreditTermsBottomSheet field:
 * injectOrderSummary sets the converter, injectCartService the EventBus and injectAnalytics the
 * formatter, each overwriting any earlier value.
 */
package app.checkout.inject;

import org.greenrobot.eventbus.EventBus;

import obvalor.ObvaLorFormatter;

import app.checkout.mapper.CreditTermToOfferConverter;

public final class CheckoutInjector {

    public static void injectOrderSummary(CreditTermsBottomSheet sheet, CreditTermToOfferConverter converter) {
        sheet.converter = converter;
    }

    public static void injectCartService(CreditTermsBottomSheet sheet, EventBus eventBus) {
        sheet.eventBus = eventBus;
    }

    public static void injectAnalytics(CreditTermsBottomSheet sheet, ObvaLorFormatter formatter) {
        sheet.formatter = formatter;
    }
}
