/*
 * Shows a nickname in titleMedium type on a full-width row, followed by a verified icon only when
 * the flag is set.
 */
package com.evtetra.integratedexperience.profile.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evtetra.integratedexperience.ui.common.VerifiedIcon
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun NicknameText(nickname: String, isVerified: Boolean) {
	// Items are packed at the start with a Spacing.xxsmall gap, which appears only when the icon
	// is present, and they are centered vertically.
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.spacedBy(
			Spacing.xxsmall,
			Alignment.Start,
		),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = nickname,
			style = MaterialTheme.typography.titleMedium,
		)
		if (isVerified) {
			VerifiedIcon()
		}
	}
}
