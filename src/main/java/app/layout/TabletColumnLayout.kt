/*
 * Column span is 8 with the left tablet column enabled, otherwise 1.
 */
package app.layout

@Suppress("CanBeParameter")
class TabletColumnLayout(
    private val enableLeftTabletColumn: Boolean
) : ColumnSpanProvider {

    override fun getColumnSpan(): Int =
        if (enableLeftTabletColumn) 8 else 1
}
