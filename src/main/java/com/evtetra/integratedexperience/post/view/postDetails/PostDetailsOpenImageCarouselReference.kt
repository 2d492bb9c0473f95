/*
 * Adapts PostDetailsViewModel.openImageCarousel into a function that takes an Int and returns
 * Unit.
 */
package com.evtetra.integratedexperience.post.view.postDetails

import kotlin.jvm.functions.Function1

private class PostDetailsOpenImageCarouselReference(private val receiver: PostDetailsViewModel) : Function1<Int, Unit> {
  override fun invoke(p0: Int) {
    receiver.openImageCarousel(p0)
  }
}
