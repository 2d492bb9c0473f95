package pdp.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.components.QTableRow

/**
 * Composable function that shows the questions and answers entry for the product.
 * @param onQuestionAnswerClick Called when the entry is clicked.
 */
@Composable
fun QuestionAndAnswer(
    onQuestionAnswerClick: () -> Unit,
) {
    // The whole column is clickable, including the divider padding, while the row also receives
    // the same callback for its own click handling.
    Column(
        modifier = Modifier.clickable {
            onQuestionAnswerClick.invoke()
        },
        verticalArrangement = Arrangement.Top
    ) {
        QTableRow(
            title = stringResource(R.string.w_any_questions),
            onTabClick = onQuestionAnswerClick
        )
        // The top padding separates the divider from the row by 8dp.
        Divider(modifier = Modifier.padding(top = 8.dp))
    }
}
