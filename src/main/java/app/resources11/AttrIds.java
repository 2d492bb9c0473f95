/*
 * Holds integer attribute IDs in public static fields that are not final, so any code can reassign
 * them and later readers see the last value written. Most fields hold fixed numbers. The last six
 * are read from the Material Components R.attr class when AttrIds is initialized, so they follow
 * the IDs that library assigns instead of a hard-coded number.
 */
package app.resources11;

public final class AttrIds {

    /**
     * Fixed numeric IDs: unlike the Material-derived fields at the end, they do not change if the
     * library's generated IDs change.
     */
    public static int attrA = 2130969281;

    public static int attrB = 2130969483;

    public static int attrC = 2130969484;

    public static int attrD = 2130969497;

    public static int attrE = 2130969505;

    public static int attrF = 2130969519;

    public static int attrG = 2130969570;

    public static int attrH = 2130969573;

    public static int attrI = 2130969574;

    public static int attrJ = 2130969576;

    public static int attrK = 2130969578;

    public static int attrL = 2130969579;

    public static int attrM = 2130969580;

    public static int attrN = 2130969584;

    public static int attrO = 2130969585;

    public static int attrP = 2130969586;

    public static int attrQ = 2130969588;

    public static int attrR = 2130969589;

    public static int attrS = 2130969591;

    public static int attrT = 2130969592;

    public static int attrU = 2130969621;

    public static int attrV = 2130969723;

    public static int attrW = 2130969862;

    public static int attrX = 2130969863;

    public static int attrY = 2130969864;

    public static int attrZ = 2130969892;

    public static int attrLowerA = 2130968658;

    /**
     * The 0 suffix only separates names; the pairs hold unrelated IDs, for example attrLowerA0
     * minus attrLowerA is 2130969893 - 2130968658 = 1235.
     */
    public static int attrLowerA0 = 2130969893;

    public static int attrLowerB = 2130968669;

    public static int attrLowerB0 = 2130969894;

    public static int attrLowerC = 2130968696;

    public static int attrLowerC0 = 2130969895;

    public static int attrLowerD = 2130968733;

    public static int attrLowerD0 = 2130969897;

    public static int attrLowerE = 2130968734;

    public static int attrLowerE0 = 2130969898;

    public static int attrLowerF = 2130968736;

    public static int attrLowerF0 = 2130969899;

    public static int attrLowerG = 2130968805;

    public static int attrLowerG0 = 2130969970;

    public static int attrLowerH = 2130968820;

    public static int attrLowerH0 = 2130969985;

    public static int attrLowerI = 2130968835;

    public static int attrLowerI0 = 2130970003;

    public static int attrLowerJ = 2130968870;

    public static int attrLowerJ0 = 2130970016;

    public static int attrLowerK = 2130968877;

    public static int attrLowerK0 = 2130970033;

    public static int attrLowerL = 2130968878;

    public static int attrLowerL0 = 2130970046;

    public static int attrLowerM = 2130968880;

    public static int attrLowerM0 = 2130970096;

    public static int attrLowerN = 2130968896;

    public static int attrLowerO = 2130968898;

    public static int attrLowerP = 2130968905;

    public static int attrLowerQ = 2130968912;

    public static int attrLowerR = 2130968919;

    public static int attrLowerS = 2130968921;

    public static int attrLowerT = 2130969079;

    public static int attrLowerU = 2130969081;

    public static int attrLowerV = 2130969082;

    public static int attrLowerW = 2130969083;

    public static int attrLowerX = 2130969088;

    public static int attrLowerY = 2130969167;

    public static int attrLowerZ = 2130969280;


    /**
     * Takes its value from Material's motionEasingStandardDecelerateInterpolator attribute, read
     * once when this class is initialized.
     */
    public static int attrMotionEasingStandard = com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator;

    /**
     * This field and the next two take their values from Material's motionDurationMedium2,
     * motionDurationShort3 and motionDurationShort2 attributes.
     */
    public static int attrMotionDurationMedium = com.google.android.material.R.attr.motionDurationMedium2;

    public static int attrMotionDurationShort = com.google.android.material.R.attr.motionDurationShort3;

    /**
     * Despite its name, this holds Material's motionDurationShort2 attribute, the same
     * short-duration family as the field above.
     */
    public static int attrMotionDurationLong = com.google.android.material.R.attr.motionDurationShort2;

    /**
     * This field and the next take their values from Material's theme and materialThemeOverlay
     * attributes.
     */
    public static int themeOverlayAttr = com.google.android.material.R.attr.theme;

    public static int styleOverlayAttr = com.google.android.material.R.attr.materialThemeOverlay;
}
