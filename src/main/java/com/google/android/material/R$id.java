/*
 * Holds 56 id resource identifiers as public static int fields read by name at run time; because
 * they are not final, any assignment to one is seen by every later reader.
 */
package com.google.android.material;

/**
 * Values are listed by field name, not by size. From l at 2131362520 they rise by one through x at
 * 2131362532. y follows at 2131362534, so no field here holds 2131362533, and z, A and B continue
 * at 2131362535 to 2131362537. Comparing ids therefore has to use the stored values, never a
 * field's place in this list.
 */
public final class R$id {
  public static int A = 2131362536;
  
  public static int B = 2131362537;
  
  public static int C = 2131362730;
  
  public static int D = 2131362732;
  
  public static int E = 2131362733;
  
  public static int F = 2131362734;
  
  public static int G = 2131362735;
  
  public static int H = 2131362742;
  
  public static int I = 2131362743;
  
  public static int J = 2131362744;
  
  public static int K = 2131362745;
  
  public static int L = 2131362746;
  
  public static int M = 2131362749;
  
  public static int N = 2131362756;
  
  public static int O = 2131362758;
  
  public static int P = 2131362762;
  
  public static int Q = 2131362969;
  
  public static int R = 2131363090;
  
  public static int S = 2131363091;
  
  public static int T = 2131363202;
  
  public static int U = 2131363203;
  
  public static int V = 2131363206;
  
  public static int W = 2131363207;
  
  public static int X = 2131363208;
  
  public static int Y = 2131363209;
  
  public static int Z = 2131363210;
  
  /**
   * a holds the smallest value in the class, 2131362073; b, c and d follow at 2131362086,
   * 2131362090 and 2131362120.
   */
  public static int a = 2131362073;
  
  public static int a0 = 2131363211;
  
  public static int b = 2131362086;
  
  public static int b0 = 2131363235;
  
  public static int c = 2131362090;
  
  public static int c0 = 2131363301;
  
  public static int d = 2131362120;
  
  public static int d0 = 2131363312;
  
  public static int e = 2131362159;
  
  public static int f = 2131362182;
  
  public static int g = 2131362184;
  
  public static int h = 2131362185;
  
  public static int i = 2131362335;
  
  public static int j = 2131362383;
  
  public static int k = 2131362453;
  
  public static int l = 2131362520;
  
  public static int m = 2131362521;
  
  public static int n = 2131362522;
  
  public static int o = 2131362523;
  
  public static int p = 2131362524;
  
  public static int q = 2131362525;
  
  public static int r = 2131362526;
  
  public static int s = 2131362527;
  
  public static int t = 2131362528;
  
  public static int u = 2131362529;
  
  public static int v = 2131362530;
  
  public static int w = 2131362531;
  
  public static int x = 2131362532;
  
  public static int y = 2131362534;
  
  public static int z = 2131362535;
}
