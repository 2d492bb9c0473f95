/*
 * Renders a product's energy-efficiency label in two ways: a small clickable badge chosen from
 * bundled drawables by class letter, and a full-screen dialog that loads a label image from a URL.
 * The two composables share no state and neither calls the other, so any link between them, such
 * as opening the dialog from the badge's onClick, is left to the caller.
 */
package com.evtetra.integratedexperience.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evtetra.integratedexperience.ui.common.buttons.RoundButton
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import coil.compose.AsyncImage
import com.evtetra.integratedexperience.ui.theme.R
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun EnergyLabel(onClick: () -> Unit, energyClass: String) {
    // Upper-casing makes the match case-insensitive, so "b" maps to energy_label_b, while an empty
    // string or anything outside A to G, such as "A+", yields null.
    val energyLabelDrawable = when (energyClass.uppercase()) {
        "A" -> R.drawable.energy_label_a
        "B" -> R.drawable.energy_label_b
        "C" -> R.drawable.energy_label_c
        "D" -> R.drawable.energy_label_d
        "E" -> R.drawable.energy_label_e
        "F" -> R.drawable.energy_label_f
        "G" -> R.drawable.energy_label_g
        else -> null
    }

    // When no drawable matched, nothing is emitted at all, so the caller gets no placeholder and
    // onClick can never fire.
    energyLabelDrawable?.let {
        // The model here is a drawable resource id rather than a URL, and the height is fixed at
        // 28dp.
        AsyncImage(
            model = it,
            contentDescription = "Energy class $energyClass",
            modifier = Modifier
                .height(28.dp)
                .clickableSingle(onClick = onClick),
        )
    }
}

@Composable
fun EnergyLabelDialog(
    energyLabelUrl: String,
    onDismiss: () -> Unit,
) {
    // Setting usePlatformDefaultWidth to false lets the content span the full window width instead
    // of the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.xsmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Tapping this button calls onDismiss, the same callback the dialog uses for a
                // back press or an outside tap.
                RoundButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(44.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.White,
                    ),
                    content = {
                    },
                )
            }

            // A null contentDescription marks the image as decorative for accessibility services.
            AsyncImage(
                model = energyLabelUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = Spacing.large),
            )
        }
    }
}
