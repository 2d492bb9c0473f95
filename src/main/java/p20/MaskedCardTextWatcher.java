package p20;

/**
 * Formats a card number that may be shown masked (for a stored card, e.g. "**** **** **** 1234"):
 * like {@link RawCardTextWatcher}, but mask characters count as digits and are kept.
 */
public class MaskedCardTextWatcher extends RawCardTextWatcher {

    @Override
    protected String keep(String text) {
        return text.replaceAll("[^0-9*•Xx]", "");
    }
}
