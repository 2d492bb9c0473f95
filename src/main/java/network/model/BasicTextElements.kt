package network.model

import kotlinx.serialization.Serializable

/**
 * Model class representing the structure of basic text elements.
 *
 * This class is a wrapper to specify a list of [StyleBox] for basic text styles.
 *
 * @property own a list of own [StyleBox] for the text element.
 * */
@Serializable
data class BasicTextElements(
    val own: List<StyleBox<BasicTextStyle>>,
)
