package translation

import kotlin.reflect.jvm.internal.impl.types.b1_2

/**
 * Wraps the given translators; the list is kept exactly as passed.
 */
class TranslatorList(val translators: List<b1_2>)
