/*
 * Holds 54 attribute resource identifiers as public static int fields that callers read by name at
 * run time. The same numbers appear as elements of the int arrays in R$styleable: S, T, W and X
 * make up R$styleable.u in that order, and U and V make up R$styleable.e4.
 */
package com.google.android.material;

/**
 * The fields are not final, so they are not compile-time constants. Every reader fetches the
 * current value, and an assignment to one would change what all later readers see. The list is
 * sorted by field name, so neighbouring fields do not hold neighbouring values.
 */
public final class R$attr {
  public static int A = 2130969626;
  
  public static int B = 2130969684;
  
  public static int C = 2130969685;
  
  public static int D = 2130969686;
  
  public static int E = 2130969744;
  
  public static int F = 2130969748;
  
  public static int G = 2130969750;
  
  public static int H = 2130969752;
  
  public static int I = 2130969753;
  
  public static int J = 2130969754;
  
  public static int K = 2130969759;
  
  public static int L = 2130969760;
  
  public static int M = 2130969762;
  
  public static int N = 2130969765;
  
  public static int O = 2130969766;
  
  public static int P = 2130969796;
  
  public static int Q = 2130969917;
  
  public static int R = 2130970024;
  
  public static int S = 2130970060;
  
  public static int T = 2130970061;
  
  public static int U = 2130970063;
  
  public static int V = 2130970064;
  
  public static int W = 2130970065;
  
  public static int X = 2130970066;
  
  public static int Y = 2130970162;
  
  public static int Z = 2130970194;
  
  public static int a = 2130968728;
  
  public static int a0 = 2130970205;
  
  public static int b = 2130968742;
  
  public static int b0 = 2130970251;
  
  public static int c = 2130968821;
  
  public static int d = 2130968823;
  
  public static int e = 2130968886;
  
  public static int f = 2130968916;
  
  public static int g = 2130968920;
  
  public static int h = 2130968952;
  
  public static int i = 2130968959;
  
  public static int j = 2130968960;
  
  public static int k = 2130968962;
  
  public static int l = 2130968978;
  
  public static int m = 2130968987;
  
  public static int n = 2130968994;
  
  public static int o = 2130969001;
  
  public static int p = 2130969003;
  
  public static int q = 2130969171;
  
  public static int r = 2130969174;
  
  public static int s = 2130969175;
  
  public static int t = 2130969176;
  
  public static int u = 2130969179;
  
  public static int v = 2130969410;
  
  public static int w = 2130969411;
  
  public static int x = 2130969604;
  
  public static int y = 2130969605;
  
  public static int z = 2130969618;
}
