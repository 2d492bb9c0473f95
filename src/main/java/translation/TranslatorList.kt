/*
 * Wraps a list of TypeAttributeTranslator instances in a single named type.
 */
package translation

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class TranslatorList(val translators: List<TypeAttributeTranslator>)
