package checkout.modules

/**
 * Each constant names one kind of model; adding one does not affect ordinals of earlier ones only
 * if it goes at the end.
 */
enum class ModelType {
    /**
     * Indicates the add-a-line program model.
     */
    ADD_A_LINE_PROGRAM_MODEL,

    /**
     * Indicates the installment plan info message model.
     */
    INSTALLMENT_PLAN_INFO_MESSAGE_MODEL,

    /**
     * Indicates the add promo code error banner model.
     */
    OMS_ADD_PROMO_CODE_ERROR_BANNER_MODEL
}
