/*
 * Holds 23 style resource identifiers, a to w, as public static int fields that are not final, so
 * readers see their current values rather than copies fixed at compile time.
 */
package com.google.android.material;

/**
 * The values rise with the field names, from a at 2132017758 to w at 2132018517.
 */
public final class R$style {
  public static int a = 2132017758;
  
  public static int b = 2132017812;
  
  public static int c = 2132017947;
  
  public static int d = 2132018156;
  
  public static int e = 2132018221;
  
  public static int f = 2132018223;
  
  public static int g = 2132018224;
  
  public static int h = 2132018230;
  
  public static int i = 2132018231;
  
  public static int j = 2132018368;
  
  public static int k = 2132018409;
  
  public static int l = 2132018417;
  
  public static int m = 2132018431;
  
  public static int n = 2132018436;
  
  public static int o = 2132018441;
  
  public static int p = 2132018442;
  
  public static int q = 2132018445;
  
  public static int r = 2132018449;
  
  public static int s = 2132018450;
  
  public static int t = 2132018485;
  
  public static int u = 2132018507;
  
  public static int v = 2132018509;
  
  public static int w = 2132018517;
}
