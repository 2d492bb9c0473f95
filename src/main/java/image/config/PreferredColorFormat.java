package image.config;

/**
 * Picks the ARGB_8888 or RGB_565 pixel format, with ARGB_8888 as DEFAULT.
 */
public enum PreferredColorFormat {

  PREFER_ARGB_8888,

  PREFER_RGB_565;

  public static final PreferredColorFormat DEFAULT = PREFER_ARGB_8888;
}
