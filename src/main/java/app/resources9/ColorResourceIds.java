package app.resources9;

public final class ColorResourceIds {

    /**
     * 0x7f140002 = 2132017154. Keep the value equal to the name.
     */
    public static int colorId7f140002 = 2132017154;

    /**
     * Raw resource of the splash screen's intro video.
     */
    public static int introVideo = com.evtetra.R.raw.intro_video;
}
