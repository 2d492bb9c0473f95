/*
 * Narrows the shared Converter so that its output must be a ModuleItem or a subclass of it.
 */
package app.converter;

import com.evtetra.common.utils.converters.Converter;

public interface ModuleConverter<I, O extends ModuleItem> extends Converter<I, O> {
}
