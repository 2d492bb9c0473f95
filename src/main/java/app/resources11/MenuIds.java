/*
 * Twenty-six menu IDs held in public static fields that are not final, so any code can reassign
 * them. They rise with the letter but come in separate runs, not one block.
 */
package app.resources11;

public final class MenuIds {

    public static int menuLowerA = 2131624047;

    public static int menuLowerB = 2131624048;

    public static int menuLowerC = 2131624049;

    public static int menuLowerD = 2131624050;

    public static int menuLowerE = 2131624051;

    public static int menuLowerF = 2131624052;

    /**
     * Here a run ends: menuLowerF is 2131624052 and menuLowerG is 2131624059. Code must not work
     * out one ID by adding an offset to its neighbor.
     */
    public static int menuLowerG = 2131624059;

    public static int menuLowerH = 2131624060;

    public static int menuLowerI = 2131624061;

    public static int menuLowerJ = 2131624189;

    public static int menuLowerK = 2131624190;

    public static int menuLowerL = 2131624191;

    public static int menuLowerM = 2131624193;

    public static int menuLowerN = 2131624194;

    public static int menuLowerO = 2131624195;

    public static int menuLowerP = 2131624277;

    public static int menuLowerQ = 2131624278;

    public static int menuLowerR = 2131624279;

    public static int menuLowerS = 2131624281;

    public static int menuLowerT = 2131624283;

    public static int menuLowerU = 2131624286;

    public static int menuLowerV = 2131624287;

    public static int menuLowerW = 2131624288;

    public static int menuLowerX = 2131624289;

    public static int menuLowerY = 2131624292;

    public static int menuLowerZ = 2131624293;

}
