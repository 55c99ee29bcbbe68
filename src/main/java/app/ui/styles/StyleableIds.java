/*
 * Provides fixed lookup data in two forms: ATTR_ int constants that are zero-based positions, and
 * STYLEABLE_ int arrays that list attribute IDs in a set order. A position only means something
 * together with the array it was counted against, because many constants share one value and the
 * same ID sits at different positions in different arrays. Nothing here runs logic; every field is
 * static, set once when the class initializes, and read directly by other code. Changing an
 * array's order or length therefore shifts the meaning of every constant used with it.
 */
package app.ui.styles;

/**
 * Attribute indexes and the styleable attribute arrays they index into.
 */
public final class StyleableIds {

    /**
     * Each ATTR_ value is a compile-time constant, so the compiler copies the number into every
     * class that reads it, and changing it here only reaches callers once they are recompiled. The
     * value is a zero-based position and is valid only while it is smaller than the length of the
     * array it is used with: 18 needs an array of at least 19 entries.
     */
    public static final int ATTR_A0 = 18;
    public static final int ATTR_A1 = 12;
    public static final int ATTR_A3 = 7;
    public static final int ATTR_A5 = 9;
    public static final int ATTR_A6 = 3;
    public static final int ATTR_A7 = 39;
    public static final int ATTR_B0 = 19;
    public static final int ATTR_B1 = 13;
    public static final int ATTR_B3 = 8;
    public static final int ATTR_B6 = 4;
    public static final int ATTR_B7 = 40;
    public static final int ATTR_C0 = 20;
    public static final int ATTR_C1 = 14;
    public static final int ATTR_C3 = 9;
    public static final int ATTR_C6 = 5;
    public static final int ATTR_C7 = 41;
    /**
     * ATTR_D through ATTR_J run 0 to 6 without a gap, covering the first seven positions of one
     * ordering. The same small numbers recur under other names (ATTR_E3, ATTR_L6, ATTR_N6 and
     * ATTR_O are all 0 as well), so a value alone never tells which array it belongs to.
     */
    public static final int ATTR_D = 0;
    public static final int ATTR_D0 = 21;
    public static final int ATTR_D1 = 15;
    public static final int ATTR_D6 = 6;
    public static final int ATTR_D7 = 42;
    public static final int ATTR_E = 1;
    public static final int ATTR_E0 = 22;
    public static final int ATTR_E1 = 16;
    public static final int ATTR_E3 = 0;
    public static final int ATTR_E6 = 7;
    public static final int ATTR_E7 = 43;
    public static final int ATTR_F = 2;
    public static final int ATTR_F0 = 23;
    public static final int ATTR_F1 = 17;
    public static final int ATTR_F3 = 1;
    public static final int ATTR_F5 = 0;
    public static final int ATTR_F6 = 8;
    public static final int ATTR_F7 = 44;
    public static final int ATTR_G = 3;
    public static final int ATTR_G0 = 24;
    public static final int ATTR_G1 = 18;
    public static final int ATTR_G3 = 2;
    /**
     * ATTR_G4 through ATTR_Z4 count 0 to 19 in name order, so an array read with all of them needs
     * at least 20 entries, and ATTR_a5 holds the next number, 20. Short arrays such as the 4-entry
     * STYLEABLE_t reach only position 3.
     */
    public static final int ATTR_G4 = 0;
    public static final int ATTR_G5 = 1;
    public static final int ATTR_G6 = 9;
    public static final int ATTR_G7 = 45;
    public static final int ATTR_H = 4;
    public static final int ATTR_H0 = 25;
    public static final int ATTR_H1 = 19;
    public static final int ATTR_H3 = 3;
    public static final int ATTR_H4 = 1;
    public static final int ATTR_H5 = 2;
    public static final int ATTR_H6 = 10;
    public static final int ATTR_H7 = 46;
    public static final int ATTR_I = 5;
    public static final int ATTR_I0 = 26;
    public static final int ATTR_I3 = 4;
    public static final int ATTR_I4 = 2;
    public static final int ATTR_I5 = 3;
    public static final int ATTR_I6 = 12;
    public static final int ATTR_I7 = 47;
    public static final int ATTR_J = 6;
    public static final int ATTR_J0 = 27;
    public static final int ATTR_J1 = 0;
    public static final int ATTR_J3 = 5;
    public static final int ATTR_J4 = 3;
    public static final int ATTR_J5 = 4;
    public static final int ATTR_J6 = 14;
    public static final int ATTR_J7 = 48;
    public static final int ATTR_K0 = 28;
    public static final int ATTR_K1 = 1;
    public static final int ATTR_K3 = 6;
    public static final int ATTR_K4 = 4;
    public static final int ATTR_K5 = 5;
    public static final int ATTR_K7 = 49;
    public static final int ATTR_L0 = 29;
    public static final int ATTR_L3 = 7;
    public static final int ATTR_L4 = 5;
    public static final int ATTR_L5 = 6;
    public static final int ATTR_L6 = 0;
    public static final int ATTR_L7 = 50;
    public static final int ATTR_M0 = 30;
    public static final int ATTR_M3 = 8;
    public static final int ATTR_M4 = 6;
    public static final int ATTR_M5 = 7;
    public static final int ATTR_M7 = 51;
    public static final int ATTR_N0 = 31;
    public static final int ATTR_N3 = 9;
    public static final int ATTR_N4 = 7;
    public static final int ATTR_N6 = 0;
    public static final int ATTR_N7 = 52;
    /**
     * ATTR_O through ATTR_Z count 0 to 11 in name order, twelve positions in all, so an array read
     * with the whole run needs at least 12 entries. The 8-entry arrays STYLEABLE_g and STYLEABLE_k
     * stop at position 7, and a read at positions 8 to 11 on either would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_O = 0;
    public static final int ATTR_O0 = 32;
    public static final int ATTR_O4 = 8;
    public static final int ATTR_O6 = 1;
    public static final int ATTR_O7 = 53;
    public static final int ATTR_P = 1;
    public static final int ATTR_P0 = 33;
    public static final int ATTR_P2 = 0;
    public static final int ATTR_P3 = 0;
    public static final int ATTR_P4 = 9;
    public static final int ATTR_P6 = 2;
    public static final int ATTR_P7 = 54;
    public static final int ATTR_Q = 2;
    public static final int ATTR_Q0 = 34;
    public static final int ATTR_Q2 = 1;
    public static final int ATTR_Q3 = 1;
    public static final int ATTR_Q4 = 10;
    public static final int ATTR_Q6 = 3;
    /**
     * ATTR_P7 is 54 and ATTR_Q7 is 57, so names that follow each other do not always hold values
     * that follow each other. Never derive one constant from its neighbour by adding one; read
     * each by name.
     */
    public static final int ATTR_Q7 = 57;
    public static final int ATTR_R = 3;
    public static final int ATTR_R0 = 35;
    public static final int ATTR_R2 = 2;
    public static final int ATTR_R3 = 2;
    public static final int ATTR_R4 = 11;
    public static final int ATTR_R6 = 4;
    public static final int ATTR_R7 = 58;
    public static final int ATTR_S = 4;
    public static final int ATTR_S0 = 36;
    public static final int ATTR_S2 = 3;
    public static final int ATTR_S3 = 3;
    public static final int ATTR_S4 = 12;
    public static final int ATTR_S6 = 5;
    public static final int ATTR_S7 = 59;
    public static final int ATTR_T = 5;
    public static final int ATTR_T0 = 37;
    public static final int ATTR_T3 = 4;
    public static final int ATTR_T4 = 13;
    public static final int ATTR_T6 = 6;
    public static final int ATTR_T7 = 60;
    public static final int ATTR_U = 6;
    public static final int ATTR_U0 = 39;
    public static final int ATTR_U3 = 5;
    public static final int ATTR_U4 = 14;
    public static final int ATTR_U6 = 7;
    public static final int ATTR_U7 = 61;
    public static final int ATTR_V = 7;
    public static final int ATTR_V0 = 40;
    public static final int ATTR_V2 = 0;
    public static final int ATTR_V3 = 6;
    public static final int ATTR_V4 = 15;
    public static final int ATTR_V6 = 8;
    public static final int ATTR_V7 = 62;
    public static final int ATTR_W = 8;
    public static final int ATTR_W0 = 41;
    public static final int ATTR_W3 = 10;
    public static final int ATTR_W4 = 16;
    public static final int ATTR_W5 = 0;
    public static final int ATTR_W6 = 9;
    public static final int ATTR_W7 = 63;
    public static final int ATTR_X = 9;
    public static final int ATTR_X1 = 0;
    public static final int ATTR_X2 = 0;
    public static final int ATTR_X3 = 11;
    public static final int ATTR_X4 = 17;
    public static final int ATTR_X5 = 1;
    public static final int ATTR_X6 = 10;
    /**
     * 64 is the largest position declared among the ATTR_ constants, so an array indexed with it
     * needs at least 65 entries. STYLEABLE_M6 has exactly 65, making 64 its last position, and
     * STYLEABLE_B, with 127, also covers it.
     */
    public static final int ATTR_X7 = 64;
    public static final int ATTR_Y = 10;
    public static final int ATTR_Y0 = 0;
    public static final int ATTR_Y1 = 1;
    public static final int ATTR_Y2 = 1;
    public static final int ATTR_Y4 = 18;
    public static final int ATTR_Y5 = 2;
    public static final int ATTR_Y6 = 11;
    public static final int ATTR_Z = 11;
    public static final int ATTR_Z0 = 1;
    public static final int ATTR_Z2 = 2;
    public static final int ATTR_Z3 = 0;
    public static final int ATTR_Z4 = 19;
    public static final int ATTR_Z5 = 3;
    public static final int ATTR_Z6 = 12;
    /**
     * Name order and value order part here: ATTR_Z7 is 0, the lower-case names ATTR_a7 to ATTR_z7
     * run 13 to 38, and ATTR_A7 = 39 carries that count through the upper-case block declared
     * earlier. Because declarations are sorted by name, a value's place in the list says nothing
     * about its size.
     */
    public static final int ATTR_Z7 = 0;
    public static final int ATTR_a0 = 12;
    public static final int ATTR_a1 = 2;
    public static final int ATTR_a2 = 0;
    public static final int ATTR_a3 = 3;
    public static final int ATTR_a4 = 1;
    public static final int ATTR_a5 = 20;
    public static final int ATTR_a6 = 4;
    public static final int ATTR_a7 = 13;
    public static final int ATTR_a8 = 1;
    public static final int ATTR_b0 = 13;
    public static final int ATTR_b1 = 3;
    public static final int ATTR_b2 = 1;
    public static final int ATTR_b3 = 4;
    public static final int ATTR_b6 = 5;
    public static final int ATTR_b7 = 14;
    public static final int ATTR_b8 = 2;
    public static final int ATTR_c0 = 14;
    public static final int ATTR_c1 = 4;
    public static final int ATTR_c2 = 2;
    public static final int ATTR_c3 = 5;
    public static final int ATTR_c4 = 0;
    public static final int ATTR_c6 = 6;
    public static final int ATTR_c7 = 15;
    public static final int ATTR_d0 = 15;
    public static final int ATTR_d1 = 5;
    public static final int ATTR_d2 = 3;
    public static final int ATTR_d3 = 6;
    public static final int ATTR_d4 = 1;
    public static final int ATTR_d6 = 7;
    public static final int ATTR_d7 = 16;
    public static final int ATTR_e0 = 16;
    public static final int ATTR_e1 = 6;
    public static final int ATTR_e2 = 4;
    public static final int ATTR_e3 = 7;
    public static final int ATTR_e6 = 8;
    public static final int ATTR_e7 = 17;
    public static final int ATTR_f2 = 5;
    public static final int ATTR_f3 = 8;
    public static final int ATTR_f4 = 0;
    public static final int ATTR_f6 = 9;
    public static final int ATTR_f7 = 18;
    public static final int ATTR_g2 = 6;
    public static final int ATTR_g3 = 9;
    public static final int ATTR_g4 = 1;
    public static final int ATTR_g6 = 10;
    public static final int ATTR_g7 = 19;
    public static final int ATTR_h0 = 3;
    public static final int ATTR_h1 = 0;
    public static final int ATTR_h2 = 7;
    public static final int ATTR_h3 = 10;
    public static final int ATTR_h5 = 0;
    public static final int ATTR_h6 = 11;
    public static final int ATTR_h7 = 20;
    public static final int ATTR_i1 = 1;
    public static final int ATTR_i2 = 8;
    public static final int ATTR_i3 = 11;
    public static final int ATTR_i4 = 0;
    public static final int ATTR_i6 = 12;
    public static final int ATTR_i7 = 21;
    public static final int ATTR_j0 = 0;
    public static final int ATTR_j2 = 9;
    public static final int ATTR_j3 = 12;
    public static final int ATTR_j4 = 1;
    public static final int ATTR_j6 = 13;
    public static final int ATTR_j7 = 22;
    public static final int ATTR_k0 = 1;
    public static final int ATTR_k1 = 0;
    public static final int ATTR_k2 = 10;
    public static final int ATTR_k3 = 13;
    public static final int ATTR_k4 = 2;
    public static final int ATTR_k6 = 14;
    public static final int ATTR_k7 = 23;
    /**
     * ATTR_l through ATTR_s run 0 to 7, and ATTR_v and ATTR_w are 0 and 1, reusing the low
     * positions that many suffixed names hold too. An array read with all of ATTR_l to ATTR_s
     * needs at least 8 entries.
     */
    public static final int ATTR_l = 0;
    public static final int ATTR_l0 = 3;
    public static final int ATTR_l1 = 1;
    public static final int ATTR_l2 = 11;
    public static final int ATTR_l3 = 14;
    public static final int ATTR_l6 = 15;
    public static final int ATTR_l7 = 24;
    public static final int ATTR_m = 1;
    public static final int ATTR_m0 = 4;
    public static final int ATTR_m1 = 2;
    public static final int ATTR_m2 = 12;
    public static final int ATTR_m3 = 15;
    public static final int ATTR_m4 = 0;
    public static final int ATTR_m5 = 0;
    public static final int ATTR_m6 = 16;
    public static final int ATTR_m7 = 25;
    public static final int ATTR_n = 2;
    public static final int ATTR_n0 = 5;
    public static final int ATTR_n2 = 15;
    public static final int ATTR_n3 = 16;
    public static final int ATTR_n4 = 1;
    public static final int ATTR_n6 = 17;
    public static final int ATTR_n7 = 26;
    public static final int ATTR_o = 3;
    public static final int ATTR_o0 = 6;
    public static final int ATTR_o1 = 0;
    public static final int ATTR_o2 = 16;
    public static final int ATTR_o3 = 19;
    public static final int ATTR_o4 = 2;
    public static final int ATTR_o5 = 0;
    public static final int ATTR_o6 = 18;
    public static final int ATTR_o7 = 27;
    public static final int ATTR_p = 4;
    public static final int ATTR_p0 = 7;
    public static final int ATTR_p1 = 1;
    public static final int ATTR_p3 = 20;
    public static final int ATTR_p6 = 19;
    public static final int ATTR_p7 = 28;
    public static final int ATTR_q = 5;
    public static final int ATTR_q0 = 8;
    public static final int ATTR_q1 = 2;
    public static final int ATTR_q2 = 0;
    public static final int ATTR_q6 = 20;
    public static final int ATTR_q7 = 29;
    public static final int ATTR_r = 6;
    public static final int ATTR_r0 = 9;
    public static final int ATTR_r1 = 3;
    public static final int ATTR_r3 = 0;
    public static final int ATTR_r4 = 0;
    public static final int ATTR_r5 = 0;
    public static final int ATTR_r6 = 21;
    public static final int ATTR_r7 = 30;
    public static final int ATTR_s = 7;
    public static final int ATTR_s0 = 10;
    public static final int ATTR_s1 = 4;
    public static final int ATTR_s2 = 0;
    public static final int ATTR_s3 = 1;
    public static final int ATTR_s4 = 1;
    public static final int ATTR_s5 = 1;
    public static final int ATTR_s6 = 22;
    public static final int ATTR_s7 = 31;
    public static final int ATTR_t0 = 11;
    public static final int ATTR_t1 = 5;
    public static final int ATTR_t2 = 1;
    public static final int ATTR_t3 = 2;
    public static final int ATTR_t4 = 2;
    public static final int ATTR_t5 = 2;
    public static final int ATTR_t6 = 23;
    public static final int ATTR_t7 = 32;
    public static final int ATTR_u0 = 12;
    public static final int ATTR_u1 = 6;
    public static final int ATTR_u5 = 3;
    public static final int ATTR_u6 = 24;
    public static final int ATTR_u7 = 33;
    public static final int ATTR_v = 0;
    public static final int ATTR_v0 = 13;
    public static final int ATTR_v1 = 7;
    public static final int ATTR_v3 = 1;
    public static final int ATTR_v5 = 4;
    public static final int ATTR_v6 = 25;
    public static final int ATTR_v7 = 34;
    public static final int ATTR_w = 1;
    public static final int ATTR_w0 = 14;
    public static final int ATTR_w1 = 8;
    public static final int ATTR_w3 = 2;
    public static final int ATTR_w5 = 5;
    public static final int ATTR_w7 = 35;
    public static final int ATTR_x0 = 15;
    public static final int ATTR_x1 = 9;
    public static final int ATTR_x2 = 0;
    public static final int ATTR_x3 = 3;
    public static final int ATTR_x5 = 6;
    public static final int ATTR_x6 = 0;
    public static final int ATTR_x7 = 36;
    public static final int ATTR_y0 = 16;
    public static final int ATTR_y1 = 10;
    public static final int ATTR_y2 = 1;
    public static final int ATTR_y3 = 4;
    public static final int ATTR_y5 = 7;
    public static final int ATTR_y6 = 1;
    public static final int ATTR_y7 = 37;
    public static final int ATTR_z0 = 17;
    public static final int ATTR_z1 = 11;
    public static final int ATTR_z2 = 2;
    public static final int ATTR_z3 = 6;
    public static final int ATTR_z5 = 8;
    public static final int ATTR_z6 = 2;
    public static final int ATTR_z7 = 38;
    /**
     * Twenty-nine IDs, so positions 0 to 28 are valid. The final modifier fixes only the field's
     * reference: the elements can still be written, and every reader shares this one array, so any
     * write would be seen program-wide. One ID can appear in several arrays at different places:
     * 2130968918 is position 12 here, position 3 of STYLEABLE_k and position 1 of STYLEABLE_L,
     * which is why a position is tied to its own array.
     */
    public static final int[] STYLEABLE_a = {2130968641, 2130968648, 2130968649, 2130968818, 2130968819, 2130968820,
            2130968821, 2130968822, 2130968823, 2130968861, 2130968882, 2130968884, 2130968918, 2130969079, 2130969086,
            2130969092, 2130969093, 2130969096, 2130969115, 2130969134, 2130969267, 2130969390, 2130969439, 2130969449,
            2130969450, 2130969562, 2130969566, 2130969672, 2130969684};
    /**
     * A one-entry array, so only position 0 exists and any larger index throws
     * ArrayIndexOutOfBoundsException. Its single ID, 16842931, is also the first entry of
     * STYLEABLE_L2 and STYLEABLE_S1; the three remain separate array objects.
     */
    public static final int[] STYLEABLE_b = {16842931};
    public static final int[] STYLEABLE_c = {16843071};
    /**
     * Empty, length 0: no position is valid, so any index read throws
     * ArrayIndexOutOfBoundsException and a loop over it runs zero times. It is still a real array,
     * so reading its length gives 0 rather than a NullPointerException.
     */
    public static final int[] STYLEABLE_d = {};
    /**
     * Six IDs that overlap STYLEABLE_a without sharing its layout. 2130968641 and 2130968648 sit
     * at positions 0 and 1 in both, but 2130969079 is position 3 here and position 13 there, and
     * 2130968776 does not appear in STYLEABLE_a at all.
     */
    public static final int[] STYLEABLE_e = {2130968641, 2130968648, 2130968776, 2130969079, 2130969566, 2130969684};
    public static final int[] STYLEABLE_f = {2130968945, 2130969121};
    public static final int[] STYLEABLE_g = {16842994, 2130968699, 2130968700, 2130969256, 2130969257, 2130969386,
            2130969512, 2130969514};
    /**
     * Holds the same six IDs in the same order as STYLEABLE_P5, yet it is a separate array object:
     * == between the two is false while java.util.Arrays.equals is true, and a write into one
     * leaves the other unchanged.
     */
    public static final int[] STYLEABLE_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is position 1 here, position 0 of STYLEABLE_j and the only entry of STYLEABLE_Q5,
     * so the same ID needs a different index in each of the three arrays.
     */
    public static final int[] STYLEABLE_i = {16842960, 16843161};
    public static final int[] STYLEABLE_j = {16843161, 16843849, 16843850, 16843851};
    /**
     * Eight IDs, positions 0 to 7. Its fourth entry, 2130968918, is also present in STYLEABLE_a,
     * STYLEABLE_L, STYLEABLE_V1 and others, each time at its own position.
     */
    public static final int[] STYLEABLE_k = {16842964, 16843919, 16844096, 2130968918, 2130968946, 2130969246,
            2130969247, 2130969555};
    public static final int[] STYLEABLE_t = {2130969545, 2130969546, 2130969552, 2130969553};
    public static final int[] STYLEABLE_u = {2130969242, 2130969243};
    public static final int[] STYLEABLE_x = {16843033, 2130969533, 2130969670, 2130969671};
    public static final int[] STYLEABLE_y = {16843074, 2130969666, 2130969667, 2130969668};
    /**
     * Seven IDs, positions 0 to 6. Its first entry, 16842804, also opens STYLEABLE_A,
     * STYLEABLE_i0, STYLEABLE_l4, STYLEABLE_Y7 and STYLEABLE_d8, while every later entry sits at a
     * position specific to this array.
     */
    public static final int[] STYLEABLE_z = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-one IDs, positions 0 to 20. Its entries 2130969025, 2130969035, 2130969606 and
     * 2130969640, at positions 15, 16, 19 and 20, reappear as positions 12 to 15 of STYLEABLE_w6,
     * so an index chosen for one of these arrays cannot be reused on the other.
     */
    public static final int[] STYLEABLE_A = {16842804, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639,
            2130968902, 2130968903, 2130968904, 2130968905, 2130968907, 2130968908, 2130968909, 2130968910, 2130968970,
            2130969025, 2130969035, 2130969156, 2130969249, 2130969606, 2130969640};
    /**
     * 127 IDs, positions 0 to 126, the longest array in the class. Every ATTR_ value, up to 64,
     * lies inside it, so pairing a constant meant for another array with this one never throws; it
     * silently returns a different ID instead.
     */
    public static final int[] STYLEABLE_B = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968634, 2130968675, 2130968692,
            2130968693, 2130968694, 2130968695, 2130968696, 2130968702, 2130968703, 2130968725, 2130968734, 2130968784,
            2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968797, 2130968798, 2130968805,
            2130968833, 2130968877, 2130968878, 2130968879, 2130968885, 2130968887, 2130968912, 2130968913, 2130968915,
            2130968916, 2130968917, 2130969092, 2130969109, 2130969252, 2130969253, 2130969254, 2130969255, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969416,
            2130969417, 2130969418, 2130969438, 2130969440, 2130969460, 2130969462, 2130969463, 2130969464, 2130969490,
            2130969491, 2130969492, 2130969493, 2130969524, 2130969525, 2130969573, 2130969617, 2130969619, 2130969620,
            2130969621, 2130969623, 2130969624, 2130969625, 2130969626, 2130969634, 2130969635, 2130969686, 2130969687,
            2130969688, 2130969689, 2130969720, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742,
            2130969743, 2130969744, 2130969745, 2130969746};
    public static final int[] STYLEABLE_C = {2130968642, 2130968652, 2130968654, 2130969094, 2130969329, 2130969396,
            2130969719};
    public static final int[] STYLEABLE_K = {16843065, 2130969084, 2130969116, 2130969343, 2130969504, 2130969507,
            2130969696, 2130969699, 2130969701};
    /**
     * Eleven IDs. Its last three, 2130969409, 2130969411 and 2130969412, are positions 8 to 10
     * here, 12 to 14 in STYLEABLE_N and 0 to 2 in STYLEABLE_D2, a worked case of one run of IDs
     * shifting with each array.
     */
    public static final int[] STYLEABLE_L = {2130968650, 2130968918, 2130968958, 2130968959, 2130968960, 2130968961,
            2130968962, 2130969087, 2130969409, 2130969411, 2130969412};
    public static final int[] STYLEABLE_M = {2130969129};
    /**
     * Eighteen IDs, positions 0 to 17. Its last two, 2130969498 and 2130969501 at positions 16 and
     * 17, form the whole of STYLEABLE_e4 and are positions 37 and 38 of STYLEABLE_i0.
     */
    public static final int[] STYLEABLE_N = {16843039, 16843840, 2130968650, 2130968661, 2130968662, 2130968663,
            2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969072, 2130969409, 2130969411, 2130969412,
            2130969415, 2130969498, 2130969501};
    public static final int[] STYLEABLE_f0 = {2130968620};
    public static final int[] STYLEABLE_g0 = {16843071, 16843072, 2130968706, 2130968707, 2130968708, 2130968710,
            2130968711, 2130968712, 2130968824, 2130968825, 2130968827, 2130968828, 2130968830};
    /**
     * Forty-two IDs, positions 0 to 41. The seven smaller values at positions 0 to 6 come first
     * and the larger IDs follow from position 7, so adding an entry near the front moves every
     * later position.
     */
    public static final int[] STYLEABLE_i0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968728, 2130968729, 2130968732, 2130968733, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740,
            2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968750, 2130968751, 2130968752, 2130968754,
            2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968931, 2130969085,
            2130969097, 2130969101, 2130969475, 2130969498, 2130969501, 2130969509, 2130969636, 2130969645};
    public static final int[] STYLEABLE_X0 = {2130968727, 2130968746, 2130968747, 2130968748, 2130969495, 2130969515,
            2130969516};
    public static final int[] STYLEABLE_f1 = {2130969117, 2130969119, 2130969120};
    public static final int[] STYLEABLE_g1 = {2130968765, 2130968768};
    public static final int[] STYLEABLE_j1 = {2130968766, 2130969321, 2130969496};
    public static final int[] STYLEABLE_n1 = {2130968780, 2130968781, 2130968831, 2130968948, 2130968949, 2130968950,
            2130968951, 2130968952, 2130968953, 2130968954, 2130968957, 2130969037, 2130969332, 2130969485, 2130969487,
            2130969556, 2130969672, 2130969674, 2130969675, 2130969685};
    public static final int[] STYLEABLE_I1 = {2130969165, 2130969166};
    public static final int[] STYLEABLE_L1 = {16843173, 16843551, 2130968621};
    public static final int[] STYLEABLE_M1 = {16843015, 2130968697, 2130968704, 2130968705};
    /**
     * 124 IDs, positions 0 to 123. Positions 0 to 12 match STYLEABLE_Q1 entry for entry, but
     * STYLEABLE_Q1 then inserts two IDs, so 16843551 is position 13 here and position 15 there,
     * and each later shared ID is offset to match.
     */
    public static final int[] STYLEABLE_N1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968624, 2130968625, 2130968656, 2130968657, 2130968658, 2130968724, 2130968813, 2130968814, 2130968901,
            2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
            2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969075, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969230, 2130969245, 2130969380, 2130969381, 2130969424, 2130969431, 2130969436,
            2130969454, 2130969455, 2130969456, 2130969704, 2130969706, 2130969708, 2130969725};
    /**
     * 115 IDs, positions 0 to 114. It begins with 16842948 like STYLEABLE_N1 and STYLEABLE_Q1 but
     * differs from position 1 on, so their positions cannot be mixed.
     */
    public static final int[] STYLEABLE_O1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968656, 2130968657,
            2130968658, 2130968724, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968810, 2130968813,
            2130968814, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969021, 2130969022,
            2130969023, 2130969075, 2130969158, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969230, 2130969238, 2130969245};
    public static final int[] STYLEABLE_P1 = {2130968816, 2130969435};
    /**
     * 122 IDs, positions 0 to 121. The inserted 16843189 and 16843190 at positions 13 and 14 are
     * what pushes the IDs it shares with STYLEABLE_N1 two places later.
     */
    public static final int[] STYLEABLE_Q1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968624, 2130968625, 2130968656, 2130968657, 2130968658, 2130968724, 2130968809,
            2130968813, 2130968814, 2130968876, 2130968901, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009,
            2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019,
            2130969020, 2130969021, 2130969022, 2130969023, 2130969075, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969230, 2130969245, 2130969380, 2130969381, 2130969424,
            2130969431, 2130969436, 2130969456, 2130969706, 2130969708};
    public static final int[] STYLEABLE_R1 = {2130969152, 2130969554};
    public static final int[] STYLEABLE_S1 = {16842931, 2130969161, 2130969162, 2130969164, 2130969216, 2130969228,
            2130969229};
    public static final int[] STYLEABLE_T1 = {2130968632, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859,
            2130968860, 2130968862, 2130968863, 2130968864, 2130969340};
    public static final int[] STYLEABLE_U1 = {2130968630, 2130968631, 2130968655, 2130968783, 2130968906, 2130969041,
            2130969523, 2130969652};
    public static final int[] STYLEABLE_V1 = {2130968779, 2130968918, 2130968955, 2130969085, 2130969509, 2130969513};
    public static final int[] STYLEABLE_W1 = {2130968659, 2130968660};
    public static final int[] STYLEABLE_Z1 = {16842766, 2130968650, 2130968651, 2130968674, 2130968918, 2130968931,
            2130968963, 2130968964, 2130969085, 2130969095, 2130969331, 2130969445, 2130969475, 2130969498, 2130969501,
            2130969509, 2130969715};
    public static final int[] STYLEABLE_p2 = {2130968659};
    public static final int[] STYLEABLE_r2 = {2130969143, 2130969250};
    public static final int[] STYLEABLE_u2 = {2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
            2130969033};
    public static final int[] STYLEABLE_v2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969024,
            2130969034, 2130969035, 2130969036, 2130969713};
    public static final int[] STYLEABLE_w2 = {16843017, 16843264, 2130969038};
    public static final int[] STYLEABLE_A2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Two IDs; 16843173 at position 0 is also the first entry of STYLEABLE_L1, so both arrays
     * agree at position 0 and nowhere else.
     */
    public static final int[] STYLEABLE_B2 = {16843173, 16844052};
    public static final int[] STYLEABLE_C2 = {2130968623, 2130968670, 2130968691, 2130968832, 2130968852, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969407, 2130969477, 2130969479, 2130969482, 2130969727};
    public static final int[] STYLEABLE_D2 = {2130969409, 2130969411, 2130969412, 2130969415};
    public static final int[] STYLEABLE_E2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130968854, 2130969039, 2130969380, 2130969382,
            2130969704, 2130969706, 2130969708};
    /**
     * Twenty-one IDs. Positions 0 to 15 equal those of STYLEABLE_H2, but from 16 on the two are
     * offset by one value: position 16 holds 2130969729 here and 2130969728 there, so a shared
     * index past 15 returns a different ID.
     */
    public static final int[] STYLEABLE_F2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968854, 2130969039, 2130969380, 2130969382, 2130969706, 2130969708,
            2130969729, 2130969730, 2130969731, 2130969732, 2130969733};
    public static final int[] STYLEABLE_G2 = {2130968854, 2130968901, 2130969039, 2130969150, 2130969382, 2130969424,
            2130969426, 2130969427, 2130969428, 2130969429, 2130969517, 2130969706};
    /**
     * Twenty-one IDs whose first sixteen equal STYLEABLE_F2; its last five run 2130969728 to
     * 2130969732, one below the matching entries of that array.
     */
    public static final int[] STYLEABLE_H2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968854, 2130969039, 2130969380, 2130969382, 2130969706, 2130969708,
            2130969728, 2130969729, 2130969730, 2130969731, 2130969732};
    public static final int[] STYLEABLE_I2 = {2130969039, 2130969382, 2130969383, 2130969384, 2130969398, 2130969400,
            2130969401, 2130969710, 2130969711, 2130969712, 2130969722, 2130969723, 2130969724};
    public static final int[] STYLEABLE_J2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968656, 2130968657, 2130968658, 2130968724, 2130968813, 2130968814, 2130969075,
            2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969205, 2130969206,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969230, 2130969245, 2130969330, 2130969335, 2130969342, 2130969346};
    public static final int[] STYLEABLE_K2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968884,
            2130968886, 2130969337, 2130969508};
    public static final int[] STYLEABLE_L2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_M2 = {2130969114, 2130969118};
    public static final int[] STYLEABLE_N2 = {16843436, 16843437};
    public static final int[] STYLEABLE_O2 = {2130968643, 2130968644, 2130968645, 2130968646};
    public static final int[] STYLEABLE_T2 = {2130969298, 2130969299, 2130969300, 2130969301, 2130969302};
    /**
     * One entry, position 0 only. 16843296 is also position 2 of STYLEABLE_p5.
     */
    public static final int[] STYLEABLE_U2 = {16843296};
    public static final int[] STYLEABLE_W2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968650,
            2130968651, 2130968840, 2130968918, 2130969096, 2130969098, 2130969099, 2130969100, 2130969102, 2130969103,
            2130969475, 2130969498, 2130969501, 2130969558, 2130969559};
    public static final int[] STYLEABLE_q3 = {2130968726, 2130969495, 2130969516};
    public static final int[] STYLEABLE_u3 = {16843277, 2130968866, 2130968867, 2130968868, 2130968869, 2130969395,
            2130969461, 2130969747, 2130969748, 2130969749};
    public static final int[] STYLEABLE_D3 = {16843191, 16843192, 16843193, 16843194, 2130969127, 2130969136,
            2130969137, 2130969144, 2130969145, 2130969149};
    public static final int[] STYLEABLE_O3 = {16843237, 2130968709, 2130968728, 2130968730, 2130968731, 2130968732,
            2130969475, 2130969498, 2130969501, 2130969551, 2130969558, 2130969559};
    /**
     * Holds the same two IDs in the same order as STYLEABLE_b4, as a separate array object; the
     * second, 2130969717, is also the only entry of STYLEABLE_T5, where it sits at position 0
     * rather than 1.
     */
    public static final int[] STYLEABLE_Y3 = {2130968704, 2130969717};
    public static final int[] STYLEABLE_b4 = {2130968704, 2130969717};
    /**
     * Two IDs that appear together, in this order, inside many larger arrays such as STYLEABLE_N
     * (positions 16 and 17) and STYLEABLE_i0 (37 and 38).
     */
    public static final int[] STYLEABLE_e4 = {2130969498, 2130969501};
    /**
     * Three IDs that differ from STYLEABLE_l4 only at position 0, so positions 1 and 2 return the
     * same IDs from either array and position 0 does not.
     */
    public static final int[] STYLEABLE_h4 = {16843958, 16844159, 2130969249};
    public static final int[] STYLEABLE_l4 = {16842804, 16844159, 2130969249};
    public static final int[] STYLEABLE_p4 = {2130968767, 2130969151};
    public static final int[] STYLEABLE_q4 = {2130969389, 2130969563, 2130969673};
    /**
     * Six IDs, positions 0 to 5. STYLEABLE_v4 contains the first five as well, but 16842766 is
     * position 0 here and 1 there, and this array's last entry, 16843232, is not in STYLEABLE_v4.
     */
    public static final int[] STYLEABLE_u4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_v4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968622,
            2130968817, 2130969102, 2130969103, 2130969397, 2130969505, 2130969691};
    public static final int[] STYLEABLE_w4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969444, 2130969560};
    /**
     * Six consecutive IDs, 2130969347 to 2130969352, at positions 0 to 5. Even so, take positions
     * from constants rather than by subtracting the first ID: in STYLEABLE_V5 the values step from
     * 2130969597 straight to 2130969599, so that arithmetic would give a wrong index there.
     */
    public static final int[] STYLEABLE_x4 = {2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352};
    public static final int[] STYLEABLE_y4 = {2130968624, 2130968625, 2130968901, 2130969379, 2130969381, 2130969424,
            2130969454, 2130969455, 2130969456, 2130969706};
    public static final int[] STYLEABLE_z4 = {2130969399, 2130969402};
    public static final int[] STYLEABLE_A4 = {2130968628, 2130968853, 2130969158, 2130969357, 2130969380, 2130969510};
    public static final int[] STYLEABLE_B4 = {2130968871, 2130969159};
    public static final int[] STYLEABLE_C4 = {2130969603, 2130969604, 2130969605};
    public static final int[] STYLEABLE_D4 = {2130968650, 2130968918, 2130969126, 2130969131, 2130969132, 2130969135,
            2130969147, 2130969148, 2130969149, 2130969155, 2130969338};
    public static final int[] STYLEABLE_E4 = {2130969078, 2130969339};
    public static final int[] STYLEABLE_F4 = {16842964, 16842973, 16843039, 2130968918, 2130969078, 2130969126,
            2130969128, 2130969130, 2130969131, 2130969132, 2130969133, 2130969136, 2130969137, 2130969138, 2130969139,
            2130969140, 2130969141, 2130969142, 2130969146, 2130969149, 2130969338, 2130969498, 2130969501};
    public static final int[] STYLEABLE_b5 = {2130968764, 2130969602};
    public static final int[] STYLEABLE_c5 = {2130968633, 2130968897, 2130968899, 2130968900, 2130969248, 2130969326,
            2130969334, 2130969385, 2130969393, 2130969404, 2130969476, 2130969527, 2130969528, 2130969529, 2130969530,
            2130969531, 2130969692, 2130969693, 2130969694};
    public static final int[] STYLEABLE_d5 = {16843126, 16843465, 2130969406};
    public static final int[] STYLEABLE_e5 = {2130969544};
    public static final int[] STYLEABLE_f5 = {16842972, 16843551, 2130969204, 2130969380, 2130969725};
    public static final int[] STYLEABLE_g5 = {2130969321};
    public static final int[] STYLEABLE_i5 = {2130969344, 2130969718};
    public static final int[] STYLEABLE_j5 = {2130969408, 2130969414};
    public static final int[] STYLEABLE_k5 = {16842948, 16842987, 16842993, 2130968965, 2130968966, 2130968967,
            2130968968, 2130968969, 2130969160, 2130969474, 2130969522, 2130969534};
    public static final int[] STYLEABLE_l5 = {2130969122};
    public static final int[] STYLEABLE_n5 = {2130968666};
    public static final int[] STYLEABLE_p5 = {16842970, 16843039, 16843296, 16843364, 2130968769, 2130968808,
            2130968872, 2130969074, 2130969104, 2130969157, 2130969457, 2130969458, 2130969488, 2130969489, 2130969561,
            2130969570, 2130969726};
    public static final int[] STYLEABLE_q5 = {2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968841,
            2130968842, 2130968843, 2130968844, 2130968845};
    public static final int[] STYLEABLE_B5 = {2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829,
            2130968830, 2130969498, 2130969501, 2130969558, 2130969559};
    public static final int[] STYLEABLE_C5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969076,
            2130969077, 2130969153, 2130969154, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969663,
            2130969664, 2130969665, 2130969669, 2130969696, 2130969697, 2130969698, 2130969700};
    public static final int[] STYLEABLE_D5 = {2130969519, 2130969520, 2130969521};
    public static final int[] STYLEABLE_E5 = {16843039, 2130968612, 2130968626, 2130968647, 2130968650, 2130968651,
            2130968918, 2130969327};
    public static final int[] STYLEABLE_N5 = {16842930, 16843126, 16843131, 16843362, 2130969439};
    public static final int[] STYLEABLE_O5 = {16842960, 2130968815};
    public static final int[] STYLEABLE_P5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_Q5 = {16843161};
    public static final int[] STYLEABLE_R5 = {2130968873};
    public static final int[] STYLEABLE_S5 = {16843044, 16843045, 16843074, 2130969511, 2130969526, 2130969571,
            2130969572, 2130969574, 2130969660, 2130969661, 2130969662, 2130969695, 2130969702, 2130969703};
    public static final int[] STYLEABLE_T5 = {2130969717};
    public static final int[] STYLEABLE_U5 = {16842754, 16842994, 16843087};
    public static final int[] STYLEABLE_V5 = {2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580,
            2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589,
            2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969599,
            2130969600, 2130969601};
    /**
     * Sixteen IDs, positions 0 to 15; its last four are the IDs STYLEABLE_A holds at positions 15,
     * 16, 19 and 20.
     */
    public static final int[] STYLEABLE_w6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969025, 2130969035, 2130969606, 2130969640};
    public static final int[] STYLEABLE_K6 = {2130969638};
    /**
     * Sixty-five IDs, positions 0 to 64, ending at 2130969569. It is the one array whose last
     * position matches the largest ATTR_ value, 64.
     */
    public static final int[] STYLEABLE_M6 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968680,
            2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689,
            2130968690, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968923, 2130968924,
            2130968925, 2130968926, 2130968927, 2130968928, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936,
            2130968937, 2130968938, 2130968947, 2130969080, 2130969081, 2130969082, 2130969083, 2130969088, 2130969089,
            2130969090, 2130969091, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969432, 2130969433,
            2130969434, 2130969441, 2130969442, 2130969443, 2130969498, 2130969501, 2130969539, 2130969540, 2130969541,
            2130969542, 2130969543, 2130969567, 2130969568, 2130969569};
    public static final int[] STYLEABLE_Y7 = {16842804, 2130968929, 2130968930};
    /**
     * Thirty IDs, positions 0 to 29. It shares 2130968818 to 2130968823 with STYLEABLE_a, at
     * positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] STYLEABLE_c8 = {16842927, 16843072, 2130968698, 2130968777, 2130968778, 2130968818,
            2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969267, 2130969268, 2130969328, 2130969338,
            2130969387, 2130969388, 2130969439, 2130969562, 2130969564, 2130969565, 2130969672, 2130969676, 2130969677,
            2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683};
    public static final int[] STYLEABLE_d8 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968650};
    public static final int[] STYLEABLE_e8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969704};
    public static final int[] STYLEABLE_f8 = {16842960, 2130968640, 2130968811, 2130968812, 2130968914, 2130969159,
            2130969377, 2130969424, 2130969535, 2130969705, 2130969707};
    public static final int[] STYLEABLE_g8 = {2130968815, 2130969470, 2130969471, 2130969472, 2130969473};
    public static final int[] STYLEABLE_h8 = {16842752, 16842970, 2130969410, 2130969413, 2130969650};
    public static final int[] STYLEABLE_i8 = {16842964, 2130968650, 2130968651};
    /**
     * One entry, position 0 only. 16842948 is position 0 of STYLEABLE_N1, STYLEABLE_O1,
     * STYLEABLE_Q1, STYLEABLE_J2 and STYLEABLE_k5 but position 1 of STYLEABLE_K2.
     */
    public static final int[] STYLEABLE_j8 = {16842948};
    /**
     * Three IDs, positions 0 to 2. Its first, 16842960, is also the first entry of STYLEABLE_i,
     * STYLEABLE_O5 and STYLEABLE_f8, and the second entry of STYLEABLE_u4, STYLEABLE_N1 and
     * STYLEABLE_Q1.
     */
    public static final int[] STYLEABLE_k8 = {16842960, 16842994, 16842995};
}
