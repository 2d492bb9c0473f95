/*
 * Maps a card type code to a drawable resource id, and falls back to the unknown-card icon for any
 * code it does not recognise.
 */
package app.checkout.payment;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.resources4.DrawableIds;

public class CardTypeMapper {

    /**
     * Matching uses String.equals inside the switch, so it is case-sensitive. For example "VI"
     * gives ic_card_visa, but "vi" or "VISA" falls to the default and returns ic_card_unknown.
     */
    public int mapCardType(String cardType) {
        int drawableId = DrawableIds.ic_card_unknown;
        // This guard is required because a switch on a null String throws NullPointerException.
        // Null and empty input both return the unknown icon.
        if (!ReferenceCheckerHelper.isNullOrEmpty(cardType)) {
            switch (cardType) {
                case "AX":
                    drawableId = DrawableIds.ic_card_amex;
                    break;
                case "DC":
                    drawableId = DrawableIds.ic_card_dc;
                    break;
                case "HS":
                    drawableId = DrawableIds.ic_card_hs;
                    break;
                case "MC":
                    drawableId = DrawableIds.ic_card_mastercard;
                    break;
                case "QV":
                    drawableId = DrawableIds.ic_card_qv;
                    break;
                case "SI":
                    drawableId = DrawableIds.ic_card_si;
                    break;
                case "VI":
                    drawableId = DrawableIds.ic_card_visa;
                    break;
                case "DirectDebit":
                    drawableId = DrawableIds.ic_card_direct_debit;
                    break;
                default:
                    break;
            }
        }
        return drawableId;
    }
}
