/*
 * Wraps a recycler-list binding inherited from BindingModuleLayout so a caller can attach a
 * SolvaRenContractAdapter to its item list.
 */
package com.evtetra.v2.pdp.modules.productSolvaRen

import android.content.Context
import android.util.AttributeSet
import app.binding3.RecyclerListBinding
import app.solvaren.SolvaRenContractAdapter
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ProductSolvaRenModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<RecyclerListBinding>(context, attrs) {

    fun setSolvaRenRecyclerViewAdapter(adapter: SolvaRenContractAdapter) {
        binding.itemList.adapter = adapter
    }

}
