/*
 * Holds 20 layout resource identifiers, a to t, as public static int fields whose values rise with
 * their names, from 2131558485 to 2131558698; because they are not final, they are read at run
 * time rather than copied into callers.
 */
package com.google.android.material;

public final class R$layout {
  public static int a = 2131558485;
  
  public static int b = 2131558496;
  
  public static int c = 2131558497;
  
  public static int d = 2131558498;
  
  public static int e = 2131558600;
  
  public static int f = 2131558601;
  
  public static int g = 2131558602;
  
  public static int h = 2131558604;
  
  public static int i = 2131558605;
  
  public static int j = 2131558606;
  
  public static int k = 2131558607;
  
  public static int l = 2131558682;
  
  public static int m = 2131558683;
  
  public static int n = 2131558684;
  
  public static int o = 2131558686;
  
  public static int p = 2131558688;
  
  public static int q = 2131558691;
  
  public static int r = 2131558692;
  
  public static int s = 2131558697;
  
  public static int t = 2131558698;
}
