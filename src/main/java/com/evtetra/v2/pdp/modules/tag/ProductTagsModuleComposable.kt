/*
 * Draws the tags of a ProductTagsModel as one horizontally scrolling row of labels inside a
 * full-width column, each label showing the tag's name on its background color.
 */
package com.evtetra.v2.pdp.modules.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun ProductTagsModuleComposable(model: ProductTagsModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are looked up by index into tagNameList, so an empty list gives a row with nothing
        // in it.
        LazyRow {
            items(
                count = model.tagNameList.size,
                itemContent = { index ->
                    val tag = model.tagNameList[index]
                    Box(
                        modifier = Modifier.padding(8.dp),
                        propagateMinConstraints = false,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The outer Box padding spaces labels 8dp apart on every side. The inner
                        // padding comes after the background, so the colored area extends 8dp
                        // beyond the text.
                        Text(
                            text = tag.tagName,
                            modifier = Modifier
                                // tagBackgroundColor holds a color resource id
                                .background(colorResource(tag.tagBackgroundColor))
                                .padding(8.dp)
                        )
                    }
                }
            )
        }
    }
}
