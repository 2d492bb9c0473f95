package app.product.info

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding3.DescriptionBinding
import app.binding3.ProductInfoBinding
import app.binding3.TextWebBinding

/*
 * The views ProductInfoViewHolder binds, under the names it reads them by, on the data-binding
 * bases that hold them under the layouts' names.
 */
internal val DescriptionBinding.productInformationLink: TextView get() = descriptionText

internal val TextWebBinding.productInformationHeader: TextView get() = textView

internal val ProductInfoBinding.productInformationHeader: TextView get() = titleText

internal val ProductInfoBinding.productInformationChildLayout: LinearLayout get() = detailsLayout

internal val ProductInfoBinding.productInformationShortDescription: TextView get() = subtitleText

internal val ProductInfoBinding.productInformationBottomText: TextView get() = priceText

internal val ProductInfoBinding.productDescriptionMoreButton: TextView get() = labelText

internal val ProductInfoBinding.enlargeButton: ImageView get() = imageView
