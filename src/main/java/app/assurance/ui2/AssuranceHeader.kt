/*
 * Shows a one-line page title: bold, 40 sp, black sans-serif text read from a string resource,
 * centered horizontally inside a row that fills the available width.
 */
package app.assurance.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.resources3.ThemeIds

@Composable
fun AssuranceHeader() {
  // Filling the width and centering the child keeps the title centered on any screen width.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The testTag lets UI tests locate this text, and stringResource resolves
    // ThemeIds.dimenPagePadding against the current resources on each composition.
    Text(
      modifier =
        Modifier.wrapContentSize(Alignment.Center).testTag("assuranceHeader"),
      text = stringResource(ThemeIds.dimenPagePadding),
      style =
        TextStyle(
          color = Color.Black,
          fontSize = 40.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = FontFamily.SansSerif,
          textAlign = TextAlign.Center,
        ),
    )
  }
}
