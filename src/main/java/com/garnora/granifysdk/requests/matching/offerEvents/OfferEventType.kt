/*
 * Maps offer event names to enum constants, uses each constant's wire string as its text form, and
 * parses a wire string back to its constant.
 */
package com.garnora.granifysdk.requests.matching.offerEvents

enum class OfferEventType(internal val type: String) {
    ACK("ack"),
    ADDCART("addCart"),
    CLKMIN("clkMin"),
    CLKUNMIN("clkUnmin"),
    CLKCLOSE("clkClose"),
    CLKTOGGLE("clkToggle"),
    CTA("cta"),
    CTAADDCART("ctaAddCart"),
    CTACHKOUT("ctaChkOut"),
    CTAVWPRD("ctaVwPrd"),
    VWPRD("vwPrd"),
    PRODSHOWN("prodShown"),
    COUPONSHOWN("couponShown");

    override fun toString(): String {
        return this.type
    }

    companion object {
        fun from(event: String): OfferEventType {
            try {
                val result = valueOf(event.uppercase())
                // After uppercase() the lookup ignores case, so this check accepts only the exact
                // wire spelling: "addCart" passes, while "addcart" or "ADDCART" is rejected.
                if (result.type != event) {
                    throw IllegalArgumentException("Invalid OfferEvent type: '$event'")
                }
                return result
            } catch (err: IllegalArgumentException) {
                throw IllegalArgumentException("Invalid OfferEvent type: '$event'")
            }
        }
    }
}
