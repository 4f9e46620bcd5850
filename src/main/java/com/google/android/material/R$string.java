/*
 * Holds 32 string resource identifiers as public static int fields, read by name at run time
 * because they are not final.
 */
package com.google.android.material;

/**
 * Order follows the field names. z and A to D hold the consecutive values 2131952532 to
 * 2131952536, while a, the lowest, is 2131951850 and F, the highest, is 2131952771.
 */
public final class R$string {
  public static int A = 2131952533;
  
  public static int B = 2131952534;
  
  public static int C = 2131952535;
  
  public static int D = 2131952536;
  
  public static int E = 2131952615;
  
  public static int F = 2131952771;
  
  public static int a = 2131951850;
  
  public static int b = 2131951882;
  
  public static int c = 2131951883;
  
  public static int d = 2131951884;
  
  public static int e = 2131951886;
  
  public static int f = 2131952036;
  
  public static int g = 2131952095;
  
  public static int h = 2131952418;
  
  public static int i = 2131952419;
  
  public static int j = 2131952420;
  
  public static int k = 2131952421;
  
  public static int l = 2131952422;
  
  public static int m = 2131952432;
  
  public static int n = 2131952433;
  
  public static int o = 2131952434;
  
  public static int p = 2131952437;
  
  public static int q = 2131952494;
  
  public static int r = 2131952495;
  
  public static int s = 2131952496;
  
  public static int t = 2131952497;
  
  public static int u = 2131952510;
  
  public static int v = 2131952511;
  
  public static int w = 2131952516;
  
  public static int x = 2131952517;
  
  public static int y = 2131952525;
  
  public static int z = 2131952532;
}
