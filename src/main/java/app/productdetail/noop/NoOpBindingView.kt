/*
 * BindingView implementation in which every method returns immediately without effect.
 */
package app.productdetail.noop

import app.binding3.CardBinding

class NoOpBindingView : BindingView {
  override fun unsubscribe() = Unit

  override fun reset() = Unit

  override fun bind(binding: CardBinding) = Unit

  override fun hide() = Unit
}
