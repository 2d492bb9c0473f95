/*
 * Lists the widget kinds with their auto-refresh interval and title string; a zero interval means
 * no periodic refresh.
 */
package product.widget

import androidx.annotation.StringRes
import com.evtetra.R

enum class WidgetType(private val key: String,
					  val updateRateMillis: Long,
					  @StringRes val titleRes: Int) {
	TSV("TSV",0, R.string.today_special_value),
	IOA("IOA", java.util.concurrent.TimeUnit.MINUTES.toMillis(2L), R.string.on_air);
}
