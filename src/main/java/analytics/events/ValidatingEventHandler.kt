package analytics.events

import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

/**
 * Allows creation of {@link TypedEventHandler} instances with addition validation logic for payloads.
 *
 * @param T data model of the payload.
 * @constructor
 *
 * @param delegate event handler
 * @param expectedType expected type of incoming model. Incoming model will be verified.
 * @param validator additional validation logic. If a model does not satisfy it,
 *          then an exception will be thrown.
 */
class ValidatingEventHandler<T : AnalyticsModel>(
    private val delegate: TypedEventHandler<T>,
    private val expectedType: AnalyticsEventType,
    private val validator: ((T) -> Boolean)? = null
) : TypedEventHandler<T> {

    /**
     * Checks run in order: model not null, then event type matches, then the optional validator.
     * Any failure throws IllegalArgumentException, and the delegate is never called. When there is
     * no validator, the model passes.
     */
    override fun handle(model: T?) {
        val delegateName = delegate::class.java.name
        requireNotNull(model) { "$delegateName: Input parameter model can't be NULL" }

        val receivedType = model.type()
        val condition = expectedType == receivedType
        require(condition) { "$delegateName: Wrong configuration. Expected to have type of $expectedType, but received $receivedType" }

        require(validator?.invoke(model) ?: true) {
            "$delegateName: Additional validation failed for model: $model"
        }

        // The model is passed on through onEvent, which casts it back to T.
        delegate.onEvent(model)
    }
}
