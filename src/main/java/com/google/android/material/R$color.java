/*
 * Holds six colour resource identifiers, a to f, as non-final public static int fields.
 */
package com.google.android.material;

public final class R$color {
  public static int a = 2131099840;
  
  public static int b = 2131100578;
  
  public static int c = 2131100684;
  
  public static int d = 2131100711;
  
  public static int e = 2131100712;
  
  public static int f = 2131100715;
}
