package binding

/**
 * The kind of state a progress indicator's text shows (OfferResult.StateResult.stateType). Its one
 * caller, ProgressIndicatorComponent, handles OFFER_POSITION alone in an exhaustive `when`: the
 * indicators are labelled with their page numbers from 1.
 */
enum class StateType {
    OFFER_POSITION
}
