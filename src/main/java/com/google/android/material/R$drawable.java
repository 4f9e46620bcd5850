/*
 * Holds ten drawable resource identifiers, a to j, as non-final public static int fields, so
 * readers get the value current at run time.
 */
package com.google.android.material;

public final class R$drawable {
  public static int a = 2131231534;
  
  public static int b = 2131231858;
  
  public static int c = 2131231860;
  
  public static int d = 2131232020;
  
  public static int e = 2131232021;
  
  public static int f = 2131232022;
  
  public static int g = 2131232031;
  
  public static int h = 2131232032;
  
  public static int i = 2131232034;
  
  public static int j = 2131232056;
}
