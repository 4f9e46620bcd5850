/*
 * Holds lists of attribute ids as int arrays, together with small int fields whose values are
 * positions within such lists. Class initialization first sets the int fields in the order
 * written, leaving those without an initializer at 0, and then the static block builds each array,
 * so an array field is null until that block has assigned it. Every non-empty array lists its ids
 * in strictly rising order with no repeats, which puts any eight-digit ids before the ten-digit
 * ones. All fields are public, non-final and shared, so a write to a field or into an array
 * element is seen by every later reader.
 */
package com.google.android.material;

/**
 * Nothing here ties a position field to a particular array, and one id often sits at different
 * positions in different lists: 2130969173 is element 3 of k, element 2 of P, element 0 of i2 and
 * element 1 of j2. A position is therefore only meaningful against the one list it was worked out
 * for.
 */
public final class R$styleable {
  /**
   * Index values in this class range from 0 to 73. Fields sharing a digit suffix mostly count up
   * by one in letter order; for example, A0 through Z0 run from 5 to 30 without a break.
   */
  public static int A0 = 5;
  
  public static int A1 = 3;
  
  public static int A3 = 3;
  
  /**
   * A4 has no initializer and so holds 0, the first position of any list. The same is true of
   * every other int field here written without a value, such as D5, I3, S and w.
   */
  public static int A4;
  
  public static int A6 = 13;
  
  /**
   * A7 to G7 hold 67 to 73, just after x7, y7 and z7 at 64 to 66. G7's 73 is the largest index in
   * the class and fits only a list of at least 74 entries; only E, a2, b2, d2, I2 and m6 are that
   * long.
   */
  public static int A7 = 67;
  
  public static int B0 = 6;
  
  public static int B1 = 4;
  
  public static int B3 = 4;
  
  public static int B4 = 1;
  
  public static int B6 = 14;
  
  public static int B7 = 68;
  
  public static int C0 = 7;
  
  public static int C1 = 5;
  
  public static int C3 = 5;
  
  public static int C4 = 2;
  
  public static int C6 = 15;
  
  public static int C7 = 69;
  
  public static int D0 = 8;
  
  public static int D1 = 6;
  
  /**
   * C3 is 5 and D3 is 7, so the run from A3 at 3 to G3 at 10 leaves out 6.
   */
  public static int D3 = 7;
  
  public static int D4 = 3;
  
  public static int D5;
  
  public static int D6 = 16;
  
  public static int D7 = 70;
  
  public static int E0 = 9;
  
  public static int E1 = 7;
  
  public static int E3 = 8;
  
  public static int E4 = 4;
  
  public static int E5 = 1;
  
  public static int E6 = 17;
  
  public static int E7 = 71;
  
  public static int F0 = 10;
  
  public static int F1 = 8;
  
  public static int F3 = 9;
  
  public static int F5 = 2;
  
  public static int F6 = 18;
  
  public static int F7 = 72;
  
  public static int G0 = 11;
  
  public static int G1 = 9;
  
  public static int G3 = 10;
  
  public static int G5 = 3;
  
  public static int G6 = 19;
  
  public static int G7 = 73;
  
  /**
   * H through O hold 1 to 8, and S through Z start again at 0 and reach 7. The values alone do not
   * say which list each run goes with.
   */
  public static int H = 1;
  
  public static int H0 = 12;
  
  public static int H1 = 10;
  
  public static int H5 = 4;
  
  public static int H6 = 20;
  
  public static int I = 2;
  
  public static int I0 = 13;
  
  public static int I1 = 11;
  
  public static int I3;
  
  public static int I5 = 5;
  
  public static int I6 = 21;
  
  public static int I7;
  
  public static int J = 3;
  
  public static int J0 = 14;
  
  public static int J1 = 12;
  
  public static int J3 = 1;
  
  public static int J5 = 6;
  
  public static int J6 = 22;
  
  /**
   * I7, J7 and K7 hold 0, 1 and 2 and form their own short run, separate from a7 to w7, which
   * covers 39 to 61.
   */
  public static int J7 = 1;
  
  public static int K = 4;
  
  public static int K0 = 15;
  
  public static int K1 = 13;
  
  public static int K3 = 2;
  
  public static int K5 = 7;
  
  public static int K6 = 23;
  
  public static int K7 = 2;
  
  public static int L = 5;
  
  public static int L0 = 16;
  
  public static int L1 = 14;
  
  public static int L3 = 3;
  
  public static int L5 = 8;
  
  public static int L6 = 24;
  
  public static int M = 6;
  
  public static int M0 = 17;
  
  public static int M1 = 15;
  
  public static int M3 = 4;
  
  public static int M5 = 9;
  
  public static int M6 = 25;
  
  public static int N = 7;
  
  public static int N0 = 18;
  
  public static int N1 = 16;
  
  public static int N3 = 5;
  
  public static int N6 = 26;
  
  public static int O = 8;
  
  public static int O0 = 19;
  
  public static int O1 = 17;
  
  public static int O3 = 6;
  
  public static int O6 = 27;
  
  public static int P0 = 20;
  
  public static int P1 = 18;
  
  public static int P3 = 7;
  
  public static int P6 = 28;
  
  public static int Q0 = 21;
  
  public static int Q1 = 19;
  
  /**
   * Q2 is 0 by default, and R2 to W2 follow as 1 to 6.
   */
  public static int Q2;
  
  public static int Q3 = 8;
  
  public static int Q6 = 29;
  
  public static int R0 = 22;
  
  public static int R1 = 20;
  
  public static int R2 = 1;
  
  public static int R3 = 9;
  
  public static int R6 = 30;
  
  public static int S;
  
  public static int S0 = 23;
  
  public static int S1 = 21;
  
  public static int S2 = 2;
  
  public static int S6 = 31;
  
  public static int T = 1;
  
  public static int T0 = 24;
  
  public static int T1 = 22;
  
  public static int T2 = 3;
  
  public static int T6 = 32;
  
  public static int U = 2;
  
  public static int U0 = 25;
  
