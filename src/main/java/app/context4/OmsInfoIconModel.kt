package app.context4

/**
 * One variant for each screen where the oms info icon appears.
 */
enum class OmsInfoIconModel {
    /**
     * Model to display oms Info icon on Cart Screen.
     */
    OMS_INFO_ICON_ON_CART_MODEL,
    /**
     * Model to display oms Info icon on Order Review Screen.
     */
    OMS_INFO_ICON_ON_ORDER_REVIEW_MODEL
}
