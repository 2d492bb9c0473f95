package com.evtetra.common.utils.converters;

/**
 * Converts one input object to an output of another type.
 */
public interface Converter <I, O> {

    O convert(final I object);
}