  public static int U1 = 23;
  
  public static int U2 = 4;
  
  public static int U3;
  
  public static int U6 = 33;
  
  public static int V = 3;
  
  public static int V0 = 26;
  
  public static int V2 = 5;
  
  public static int V3 = 1;
  
  public static int V6 = 34;
  
  public static int W = 4;
  
  public static int W0 = 27;
  
  public static int W1;
  
  public static int W2 = 6;
  
  public static int W3 = 2;
  
  public static int W6 = 35;
  
  public static int X = 5;
  
  public static int X0 = 28;
  
  public static int X1 = 1;
  
  public static int X3 = 3;
  
  public static int X5;
  
  public static int X6 = 36;
  
  public static int Y = 6;
  
  public static int Y0 = 29;
  
  public static int Y2;
  
  public static int Y3 = 4;
  
  public static int Y4;
  
  public static int Y5 = 1;
  
  public static int Y6 = 37;
  
  public static int Z = 7;
  
  public static int Z0 = 30;
  
  public static int Z2 = 1;
  
  /**
   * Y3 is 4 and Z3 is 6, so no field in the run from U3 at 0 to Z3 names position 5.
   */
  public static int Z3 = 6;
  
  public static int Z5 = 2;
  
  public static int Z6 = 38;
  
  public static int a0 = 8;
  
  public static int a1 = 31;
  
  public static int a3 = 2;
  
  public static int a4 = 7;
  
  public static int a6 = 3;
  
  public static int a7 = 39;
  
  public static int b0 = 9;
  
  public static int b1 = 32;
  
  public static int b3 = 3;
  
  public static int b4 = 8;
  
  public static int b6 = 4;
  
  public static int b7 = 40;
  
  public static int c0 = 10;
  
  public static int c1 = 33;
  
  public static int c3 = 4;
  
  public static int c4 = 9;
  
  public static int c5;
  
  public static int c6 = 5;
  
  public static int c7 = 41;
  
  public static int d0 = 11;
  
  public static int d1 = 34;
  
  public static int d3 = 5;
  
  public static int d4 = 10;
  
  public static int d6 = 6;
  
  public static int d7 = 42;
  
  public static int e0 = 12;
  
  public static int e1 = 35;
  
  public static int e3 = 6;
  
  public static int e6 = 7;
  
  public static int e7 = 43;
  
  public static int f0 = 13;
  
  public static int f1 = 36;
  
  public static int f3 = 7;
  
  public static int f5;
  
  public static int f6 = 8;
  
  public static int f7 = 44;
  
  public static int g0 = 14;
  
  public static int g1 = 37;
  
  public static int g3 = 8;
  
  public static int g6 = 9;
  
  public static int g7 = 45;
  
  public static int h0 = 15;
  
  /**
   * g1 is 37 and h1 is 39. The run from a1 at 31 to j1 at 41 has this single gap, so no field of
   * that run names 38.
   */
  public static int h1 = 39;
  
  public static int h3 = 9;
  
  public static int h4;
  
  public static int h6 = 10;
  
  public static int h7 = 46;
  
  public static int i0 = 16;
  
  public static int i1 = 40;
  
  public static int i3 = 10;
  
  public static int i4 = 1;
  
  /**
   * h6, i6 and j6 hold 10, 12 and 14, so the run from a6 at 3 steps by two here and skips 11 and
   * 13.
   */
  public static int i6 = 12;
  
  public static int i7 = 47;
  
  public static int j0 = 17;
  
  public static int j1 = 41;
  
  public static int j3 = 11;
  
  public static int j5;
  
  public static int j6 = 14;
  
  public static int j7 = 48;
  
  public static int k0 = 18;
  
  public static int k3 = 12;
  
  public static int k4;
  
  public static int k5 = 1;
  
  public static int k7 = 49;
  
  /**
   * l is 0 by default, and m through t follow as 1 to 8.
   */
  public static int l;
  
  public static int l0 = 19;
  
  public static int l2;
  
  public static int l3 = 13;
  
  public static int l4 = 1;
  
  public static int l5 = 2;
  
  public static int l6;
  
  public static int l7 = 50;
  
  public static int m = 1;
  
  public static int m0 = 20;
  
  public static int m1;
  
  public static int m2 = 1;
  
  public static int m3 = 14;
  
  public static int m5 = 3;
  
  public static int m7 = 51;
  
  public static int n = 2;
  
  public static int n0 = 21;
  
  public static int n1 = 1;
  
  public static int n3 = 15;
  
  public static int n5 = 4;
  
  public static int n6;
  
  public static int n7 = 52;
  
  public static int o = 3;
  
  /**
   * n0 is 21 and o0 is 23, so the run from a0 at 8 skips 22.
   */
  public static int o0 = 23;
  
  public static int o1 = 2;
  
  public static int o3 = 16;
  
  public static int o4;
  
  public static int o5 = 5;
  
  public static int o6 = 1;
  
  public static int o7 = 53;
  
  public static int p = 4;
  
  public static int p2;
  
  /**
   * o3 is 16 and p3 is 19; the run that starts at i3 (10) skips 17 and 18 and ends at r3 (21).
   */
  public static int p3 = 19;
  
  public static int p4 = 1;
  
  public static int p5 = 6;
  
  public static int p6 = 2;
  
  public static int p7 = 54;
  
  public static int q = 5;
  
  public static int q1;
  
  public static int q3 = 20;
  
  public static int q4 = 2;
  
  public static int q5 = 7;
  
  public static int q6 = 3;
  
  public static int q7 = 55;
  
  public static int r = 6;
  
  public static int r1 = 1;
  
  public static int r3 = 21;
  
  public static int r5 = 8;
  
  public static int r6 = 4;
  
  public static int r7 = 56;
  
  public static int s = 7;
  
  public static int s4;
  
  public static int s5 = 9;
  
  public static int s6 = 5;
  
  public static int s7 = 57;
  
  public static int t = 8;
  
  public static int t0;
  
  public static int t1;
  
  public static int t3;
  
