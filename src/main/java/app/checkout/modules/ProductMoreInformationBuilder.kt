/*
 * Turns a LineItemBO's free comments, long description and product specification into
 * header-plus-text modules. Each add call appends one module only when its text is non-empty,
 * converting the HTML through HtmlTextConverter, so call order sets display order. build wraps the
 * list, and clear empties it so the builder can be reused for another item.
 */
package app.checkout.modules

import app.resources4.BoolIds
import app.resources4.ColorIds
import app.resources4.DimenIds
import app.resources4.ResourceIds
import app.converter.ModuleItem
import checkout.modules.CommonDescriptionWithHeaderModule
import checkout.modules.CommonDescriptionWithHeaderModuleExtras
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.models.bo.checkout.LineItemBO

class ProductMoreInformationBuilder(private val htmlTextConverter: HtmlTextConverter)
{
    private val defaultIndex = -1

    private val modules: ArrayList<ModuleItem> = ArrayList()
    /**
     * Every module this builder creates receives this one shared style instance.
     */
    private val defaultStyle = CommonDescriptionWithHeaderModuleExtras(0, 0, false,
        "", BoolIds.tintColor, "", 1)

    fun addFreeComments(item: LineItemBO): ProductMoreInformationBuilder
    {
        // An empty text adds nothing, so build returns an empty list when all three texts are
        // empty.
        if (item.freeComments.isNotEmpty())
        {
            // The same spacing resource is used for all four margins.
            val margins = DimenIds.smallSpacing
            val module = CommonDescriptionWithHeaderModule(
                ResourceIds.freeCommentsHeader,
                htmlTextConverter.convert(item.freeComments).toString(),
                ColorIds.headerStyle, ColorIds.contentStyle,
                margins, margins, margins, margins,
                0, BoolIds.backgroundColor, defaultIndex,
                defaultStyle
            )
            modules.add(module)
        }
        return this
    }

    fun addLongDescription(item: LineItemBO): ProductMoreInformationBuilder
    {
        if (item.longDescription.isNotEmpty())
        {
            val margins = DimenIds.smallSpacing
            val module = CommonDescriptionWithHeaderModule(
                ResourceIds.longDescriptionHeader,
                htmlTextConverter.convert(item.longDescription).toString(),
                ColorIds.headerStyle, ColorIds.contentStyle,
                margins, margins, margins, margins,
                0, BoolIds.backgroundColor, defaultIndex,
                defaultStyle
            )
            modules.add(module)
        }
        return this
    }

    fun addProductSpecification(item: LineItemBO): ProductMoreInformationBuilder
    {
        if (item.productSpecification.isNotEmpty())
        {
            val margins = DimenIds.smallSpacing
            val module = CommonDescriptionWithHeaderModule(
                ResourceIds.productSpecificationHeader,
                htmlTextConverter.convert(item.productSpecification).toString(),
                ColorIds.headerStyle, ColorIds.contentStyle,
                margins, margins, margins, margins,
                0, BoolIds.backgroundColor, defaultIndex,
                defaultStyle
            )
            modules.add(module)
        }
        return this
    }

    fun clear(): ProductMoreInformationBuilder
    {
        // build hands over this same list, so clearing it also empties any data source already
        // built from it.
        modules.clear()
        return this
    }

    fun build(): OrderReviewProductMoreInformationDataSource
    {
        // This passes the builder's own list, not a copy, so later add or clear calls reach the
        // returned data source.
        return OrderReviewProductMoreInformationDataSource(modules)
    }
}
