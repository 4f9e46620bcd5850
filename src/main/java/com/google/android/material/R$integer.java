/*
 * Holds two integer resource identifiers, a and b, as non-final static fields.
 */
package com.google.android.material;

public final class R$integer {
  public static int a = 2131427332;
  
  public static int b = 2131427408;
}
