/*
 * Shows a caller-supplied subtitle as medium-weight, 16 sp, black sans-serif text centered in a
 * full-width row, a smaller and lighter counterpart to the 40 sp bold header in this package.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The text is displayed exactly as passed in, with no resource lookup or formatting.
 */
@Composable
fun AssuranceSubHeader(text: String) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // TextAlign.Center centers each wrapped line of a long subtitle, while the row arrangement
    // centers the text block itself; the testTag lets UI tests find it.
    Text(
      modifier =
        Modifier.wrapContentSize(Alignment.Center).testTag("assuranceSubHeader"),
      text = text,
      style =
        TextStyle(
          color = Color.Black,
          fontSize = 16.sp,
          fontWeight = FontWeight.Medium,
          fontFamily = FontFamily.SansSerif,
          textAlign = TextAlign.Center,
        ),
    )
  }
}
