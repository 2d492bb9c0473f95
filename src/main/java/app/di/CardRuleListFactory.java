package app.di;

import java.util.List;

import dagger.internal.Preconditions;
import modules.CardRule;
import plcc.AmexCardDetector;
import plcc.DinersClubCardDetector;
import plcc.DiscoverCardDetector;
import plcc.MastercardDetector;
import plcc.VisaCardDetector;

/**
 * Supplies the card brands' number rules in CheckoutModule's order.
 */
public final class CardRuleListFactory {

    private CardRuleListFactory() {
    }

    /**
     * Proxies {@link CheckoutModule#buildSectionList(VisaCardDetector, MastercardDetector, AmexCardDetector, DiscoverCardDetector, DinersClubCardDetector)}.
     */
    public static List<CardRule> provideCardRules(VisaCardDetector visa, MastercardDetector mastercard, AmexCardDetector amex,
            DiscoverCardDetector discover, DinersClubCardDetector diners) {
        return Preconditions.checkNotNullFromProvides(CheckoutModule.buildSectionList(visa, mastercard, amex, discover, diners));
    }
}
