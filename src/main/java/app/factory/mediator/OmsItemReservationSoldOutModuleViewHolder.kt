/*
 * Binds a sold-out reservation row and routes its two clicks. bindLayout loads the product image,
 * sets the name, underlines the subtitle and attaches both listeners. A tap on the badge goes to
 * the shopping-cart mediator, and a tap on the subtitle posts a CartProduct to the event bus. Each
 * click handler runs its work between ClickTracer.begin and ClickTracer.end.
 */
package app.factory.mediator

import android.graphics.Paint
import android.view.View
import app.capture.ClickTracer
import app.checkout11.CartProduct
import app.module.BaseModelView
import app.resources4.StringIds
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.evtetra.mediators.ShoppingCartMediator
import com.evtetra.models.bo.checkout.OmsItemReservationExceptionBo
import com.evtetra.views.reservation.OmsItemReservationSoldOutModuleLayout
import com.bumptech.glide.request.RequestOptions

/**
 * The mediator and bus come in through the constructor, and the click helpers reach them through
 * their viewHolder argument.
 */
class OmsItemReservationSoldOutModuleViewHolder
constructor(
    private val mediator: ShoppingCartMediator, private val bus: EventBus
) : BaseModelView<OmsItemReservationSoldOutModuleLayout, OmsItemReservationSoldOutModuleData>() {

    override fun getLayoutId(): Int {
        return StringIds.omsItemReservationSoldOutModuleLayout
    }

    class Presenter(impl: OmsItemReservationSoldOutModuleViewHolder) : BaseViewBinder<OmsItemReservationSoldOutModuleViewHolder, OmsItemReservationSoldOutModuleData>(impl)

    override fun bindLayout(layout: OmsItemReservationSoldOutModuleLayout, model: OmsItemReservationSoldOutModuleData) {
        val exception = model.exception

        /**
         * Glide loads imageUrl into the icon view, and fitCenter scales the image so all of it
         * fits inside the view.
         */
        Glide.with(layout.binding.iconView.context)
            .load(exception.imageUrl)
            .apply(RequestOptions().fitCenter())
            .into(layout.binding.iconView)

        layout.binding.titleView.text = exception.name
        /**
         * OR-ing the flag adds the underline and keeps any paint flags already set.
         */
        layout.binding.subtitleView.paintFlags = layout.binding.subtitleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        /**
         * badgeView is nullable in the binding, so the !! throws if it is absent. Each bind sets
         * new listeners, which replace the old ones and capture the current model.
         */
        layout.binding.badgeView!!.setOnClickListener { view -> handleNotifyClick(this@OmsItemReservationSoldOutModuleViewHolder, model, view) }
        layout.binding.subtitleView.setOnClickListener { view -> handleSaveClick(this@OmsItemReservationSoldOutModuleViewHolder, model, exception, view) }
    }

    private fun handleSaveClick(viewHolder: OmsItemReservationSoldOutModuleViewHolder, data: OmsItemReservationSoldOutModuleData, exception: OmsItemReservationExceptionBo, view: View) {
        // The finally block runs ClickTracer.end even when posting throws, so each begin is paired
        // with an end.
        ClickTracer.begin(view)
        try {
            postSaveEvent(viewHolder, data, exception, view)
        } finally {
            ClickTracer.end()
        }
    }

    private fun postSaveEvent(viewHolder: OmsItemReservationSoldOutModuleViewHolder, data: OmsItemReservationSoldOutModuleData, exception: OmsItemReservationExceptionBo, view: View) {
        // The event carries the stored identifier along with the exception's name, sku, index and
        // requested quantity, and it is marked as a save from the OMS reservation.
        viewHolder.bus.post(
                CartProduct(
                        data.savedOutOfStockItemsIdentifier,
                        exception.name,
                        exception.sku,
                        exception.index,
                        exception.requestedQuantity,
                        scope = CartProduct.SaveOrigin.SAVE_FROM_OMS_RESERVATION
                )
        )
    }

    private fun handleNotifyClick(viewHolder: OmsItemReservationSoldOutModuleViewHolder, data: OmsItemReservationSoldOutModuleData, view: View) {
        ClickTracer.begin(view)
        try {
            notifyMediator(viewHolder, data, view)
        } finally {
            ClickTracer.end()
        }
    }

    private fun notifyMediator(viewHolder: OmsItemReservationSoldOutModuleViewHolder, data: OmsItemReservationSoldOutModuleData, v: View) {
        viewHolder.mediator.onCartItemsUpdated(data)
    }

}
