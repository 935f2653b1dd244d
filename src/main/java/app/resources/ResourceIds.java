/*
 * Holds fixed lookup data: int arrays of attribute ids, plus int constants that give positions
 * inside those arrays. A constant named STYLEABLE_n_INDEX_k goes with the array STYLEABLE_n, and
 * its value always equals k. For example, STYLEABLE_74_INDEX_2 is 2, and STYLEABLE_74[2] holds
 * 16843193. Nothing is computed at run time: each index constant is a literal, and each array is
 * filled once when the class initializes. There are no methods and no field refers to another, so
 * no call order or shared mutable logic links them.
 */
package app.resources;

// Styleable attribute id arrays, and the indices of single attributes within them.
public final class ResourceIds {
    /**
     * The index constants are interleaved across arrays rather than grouped, and their order has
     * no effect because each is a plain literal. Each is a constant variable, so javac copies its
     * value into every class that reads it. A reader compiled against an older value keeps the old
     * position until it is recompiled. Reading one of these constants also does not trigger
     * initialization of ResourceIds, so the arrays are built only when an array field is first
     * touched.
     */
    public static final int STYLEABLE_74_INDEX_2 = 2;
    /**
     * STYLEABLE_123 has 16 entries, at indices 0 to 15. Constants in this class cover indices 0 to
     * 10, 12 and 14. Index 12 reads 2130968998 and index 14 reads 2130969477. Indices 11, 13 and
     * 15 hold 16844165, 2130969007 and 2130969526, and no constant here names them.
     */
    public static final int STYLEABLE_123_INDEX_3 = 3;
    /**
     * STYLEABLE_125 has 67 entries, so valid indices run from 0 to 66. Constants here cover 0 to
     * 56 and 59 to 66. Tracing index 39: indices 38 to 41 hold 2130969019 to 2130969022 in order,
     * so STYLEABLE_125[39] is 2130969020. Indices 57 and 58 hold 2130969374 and 2130969377, and no
     * constant here names them.
     */
    public static final int STYLEABLE_125_INDEX_39 = 39;
    /**
     * STYLEABLE_25 has 13 entries, but index 3 is the only one with a constant in this class.
     * Tracing it: 16843071, 16843072 and 2130968702 sit at indices 0 to 2, so STYLEABLE_25[3] is
     * 2130968703.
     */
    public static final int STYLEABLE_25_INDEX_3 = 3;
    /**
     * STYLEABLE_28 has three entries, and constants exist for each of indices 0, 1 and 2. Index 0
     * reads 2130969052 and index 2 reads 2130969055.
     */
    public static final int STYLEABLE_28_INDEX_0 = 0;
    /**
     * Together with INDEX_0 to INDEX_9 declared elsewhere in the class, the STYLEABLE_74 constants
     * cover every one of its ten entries. Index 3 is 16843194, the last value of the four that
     * share the 1684319x run.
     */
    public static final int STYLEABLE_74_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_40 = 40;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_4 = 4;
    /**
     * STYLEABLE_113 has eight entries, and constants cover indices 0 to 7. Index 6 holds
     * 2130968915, which is also the value at STYLEABLE_94[1]. Each index is therefore only
     * meaningful with its own array: applying STYLEABLE_113_INDEX_6 to STYLEABLE_94 reads
     * 2130969072 instead.
     */
    public static final int STYLEABLE_113_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_41 = 41;
    /**
     * STYLEABLE_26 has 42 entries, at indices 0 to 41. Constants here cover 0 to 37 and 39 to 41.
     * Tracing index 33: positions 0 to 6 hold seven values below 2130968576, positions 7 to 31
     * hold 2130968720 to 2130968762, and 32 is 2130968929, so 33 is 2130969024. Index 38 holds
     * 2130969377 and has no constant.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    /**
     * STYLEABLE_66 has exactly two entries, so its constants for indices 0 and 1 are the only
     * in-range positions. Index 1 reads 2130969053.
     */
    public static final int STYLEABLE_66_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_5 = 5;
    /**
     * STYLEABLE_93 has five entries, and constants cover indices 0 to 4. Index 3 is the first
     * value at or above 2130968576, namely 2130969200.
     */
    public static final int STYLEABLE_93_INDEX_0 = 0;
    public static final int STYLEABLE_113_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_42 = 42;
    /**
     * STYLEABLE_19 has twelve entries, and constants cover indices 0 to 11, one per entry. The
     * last one, index 11, reads 2130969596. Any index of 12 or more on this array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    public static final int STYLEABLE_66_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_6 = 6;
    public static final int STYLEABLE_93_INDEX_1 = 1;
    public static final int STYLEABLE_113_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_43 = 43;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_2 = 2;
    /**
     * STYLEABLE_29 has two entries, 2130968752 and 2130968755, so its constants 0 and 1 span the
     * whole array.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_7 = 7;
    public static final int STYLEABLE_93_INDEX_2 = 2;
    public static final int STYLEABLE_113_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_44 = 44;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_3 = 3;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_8 = 8;
    public static final int STYLEABLE_93_INDEX_3 = 3;
    public static final int STYLEABLE_113_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_9 = 9;
    public static final int STYLEABLE_125_INDEX_45 = 45;
    public static final int STYLEABLE_19_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_4 = 4;
    /**
     * STYLEABLE_68 holds four consecutive values, 2130968639 to 2130968642, and its constants 0 to
     * 3 name each of them.
     */
    public static final int STYLEABLE_68_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_9 = 9;
    public static final int STYLEABLE_93_INDEX_4 = 4;
    public static final int STYLEABLE_113_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_10 = 10;
    public static final int STYLEABLE_125_INDEX_46 = 46;
    public static final int STYLEABLE_19_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_5 = 5;
    /**
     * STYLEABLE_30 has three entries, and its constants 0 to 2 cover it fully. Index 1 reads
     * 2130969232, the same value that STYLEABLE_102 holds at its only index, 0.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_68_INDEX_1 = 1;
    public static final int STYLEABLE_113_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_47 = 47;
    public static final int STYLEABLE_19_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_68_INDEX_2 = 2;
    /**
     * STYLEABLE_75 has 13 entries. Constants cover indices 0 to 7, 11 and 12. Indices 8 to 10 hold
     * 2130969358, 2130969374 and 2130969377 and have none here. Index 11 reads 2130969422 and
     * index 12 reads 2130969423.
     */
    public static final int STYLEABLE_75_INDEX_0 = 0;
    /**
     * STYLEABLE_94 has 14 entries, and constants cover every index from 0 to 13. As a worked case,
     * index 9 reads 2130969086 and index 13, the last, reads 2130969251.
     */
    public static final int STYLEABLE_94_INDEX_0 = 0;
    public static final int STYLEABLE_113_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_14 = 14;
    public static final int STYLEABLE_125_INDEX_48 = 48;
    public static final int STYLEABLE_19_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_68_INDEX_3 = 3;
    public static final int STYLEABLE_75_INDEX_1 = 1;
    public static final int STYLEABLE_94_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_49 = 49;
    public static final int STYLEABLE_19_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_8 = 8;
    public static final int STYLEABLE_75_INDEX_2 = 2;
    public static final int STYLEABLE_94_INDEX_2 = 2;
    /**
     * STYLEABLE_124 has a single entry, 2130969521, so INDEX_0 is its only valid position. An
     * index of 1 would throw ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_124_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_50 = 50;
    public static final int STYLEABLE_19_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_9 = 9;
    public static final int STYLEABLE_75_INDEX_3 = 3;
    public static final int STYLEABLE_94_INDEX_3 = 3;
    public static final int STYLEABLE_125_INDEX_51 = 51;
    public static final int STYLEABLE_19_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_10 = 10;
    /**
     * STYLEABLE_70 has three entries: one value below 2130968576 at index 0, then 2130969389 and
     * 2130969390. Constants cover indices 0 to 2.
     */
    public static final int STYLEABLE_70_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_4 = 4;
    public static final int STYLEABLE_94_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_52 = 52;
    public static final int STYLEABLE_19_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_11 = 11;
    public static final int STYLEABLE_70_INDEX_1 = 1;
    public static final int STYLEABLE_75_INDEX_5 = 5;
    public static final int STYLEABLE_94_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_53 = 53;
    public static final int STYLEABLE_19_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_12 = 12;
    public static final int STYLEABLE_70_INDEX_2 = 2;
    public static final int STYLEABLE_75_INDEX_6 = 6;
    public static final int STYLEABLE_94_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_54 = 54;
    public static final int STYLEABLE_26_INDEX_13 = 13;
    public static final int STYLEABLE_75_INDEX_7 = 7;
    public static final int STYLEABLE_94_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_3 = 3;
    public static final int STYLEABLE_125_INDEX_55 = 55;
    /**
     * STYLEABLE_20 has nine entries, and its constants here start at index 1. Index 0, holding
     * 16843065, has no constant. INDEX_8 reads the last entry, 2130969580.
     */
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_14 = 14;
    /**
     * STYLEABLE_71 has 21 entries. Constants cover indices 0 to 16, 19 and 20. Indices 17 and 18
     * hold 2130969374 and 2130969377 without constants. Index 19 reads 2130969422.
     */
    public static final int STYLEABLE_71_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_11 = 11;
    public static final int STYLEABLE_94_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_56 = 56;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_15 = 15;
    public static final int STYLEABLE_71_INDEX_1 = 1;
    public static final int STYLEABLE_75_INDEX_12 = 12;
    public static final int STYLEABLE_94_INDEX_9 = 9;
    /**
     * STYLEABLE_121 has three entries, all below 2130968576, and its constants 0 to 2 cover each
     * one.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_59 = 59;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_16 = 16;
    public static final int STYLEABLE_71_INDEX_2 = 2;
    public static final int STYLEABLE_94_INDEX_10 = 10;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_60 = 60;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_17 = 17;
    public static final int STYLEABLE_71_INDEX_3 = 3;
    /**
     * STYLEABLE_76 has three entries, and constants 0 to 2 name them. Index 2 holds 2130969593,
     * the same value that STYLEABLE_78 holds at index 1 and STYLEABLE_120 at index 0.
     */
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_94_INDEX_11 = 11;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_61 = 61;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_18 = 18;
    public static final int STYLEABLE_71_INDEX_4 = 4;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    public static final int STYLEABLE_94_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_62 = 62;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_19 = 19;
    public static final int STYLEABLE_71_INDEX_5 = 5;
    public static final int STYLEABLE_76_INDEX_2 = 2;
    public static final int STYLEABLE_94_INDEX_13 = 13;
    /**
     * STYLEABLE_122 has 26 entries, and constants cover indices 0 to 25. Its values are not one
     * unbroken run. Indices 0 to 21 hold 2130969444 to 2130969465, and index 22 jumps to
     * 2130969467. An id therefore cannot be derived by adding an index to the first value; it has
     * to be read from the array.
     */
    public static final int STYLEABLE_122_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_9 = 9;
    public static final int STYLEABLE_125_INDEX_63 = 63;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_20 = 20;
    public static final int STYLEABLE_71_INDEX_6 = 6;
    public static final int STYLEABLE_122_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_10 = 10;
    public static final int STYLEABLE_125_INDEX_64 = 64;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_21 = 21;
    public static final int STYLEABLE_71_INDEX_7 = 7;
    public static final int STYLEABLE_122_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_11 = 11;
    public static final int STYLEABLE_125_INDEX_65 = 65;
    public static final int STYLEABLE_26_INDEX_22 = 22;
    public static final int STYLEABLE_71_INDEX_8 = 8;
    /**
     * STYLEABLE_78 has two entries, 2130968700 and 2130969593, and constants for indices 0 and 1.
     * The value 2130968700 also sits at index 0 of STYLEABLE_76.
     */
    public static final int STYLEABLE_78_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_3 = 3;
    public static final int STYLEABLE_125_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_66 = 66;
    public static final int STYLEABLE_26_INDEX_23 = 23;
    /**
     * STYLEABLE_45 has two entries, and its constants 0 and 1 cover both. Index 0 holds
     * 2130968658, the value that is also the single entry of STYLEABLE_47.
     */
    public static final int STYLEABLE_45_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_9 = 9;
    public static final int STYLEABLE_78_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_4 = 4;
    public static final int STYLEABLE_125_INDEX_13 = 13;
    /**
     * STYLEABLE_22 has two entries, 16843072 and 2130969065, with constants for indices 0 and 1.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_24 = 24;
    public static final int STYLEABLE_45_INDEX_1 = 1;
    public static final int STYLEABLE_71_INDEX_10 = 10;
    public static final int STYLEABLE_122_INDEX_5 = 5;
    public static final int STYLEABLE_125_INDEX_14 = 14;
    /**
     * STYLEABLE_126 has three entries, and constants 0 to 2 name each of them. Index 0 holds
     * 16842804, which also opens STYLEABLE_26, STYLEABLE_81 and STYLEABLE_128.
     */
    public static final int STYLEABLE_126_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_25 = 25;
    public static final int STYLEABLE_71_INDEX_11 = 11;
    /**
     * STYLEABLE_79 consists only of 2130969374 and 2130969377, and its constants 0 and 1 reach
     * both.
     */
    public static final int STYLEABLE_79_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_6 = 6;
    public static final int STYLEABLE_125_INDEX_15 = 15;
    public static final int STYLEABLE_126_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_26 = 26;
    public static final int STYLEABLE_71_INDEX_12 = 12;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_7 = 7;
    public static final int STYLEABLE_125_INDEX_16 = 16;
    public static final int STYLEABLE_126_INDEX_2 = 2;
    /**
     * STYLEABLE_23 has 22 entries, and constants cover indices 0 to 20. Index 21, the last, holds
     * 2130969377 and has no constant here. Index 20 reads 2130969374.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_27 = 27;
    /**
     * STYLEABLE_47 is a one-entry array, so INDEX_0 here reads 2130968658 and no other index is in
     * range.
     */
    public static final int STYLEABLE_47_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_13 = 13;
    public static final int STYLEABLE_122_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_17 = 17;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_28 = 28;
    public static final int STYLEABLE_71_INDEX_14 = 14;
    /**
     * STYLEABLE_80 has three entries, and its constants 0 to 2 cover them. Index 2 holds
     * 2130969178, the same value at the same position as in STYLEABLE_81.
     */
    public static final int STYLEABLE_80_INDEX_0 = 0;
    /**
     * STYLEABLE_102 has one entry, 2130969232, reached through this index 0 constant.
     */
    public static final int STYLEABLE_102_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_9 = 9;
    public static final int STYLEABLE_125_INDEX_18 = 18;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_29 = 29;
    /**
     * STYLEABLE_48 has two entries, 2130969082 and 2130969179, with constants for indices 0 and 1.
     */
    public static final int STYLEABLE_48_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_15 = 15;
    public static final int STYLEABLE_80_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_10 = 10;
    public static final int STYLEABLE_125_INDEX_19 = 19;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_30 = 30;
    public static final int STYLEABLE_48_INDEX_1 = 1;
    public static final int STYLEABLE_71_INDEX_16 = 16;
    public static final int STYLEABLE_80_INDEX_2 = 2;
    public static final int STYLEABLE_122_INDEX_11 = 11;
    public static final int STYLEABLE_125_INDEX_20 = 20;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_31 = 31;
    public static final int STYLEABLE_71_INDEX_19 = 19;
    public static final int STYLEABLE_122_INDEX_12 = 12;
    public static final int STYLEABLE_125_INDEX_21 = 21;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_32 = 32;
    public static final int STYLEABLE_71_INDEX_20 = 20;
    /**
     * STYLEABLE_81 differs from STYLEABLE_80 only at index 0, where it holds 16842804 instead of
     * 16843958. Its constants 0 to 2 cover all three entries.
     */
    public static final int STYLEABLE_81_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_13 = 13;
    public static final int STYLEABLE_125_INDEX_22 = 22;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_33 = 33;
    public static final int STYLEABLE_81_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_14 = 14;
    public static final int STYLEABLE_125_INDEX_23 = 23;
    /**
     * STYLEABLE_11 has eight entries, and constants cover indices 0 to 7. Index 3 is the first
     * value at or above 2130968576, namely 2130968915.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_34 = 34;
    /**
     * STYLEABLE_51 has three entries and constants 0 to 2. Index 2 holds 2130969010.
     */
    public static final int STYLEABLE_51_INDEX_0 = 0;
    /**
     * STYLEABLE_72 has three entries and constants 0 to 2. Index 0 holds 2130968718.
     */
    public static final int STYLEABLE_72_INDEX_0 = 0;
    public static final int STYLEABLE_81_INDEX_2 = 2;
    /**
     * STYLEABLE_107 has a single entry, 2130968665, so index 0 is its only position.
     */
    public static final int STYLEABLE_107_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_15 = 15;
    public static final int STYLEABLE_125_INDEX_24 = 24;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_35 = 35;
    public static final int STYLEABLE_51_INDEX_1 = 1;
    public static final int STYLEABLE_72_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_16 = 16;
    public static final int STYLEABLE_125_INDEX_25 = 25;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_36 = 36;
    public static final int STYLEABLE_51_INDEX_2 = 2;
    public static final int STYLEABLE_72_INDEX_2 = 2;
    public static final int STYLEABLE_122_INDEX_17 = 17;
    public static final int STYLEABLE_125_INDEX_26 = 26;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_37 = 37;
    /**
     * STYLEABLE_83 has five entries, and its constants 0 to 4 cover all of them. Index 4 reads
     * 2130969549.
     */
    public static final int STYLEABLE_83_INDEX_0 = 0;
    /**
     * STYLEABLE_109 has ten entries, and constants cover indices 0 to 9. The run skips 2130968846,
     * so index 5 reads 2130968847 rather than 2130968846.
     */
    public static final int STYLEABLE_109_INDEX_0 = 0;
    public static final int STYLEABLE_122_INDEX_18 = 18;
    public static final int STYLEABLE_125_INDEX_27 = 27;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_23_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_39 = 39;
    /**
     * STYLEABLE_73 has ten entries. Constants cover indices 1 to 4 and 6 to 9. Index 0 holds
     * 16843277 and index 5 holds 2130969294, and neither has a constant here. Index 6 reads
     * 2130969348.
     */
    public static final int STYLEABLE_73_INDEX_1 = 1;
    public static final int STYLEABLE_83_INDEX_1 = 1;
    public static final int STYLEABLE_109_INDEX_1 = 1;
    public static final int STYLEABLE_122_INDEX_19 = 19;
    public static final int STYLEABLE_125_INDEX_28 = 28;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_12 = 12;
    public static final int STYLEABLE_26_INDEX_40 = 40;
    public static final int STYLEABLE_73_INDEX_2 = 2;
    public static final int STYLEABLE_83_INDEX_2 = 2;
    public static final int STYLEABLE_109_INDEX_2 = 2;
    public static final int STYLEABLE_122_INDEX_20 = 20;
    public static final int STYLEABLE_125_INDEX_29 = 29;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_23_INDEX_13 = 13;
    public static final int STYLEABLE_26_INDEX_41 = 41;
    public static final int STYLEABLE_73_INDEX_3 = 3;
    public static final int STYLEABLE_83_INDEX_3 = 3;
    public static final int STYLEABLE_109_INDEX_3 = 3;
    public static final int STYLEABLE_122_INDEX_21 = 21;
    public static final int STYLEABLE_125_INDEX_30 = 30;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_23_INDEX_14 = 14;
    public static final int STYLEABLE_73_INDEX_4 = 4;
    public static final int STYLEABLE_83_INDEX_4 = 4;
    public static final int STYLEABLE_109_INDEX_4 = 4;
    public static final int STYLEABLE_122_INDEX_22 = 22;
    public static final int STYLEABLE_125_INDEX_31 = 31;
    public static final int STYLEABLE_23_INDEX_15 = 15;
    /**
     * STYLEABLE_27 has seven entries, and constants cover indices 0 to 6. Index 4 reads
     * 2130969372.
     */
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_73_INDEX_6 = 6;
    public static final int STYLEABLE_109_INDEX_5 = 5;
    public static final int STYLEABLE_122_INDEX_23 = 23;
    public static final int STYLEABLE_125_INDEX_32 = 32;
    public static final int STYLEABLE_23_INDEX_16 = 16;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_7 = 7;
    public static final int STYLEABLE_109_INDEX_6 = 6;
    public static final int STYLEABLE_122_INDEX_24 = 24;
    public static final int STYLEABLE_125_INDEX_33 = 33;
    /**
     * STYLEABLE_13 holds three consecutive values, 2130969171 to 2130969173, and its constants 0
     * to 2 name them.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_17 = 17;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_73_INDEX_8 = 8;
    public static final int STYLEABLE_109_INDEX_7 = 7;
    public static final int STYLEABLE_122_INDEX_25 = 25;
    public static final int STYLEABLE_125_INDEX_34 = 34;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_18 = 18;
    public static final int STYLEABLE_27_INDEX_3 = 3;
    public static final int STYLEABLE_73_INDEX_9 = 9;
    public static final int STYLEABLE_109_INDEX_8 = 8;
    public static final int STYLEABLE_125_INDEX_35 = 35;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_19 = 19;
    public static final int STYLEABLE_27_INDEX_4 = 4;
    public static final int STYLEABLE_109_INDEX_9 = 9;
    /**
     * The low indices 0 to 2 of STYLEABLE_123 are declared here, apart from its other constants.
     * Index 0 reads 16842901.
     */
    public static final int STYLEABLE_123_INDEX_0 = 0;
    public static final int STYLEABLE_125_INDEX_36 = 36;
    public static final int STYLEABLE_23_INDEX_20 = 20;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    /**
     * With this constant, STYLEABLE_74 has constants for indices 0 to 9. Index 0 reads 16843191
     * and index 9, the last, reads 2130969088.
     */
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_1 = 1;
    public static final int STYLEABLE_125_INDEX_37 = 37;
    public static final int STYLEABLE_27_INDEX_6 = 6;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_2 = 2;
    public static final int STYLEABLE_125_INDEX_38 = 38;
    /**
     * Each array field is final, but that fixes only the reference, not the elements. The same
     * array object is shared by every reader, so a write to any element is seen everywhere.
     * STYLEABLE_1 has 29 entries and no index constants in this class.
     */
    public static final int[] STYLEABLE_1 = new int[]{2130968637, 2130968644, 2130968645, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968867, 2130968883, 2130968884, 2130968915, 2130969018, 2130969025, 2130969031, 2130969032, 2130969036, 2130969050, 2130969071, 2130969196, 2130969289, 2130969335, 2130969342, 2130969343, 2130969430, 2130969434, 2130969548, 2130969561};
    /**
     * STYLEABLE_2 holds one value, 16842931. STYLEABLE_40, STYLEABLE_65 and STYLEABLE_96 also
     * begin with this value.
     */
    public static final int[] STYLEABLE_2 = new int[]{16842931};
    public static final int[] STYLEABLE_3 = new int[]{16843071};
    /**
     * STYLEABLE_4 has length 0. A loop over it runs zero times, and any index, including 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = new int[0];
    /**
     * STYLEABLE_5 has six entries and starts with the same two values as STYLEABLE_1, 2130968637
     * and 2130968644. Its third value differs from STYLEABLE_1's, so positions after index 1 do
     * not line up between them.
     */
    public static final int[] STYLEABLE_5 = new int[]{2130968637, 2130968644, 2130968763, 2130969018, 2130969434, 2130969561};
    public static final int[] STYLEABLE_6 = new int[]{2130968937, 2130969056};
    public static final int[] STYLEABLE_7 = new int[]{16842994, 2130968695, 2130968696, 2130969185, 2130969186, 2130969285, 2130969387, 2130969391};
    /**
     * STYLEABLE_8 has the same six values in the same order as STYLEABLE_116. They are still two
     * separate objects, so == between them is false while Arrays.equals returns true.
     */
    public static final int[] STYLEABLE_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = new int[]{16842964, 16843919, 16844096, 2130968915, 2130968938, 2130969175, 2130969176, 2130969420};
    public static final int[] STYLEABLE_12 = new int[]{2130969414, 2130969415, 2130969417, 2130969418};
    public static final int[] STYLEABLE_13 = new int[]{2130969171, 2130969172, 2130969173};
    public static final int[] STYLEABLE_14 = new int[]{16843033, 2130969404, 2130969546, 2130969547};
    public static final int[] STYLEABLE_15 = new int[]{16843074, 2130969542, 2130969543, 2130969544};
    public static final int[] STYLEABLE_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_17 = new int[]{16842804, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130968904, 2130968919, 2130968967, 2130968998, 2130969007, 2130969097, 2130969178, 2130969477, 2130969526};
    /**
     * STYLEABLE_18 is one of the longest arrays here, and this class gives it no index constants.
     * Positions in it have to be counted by hand from the start.
     */
    public static final int[] STYLEABLE_18 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968630, 2130968670, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968698, 2130968699, 2130968717, 2130968727, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130968800, 2130968802, 2130968813, 2130968839, 2130968880, 2130968881, 2130968882, 2130968886, 2130968891, 2130968908, 2130968909, 2130968912, 2130968913, 2130968914, 2130969031, 2130969047, 2130969181, 2130969182, 2130969183, 2130969184, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969313, 2130969314, 2130969315, 2130969334, 2130969336, 2130969347, 2130969349, 2130969350, 2130969351, 2130969368, 2130969369, 2130969370, 2130969371, 2130969401, 2130969402, 2130969442, 2130969500, 2130969502, 2130969503, 2130969504, 2130969506, 2130969507, 2130969508, 2130969509, 2130969515, 2130969516, 2130969563, 2130969564, 2130969566, 2130969567, 2130969597, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615};
    public static final int[] STYLEABLE_19 = new int[]{2130968638, 2130968648, 2130968649, 2130968651, 2130968652, 2130968653, 2130969033, 2130969034, 2130969244, 2130969295, 2130969595, 2130969596};
    public static final int[] STYLEABLE_20 = new int[]{16843065, 2130969023, 2130969051, 2130969254, 2130969380, 2130969382, 2130969575, 2130969578, 2130969580};
    public static final int[] STYLEABLE_21 = new int[]{2130968646, 2130968915, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969026, 2130969288, 2130969306, 2130969308, 2130969309};
    public static final int[] STYLEABLE_22 = new int[]{16843072, 2130969065};
    public static final int[] STYLEABLE_23 = new int[]{16843039, 16843040, 16843840, 2130968646, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130969013, 2130969201, 2130969202, 2130969203, 2130969306, 2130969308, 2130969309, 2130969312, 2130969374, 2130969377};
    public static final int[] STYLEABLE_24 = new int[]{2130968618};
    /**
     * STYLEABLE_25 has 13 entries, indices 0 to 12. Only index 3 has a constant,
     * STYLEABLE_25_INDEX_3, which reads 2130968703.
     */
    public static final int[] STYLEABLE_25 = new int[]{16843071, 16843072, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968830, 2130968831, 2130968833, 2130968834, 2130968836};
    /**
     * STYLEABLE_26 has 42 entries in ascending order: the seven values below 2130968576 come
     * first. Its constants cover every index except 38.
     */
    public static final int[] STYLEABLE_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968720, 2130968721, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968743, 2130968744, 2130968745, 2130968747, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968929, 2130969024, 2130969037, 2130969041, 2130969358, 2130969374, 2130969377, 2130969384, 2130969517, 2130969527};
    public static final int[] STYLEABLE_27 = new int[]{2130968719, 2130968739, 2130968740, 2130968741, 2130969372, 2130969392, 2130969393};
    public static final int[] STYLEABLE_28 = new int[]{2130969052, 2130969054, 2130969055};
    public static final int[] STYLEABLE_29 = new int[]{2130968752, 2130968755};
    public static final int[] STYLEABLE_30 = new int[]{2130968753, 2130969232, 2130969373};
    public static final int[] STYLEABLE_31 = new int[]{2130968767, 2130968768, 2130968769, 2130968837, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968954, 2130969009, 2130969247, 2130969363, 2130969365, 2130969421, 2130969548, 2130969550, 2130969551, 2130969558, 2130969562};
    public static final int[] STYLEABLE_32 = new int[]{2130969107, 2130969108};
    public static final int[] STYLEABLE_33 = new int[]{16843173, 16843551, 16844359, 2130968619, 2130969093};
    public static final int[] STYLEABLE_34 = new int[]{16843015, 2130968693, 2130968700, 2130968701};
    /**
     * STYLEABLE_35 and STYLEABLE_38 share many values at different positions. For example,
     * 2130968622 is at index 27 here but at index 29 in STYLEABLE_38, because STYLEABLE_38 inserts
     * 16843189 and 16843190 after 16843072. An index taken from one of them does not carry over to
     * the other.
     */
    public static final int[] STYLEABLE_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968622, 2130968655, 2130968656, 2130968657, 2130968713, 2130968820, 2130968895, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969279, 2130969280, 2130969321, 2130969328, 2130969584, 2130969586, 2130969598};
    public static final int[] STYLEABLE_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968655, 2130968656, 2130968657, 2130968713, 2130968817, 2130968820, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969100, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969170};
    public static final int[] STYLEABLE_37 = new int[]{2130968822, 2130969332};
    /**
     * STYLEABLE_38 also holds 2130968879, between 2130968820 and 2130968895, which STYLEABLE_35
     * does not. Values after that point are offset by one more place compared with STYLEABLE_35.
     */
    public static final int[] STYLEABLE_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968622, 2130968655, 2130968656, 2130968657, 2130968713, 2130968820, 2130968879, 2130968895, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969279, 2130969280, 2130969321, 2130969328, 2130969584, 2130969586};
    public static final int[] STYLEABLE_39 = new int[]{2130969092, 2130969419};
    public static final int[] STYLEABLE_40 = new int[]{16842931, 2130969103, 2130969104, 2130969106, 2130969151, 2130969161, 2130969162};
    public static final int[] STYLEABLE_41 = new int[]{2130968629, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968868, 2130968869};
    public static final int[] STYLEABLE_42 = new int[]{2130968627, 2130968628, 2130968654, 2130968775, 2130968900, 2130969012, 2130969400, 2130969530};
    public static final int[] STYLEABLE_43 = new int[]{2130968915};
    public static final int[] STYLEABLE_44 = new int[]{2130968766, 2130968915, 2130968948, 2130969024, 2130969384, 2130969388};
    public static final int[] STYLEABLE_45 = new int[]{2130968658, 2130968659};
    public static final int[] STYLEABLE_46 = new int[]{16842766, 2130968646, 2130968647, 2130968669, 2130968915, 2130968929, 2130968960, 2130968961, 2130969024, 2130969035, 2130969246, 2130969341, 2130969358, 2130969374, 2130969377, 2130969384, 2130969592};
    public static final int[] STYLEABLE_47 = new int[]{2130968658};
    public static final int[] STYLEABLE_48 = new int[]{2130969082, 2130969179};
    public static final int[] STYLEABLE_49 = new int[]{2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005};
    public static final int[] STYLEABLE_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968997, 2130969006, 2130969007, 2130969008, 2130969591};
    public static final int[] STYLEABLE_51 = new int[]{16843017, 16843264, 2130969010};
    public static final int[] STYLEABLE_52 = new int[]{16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_53 = new int[]{16842755, 16842961};
    /**
     * STYLEABLE_54 has twelve entries, all below 2130968576, and this class gives it no index
     * constants.
     */
    public static final int[] STYLEABLE_54 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_55 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_56 = new int[]{2130968621, 2130968687, 2130968838, 2130968858, 2130969304, 2130969359, 2130969360, 2130969361, 2130969600};
    public static final int[] STYLEABLE_57 = new int[]{2130969201, 2130969202, 2130969203, 2130969306, 2130969308, 2130969309, 2130969312};
    public static final int[] STYLEABLE_58 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968860, 2130969011, 2130969279, 2130969281, 2130969584, 2130969586};
    public static final int[] STYLEABLE_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968860, 2130969011, 2130969279, 2130969281, 2130969584, 2130969586, 2130969602, 2130969603, 2130969604, 2130969605};
    public static final int[] STYLEABLE_60 = new int[]{2130968860, 2130968895, 2130969011, 2130969090, 2130969281, 2130969321, 2130969323, 2130969324, 2130969325, 2130969326, 2130969394, 2130969584};
    public static final int[] STYLEABLE_61 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968860, 2130969011, 2130969279, 2130969281, 2130969584, 2130969586, 2130969601, 2130969602, 2130969603, 2130969604};
    public static final int[] STYLEABLE_62 = new int[]{2130969011, 2130969281, 2130969282, 2130969283, 2130969297, 2130969299, 2130969300, 2130969588, 2130969589, 2130969590};
    public static final int[] STYLEABLE_63 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968655, 2130968656, 2130968657, 2130968713, 2130968820, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969245, 2130969249, 2130969253, 2130969257};
    public static final int[] STYLEABLE_64 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968884, 2130968889, 2130969250, 2130969383};
    public static final int[] STYLEABLE_65 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_66 = new int[]{2130969049, 2130969053};
    public static final int[] STYLEABLE_67 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_68 = new int[]{2130968639, 2130968640, 2130968641, 2130968642};
    public static final int[] STYLEABLE_69 = new int[]{2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};
    public static final int[] STYLEABLE_70 = new int[]{16843296, 2130969389, 2130969390};
    public static final int[] STYLEABLE_71 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968646, 2130968647, 2130968846, 2130968915, 2130969036, 2130969038, 2130969039, 2130969040, 2130969042, 2130969043, 2130969358, 2130969374, 2130969377, 2130969422, 2130969423};
    public static final int[] STYLEABLE_72 = new int[]{2130968718, 2130969372, 2130969393};
    public static final int[] STYLEABLE_73 = new int[]{16843277, 2130968870, 2130968871, 2130968872, 2130968873, 2130969294, 2130969348, 2130969616, 2130969617, 2130969618};
    /**
     * STYLEABLE_74 holds ten ascending entries: four values from 16843191 to 16843194 at indices 0
     * to 3, then six values from 2130969063 to 2130969088. The STYLEABLE_74_INDEX_0 to INDEX_9
     * constants cover all of them.
     */
    public static final int[] STYLEABLE_74 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969063, 2130969075, 2130969076, 2130969083, 2130969084, 2130969088};
    /**
     * STYLEABLE_75 has 13 entries. Indices 8, 9 and 10 hold 2130969358, 2130969374 and 2130969377,
     * and they are the only positions without constants.
     */
    public static final int[] STYLEABLE_75 = new int[]{16843237, 2130968705, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130969358, 2130969374, 2130969377, 2130969416, 2130969422, 2130969423};
    public static final int[] STYLEABLE_76 = new int[]{2130968700, 2130968712, 2130969593};
    public static final int[] STYLEABLE_77 = new int[]{2130968885, 2130968887, 2130968888, 2130968890, 2130969098};
    public static final int[] STYLEABLE_78 = new int[]{2130968700, 2130969593};
    public static final int[] STYLEABLE_79 = new int[]{2130969374, 2130969377};
    public static final int[] STYLEABLE_80 = new int[]{16843958, 16844159, 2130969178};
    public static final int[] STYLEABLE_81 = new int[]{16842804, 16844159, 2130969178};
    public static final int[] STYLEABLE_82 = new int[]{2130968754, 2130969091};
    public static final int[] STYLEABLE_83 = new int[]{2130969197, 2130969199, 2130969288, 2130969431, 2130969549};
    public static final int[] STYLEABLE_84 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_85 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968620, 2130968823, 2130969042, 2130969043, 2130969296, 2130969381, 2130969569};
    public static final int[] STYLEABLE_86 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969340, 2130969424};
    public static final int[] STYLEABLE_87 = new int[]{2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263};
    public static final int[] STYLEABLE_88 = new int[]{2130968622, 2130968895, 2130969278, 2130969280, 2130969321, 2130969584};
    public static final int[] STYLEABLE_89 = new int[]{2130969298, 2130969301};
    public static final int[] STYLEABLE_90 = new int[]{2130968625, 2130968859, 2130969100, 2130969264, 2130969279, 2130969385};
    public static final int[] STYLEABLE_91 = new int[]{2130968874, 2130969101};
    public static final int[] STYLEABLE_92 = new int[]{2130969473, 2130969474, 2130969475};
    /**
     * STYLEABLE_93 has five entries, three below 2130968576 followed by 2130969200 and 2130969374.
     * The STYLEABLE_93_INDEX_0 to INDEX_4 constants cover all five.
     */
    public static final int[] STYLEABLE_93 = new int[]{16843093, 16843097, 16843173, 2130969200, 2130969374};
    /**
     * STYLEABLE_94 has 14 entries, each named by a STYLEABLE_94_INDEX constant. Index 11 holds
     * 2130969088, which is also the last value of STYLEABLE_74.
     */
    public static final int[] STYLEABLE_94 = new int[]{2130968646, 2130968915, 2130969061, 2130969062, 2130969067, 2130969068, 2130969072, 2130969073, 2130969074, 2130969086, 2130969087, 2130969088, 2130969096, 2130969251};
    public static final int[] STYLEABLE_95 = new int[]{2130969017, 2130969070, 2130969252, 2130969306, 2130969312};
    public static final int[] STYLEABLE_96 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968672, 2130968887, 2130968888, 2130968906, 2130968915, 2130969017, 2130969062, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969085, 2130969088, 2130969089, 2130969251, 2130969374, 2130969377, 2130969425, 2130969426, 2130969427, 2130969428, 2130969570};
    public static final int[] STYLEABLE_97 = new int[]{2130968751, 2130969472};
    public static final int[] STYLEABLE_98 = new int[]{2130968892, 2130968893, 2130968894, 2130969177, 2130969241, 2130969248, 2130969284, 2130969292, 2130969302, 2130969571, 2130969572, 2130969573};
    public static final int[] STYLEABLE_99 = new int[]{16843126, 16843465, 2130969303};
    public static final int[] STYLEABLE_100 = new int[]{2130969413};
    public static final int[] STYLEABLE_101 = new int[]{16842972, 16843551, 2130969140, 2130969279, 2130969598};
    public static final int[] STYLEABLE_102 = new int[]{2130969232};
    public static final int[] STYLEABLE_103 = new int[]{2130969255, 2130969594};
    public static final int[] STYLEABLE_104 = new int[]{2130969305, 2130969311};
    public static final int[] STYLEABLE_105 = new int[]{16842948, 16842987, 16842993, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130969102, 2130969357, 2130969399, 2130969405};
    public static final int[] STYLEABLE_106 = new int[]{2130969057};
    public static final int[] STYLEABLE_107 = new int[]{2130968665};
    public static final int[] STYLEABLE_108 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968756, 2130968816, 2130968875, 2130969014, 2130969044, 2130969099, 2130969344, 2130969345, 2130969366, 2130969367, 2130969429, 2130969438, 2130969599};
    public static final int[] STYLEABLE_109 = new int[]{2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851};
    public static final int[] STYLEABLE_110 = new int[]{2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130969374, 2130969377, 2130969422, 2130969423};
    public static final int[] STYLEABLE_111 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969015, 2130969016, 2130969094, 2130969095, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969539, 2130969540, 2130969541, 2130969545, 2130969575, 2130969576, 2130969577, 2130969579};
    public static final int[] STYLEABLE_112 = new int[]{2130969396, 2130969397, 2130969398};
    /**
     * STYLEABLE_113 has eight entries, and its constants 0 to 7 cover all of them. Index 0 holds
     * 16843039, the only value below 2130968576.
     */
    public static final int[] STYLEABLE_113 = new int[]{16843039, 2130968611, 2130968623, 2130968643, 2130968646, 2130968647, 2130968915, 2130969242};
    public static final int[] STYLEABLE_114 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969335};
    public static final int[] STYLEABLE_115 = new int[]{16842960, 2130968821};
    /**
     * STYLEABLE_116 repeats STYLEABLE_8 value for value but is its own array object. A write to
     * one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_116 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_117 = new int[]{16843161};
    public static final int[] STYLEABLE_118 = new int[]{2130968876};
    public static final int[] STYLEABLE_119 = new int[]{16843044, 16843045, 16843074, 2130969386, 2130969403, 2130969440, 2130969441, 2130969443, 2130969536, 2130969537, 2130969538, 2130969574, 2130969581, 2130969582};
    public static final int[] STYLEABLE_120 = new int[]{2130969593};
    public static final int[] STYLEABLE_121 = new int[]{16842754, 16842994, 16843087};
    public static final int[] STYLEABLE_122 = new int[]{2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969467, 2130969469, 2130969470, 2130969471};
    /**
     * STYLEABLE_123 has 16 ascending entries: twelve below 2130968576, then 2130968998,
     * 2130969007, 2130969477 and 2130969526 at indices 12 to 15.
     */
    public static final int[] STYLEABLE_123 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968998, 2130969007, 2130969477, 2130969526};
    public static final int[] STYLEABLE_124 = new int[]{2130969521};
    /**
     * STYLEABLE_125 has 67 entries, indices 0 to 66. Tracing the last one: indices 64 to 66 hold
     * 2130969435 to 2130969437, so STYLEABLE_125_INDEX_66 reads 2130969437.
     */
    public static final int[] STYLEABLE_125 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968939, 2130969019, 2130969020, 2130969021, 2130969022, 2130969027, 2130969028, 2130969029, 2130969030, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969329, 2130969330, 2130969331, 2130969337, 2130969338, 2130969339, 2130969374, 2130969377, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969435, 2130969436, 2130969437};
    public static final int[] STYLEABLE_126 = new int[]{16842804, 2130968927, 2130968928};
    /**
     * STYLEABLE_127 has 30 entries and no index constants in this class. It holds 2130968824 to
     * 2130968829 at indices 5 to 10, the same run that STYLEABLE_1 holds at indices 3 to 8.
     */
    public static final int[] STYLEABLE_127 = new int[]{16842927, 16843072, 2130968694, 2130968764, 2130968765, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130969196, 2130969198, 2130969243, 2130969251, 2130969286, 2130969287, 2130969335, 2130969430, 2130969432, 2130969433, 2130969548, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969559, 2130969560};
    public static final int[] STYLEABLE_128 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968646};
    /**
     * STYLEABLE_129 has eleven entries: the run 16843552 to 16843560 at indices 0 to 8, then
     * 16843770 and 16843840.
     */
    public static final int[] STYLEABLE_129 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] STYLEABLE_130 = new int[]{16842960, 2130968636, 2130968818, 2130968819, 2130968910, 2130969101, 2130969276, 2130969321, 2130969406, 2130969583, 2130969585};
    public static final int[] STYLEABLE_131 = new int[]{2130968821, 2130969353, 2130969354, 2130969355, 2130969356};
    public static final int[] STYLEABLE_132 = new int[]{16842752, 16842970, 2130969307, 2130969310, 2130969528};
    public static final int[] STYLEABLE_133 = new int[]{16842964, 2130968646, 2130968647};
    /**
     * STYLEABLE_134 has one entry, 16842948. That value also opens STYLEABLE_35, STYLEABLE_36,
     * STYLEABLE_38 and STYLEABLE_63.
     */
    public static final int[] STYLEABLE_134 = new int[]{16842948};
    /**
     * STYLEABLE_135 has three entries and no index constants in this class. Index 0 holds
     * 16842960, the same value found at index 0 of STYLEABLE_115 and STYLEABLE_130.
     */
    public static final int[] STYLEABLE_135 = new int[]{16842960, 16842994, 16842995};
}
