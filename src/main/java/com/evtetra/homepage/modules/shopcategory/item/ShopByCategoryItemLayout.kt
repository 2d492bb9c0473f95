/*
 * Category item layout that only fixes the binding type to CategoryItemBinding; unlike the account
 * layouts, attrs is non-null here.
 */
package com.evtetra.homepage.modules.shopcategory.item

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding2.CategoryItemBinding

class ShopByCategoryItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BindingModuleLayout<CategoryItemBinding>(context, attrs)
