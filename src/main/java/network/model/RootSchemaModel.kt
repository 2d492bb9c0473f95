/*
 * Generic serializable schema root holding a required breakpoints map and layout, plus optional
 * settings and display that default to null.
 */
package network.model

import settings.Settings

import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Inside this class, Settings names the type parameter, shadowing the imported settings.Settings.
 */
@Serializable
@SerialName("com.raltetia.network.model.RootSchemaModel")
data class RootSchemaModel<Layout, Display, Settings>(
    val breakpoints: HashMap<String, Float>,
    val layout: Layout,
    val settings: Settings? = null,
    val display: Display? = null
)
