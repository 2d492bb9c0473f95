package com.evtetra.integratedexperience.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.evtetra.integratedexperience.core.models.post.previewPosts

internal object ComposableSingletonsUserInfoPill{

	/**
	 * Preview of the pill placed in a start-aligned, vertically centred row; previewPosts must
	 * not be empty, since first() throws otherwise.
	 */
	internal var lambda200453328: @Composable () -> Unit = {
		val post = previewPosts.first()
		Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
			UserInfoPill(
				user = post.author,
				onClick = {}
			)
		}
	}
}
