/*
 * Holds 55 dimension resource identifiers as public static int fields that callers read by name at
 * run time; because the fields are not final, their values are never copied into other classes at
 * compile time.
 */
package com.google.android.material;

/**
 * Fields are ordered by name, upper case first, not by value. a to f hold the smallest numbers,
 * and u to z together with A to D form one unbroken run from 2131166244 to 2131166253. When
 * comparing ids, a field's value is what counts, never its place in this list.
 */
public final class R$dimen {
  public static int A = 2131166250;
  
  public static int B = 2131166251;
  
  public static int C = 2131166252;
  
  public static int D = 2131166253;
  
  public static int E = 2131166257;
  
  public static int F = 2131166258;
  
  public static int G = 2131166330;
  
  public static int H = 2131166331;
  
  public static int I = 2131166333;
  
  public static int J = 2131166337;
  
  public static int K = 2131166338;
  
  public static int L = 2131166339;
  
  public static int M = 2131166351;
  
  public static int N = 2131166352;
  
  public static int O = 2131166353;
  
  public static int P = 2131166354;
  
  public static int Q = 2131166355;
  
  public static int R = 2131166377;
  
  public static int S = 2131166379;
  
  public static int T = 2131166408;
  
  public static int U = 2131166428;
  
  public static int V = 2131166433;
  
  public static int W = 2131166439;
  
  public static int X = 2131166442;
  
  public static int Y = 2131166454;
  
  public static int Z = 2131166467;
  
  public static int a = 2131165475;
  
  public static int a0 = 2131166468;
  
  public static int b = 2131165490;
  
  public static int b0 = 2131166469;
  
  public static int c = 2131165500;
  
  public static int c0 = 2131166470;
  
  public static int d = 2131165515;
  
  public static int e = 2131165516;
  
  public static int f = 2131165522;
  
  public static int g = 2131165853;
  
  public static int h = 2131165854;
  
  public static int i = 2131165857;
  
  public static int j = 2131165858;
  
  public static int k = 2131165859;
  
  public static int l = 2131165918;
  
  public static int m = 2131165920;
  
  public static int n = 2131165922;
  
  public static int o = 2131165923;
  
  public static int p = 2131166016;
  
  public static int q = 2131166228;
  
  public static int r = 2131166229;
  
  public static int s = 2131166230;
  
  public static int t = 2131166236;
  
  public static int u = 2131166244;
  
  public static int v = 2131166245;
  
  public static int w = 2131166246;
  
  public static int x = 2131166247;
  
  public static int y = 2131166248;
  
  public static int z = 2131166249;
}
