package app.breadcrumb

import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.common.utils.converters.Converter

class ComponentBreadcrumbConverter : Converter<Component, String> {
    override fun convert(value: Component): String {
        // Only the first item of the breadcrumb list is used.
        val componentBreadCrumb = value.breadcrumbItems?.firstOrNull()
        // An empty string when the list or its link text is null.
        return componentBreadCrumb?.linkText ?: ""
    }
}
