/*
 * Holds resource id integers in public static fields that are not final, so the values are read at
 * run time rather than copied into callers as constants, and any code can reassign them.
 */
package resources;

public final class PrimaryResourceIds {
  /**
   * secondaryIdA through secondaryIdF are consecutive and start one above primaryIdZ, so the two
   * groups form one unbroken run; secondaryIdG to secondaryIdL are spaced apart.
   */
  public static int secondaryIdA = 2131427512;
  public static int secondaryIdB = 2131427513;
  public static int secondaryIdC = 2131427514;
  public static int secondaryIdD = 2131427515;
  public static int secondaryIdE = 2131427516;
  public static int secondaryIdF = 2131427517;
  public static int secondaryIdG = 2131427649;
  public static int secondaryIdH = 2131427884;
  public static int secondaryIdI = 2131427895;
  public static int secondaryIdJ = 2131428274;
  public static int secondaryIdK = 2131428331;
  public static int secondaryIdL = 2131429734;
  /**
   * primaryIdA through primaryIdZ rise in steps of one, so each letter's id is the previous
   * letter's id plus one.
   */
  public static int primaryIdA = 2131427486;
  public static int primaryIdB = 2131427487;
  public static int primaryIdC = 2131427488;
  public static int primaryIdD = 2131427489;
  public static int primaryIdE = 2131427490;
  public static int primaryIdF = 2131427491;
  public static int primaryIdG = 2131427492;
  public static int primaryIdH = 2131427493;
  public static int primaryIdI = 2131427494;
  public static int primaryIdJ = 2131427495;
  public static int primaryIdK = 2131427496;
  public static int primaryIdL = 2131427497;
  public static int primaryIdM = 2131427498;
  public static int primaryIdN = 2131427499;
  public static int primaryIdO = 2131427500;
  public static int primaryIdP = 2131427501;
  public static int primaryIdQ = 2131427502;
  public static int primaryIdR = 2131427503;
  public static int primaryIdS = 2131427504;
  public static int primaryIdT = 2131427505;
  public static int primaryIdU = 2131427506;
  public static int primaryIdV = 2131427507;
  public static int primaryIdW = 2131427508;
  public static int primaryIdX = 2131427509;
  public static int primaryIdY = 2131427510;
  public static int primaryIdZ = 2131427511;

}
