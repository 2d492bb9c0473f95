package com.evtetra.homepage.shopbycategory

import android.content.Context
import android.util.AttributeSet
import app.binding2.RecyclerBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout

/**
 * Shop by category module layout A/B variant
 */
class ShopByCategoryModuleLayoutABVariant(
    context: Context, attrs: AttributeSet?
) : BindingModuleLayout<RecyclerBinding>(context, attrs)
