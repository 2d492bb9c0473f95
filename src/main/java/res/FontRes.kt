package res

import com.evtetra.R

/**
 * The app's font faces by role, as the theme's font families take them: the primary, secondary
 * and brand families are the app's TT Norms Pro faces (the nearest weight where a face is not
 * shipped), the secondary family the dialog fonts and the tertiary family the price and heading
 * fonts.
 */
object FontRes {
    val primaryLight = R.font.tt_norms_pro_normal
    val primaryRegular = R.font.tt_norms_pro_normal
    val primaryMedium = R.font.tt_norms_pro_medium
    val primaryBold = R.font.tt_norms_pro_bold
    val primaryItalic = R.font.tt_norms_pro_normal

    val secondaryRegular = R.font.dialog_body_font
    val secondaryMedium = R.font.dialog_header_font
    val secondaryItalic = R.font.dialog_body_font

    val tertiaryRegular = R.font.price_details_text
    val tertiaryMedium = R.font.html_heading
    val tertiaryBold = R.font.html_heading

    val brandBlack = R.font.tt_norms_pro_bold
    val brandBlackItalic = R.font.tt_norms_pro_bold
    val brandBold = R.font.tt_norms_pro_bold
    val brandBoldItalic = R.font.tt_norms_pro_bold
    val brandDemiBold = R.font.tt_norms_pro_demibold
    val brandDemiBoldItalic = R.font.tt_norms_pro_demibold
    val brandExtraBold = R.font.tt_norms_pro_bold
    val brandExtraBoldItalic = R.font.tt_norms_pro_bold
    val brandExtraLight = R.font.tt_norms_pro_normal
    val brandExtraLightItalic = R.font.tt_norms_pro_normal
    val brandItalic = R.font.tt_norms_pro_normal
    val brandLight = R.font.tt_norms_pro_normal
    val brandLightItalic = R.font.tt_norms_pro_normal
    val brandMedium = R.font.tt_norms_pro_medium
    val brandMediumItalic = R.font.tt_norms_pro_medium
    val brandRegular = R.font.tt_norms_pro_normal
    val brandRegularItalic = R.font.tt_norms_pro_normal
    val brandThin = R.font.tt_norms_pro_normal
    val brandThinItalic = R.font.tt_norms_pro_normal
    val brandCustomWeight = R.font.tt_norms_pro_demibold
}
