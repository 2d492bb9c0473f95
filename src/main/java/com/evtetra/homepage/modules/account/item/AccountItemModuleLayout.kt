/*
 * Account item layout that only fixes the binding type to AccountItemModuleBindingBase; everything
 * else comes from BindingModuleLayout.
 */
package com.evtetra.homepage.modules.account.item

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding2.AccountItemModuleBindingBase

class AccountItemModuleLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : BindingModuleLayout<AccountItemModuleBindingBase>(context, attrs)
