/*
 * Styleable IDs held in public static fields that are not final: five uppercase fields and 26
 * lowercase ones. Any code can reassign them. The lowercase values mostly rise with the letter,
 * with short consecutive runs such as styleableLowerH through styleableLowerL.
 */
package app.resources11;

public final class StyleableIds {

    public static int styleableA = 2132149637;

    public static int styleableB = 2132149641;

    public static int styleableC = 2132149642;

    public static int styleableD = 2132149701;

    public static int styleableE = 2132149709;

    public static int styleableLowerA = 2132148869;

    public static int styleableLowerB = 2132148943;

    public static int styleableLowerC = 2132148997;

    public static int styleableLowerD = 2132149007;

    public static int styleableLowerE = 2132149044;

    public static int styleableLowerF = 2132149106;

    public static int styleableLowerG = 2132149335;

    public static int styleableLowerH = 2132149404;

    public static int styleableLowerI = 2132149405;

    public static int styleableLowerJ = 2132149406;

    public static int styleableLowerK = 2132149407;

    public static int styleableLowerL = 2132149408;

    public static int styleableLowerM = 2132149412;

    public static int styleableLowerN = 2132149413;

    public static int styleableLowerO = 2132149414;

    public static int styleableLowerP = 2132149553;

    public static int styleableLowerQ = 2132149555;

    public static int styleableLowerR = 2132149558;

    public static int styleableLowerS = 2132149600;

    public static int styleableLowerT = 2132149601;

    public static int styleableLowerU = 2132149609;

    public static int styleableLowerV = 2132149621;

    public static int styleableLowerW = 2132149627;

    /**
     * Order breaks here: styleableLowerX is 2132149623, below styleableLowerW at 2132149627, so
     * code that needs sorted IDs cannot rely on letter order.
     */
    public static int styleableLowerX = 2132149623;

    public static int styleableLowerY = 2132149633;

    public static int styleableLowerZ = 2132149634;

}
