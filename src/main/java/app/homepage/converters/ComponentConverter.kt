/*
 * Narrows the generic Converter to CMS Component inputs and CoreModuleModel outputs for homepage
 * modules.
 */
package app.homepage.converters

import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.common.utils.converters.Converter
import app.core.module.CoreModuleModel

interface ComponentConverter<I : Component, O : CoreModuleModel> : Converter<I, O>
