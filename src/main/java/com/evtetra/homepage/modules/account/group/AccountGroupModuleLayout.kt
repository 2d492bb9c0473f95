/*
 * Module layout bound to AccountGroupModuleBindingBase that shows a group title.
 */
package com.evtetra.homepage.modules.account.group

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding2.AccountGroupModuleBindingBase
import views.show

internal class AccountGroupModuleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BindingModuleLayout<AccountGroupModuleBindingBase>(context, attrs) {

    /**
     * Sets the title text and then calls show on the binding root, so the group becomes visible
     * once it has text.
     */
    fun setGroupText(title: String) {
        binding.textView.text = title
        binding.root.show()
    }
}