  public static int t4 = 1;
  
  public static int t6 = 6;
  
  public static int t7 = 58;
  
  public static int u1 = 1;
  
  public static int u2;
  
  public static int u3 = 1;
  
  public static int u4 = 2;
  
  public static int u6 = 7;
  
  public static int u7 = 59;
  
  public static int v1 = 2;
  
  public static int v2 = 1;
  
  public static int v3 = 2;
  
  public static int v5 = 2;
  
  public static int v6 = 8;
  
  public static int v7 = 60;
  
  /**
   * w is 0 by default, with x and y following as 1 and 2.
   */
  public static int w;
  
  public static int w0;
  
  public static int w2 = 2;
  
  public static int w3 = 3;
  
  public static int w4;
  
  public static int w5 = 3;
  
  public static int w6 = 9;
  
  public static int w7 = 61;
  
  public static int x = 1;
  
  public static int x0 = 1;
  
  public static int x1;
  
  public static int x4 = 1;
  
  public static int x5 = 4;
  
  public static int x6 = 10;
  
  public static int x7 = 64;
  
  public static int y = 2;
  
  public static int y0 = 3;
  
  public static int y1 = 1;
  
  public static int y3 = 1;
  
  public static int y4 = 2;
  
  public static int y5 = 5;
  
  public static int y6 = 11;
  
  public static int y7 = 65;
  
  public static int z0 = 4;
  
  public static int z1 = 2;
  
  public static int z3 = 2;
  
  public static int z5 = 6;
  
  public static int z6 = 12;
  
  public static int z7 = 66;
  
  /**
   * Each array field stays null until the static block assigns it. When one of these lists is
   * passed to the platform's obtainStyledAttributes, position n of the returned TypedArray belongs
   * to the list's element n, which is why the position fields above only make sense against a
   * matching list.
   */
  public static int[] a;
  
  public static int[] b;
  
  public static int[] c;
  
  public static int[] d;
  
  public static int[] e;
  
  public static int[] f;
  
  public static int[] g;
  
  public static int[] h;
  
  public static int[] i;
  
  public static int[] j;
  
  public static int[] k;
  
  public static int[] u;
  
  public static int[] v;
  
  public static int[] z;
  
  public static int[] A;
  
  public static int[] B;
  
  public static int[] C;
  
  public static int[] D;
  
  public static int[] E;
  
  public static int[] F;
  
  public static int[] G;
  
  public static int[] P;
  
  public static int[] Q;
  
  public static int[] R;
  
  public static int[] p0;
  
  public static int[] q0;
  
  public static int[] r0;
  
  public static int[] s0;
  
  public static int[] u0;
  
  public static int[] v0;
  
  public static int[] k1;
  
  public static int[] l1;
  
  public static int[] p1;
  
  public static int[] s1;
  
  public static int[] w1;
  
  public static int[] V1;
  
  public static int[] Y1;
  
  public static int[] Z1;
  
  public static int[] a2;
  
  public static int[] b2;
  
  public static int[] c2;
  
  public static int[] d2;
  
  public static int[] e2;
  
  public static int[] f2;
  
  public static int[] g2;
  
  public static int[] h2;
  
  public static int[] i2;
  
  public static int[] j2;
  
  public static int[] k2;
  
  public static int[] n2;
  
  public static int[] o2;
  
  public static int[] q2;
  
  public static int[] r2;
  
  public static int[] s2;
  
  public static int[] t2;
  
  public static int[] x2;
  
  public static int[] y2;
  
  public static int[] z2;
  
  public static int[] A2;
  
  public static int[] B2;
  
  public static int[] C2;
  
  public static int[] D2;
  
  public static int[] E2;
  
  public static int[] F2;
  
  public static int[] G2;
  
  public static int[] H2;
  
  public static int[] I2;
  
  public static int[] J2;
  
  public static int[] K2;
  
  public static int[] L2;
  
  public static int[] M2;
  
  public static int[] N2;
  
  public static int[] O2;
  
  public static int[] P2;
  
  public static int[] X2;
  
  public static int[] s3;
  
  public static int[] x3;
  
  public static int[] H3;
  
  public static int[] S3;
  
  public static int[] T3;
  
  public static int[] e4;
  
  public static int[] f4;
  
  public static int[] g4;
  
  public static int[] j4;
  
  public static int[] m4;
  
  public static int[] n4;
  
  public static int[] r4;
  
  public static int[] v4;
  
  public static int[] z4;
  
  public static int[] F4;
  
  public static int[] G4;
  
  public static int[] H4;
  
  public static int[] I4;
  
  public static int[] J4;
  
  public static int[] K4;
  
  public static int[] L4;
  
  public static int[] M4;
  
  public static int[] N4;
  
  public static int[] O4;
  
  public static int[] P4;
  
  public static int[] Q4;
  
  public static int[] R4;
  
  public static int[] S4;
  
  public static int[] T4;
  
  public static int[] U4;
  
  public static int[] V4;
  
  public static int[] W4;
  
  public static int[] X4;
  
  public static int[] Z4;
  
  public static int[] a5;
  
  public static int[] b5;
  
  public static int[] d5;
  
  public static int[] e5;
  
  public static int[] g5;
  
  public static int[] h5;
  
  public static int[] i5;
  
  public static int[] t5;
  
  public static int[] u5;
  
  public static int[] A5;
  
  public static int[] B5;
  
  public static int[] C5;
  
  public static int[] N5;
  
  public static int[] O5;
  
  public static int[] P5;
  
  public static int[] Q5;
  
  public static int[] R5;
  
  public static int[] S5;
  
  public static int[] T5;
  
  public static int[] U5;
  
  public static int[] V5;
  
  public static int[] W5;
  
  public static int[] k6;
  
  public static int[] m6;
  
  public static int[] H7;
  
  public static int[] L7;
  
  public static int[] M7;
  
  public static int[] N7;
  
  public static int[] O7;
  
  public static int[] P7;
  
  public static int[] Q7;
  
  public static int[] R7;
  
  public static int[] S7;
  
