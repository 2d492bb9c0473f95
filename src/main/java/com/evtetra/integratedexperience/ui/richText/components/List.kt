/*
 * Draws a rich-text list as an indented column and renders each child through RichTextElement. A
 * child that is itself a list comes back into this function, so each nesting level adds its own
 * indent.
 */
package com.evtetra.integratedexperience.ui.richText.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.richText.RichTextList
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun List(list: RichTextList, onOpenUrl: (String) -> Unit) {

    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indent has two parts: Spacing.small of padding on each side, plus a Spacer of
        // Spacing.xxsmall on the left only. Because both apply again at each nesting level, a list
        // nested two deep sits twice as far right.
        Row(
            modifier = Modifier.padding(horizontal = Spacing.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(Spacing.xxsmall))

            Column(modifier = Modifier) {
                // Children are drawn in the order of list.children. An empty list leaves only the
                // indent and an empty inner Column.
                for (child in list.children) {
                    RichTextElement(child, onOpenUrl)
                }
            }
        }
    }
}
