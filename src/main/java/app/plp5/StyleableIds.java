package app.plp5;

/**
 * Android styleable resource ids.
 */
public final class StyleableIds {

  public static int STYLEABLE_1 = 0x7F160132;

  public static int STYLEABLE_2 = 0x7F160133;

  public static int STYLEABLE_3 = 0x7F1601C5;

  public static int STYLEABLE_4 = 0x7F1601C6;

  public static int STYLEABLE_5 = 0x7F1601C9;

  /** Text appearance of a letter heading in the brand list. */
  public static int heading = com.evtetra.R.style.brand_list_heading;

  /** Text appearance of a brand name in the brand list. */
  public static int brandName = com.evtetra.R.style.brand_list_name;

  /** Text appearances of the search messaging ("did you mean") line. */
  public static int default_text = com.evtetra.R.style.search_messaging_default_text;
  public static int correction_text = com.evtetra.R.style.search_messaging_correction_text;
  public static int results_text = com.evtetra.R.style.search_messaging_results_text;
}
