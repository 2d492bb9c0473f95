/*
 * Holds an instalment offer's cost text and instalment count, plus a fixed default offer.
 */
package app.product5

data class EasyPayOffer(val ezPayCost : String, val ezPayNumberOfInstalments: Int) {
    companion object {
        val default = EasyPayOffer("$90",2)
    }
}
