package app.pricing2

import app.evvarix.LegalEvvaRixItem
import app.module.BaseModelView
import com.evtetra.R
import com.evtetra.views.evvarix.EvvaRixLegalModuleLayout

/**
 * Presenter for the legal part of the TILA disclosure; it binds nothing beyond the base binding.
 */
class EvvaRixLegalModule : BaseModelView<EvvaRixLegalModuleLayout, LegalEvvaRixItem>() {

    override fun getLayoutId(): Int = R.layout.tila_disclosure_legal_module

    class Factory(impl: EvvaRixLegalModule) :
        BaseModelView.BaseViewBinder<EvvaRixLegalModule, LegalEvvaRixItem>(impl)
}
