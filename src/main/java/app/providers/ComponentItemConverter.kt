/*
 * Maps a possibly null CMS component item to a ComponentItem2 that holds only its link text, or to
 * a default ComponentItem2 when the input is null.
 */
package app.providers

import app.content.ComponentItem2
import com.evtetra.cms.datalayer.content.dto.homepage.ComponentItem
import com.evtetra.common.utils.converters.Converter

class ComponentItemConverter : Converter<ComponentItem?, ComponentItem2> {

    override fun convert(value: ComponentItem?): ComponentItem2 =
            value?.let { ComponentItem2(it.linkText) } ?: ComponentItem2()
}
