package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only customStateKey lacks a default, so input without it fails to decode while every other field
 * may be missing.
 */
@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerModel")
internal data class SlideStateTriggerModel<Predicates>(
    val styles: StyleMap<StyleKey, PredicateMap<PredicateKey, Predicates>>? = null,
    val thumb: ThumbStyle? = null,
    val label: LabelStyle? = null,
    val customStateKey: String,
    val customStateValue: Int? = null,
)
