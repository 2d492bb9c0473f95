package creditcards;

import formatting.PlccCardNumber;

/**
 * The store card kind that plcc.PlccCardResolver resolves a typed number prefix to: its number
 * formatter and length (see {@link PlccCardNumber}, the card form's name for it).
 */
public interface PlccCardType extends PlccCardNumber {
}
