/*
 * String-resource IDs held in public static fields that are not final, so they can be reassigned
 * at runtime. There are two uppercase fields and 26 lowercase fields. The lowercase ones rise with
 * the letter, with runs of consecutive values such as stringLowerK through stringLowerP, from
 * 2132083828 to 2132083833.
 */
package app.resources11;

public final class StringIds {

    /**
     * Both uppercase fields hold larger values than every lowercase field; stringA is 2132084145,
     * above stringLowerZ at 2132083870.
     */
    public static int stringA = 2132084145;

    public static int stringB = 2132084656;

    public static int stringLowerA = 2132082900;

    public static int stringLowerB = 2132082977;

    public static int stringLowerC = 2132082978;

    public static int stringLowerD = 2132082979;

    public static int stringLowerE = 2132082996;

    public static int stringLowerF = 2132083325;

    public static int stringLowerG = 2132083421;

    public static int stringLowerH = 2132083644;

    public static int stringLowerI = 2132083687;

    public static int stringLowerJ = 2132083819;

    public static int stringLowerK = 2132083828;

    public static int stringLowerL = 2132083829;

    public static int stringLowerM = 2132083830;

    public static int stringLowerN = 2132083831;

    public static int stringLowerO = 2132083832;

    public static int stringLowerP = 2132083833;

    public static int stringLowerQ = 2132083844;

    public static int stringLowerR = 2132083845;

    public static int stringLowerS = 2132083850;

    public static int stringLowerT = 2132083851;

    public static int stringLowerU = 2132083859;

    public static int stringLowerV = 2132083866;

    public static int stringLowerW = 2132083867;

    public static int stringLowerX = 2132083868;

    public static int stringLowerY = 2132083869;

    public static int stringLowerZ = 2132083870;

}
