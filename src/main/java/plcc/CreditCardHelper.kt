package plcc

/**
 * Tells the store's own card types apart (type 1, code QV, and type 8, code HS; see
 * checkout.CardTypeCodes): those are added with number, label and type code only, without the
 * expiry and length checks.
 */
class CreditCardHelper {

    fun isQualifiedType(cardType: Int): Boolean =
        cardType == QV_CARD_TYPE || cardType == HS_CARD_TYPE

    private companion object {
        const val QV_CARD_TYPE = 1
        const val HS_CARD_TYPE = 8
    }
}
