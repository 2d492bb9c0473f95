/*
 * Binds a ReturnPolicyModule to its layout. Message and link text are chosen by isReturnable,
 * falling back to the non-returnable strings when no model is bound. onLayoutReady subscribes to
 * the layout's click stream. Each click reads a policy URL from SettingsRegistry under a key
 * chosen by returnability and opens it as a web page titled with the link text. Reading policyUrl
 * also sends the analytics click.
 */
package com.evtetra.productdetail.modules.returnpolicy

import android.content.Context
import com.evtetra.common.appsettings.SettingsRegistry
import app.module.BaseModelView
import navigation.Navigator2 as Navigator
import com.evtetra.R

/**
 * ReturnPolicy ModuleView binder
 */
class ReturnPolicyModuleBinder(
    private val context: Context, private val settingsRegistry: SettingsRegistry
, private val navigator: Navigator, private val returnPolicyAnalyticsEmitter: ReturnPolicyAnalyticsEmitter
) : BaseModelView<ReturnPolicyLayout, ReturnPolicyModule>() {

    /**
     * A null URL skips navigation, but the analytics event has already been sent by the policyUrl
     * getter.
     */
    private fun onLinkClickSuccess(event: Any?) {
        timber.log.Timber.v("Click on the link worked.")
        val url: String? = policyUrl
        if (url != null) {
            navigator.showWebpage(url, context.getString(linkTextResId))
        }
    }

    private fun onLinkClickError(error: Throwable?) {
        timber.log.Timber.e("Error publishing event")
    }

    private val messageResId: Int
        get() {
            return if (model != null) {
                if (model!!.isReturnable) {
                    R.string.product_return_or_exchange_is_easy_and_free
                } else {
                    R.string.return_policy_non_returnable
                }
            } else R.string.return_policy_non_returnable
        }
    private val linkTextResId: Int
        get() {
            return if (model != null) {
                if (model!!.isReturnable) {
                    R.string.read_our_return_policy
                } else {
                    R.string.learn_more_non_returnable
                }
            } else R.string.learn_more_non_returnable
        }

    /**
     * Every read sends a click analytics event. A returnable model uses "return.policy.url"; a
     * non-returnable or missing model uses "non.returnable.policy.url".
     */
    private val policyUrl: String?
        get() {
            val remoteConfigKey: String = if ((model != null) && model!!.isReturnable) {
                "return.policy.url"
            } else {
                "non.returnable.policy.url"
            }
            returnPolicyAnalyticsEmitter.sendMoreDetailsClick()
            return settingsRegistry.getString(remoteConfigKey)
        }

    override fun getLayoutId() = R.layout.return_policy_module

    override fun onLayoutReady(layout: ReturnPolicyLayout, itemPosition: Int, itemId: Long) {
        super.onLayoutReady(layout, itemPosition, itemId)
        layout.setMessage(messageResId)
        // clickEvents replaces the link's listener each time, so after repeated onLayoutReady
        // calls only this latest subscription receives clicks.
        val link: io.reactivex.rxjava3.disposables.Disposable = layout.clickEvents().subscribe({ event -> onLinkClickSuccess(event) }) { error ->
            onLinkClickError(error)
        }
        // Hands the subscription to the base class's disposable collection rather than keeping it
        // in this binder.
        addDisposables(link)
    }

    class ReturnPolicyViewHolder(view: ReturnPolicyModuleBinder
                                         ) : BaseModelView.BaseViewBinder<ReturnPolicyModuleBinder, ReturnPolicyModule>(view)
}