  public static int[] T7;
  
  static {
    // a holds 29 ten-digit ids. Because every list is kept in rising order, a new id must go where
    // its value falls, which moves every later element on by one. Adding an id below 2130969173
    // would shift it from position 12 to 13, and any position field pointing past the insert would
    // then name a different id.
    a = new int[] { 2130968753, 2130968760, 2130968761, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969094, 2130969133, 2130969134, 2130969173, 2130969321, 2130969329, 2130969337, 2130969338, 2130969362, 2130969395, 2130969425, 2130969565, 2130969790, 2130969881, 2130969902, 2130969903, 2130970079, 2130970083, 2130970232, 2130970246 };
    // b and c each hold one eight-digit id, so 0 is their only valid position.
    b = new int[] { 16842931 };
    c = new int[] { 16843071 };
    // d is empty and has no valid position; z further down is a second, separate empty array.
    d = new int[0];
    // e shares five ids with a but at other positions; 2130969321, for example, is element 3 here
    // and element 13 in a.
    e = new int[] { 2130968753, 2130968760, 2130968941, 2130969321, 2130970083, 2130970246 };
    // fAttrs is filled element by element and then stored in f. The outcome equals an initializer
    // list: a two-element array with positions 0 and 1.
    int[] fAttrs = new int[2];
    fAttrs[0] = 2130969206;
    fAttrs[1] = 2130969401;
    f = fAttrs;
    // g starts with its single eight-digit id, followed by seven ten-digit ones.
    g = new int[] { 
        16842994, 2130968845, 2130968848, 2130969550, 2130969551, 2130969784, 2130969998, 2130970016 };
    // h has the same six ids in the same order as P5, but the two are separate array objects, so
    // writing into one leaves the other unchanged.
    h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    // i's second id, 16843161, is also the first of j and the only element of Q5.
    int[] iAttrs = new int[2];
    iAttrs[0] = 16842960;
    iAttrs[1] = 16843161;
    i = iAttrs;
    j = new int[] { 16843161, 16843849, 16843850, 16843851 };
    // The three eight-digit ids of k fill positions 0 to 2, and its six ten-digit ids follow at 3
    // to 8.
    k = new int[] { 16842964, 16843919, 16844096, 2130969173, 2130969207, 2130969539, 2130969540, 2130969541, 2130970069 };
    // u consists of R$attr.S, R$attr.T, R$attr.W and R$attr.X, in that order, so R$attr.W is at
    // position 2 and R$attr.X at 3.
    u = new int[] { 2130970060, 2130970061, 2130970065, 2130970066 };
    // v holds the three consecutive ids 2130969534 to 2130969536 at positions 0 to 2.
    int[] vAttrs = new int[3];
    vAttrs[0] = 2130969534;
    vAttrs[1] = 2130969535;
    vAttrs[2] = 2130969536;
    v = vAttrs;
    z = new int[0];
    // A and B each put one eight-digit id before three ten-digit ones, giving four positions, 0 to
    // 3.
    A = new int[] { 16843033, 2130970044, 2130970229, 2130970230 };
    B = new int[] { 16843074, 2130970222, 2130970223, 2130970224 };
    // C holds seven eight-digit ids and nothing else. Its first, 16842804, also opens D, v0, r4,
    // g5, h5, H7 and M7.
    C = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    // dAttrs holds 22 ids and is stored in the upper-case field D. The lower-case d keeps the
    // empty array set above, since Java names are case-sensitive.
    int[] dAttrs = new int[22];
    dAttrs[0] = 16842804;
    dAttrs[1] = 2130968744;
    dAttrs[2] = 2130968745;
    dAttrs[3] = 2130968746;
    dAttrs[4] = 2130968747;
    dAttrs[5] = 2130968748;
    dAttrs[6] = 2130969146;
    dAttrs[7] = 2130969147;
    dAttrs[8] = 2130969150;
    dAttrs[9] = 2130969151;
    dAttrs[10] = 2130969153;
    dAttrs[11] = 2130969154;
    dAttrs[12] = 2130969155;
    dAttrs[13] = 2130969156;
    dAttrs[14] = 2130969177;
    dAttrs[15] = 2130969241;
    dAttrs[16] = 2130969296;
    dAttrs[17] = 2130969305;
    dAttrs[18] = 2130969460;
    dAttrs[19] = 2130969543;
    dAttrs[20] = 2130970138;
    dAttrs[21] = 2130970195;
    D = dAttrs;
    // E, with 127 entries, is the longest list here. Several R$attr values appear in it, for
    // instance R$attr.b (2130968742) at position 39 and R$attr.b0 (2130970251) at position 113.
    E = new int[] { 
        16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 
        2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 
        2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968668, 2130968669, 2130968670, 2130968671, 2130968742, 
        2130968817, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968850, 2130968851, 2130968886, 2130968897, 
        2130968954, 2130968956, 2130968957, 2130968959, 2130968960, 2130968961, 2130968962, 2130968987, 2130968989, 2130969011, 
        2130969058, 2130969123, 2130969128, 2130969129, 2130969136, 2130969141, 2130969161, 2130969164, 2130969168, 2130969169, 
        2130969171, 2130969337, 2130969389, 2130969546, 2130969547, 2130969548, 2130969549, 2130969552, 2130969553, 2130969554, 
        2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969839, 2130969840, 2130969841, 2130969875, 
        2130969882, 2130969917, 2130969919, 2130969920, 2130969921, 2130969958, 2130969969, 2130969971, 2130969972, 2130970032, 
        2130970033, 2130970100, 2130970161, 2130970163, 2130970164, 2130970165, 2130970167, 2130970168, 2130970169, 2130970170, 
        2130970181, 2130970183, 2130970250, 2130970251, 2130970253, 2130970254, 2130970304, 2130970334, 2130970335, 2130970336, 
        2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343 };
    // F has 27 entries, none of them eight-digit; 2130968764 to 2130968768 sit at positions 2 to
    // 6.
    F = new int[] { 
        2130968740, 2130968754, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968770, 2130968771, 2130968772, 
        2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130969343, 2130969344, 
        2130969459, 2130969692, 2130969697, 2130969808, 2130969812, 2130970302, 2130970303 };
    // G has nine entries; its only eight-digit id, 16843065, is at position 0.
    G = new int[] { 16843065, 2130969326, 2130969396, 2130969726, 2130969990, 2130969992, 2130970263, 2130970266, 2130970271 };
    // P has 17 entries, with the unbroken run 2130969225 to 2130969231 at positions 3 to 9.
    P = new int[] { 
        2130968626, 2130968762, 2130969173, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 
        2130969330, 2130969711, 2130969789, 2130969830, 2130969832, 2130969833, 2130969932 };
    Q = new int[] { 16843072, 2130969031, 2130969419, 2130969976, 2130969984 };
    // R shares 2130969592 to 2130969594 and 2130969830, 2130969832, 2130969833 and 2130969837 with
    // C2, yet at other positions: 2130969592 is element 14 here and element 0 in C2.
    R = new int[] { 
        16843039, 16843040, 16843840, 2130968762, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968796, 
        2130968797, 2130968798, 2130968799, 2130969313, 2130969592, 2130969593, 2130969594, 2130969830, 2130969832, 2130969833, 
        2130969837, 2130969976, 2130969984, 2130969989 };
    p0 = new int[] { 2130968711 };
    q0 = new int[] { 2130969916, 2130969987 };
    r0 = new int[] { 
        16843071, 16843072, 2130968858, 2130968859, 2130968860, 2130968862, 2130968863, 2130968864, 2130969049, 2130969050, 
        2130969052, 2130969053, 2130969055 };
    // s0 holds eleven consecutive ids, 2130968866 to 2130968876, so position n here names
    // 2130968866 plus n.
    s0 = new int[] { 
        2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 
        2130968876 };
    u0 = new int[] { 16843016, 2130968883, 2130968884, 2130968885 };
    // v0 has 42 entries and opens with seven eight-digit ids, so its first ten-digit id,
    // 2130968889, is at position 7.
    v0 = new int[] { 
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968889, 2130968890, 2130968894, 
        2130968895, 2130968898, 2130968899, 2130968900, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 
        2130968908, 2130968913, 2130968914, 2130968915, 2130968917, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 
        2130968939, 2130968940, 2130969191, 2130969327, 2130969365, 2130969376, 2130969938, 2130969976, 2130969984, 2130969994, 
        2130970185, 2130970200 };
    // k1 has seven entries and shares 2130969973 and 2130970019 with s3; they sit at positions 4
    // and 6 here but at 2 and 3 there.
    k1 = new int[] { 2130968888, 2130968909, 2130968910, 2130968911, 2130969973, 2130970017, 2130970019 };
    l1 = new int[] { 2130969397, 2130969399, 2130969400 };
    p1 = new int[] { 2130968930, 2130968933 };
    s1 = new int[] { 2130968931, 2130969625, 2130969974 };
    // w1 has 24 entries; 2130969209 to 2130969216 fill positions 4 to 11.
    w1 = new int[] { 
        2130968945, 2130968946, 2130968947, 2130969056, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 
        2130969215, 2130969216, 2130969224, 2130969307, 2130969696, 2130969947, 2130969949, 2130970070, 2130970232, 2130970234, 
        2130970235, 2130970242, 2130970245, 2130970249 };
    V1 = new int[] { 2130969471, 2130969472 };
    // Y1 and A2 both open with 16843173, while O4 holds it at position 2.
    Y1 = new int[] { 16843173, 16843551, 16844359, 2130968712, 2130969455 };
    Z1 = new int[] { 16843015, 2130968842, 2130968852, 2130968853 };
    // a2 has 124 entries. d2 below keeps most of them but adds and drops some, so ids move between
    // the two: 2130969258 is element 36 here and element 40 in d2.
    a2 = new int[] { 
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
        16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
        16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968722, 2130968725, 2130968785, 
        2130968786, 2130968787, 2130968881, 2130969036, 2130969037, 2130969145, 2130969258, 2130969259, 2130969260, 2130969261, 
        2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 
        2130969273, 2130969274, 2130969275, 2130969276, 2130969317, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 
        2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 
        2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 
        2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 
        2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 
        2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 
        2130969532, 2130969538, 2130969778, 2130969779, 2130969847, 2130969855, 2130969864, 2130969911, 2130969912, 2130969913, 
        2130970274, 2130970280, 2130970282, 2130970309 };
    // b2 has 115 entries and, like a2, d2 and I2, starts with 16842948. The four lists part ways
    // right after that, so a position valid for one does not carry over.
    b2 = new int[] { 
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 
        16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 
        16843701, 16843702, 16843840, 16844091, 16844092, 2130968785, 2130968786, 2130968787, 2130968881, 2130968921, 
        2130968922, 2130968923, 2130968924, 2130968925, 2130969033, 2130969036, 2130969037, 2130969258, 2130969259, 2130969260, 
        2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 
        2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969317, 2130969464, 2130969473, 2130969474, 2130969475, 
        2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 
        2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 
        2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 
        2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 
        2130969516, 2130969517, 2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 
        2130969527, 2130969528, 2130969532, 2130969533, 2130969538 };
    c2 = new int[] { 2130969041, 2130969860 };
    // d2 has 122 entries. It runs from 2130969473 to 2130969490 and goes on at 2130969492, leaving
    // out 2130969491, which both a2 and b2 contain.
    d2 = new int[] { 
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
        16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968722, 
        2130968725, 2130968785, 2130968786, 2130968787, 2130968881, 2130969032, 2130969036, 2130969037, 2130969118, 2130969145, 
        2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 
        2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969317, 2130969473, 
        2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 
        2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969492, 2130969493, 2130969494, 
        2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 
        2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969515, 
        2130969516, 2130969517, 2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 
        2130969527, 2130969528, 2130969532, 2130969538, 2130969778, 2130969779, 2130969847, 2130969855, 2130969864, 2130969913, 
        2130970280, 2130970282 };
    e2 = new int[] { 2130969454, 2130970068 };
    f2 = new int[] { 16842931, 2130969468, 2130969469, 2130969470, 2130969519, 2130969530, 2130969531 };
    // g2 has eleven entries, with 2130969085 to 2130969089 at positions 1 to 5.
    g2 = new int[] { 2130968739, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969093, 2130969095, 2130969096, 2130969097, 2130969713 };
    h2 = new int[] { 2130968733, 2130968734, 2130968782, 2130968953, 2130969152, 2130969312, 2130970031, 2130970206 };
    i2 = new int[] { 2130969173 };
    j2 = new int[] { 2130968944, 2130969173, 2130969217, 2130969218, 2130969327, 2130969994, 2130970008 };
    k2 = new int[] { 2130968788, 2130968789 };
    n2 = new int[] { 
        16842766, 2130968762, 2130968763, 2130968816, 2130969173, 2130969191, 2130969232, 2130969233, 2130969327, 2130969361, 
        2130969695, 2130969900, 2130969938, 2130969976, 2130969984, 2130969994, 2130970294 };
    o2 = new int[] { 2130968788 };
    q2 = new int[] { 2130969436, 2130969544 };
    r2 = new int[] { 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303 };
    s2 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969295, 2130969304, 2130969305, 2130969306, 2130970287 };
    t2 = new int[] { 16843017, 16843264, 2130969309 };
    // x2 and y2 are built element by element. y2 is x2 without its middle id 16842960, so 16842961
    // is position 2 in x2 but position 1 in y2.
    int[] x2Attrs = new int[3];
    x2Attrs[0] = 16842755;
    x2Attrs[1] = 16842960;
    x2Attrs[2] = 16842961;
    x2 = x2Attrs;
    int[] y2Attrs = new int[2];
    y2Attrs[0] = 16842755;
    y2Attrs[1] = 16842961;
    y2 = y2Attrs;
    // z2 holds twelve eight-digit ids and nothing else, at positions 0 to 11.
    z2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    A2 = new int[] { 16843173, 16844052 };
    B2 = new int[] { 2130968715, 2130968800, 2130968835, 2130969057, 2130969080, 2130969390, 2130969391, 2130969392, 2130969393, 2130969826, 2130969940, 2130969941, 2130969943, 2130970311 };
    // C2's first three ids, 2130969592 to 2130969594, run one apart and are followed by five
    // higher ones.
    C2 = new int[] { 2130969592, 2130969593, 2130969594, 2130969830, 2130969832, 2130969833, 2130969835, 2130969837 };
    // D2 opens with the ten ids 16843551 to 16843560 at positions 0 to 9, whereas E2 and G2 keep
    // 16843551 but leave out 16843552 and 16843553.
    D2 = new int[] { 
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
        16843770, 16843840, 2130969084, 2130969311, 2130969778, 2130969780, 2130970274, 2130970280, 2130970282 };
    // E2 and G2 have 21 entries each and agree on the first 16. Only the last five differ: E2
    // holds 2130970313 to 2130970317 and G2 holds 2130970312 to 2130970316, so position 16 names
    // 2130970313 in E2 but 2130970312 in G2.
    E2 = new int[] { 
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
        2130969084, 2130969311, 2130969778, 2130969780, 2130970280, 2130970282, 2130970313, 2130970314, 2130970315, 2130970316, 
        2130970317 };
    F2 = new int[] { 2130969084, 2130969145, 2130969311, 2130969447, 2130969780, 2130969847, 2130969849, 2130969850, 2130969851, 2130969852, 2130970021, 2130970280 };
    G2 = new int[] { 
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
        2130969084, 2130969311, 2130969778, 2130969780, 2130970280, 2130970282, 2130970312, 2130970313, 2130970314, 2130970315, 
        2130970316 };
    H2 = new int[] { 2130969311, 2130969780, 2130969781, 2130969782, 2130969813, 2130969815, 2130969816, 2130970284, 2130970285, 2130970286, 2130970306, 2130970307, 2130970308 };
    // I2 has 76 entries and, unlike a2, b2 and d2, leaves out 2130969507. Its last four ids, from
    // 2130969694 to 2130969730, are absent from a2.
    I2 = new int[] { 
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968785, 
        2130968786, 2130968787, 2130968881, 2130969036, 2130969037, 2130969317, 2130969473, 2130969474, 2130969475, 2130969476, 
        2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 
        2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 
        2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 
        2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 
        2130969518, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 
        2130969532, 2130969538, 2130969694, 2130969701, 2130969724, 2130969730 };
    // J2 puts 16842927 ahead of 16842948, so the id that opens a2, b2, d2 and I2 is at position 1
    // here.
    J2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969134, 2130969139, 2130969708, 2130969993 };
    K2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    L2 = new int[] { 2130969394, 2130969398 };
    M2 = new int[] { 16843436, 16843437 };
    N2 = new int[] { 2130968755, 2130968756, 2130968757, 2130968758, 2130968762 };
    O2 = new int[] { 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602 };
    P2 = new int[] { 16843296, 16843916, 2130969160, 2130970012, 2130970013, 2130970014, 2130970015 };
    // X2 has 22 entries: six eight-digit ids at positions 0 to 5, then sixteen ten-digit ones.
    X2 = new int[] { 
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968762, 2130968763, 2130969068, 2130969173, 
        2130969362, 2130969366, 2130969369, 2130969370, 2130969381, 2130969382, 2130969938, 2130969976, 2130969984, 2130970071, 
        2130970072, 2130970248 };
    s3 = new int[] { 16842766, 2130968887, 2130969973, 2130970019 };
    // x3 holds R$attr.P (2130969796) at position 6.
    x3 = new int[] { 16843277, 2130968762, 2130969101, 2130969102, 2130969103, 2130969104, 2130969796, 2130969918, 2130970355, 2130970356, 2130970357 };
    // H3 starts with the four consecutive eight-digit ids 16843191 to 16843194, the same four that
    // X2 holds at positions 1 to 4.
    H3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969417, 2130969429, 2130969430, 2130969437, 2130969438, 2130969443 };
    S3 = new int[] { 16843237, 2130968861, 2130968889, 2130968891, 2130968892, 2130968893, 2130968894, 2130969938, 2130969976, 2130969984, 2130970062, 2130970071, 2130970072 };
    T3 = new int[] { 16843015, 2130968842, 2130968844, 2130968846, 2130968847, 2130968852, 2130968879, 2130968896, 2130969195, 2130969202, 2130970296 };
    // e4 is R$attr.U followed by R$attr.V.
    e4 = new int[] { 2130970063, 2130970064 };
    f4 = new int[] { 2130969135, 2130969137, 2130969138, 2130969140, 2130969461 };
    g4 = new int[] { 2130968852, 2130970296 };
    j4 = new int[] { 2130969976, 2130969984 };
    m4 = new int[] { 2130970209, 2130970210, 2130970211, 2130970212, 2130970267, 2130970268, 2130970269 };
    // n4 and r4 end with the same two ids, 16844159 and 2130969543, and differ only at position 0.
    n4 = new int[] { 16843958, 16844159, 2130969543 };
    r4 = new int[] { 16842804, 16844159, 2130969543 };
    v4 = new int[] { 2130968762, 2130968932, 2130969453 };
    z4 = new int[] { 2130969566, 2130969568, 2130969789, 2130970080, 2130970233 };
    // Five of F4's six ids reappear in G4, all but 16843232, and at other positions: 16842960 is
    // element 1 in F4 and element 2 in G4.
    F4 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    G4 = new int[] { 
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
        16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968713, 2130969042, 2130969381, 2130969382, 
        2130969809, 2130969991, 2130970256 };
    H4 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969899, 2130970073 };
    // I4 holds six consecutive ids, 2130969732 to 2130969737, so position n names 2130969732 plus
    // n.
    I4 = new int[] { 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737 };
    J4 = new int[] { 2130968722, 2130968725, 2130969145, 2130969777, 2130969779, 2130969847, 2130969911, 2130969912, 2130969913, 2130970280 };
    K4 = new int[] { 2130969814, 2130969817 };
    L4 = new int[] { 2130968730, 2130969081, 2130969464, 2130969738, 2130969778, 2130969995 };
    M4 = new int[] { 2130969106, 2130969465 };
    // n4UpperAttrs goes into N4. n4 is a separate field because Java names are case-sensitive, and
    // it keeps the three-element array assigned a few lines above.
    int[] n4UpperAttrs = new int[3];
    n4UpperAttrs[0] = 2130970135;
    n4UpperAttrs[1] = 2130970136;
    n4UpperAttrs[2] = 2130970137;
    N4 = n4UpperAttrs;
    O4 = new int[] { 16843093, 16843097, 16843173, 2130969591, 2130969976 };
    // P4 has 16 entries and shares several ids with R4 at different positions; 2130969416, for
    // example, is element 4 of P4 and element 10 of R4.
    P4 = new int[] { 
        2130968616, 2130968762, 2130969173, 2130969415, 2130969416, 2130969421, 2130969422, 2130969426, 2130969427, 2130969428, 
        2130969440, 2130969441, 2130969442, 2130969443, 2130969458, 2130969710 };
    Q4 = new int[] { 2130969320, 2130969424, 2130969712, 2130969830, 2130969835, 2130969837, 2130969976, 2130969984 };
    // R4 has 36 entries; its four eight-digit ids fill positions 0 to 3.
    R4 = new int[] { 
        16842931, 16842964, 16842973, 16843039, 2130968819, 2130969137, 2130969138, 2130969158, 2130969173, 2130969320, 
        2130969416, 2130969418, 2130969420, 2130969421, 2130969422, 2130969423, 2130969428, 2130969429, 2130969430, 2130969431, 
        2130969432, 2130969433, 2130969434, 2130969435, 2130969439, 2130969441, 2130969443, 2130969444, 2130969710, 2130969976, 
        2130969984, 2130970074, 2130970075, 2130970076, 2130970077, 2130970257 };
    S4 = new int[] { 2130968929, 2130970133 };
    T4 = new int[] { 
        2130968741, 2130969142, 2130969143, 2130969144, 2130969542, 2130969688, 2130969700, 2130969783, 2130969794, 2130969822, 
        2130969939, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970258, 2130970259, 2130970260 };
    U4 = new int[] { 16843126, 16843465, 2130969825 };
    V4 = new int[] { 2130970059 };
    W4 = new int[] { 16842972, 16843551, 2130969507, 2130969778, 2130970309 };
    X4 = new int[] { 2130969625 };
    Z4 = new int[] { 2130969727, 2130970301 };
    a5 = new int[] { 2130969829, 2130969836 };
    b5 = new int[] { 
        16842948, 16842987, 16842993, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969467, 2130969937, 
        2130970027, 2130970045 };
    d5 = new int[] { 2130969405 };
    e5 = new int[] { 2130968795 };
    g5 = new int[] { 16842804, 16843087, 16843088, 2130968762, 2130969108, 2130969110, 2130969173, 2130969308, 2130969328, 2130969789, 2130970071, 2130970072, 2130970231 };
    // h5 has 29 entries: seven eight-digit ids at positions 0 to 6, followed by 22 ten-digit ones.
    h5 = new int[] { 
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968723, 2130968724, 2130968743, 
        2130968752, 2130968762, 2130968934, 2130969030, 2130969109, 2130969314, 2130969320, 2130969328, 2130969384, 2130969463, 
        2130969914, 2130969915, 2130969955, 2130969956, 2130969957, 2130970078, 2130970087, 2130970295, 2130970310 };
    // i5 has ten ids from 2130969063 to 2130969073, leaving out 2130969068, which X2 holds at
    // position 8.
    i5 = new int[] { 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073 };
    // t5 starts with the seven consecutive ids 2130969049 to 2130969055, five of which r0 also
    // holds.
    t5 = new int[] { 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969976, 2130969984, 2130970071, 2130970072 };
    u5 = new int[] { 16843039, 16843040, 16843840, 2130968762, 2130968790, 2130969061, 2130969976, 2130969984 };
    // A5 has 25 entries, five of them eight-digit, at positions 0 to 4.
    A5 = new int[] { 
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969318, 2130969319, 2130969456, 2130969457, 2130969728, 
        2130970207, 2130970208, 2130970213, 2130970214, 2130970215, 2130970219, 2130970220, 2130970221, 2130970225, 2130970226, 
        2130970227, 2130970263, 2130970264, 2130970265, 2130970270 };
    // B5 holds R$attr.R (2130970024) at position 1, between 2130970023 and 2130970025.
    B5 = new int[] { 2130970023, 2130970024, 2130970025 };
    C5 = new int[] { 16843039, 2130968614, 2130968726, 2130968759, 2130968762, 2130968763, 2130969173, 2130969689, 2130969976, 2130969984 };
    N5 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969881 };
    O5 = new int[] { 16842960, 2130969038 };
    // P5 repeats the contents of h in an array object of its own.
    P5 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    Q5 = new int[] { 16843161 };
    R5 = new int[] { 2130969111 };
    S5 = new int[] { 
        16843044, 16843045, 16843074, 2130969997, 2130970038, 2130970096, 2130970097, 2130970101, 2130970216, 2130970217, 
        2130970218, 2130970262, 2130970272, 2130970273 };
    T5 = new int[] { 2130970296 };
    U5 = new int[] { 16842754, 16842994, 16843087 };
    // V5 has 27 ten-digit ids. 2130970104 to 2130970125 fill positions 0 to 21, and after that
    // 2130970126 and 2130970129 are left out.
    V5 = new int[] { 
        2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 
        2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 
        2130970124, 2130970125, 2130970127, 2130970128, 2130970130, 2130970131, 2130970132 };
    // W5's last four ids, 2130969296, 2130969305, 2130970138 and 2130970195, are also in D at
    // positions 16, 17, 20 and 21, but here they sit at 12 to 15.
    W5 = new int[] { 
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
        16843692, 16844165, 2130969296, 2130969305, 2130970138, 2130970195 };
    k6 = new int[] { 2130970190 };
    // m6 has exactly 74 entries, the shortest list here that still admits the top index value 73.
    m6 = new int[] { 
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968824, 2130968825, 2130968826, 
        2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130969074, 2130969075, 
        2130969076, 2130969077, 2130969078, 2130969079, 2130969082, 2130969083, 2130969181, 2130969182, 2130969183, 2130969184, 
        2130969185, 2130969186, 2130969187, 2130969188, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 
        2130969203, 2130969204, 2130969208, 2130969322, 2130969323, 2130969324, 2130969325, 2130969333, 2130969334, 2130969335, 
        2130969336, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969857, 2130969858, 2130969859, 2130969894, 
        2130969895, 2130969896, 2130969976, 2130969984, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 
        2130970058, 2130970084, 2130970085, 2130970086 };
    // h7Attrs fills H7, a three-element list with positions 0 to 2; the lower-case h7 is an int
    // field holding 46.
    int[] h7Attrs = new int[3];
    h7Attrs[0] = 16842804;
    h7Attrs[1] = 2130969189;
    h7Attrs[2] = 2130969190;
    H7 = h7Attrs;
    // L7 has 30 entries. It holds 2130969043 to 2130969048 at positions 5 to 10, the same run that
    // a holds at 3 to 8.
    L7 = new int[] { 
        16842927, 16843072, 2130968843, 2130968942, 2130968943, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 
        2130969048, 2130969565, 2130969567, 2130969691, 2130969710, 2130969787, 2130969788, 2130969881, 2130970079, 2130970081, 
        2130970082, 2130970232, 2130970236, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970243, 2130970244 };
    // m7Attrs goes to M7, which holds seven eight-digit ids and then one ten-digit id, not to the
    // int field m7, which holds 51.
    int[] m7Attrs = new int[8];
    m7Attrs[0] = 16842804;
    m7Attrs[1] = 16842904;
    m7Attrs[2] = 16842965;
    m7Attrs[3] = 16842998;
    m7Attrs[4] = 16843071;
    m7Attrs[5] = 16843072;
    m7Attrs[6] = 16843087;
    m7Attrs[7] = 2130968762;
    M7 = m7Attrs;
    // N7 lacks 16843551, so each eight-digit id it shares with D2 sits one position earlier;
    // 16843770 is element 9 here and element 10 in D2.
    N7 = new int[] { 
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 
        16843840, 2130970274 };
    // O7 has eleven entries, with its one eight-digit id, 16842960, at position 0.
    O7 = new int[] { 16842960, 2130968749, 2130969034, 2130969035, 2130969166, 2130969465, 2130969775, 2130969847, 2130970046, 2130970279, 2130970281 };
    P7 = new int[] { 2130969038, 2130969928, 2130969929, 2130969930, 2130969931 };
    // q7Attrs goes to Q7, which is separate from the int field q7 holding 55; Q7 ends with
    // R$attr.a0 (2130970205) at position 4.
    int[] q7Attrs = new int[5];
    q7Attrs[0] = 16842752;
    q7Attrs[1] = 16842970;
    q7Attrs[2] = 2130969831;
    q7Attrs[3] = 2130969834;
    q7Attrs[4] = 2130970205;
    Q7 = q7Attrs;
    // r7Attrs goes to R7; the int field r7, holding 56, is a different field.
    int[] r7Attrs = new int[3];
    r7Attrs[0] = 16842964;
    r7Attrs[1] = 2130968762;
    r7Attrs[2] = 2130968763;
    R7 = r7Attrs;
    // S7 holds only 16842948, the id that opens a2, b2, d2, I2 and b5.
    S7 = new int[] { 16842948 };
    // T7 is the last list assigned; after this line every array field in the class has been set.
    T7 = new int[] { 16842960, 16842994, 16842995 };
  }
}
