package app.converter;

import com.evtetra.common.utils.converters.Converter;

/**
 * Converter that always produces a plain ModuleItem.
 */
public interface ModuleItemConverter<I> extends Converter<I, ModuleItem> {
}
