/*
 * Sixteen mutable public static int resource ids whose values run consecutively from resIdA to
 * resIdP, each one more than the last. Because they are not final, they are not compile-time
 * constants and cannot serve as switch case labels.
 */
package app.resources5;

/**
 * Resource ids.
 */
public final class ResourceIdsSixteen {

  public static  int resIdA  = 2131624483;

  public static  int resIdB  = 2131624484;
  public static  int resIdC  = 2131624485;
  public static  int resIdD  = 2131624486;
  public static  int resIdE  = 2131624487;
  public static  int resIdF  = 2131624488;
  public static  int resIdG  = 2131624489;
  public static  int resIdH  = 2131624490;
  public static  int resIdI  = 2131624491;
  public static  int resIdJ  = 2131624492;
  public static  int resIdK  = 2131624493;
  public static  int resIdL  = 2131624494;
  public static  int resIdM  = 2131624495;
  public static  int resIdN  = 2131624496;
  public static  int resIdO  = 2131624497;
  public static  int resIdP  = 2131624498;

}
