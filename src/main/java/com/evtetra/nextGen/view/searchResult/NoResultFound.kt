/*
 * Shows a centred empty-state message for search results: a muted icon, the caller's title in bold
 * and a fixed hint line below it. A preview renders it with a sample title.
 */
package com.evtetra.nextGen.view.searchResult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily

@Composable
fun NoResultFound(title: String) {
    // Filling all available space and centring on both axes places the whole icon-and-text group
    // in the middle of the area the parent gives it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services treat the icon as decorative
        // and the title text carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_search_no_result),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = Muted
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The title comes from the caller, so each result tab can pass its own message; weight 700
        // is the bold weight.
        Text(
            text = title,
            color = MidnightPearl,
            fontSize = 17.sp,
            fontWeight = FontWeight(700),
            fontFamily = ttNormsFontFamily,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The hint line is always the same string resource, whatever title is passed.
        Text(
            text = stringResource(id = R.string.try_another_search),
            color = Muted,
            fontSize = 15.sp,
            fontWeight = FontWeight(500),
            fontFamily = ttNormsFontFamily,
            lineHeight = 20.sp
        )
    }
}

@Preview()
@Composable
fun NoResultFoundPreview() {
    // The preview passes a literal title instead of a string resource.
    NoResultFound("No Results Found")
}
