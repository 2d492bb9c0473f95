package playerui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView

/**
 * Look of a player view's captions: white text with a drop shadow on no background.
 */
object PlayerViewStyle {
    private const val CAPTION_TEXT_SIZE_DP = 15f

    @JvmStatic
    fun applySubtitleStyle(playerView: PlayerView, context: Context) {
        val subtitleView = playerView.subtitleView ?: return
        subtitleView.setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                Color.BLACK,
                null
            )
        )
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, CAPTION_TEXT_SIZE_DP)
    }
}
