/*
 * Holds integer id tables: arrays named ATTR_SET_1 to ATTR_SET_142, and int constants that each
 * give one position inside one of those arrays. The class has no methods or other state, so a
 * lookup is done by indexing an array with the constant that carries its name; for example,
 * ATTR_SET_21[ATTR_SET_21_INDEX_3] reads 2130969371. Only the shared name links an index constant
 * to its array. Reordering, inserting into or shortening an array therefore needs a matching
 * update to every constant that names it. The index constants are compile-time constants, so Java
 * copies their values into code that uses them at compile time, while the arrays are read at run
 * time.
 */
package app.resources;

/**
 * Attribute id arrays and the positions of single attributes within them.
 * Each index constant is named after the array it points into.
 */
public final class ResourceIds {
    // Attribute indices
    public static final int ATTR_SET_21_INDEX_3 = 3;
    /**
     * Each index constant's value equals the number after INDEX in its name, and each one checked
     * against its array lies inside that array's bounds. ATTR_SET_29 has 42 entries, positions 0
     * to 41, so this constant reads ATTR_SET_29[16], which is 2130968769.
     */
    public static final int ATTR_SET_29_INDEX_16 = 16;
    /**
     * ATTR_SET_74 has 22 entries, and ATTR_SET_74[15] is 2130969142. The constants for this set
     * cover positions 0 to 16 and 19 to 21. Positions 17 and 18 hold 2130969552 and 2130969560,
     * the same two values that make up ATTR_SET_83, and no constant here names them.
     */
    public static final int ATTR_SET_74_INDEX_15 = 15;
    /**
     * ATTR_SET_85 has three entries, and constants 0, 1 and 2 cover every position. ATTR_SET_85[0]
     * is 16843958. ATTR_SET_85 and ATTR_SET_86 differ only at position 0, so INDEX_1 and INDEX_2
     * read the same ids from either set.
     */
    public static final int ATTR_SET_85_INDEX_0 = 0;
    /**
     * Position 9 is the last of ATTR_SET_115's ten entries and reads 2130968913. Any constant of
     * 10 or more for this set would throw ArrayIndexOutOfBoundsException when used.
     */
    public static final int ATTR_SET_115_INDEX_9 = 9;
    /**
     * ATTR_SET_132 has 72 entries, positions 0 to 71. Its constants cover all of them except 60
     * and 61. ATTR_SET_132[5] is 16843095.
     */
    public static final int ATTR_SET_132_INDEX_5 = 5;
    /**
     * ATTR_SET_132[57] is 2130969497. Declarations from different sets are interleaved rather than
     * grouped by set, which has no effect because each constant stands alone; find a constant by
     * its name, not by its place in the list.
     */
    public static final int ATTR_SET_132_INDEX_57 = 57;
    /**
     * ATTR_SET_21[4] is 2130969566. The nine-entry array gets a constant for every position except
     * 0.
     */
    public static final int ATTR_SET_21_INDEX_4 = 4;
    public static final int ATTR_SET_29_INDEX_17 = 17;
    /**
     * ATTR_SET_50 holds only 2130968675, so 0 is its single valid position. The same value sits at
     * ATTR_SET_48[0], so ATTR_SET_50_INDEX_0 and ATTR_SET_48_INDEX_0 read the same id from their
     * two arrays.
     */
    public static final int ATTR_SET_50_INDEX_0 = 0;
    public static final int ATTR_SET_74_INDEX_16 = 16;
    public static final int ATTR_SET_85_INDEX_1 = 1;
    /**
     * ATTR_SET_132[6] is 16843098. That is the last value below the 2130968698 that follows it at
     * position 7.
     */
    public static final int ATTR_SET_132_INDEX_6 = 6;
    public static final int ATTR_SET_132_INDEX_58 = 58;
    public static final int ATTR_SET_21_INDEX_5 = 5;
    public static final int ATTR_SET_29_INDEX_18 = 18;
    /**
     * The constants for ATTR_SET_74 jump from 16 to 19. ATTR_SET_74[19] reads 2130969627, and
     * positions 20 and 21 follow.
     */
    public static final int ATTR_SET_74_INDEX_19 = 19;
    public static final int ATTR_SET_85_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_7 = 7;
    public static final int ATTR_SET_132_INDEX_59 = 59;
    public static final int ATTR_SET_21_INDEX_6 = 6;
    public static final int ATTR_SET_29_INDEX_19 = 19;
    public static final int ATTR_SET_74_INDEX_20 = 20;
    /**
     * ATTR_SET_117 has eight entries, and its constants cover positions 2 to 6 only.
     * ATTR_SET_117[2] is 16843840. No constant here names positions 0, 1 or 7.
     */
    public static final int ATTR_SET_117_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_8 = 8;
    /**
     * The constants for ATTR_SET_132 jump from 59 to 62. ATTR_SET_132[62] reads 2130969608, while
     * positions 60 and 61 hold 2130969552 and 2130969560 with no constant of their own.
     */
    public static final int ATTR_SET_132_INDEX_62 = 62;
    public static final int ATTR_SET_21_INDEX_7 = 7;
    public static final int ATTR_SET_29_INDEX_20 = 20;
    public static final int ATTR_SET_74_INDEX_21 = 21;
    /**
     * ATTR_SET_86[0] is 16842804. This is the one position where ATTR_SET_86 differs from
     * ATTR_SET_85.
     */
    public static final int ATTR_SET_86_INDEX_0 = 0;
    public static final int ATTR_SET_117_INDEX_3 = 3;
    public static final int ATTR_SET_132_INDEX_9 = 9;
    public static final int ATTR_SET_132_INDEX_63 = 63;
    public static final int ATTR_SET_21_INDEX_8 = 8;
    public static final int ATTR_SET_29_INDEX_21 = 21;
    public static final int ATTR_SET_86_INDEX_1 = 1;
    public static final int ATTR_SET_117_INDEX_4 = 4;
    /**
     * ATTR_SET_132[10] is 2130968701, the fourth of the consecutive ids that start at position 7.
     */
    public static final int ATTR_SET_132_INDEX_10 = 10;
    public static final int ATTR_SET_132_INDEX_64 = 64;
    public static final int ATTR_SET_29_INDEX_22 = 22;
    /**
     * ATTR_SET_54 has three entries, positions 0 to 2, and ATTR_SET_54[0] is 16843017.
     */
    public static final int ATTR_SET_54_INDEX_0 = 0;
    /**
     * ATTR_SET_75 has four entries, and constants 0 to 3 cover all of them. ATTR_SET_75[0] is
     * 16842766.
     */
    public static final int ATTR_SET_75_INDEX_0 = 0;
    public static final int ATTR_SET_86_INDEX_2 = 2;
    public static final int ATTR_SET_117_INDEX_5 = 5;
    public static final int ATTR_SET_132_INDEX_11 = 11;
    public static final int ATTR_SET_132_INDEX_65 = 65;
    public static final int ATTR_SET_29_INDEX_23 = 23;
    public static final int ATTR_SET_54_INDEX_1 = 1;
    public static final int ATTR_SET_75_INDEX_1 = 1;
    /**
     * ATTR_SET_117[6] is 2130969552, the highest position this set's constants reach. Position 7,
     * holding 2130969560, has none.
     */
    public static final int ATTR_SET_117_INDEX_6 = 6;
    public static final int ATTR_SET_132_INDEX_12 = 12;
    public static final int ATTR_SET_132_INDEX_66 = 66;
    public static final int ATTR_SET_29_INDEX_24 = 24;
    public static final int ATTR_SET_54_INDEX_2 = 2;
    public static final int ATTR_SET_75_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_13 = 13;
    public static final int ATTR_SET_132_INDEX_67 = 67;
    /**
     * ATTR_SET_24 has 24 entries. Its constants cover positions 0 to 21 and 23 but not 22, which
     * holds 2130969560. ATTR_SET_24[0] is 16843039.
     */
    public static final int ATTR_SET_24_INDEX_0 = 0;
    public static final int ATTR_SET_29_INDEX_25 = 25;
    public static final int ATTR_SET_75_INDEX_3 = 3;
    /**
     * ATTR_SET_88 has five entries, and constants 0 to 4 cover all of them. ATTR_SET_88[0] is
     * 2130969303.
     */
    public static final int ATTR_SET_88_INDEX_0 = 0;
    public static final int ATTR_SET_132_INDEX_14 = 14;
    public static final int ATTR_SET_132_INDEX_68 = 68;
    public static final int ATTR_SET_24_INDEX_1 = 1;
    public static final int ATTR_SET_29_INDEX_26 = 26;
    public static final int ATTR_SET_88_INDEX_1 = 1;
    public static final int ATTR_SET_132_INDEX_15 = 15;
    public static final int ATTR_SET_132_INDEX_69 = 69;
    public static final int ATTR_SET_24_INDEX_2 = 2;
    public static final int ATTR_SET_29_INDEX_27 = 27;
    /**
     * ATTR_SET_76 has ten entries. Its constants cover positions 1 to 4 and 6 to 9, leaving
     * position 0 (16843277) and position 5 (2130969437) unnamed. ATTR_SET_76[1] is 2130968933.
     */
    public static final int ATTR_SET_76_INDEX_1 = 1;
    public static final int ATTR_SET_88_INDEX_2 = 2;
    /**
     * ATTR_SET_120 has ten entries, and constants 0 to 9 cover all of them. Unlike in several
     * other sets, the values 2130969552 and 2130969560 at positions 8 and 9 here do have
     * constants.
     */
    public static final int ATTR_SET_120_INDEX_0 = 0;
    public static final int ATTR_SET_132_INDEX_16 = 16;
    public static final int ATTR_SET_132_INDEX_70 = 70;
    public static final int ATTR_SET_24_INDEX_3 = 3;
    public static final int ATTR_SET_29_INDEX_28 = 28;
    public static final int ATTR_SET_76_INDEX_2 = 2;
    public static final int ATTR_SET_88_INDEX_3 = 3;
    public static final int ATTR_SET_120_INDEX_1 = 1;
    public static final int ATTR_SET_132_INDEX_17 = 17;
    public static final int ATTR_SET_132_INDEX_71 = 71;
    public static final int ATTR_SET_24_INDEX_4 = 4;
    public static final int ATTR_SET_29_INDEX_29 = 29;
    public static final int ATTR_SET_76_INDEX_3 = 3;
    public static final int ATTR_SET_88_INDEX_4 = 4;
    public static final int ATTR_SET_120_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_18 = 18;
    public static final int ATTR_SET_24_INDEX_5 = 5;
    public static final int ATTR_SET_29_INDEX_30 = 30;
    public static final int ATTR_SET_76_INDEX_4 = 4;
    public static final int ATTR_SET_120_INDEX_3 = 3;
    public static final int ATTR_SET_132_INDEX_19 = 19;
    /**
     * ATTR_SET_133 has three entries, positions 0 to 2, and ATTR_SET_133[0] is 16842804.
     */
    public static final int ATTR_SET_133_INDEX_0 = 0;
    public static final int ATTR_SET_24_INDEX_6 = 6;
    public static final int ATTR_SET_29_INDEX_31 = 31;
    public static final int ATTR_SET_76_INDEX_6 = 6;
    public static final int ATTR_SET_120_INDEX_4 = 4;
    public static final int ATTR_SET_132_INDEX_20 = 20;
    public static final int ATTR_SET_133_INDEX_1 = 1;
    public static final int ATTR_SET_24_INDEX_7 = 7;
    public static final int ATTR_SET_29_INDEX_32 = 32;
    public static final int ATTR_SET_76_INDEX_7 = 7;
    public static final int ATTR_SET_120_INDEX_5 = 5;
    public static final int ATTR_SET_132_INDEX_21 = 21;
    public static final int ATTR_SET_133_INDEX_2 = 2;
    public static final int ATTR_SET_24_INDEX_8 = 8;
    public static final int ATTR_SET_29_INDEX_33 = 33;
    public static final int ATTR_SET_76_INDEX_8 = 8;
    public static final int ATTR_SET_120_INDEX_6 = 6;
    public static final int ATTR_SET_132_INDEX_22 = 22;
    public static final int ATTR_SET_24_INDEX_9 = 9;
    public static final int ATTR_SET_29_INDEX_34 = 34;
    public static final int ATTR_SET_76_INDEX_9 = 9;
    public static final int ATTR_SET_120_INDEX_7 = 7;
    public static final int ATTR_SET_132_INDEX_23 = 23;
    public static final int ATTR_SET_24_INDEX_10 = 10;
    public static final int ATTR_SET_29_INDEX_35 = 35;
    public static final int ATTR_SET_120_INDEX_8 = 8;
    public static final int ATTR_SET_132_INDEX_24 = 24;
    public static final int ATTR_SET_24_INDEX_11 = 11;
    public static final int ATTR_SET_29_INDEX_36 = 36;
    /**
     * ATTR_SET_77 has ten entries, and constants 0 to 9 cover all of them. Its first four values
     * equal ATTR_SET_74[1] to ATTR_SET_74[4], so ATTR_SET_77_INDEX_0 and ATTR_SET_74_INDEX_1 read
     * the same id.
     */
    public static final int ATTR_SET_77_INDEX_0 = 0;
    public static final int ATTR_SET_120_INDEX_9 = 9;
    public static final int ATTR_SET_132_INDEX_25 = 25;
    public static final int ATTR_SET_24_INDEX_12 = 12;
    public static final int ATTR_SET_29_INDEX_37 = 37;
    public static final int ATTR_SET_77_INDEX_1 = 1;
    public static final int ATTR_SET_132_INDEX_26 = 26;
    public static final int ATTR_SET_24_INDEX_13 = 13;
    /**
     * The constants for ATTR_SET_29 jump from 37 to 39. Position 38 holds 2130969560 and has no
     * constant, while ATTR_SET_29[39] reads 2130969570.
     */
    public static final int ATTR_SET_29_INDEX_39 = 39;
    public static final int ATTR_SET_77_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_27 = 27;
    public static final int ATTR_SET_24_INDEX_14 = 14;
    public static final int ATTR_SET_29_INDEX_40 = 40;
    public static final int ATTR_SET_77_INDEX_3 = 3;
    public static final int ATTR_SET_132_INDEX_28 = 28;
    public static final int ATTR_SET_24_INDEX_15 = 15;
    public static final int ATTR_SET_29_INDEX_41 = 41;
    /**
     * ATTR_SET_69 has two entries, 2130969153 and 2130969157, and constants 0 and 1 cover both.
     */
    public static final int ATTR_SET_69_INDEX_0 = 0;
    public static final int ATTR_SET_77_INDEX_4 = 4;
    public static final int ATTR_SET_132_INDEX_29 = 29;
    public static final int ATTR_SET_24_INDEX_16 = 16;
    public static final int ATTR_SET_69_INDEX_1 = 1;
    public static final int ATTR_SET_77_INDEX_5 = 5;
    public static final int ATTR_SET_132_INDEX_30 = 30;
    public static final int ATTR_SET_24_INDEX_17 = 17;
    public static final int ATTR_SET_77_INDEX_6 = 6;
    public static final int ATTR_SET_132_INDEX_31 = 31;
    public static final int ATTR_SET_24_INDEX_18 = 18;
    public static final int ATTR_SET_77_INDEX_7 = 7;
    public static final int ATTR_SET_132_INDEX_32 = 32;
    public static final int ATTR_SET_24_INDEX_19 = 19;
    /**
     * ATTR_SET_32 has two entries, and ATTR_SET_32[0] is 2130968794.
     */
    public static final int ATTR_SET_32_INDEX_0 = 0;
    public static final int ATTR_SET_77_INDEX_8 = 8;
    public static final int ATTR_SET_132_INDEX_33 = 33;
    public static final int ATTR_SET_24_INDEX_20 = 20;
    public static final int ATTR_SET_32_INDEX_1 = 1;
    public static final int ATTR_SET_77_INDEX_9 = 9;
    public static final int ATTR_SET_132_INDEX_34 = 34;
    public static final int ATTR_SET_24_INDEX_21 = 21;
    /**
     * ATTR_SET_73 has six entries, and constants 0 to 5 cover all of them. ATTR_SET_73[0] is
     * 16843296.
     */
    public static final int ATTR_SET_73_INDEX_0 = 0;
    public static final int ATTR_SET_132_INDEX_35 = 35;
    /**
     * ATTR_SET_24[23] is 2130969565, the last entry. Position 22 is passed over, so a count from 0
     * to 21 followed by 23 is intended by the constants as they stand.
     */
    public static final int ATTR_SET_24_INDEX_23 = 23;
    /**
     * ATTR_SET_33 has three entries, and ATTR_SET_33[0] is 2130968795. Its middle value,
     * 2130969338, is also the only entry of ATTR_SET_107.
     */
    public static final int ATTR_SET_33_INDEX_0 = 0;
    public static final int ATTR_SET_73_INDEX_1 = 1;
    /**
     * ATTR_SET_130 has 16 entries. Its constants cover positions 0 to 10, 12 and 14.
     * ATTR_SET_130[0] is 16842901.
     */
    public static final int ATTR_SET_130_INDEX_0 = 0;
    public static final int ATTR_SET_132_INDEX_36 = 36;
    public static final int ATTR_SET_33_INDEX_1 = 1;
    public static final int ATTR_SET_73_INDEX_2 = 2;
    /**
     * ATTR_SET_79 has eleven entries. Its constants cover every position except 5, which holds
     * 2130968725. ATTR_SET_79[0] is 16843015.
     */
    public static final int ATTR_SET_79_INDEX_0 = 0;
    public static final int ATTR_SET_130_INDEX_1 = 1;
    public static final int ATTR_SET_132_INDEX_37 = 37;
    public static final int ATTR_SET_33_INDEX_2 = 2;
    public static final int ATTR_SET_73_INDEX_3 = 3;
    public static final int ATTR_SET_79_INDEX_1 = 1;
    /**
     * ATTR_SET_107 holds one value, 2130969338, so 0 is its only valid position.
     */
    public static final int ATTR_SET_107_INDEX_0 = 0;
    public static final int ATTR_SET_130_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_38 = 38;
    public static final int ATTR_SET_73_INDEX_4 = 4;
    public static final int ATTR_SET_79_INDEX_2 = 2;
    public static final int ATTR_SET_130_INDEX_3 = 3;
    public static final int ATTR_SET_132_INDEX_39 = 39;
    public static final int ATTR_SET_73_INDEX_5 = 5;
    public static final int ATTR_SET_79_INDEX_3 = 3;
    public static final int ATTR_SET_130_INDEX_4 = 4;
    public static final int ATTR_SET_132_INDEX_40 = 40;
    public static final int ATTR_SET_79_INDEX_4 = 4;
    public static final int ATTR_SET_130_INDEX_5 = 5;
    public static final int ATTR_SET_132_INDEX_41 = 41;
    /**
     * ATTR_SET_29[0] is 16842804. No constant here names position 2, so after INDEX_1 the next
     * constant for this set is INDEX_3.
     */
    public static final int ATTR_SET_29_INDEX_0 = 0;
    public static final int ATTR_SET_74_INDEX_0 = 0;
    public static final int ATTR_SET_79_INDEX_6 = 6;
    public static final int ATTR_SET_130_INDEX_6 = 6;
    public static final int ATTR_SET_132_INDEX_42 = 42;
    public static final int ATTR_SET_29_INDEX_1 = 1;
    public static final int ATTR_SET_74_INDEX_1 = 1;
    public static final int ATTR_SET_79_INDEX_7 = 7;
    public static final int ATTR_SET_130_INDEX_7 = 7;
    public static final int ATTR_SET_132_INDEX_43 = 43;
    /**
     * ATTR_SET_13 has three entries, positions 0 to 2, and ATTR_SET_13[0] is 2130969276.
     */
    public static final int ATTR_SET_13_INDEX_0 = 0;
    public static final int ATTR_SET_29_INDEX_3 = 3;
    public static final int ATTR_SET_74_INDEX_2 = 2;
    public static final int ATTR_SET_79_INDEX_8 = 8;
    /**
     * ATTR_SET_112 holds one value, 2130968682, so 0 is its only valid position.
     */
    public static final int ATTR_SET_112_INDEX_0 = 0;
    public static final int ATTR_SET_130_INDEX_8 = 8;
    public static final int ATTR_SET_132_INDEX_44 = 44;
    public static final int ATTR_SET_13_INDEX_1 = 1;
    public static final int ATTR_SET_29_INDEX_4 = 4;
    public static final int ATTR_SET_74_INDEX_3 = 3;
    public static final int ATTR_SET_79_INDEX_9 = 9;
    public static final int ATTR_SET_130_INDEX_9 = 9;
    public static final int ATTR_SET_132_INDEX_45 = 45;
    public static final int ATTR_SET_13_INDEX_2 = 2;
    public static final int ATTR_SET_29_INDEX_5 = 5;
    public static final int ATTR_SET_74_INDEX_4 = 4;
    public static final int ATTR_SET_79_INDEX_10 = 10;
    public static final int ATTR_SET_130_INDEX_10 = 10;
    public static final int ATTR_SET_132_INDEX_46 = 46;
    public static final int ATTR_SET_29_INDEX_6 = 6;
    public static final int ATTR_SET_74_INDEX_5 = 5;
    /**
     * ATTR_SET_130[12] is 2130969092. Position 11 (16844165) has no constant.
     */
    public static final int ATTR_SET_130_INDEX_12 = 12;
    public static final int ATTR_SET_132_INDEX_47 = 47;
    public static final int ATTR_SET_29_INDEX_7 = 7;
    public static final int ATTR_SET_74_INDEX_6 = 6;
    public static final int ATTR_SET_115_INDEX_0 = 0;
    /**
     * ATTR_SET_130[14] is 2130969688. Position 13 (2130969101) and position 15 (2130969743) have
     * no constant.
     */
    public static final int ATTR_SET_130_INDEX_14 = 14;
    public static final int ATTR_SET_132_INDEX_48 = 48;
    public static final int ATTR_SET_29_INDEX_8 = 8;
    public static final int ATTR_SET_74_INDEX_7 = 7;
    public static final int ATTR_SET_115_INDEX_1 = 1;
    public static final int ATTR_SET_132_INDEX_49 = 49;
    public static final int ATTR_SET_29_INDEX_9 = 9;
    public static final int ATTR_SET_74_INDEX_8 = 8;
    /**
     * ATTR_SET_82 is {2130968725, 2130969830}. These are the values at ATTR_SET_79[5] and
     * ATTR_SET_79[10], and the second is also the sole entry of ATTR_SET_127.
     */
    public static final int ATTR_SET_82_INDEX_0 = 0;
    public static final int ATTR_SET_115_INDEX_2 = 2;
    /**
     * ATTR_SET_131 holds one value, 2130969738, so 0 is its only valid position.
     */
    public static final int ATTR_SET_131_INDEX_0 = 0;
    public static final int ATTR_SET_132_INDEX_50 = 50;
    public static final int ATTR_SET_29_INDEX_10 = 10;
    public static final int ATTR_SET_74_INDEX_9 = 9;
    public static final int ATTR_SET_82_INDEX_1 = 1;
    public static final int ATTR_SET_115_INDEX_3 = 3;
    public static final int ATTR_SET_132_INDEX_51 = 51;
    public static final int ATTR_SET_29_INDEX_11 = 11;
    public static final int ATTR_SET_74_INDEX_10 = 10;
    public static final int ATTR_SET_115_INDEX_4 = 4;
    /**
     * ATTR_SET_132[0] is 16842766.
     */
    public static final int ATTR_SET_132_INDEX_0 = 0;
    public static final int ATTR_SET_132_INDEX_52 = 52;
    public static final int ATTR_SET_29_INDEX_12 = 12;
    public static final int ATTR_SET_74_INDEX_11 = 11;
    /**
     * ATTR_SET_83 has two entries, 2130969552 and 2130969560, and constants 0 and 1 cover both.
     * The same pair appears in ATTR_SET_24, 29, 74, 117, 120 and 132 at differing positions.
     */
    public static final int ATTR_SET_83_INDEX_0 = 0;
    public static final int ATTR_SET_115_INDEX_5 = 5;
    public static final int ATTR_SET_132_INDEX_1 = 1;
    public static final int ATTR_SET_132_INDEX_53 = 53;
    public static final int ATTR_SET_29_INDEX_13 = 13;
    /**
     * ATTR_SET_48 has two entries, 2130968675 and 2130968676. The first of these is also the whole
     * of ATTR_SET_50.
     */
    public static final int ATTR_SET_48_INDEX_0 = 0;
    public static final int ATTR_SET_74_INDEX_12 = 12;
    public static final int ATTR_SET_83_INDEX_1 = 1;
    public static final int ATTR_SET_115_INDEX_6 = 6;
    public static final int ATTR_SET_132_INDEX_2 = 2;
    public static final int ATTR_SET_132_INDEX_54 = 54;
    /**
     * ATTR_SET_21[1] is 2130969120. The lowest constant for this set is 1, so ATTR_SET_21[0],
     * which is 16843065, has none.
     */
    public static final int ATTR_SET_21_INDEX_1 = 1;
    public static final int ATTR_SET_29_INDEX_14 = 14;
    public static final int ATTR_SET_48_INDEX_1 = 1;
    public static final int ATTR_SET_74_INDEX_13 = 13;
    public static final int ATTR_SET_115_INDEX_7 = 7;
    public static final int ATTR_SET_132_INDEX_3 = 3;
    public static final int ATTR_SET_132_INDEX_55 = 55;
    public static final int ATTR_SET_21_INDEX_2 = 2;
    public static final int ATTR_SET_29_INDEX_15 = 15;
    public static final int ATTR_SET_74_INDEX_14 = 14;
    public static final int ATTR_SET_115_INDEX_8 = 8;
    public static final int ATTR_SET_132_INDEX_4 = 4;
    /**
     * ATTR_SET_132[56] is 2130969479. This last constant closes the list; constants may be
     * declared in any order because none depends on another.
     */
    public static final int ATTR_SET_132_INDEX_56 = 56;
    
    // Attribute id arrays
    public static final int[] ATTR_SET_1 = { 2130968654, 2130968661, 2130968662, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968929, 2130968956, 2130968957, 2130968990, 2130969115, 2130969123, 2130969129, 2130969130, 2130969134, 2130969154, 2130969178, 2130969302, 2130969431, 2130969484, 2130969503, 2130969504, 2130969635, 2130969639, 2130969776, 2130969790 };
    /**
     * Holds the single value 16842931, which also opens ATTR_SET_43, ATTR_SET_68 and ATTR_SET_101.
     * Equal contents do not make these the same array object, so == between them is false.
     */
    public static final int[] ATTR_SET_2 = { 16842931 };
    /**
     * Holds the single value 16843071. The same value sits at ATTR_SET_27[0] and at
     * ATTR_SET_132[3], which ATTR_SET_132_INDEX_3 reads.
     */
    public static final int[] ATTR_SET_3 = { 16843071 };
    /**
     * Empty, with a length of 0, so a loop over it runs zero times and any index throws
     * ArrayIndexOutOfBoundsException. No index constant names this set.
     */
    public static final int[] ATTR_SET_4 = {};
    public static final int[] ATTR_SET_5 = { 2130968654, 2130968661, 2130968805, 2130969115, 2130969639, 2130969790 };
    /**
     * Has two entries and no index constants, so any position used with it comes from outside this
     * class.
     */
    public static final int[] ATTR_SET_6 = { 2130969021, 2130969160 };
    public static final int[] ATTR_SET_7 = { 16842994, 2130968718, 2130968721, 2130969291, 2130969292, 2130969427, 2130969574, 2130969582 };
    /**
     * Holds the same six values in the same order as ATTR_SET_123. Arrays.equals on the pair is
     * true, but they are separate objects, and editing one declaration does not change the other.
     */
    public static final int[] ATTR_SET_8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Ends with 16843161, the value that begins ATTR_SET_10 and makes up all of ATTR_SET_124.
     */
    public static final int[] ATTR_SET_9 = { 16842960, 16843161 };
    public static final int[] ATTR_SET_10 = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] ATTR_SET_11 = { 16842964, 16843919, 16844096, 2130968990, 2130969022, 2130969280, 2130969281, 2130969282, 2130969625 };
    public static final int[] ATTR_SET_12 = { 2130969616, 2130969617, 2130969621, 2130969622 };
    /**
     * Matches the constants ATTR_SET_13_INDEX_0 to ATTR_SET_13_INDEX_2. With three entries, those
     * constants cover every position.
     */
    public static final int[] ATTR_SET_13 = { 2130969276, 2130969277, 2130969278 };
    /**
     * Empty, like ATTR_SET_4. Equal contents do not make the two the same object.
     */
    public static final int[] ATTR_SET_14 = {};
    public static final int[] ATTR_SET_15 = { 16843033, 2130969605, 2130969773, 2130969774 };
    public static final int[] ATTR_SET_16 = { 16843074, 2130969769, 2130969770, 2130969771 };
    public static final int[] ATTR_SET_17 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] ATTR_SET_18 = { 16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968969, 2130968970, 2130968971, 2130968972, 2130968974, 2130968975, 2130968976, 2130968977, 2130968994, 2130969056, 2130969092, 2130969101, 2130969205, 2130969284, 2130969688, 2130969743 };
    /**
     * One of the longest arrays, and no index constant names it. Nothing in this class fixes any
     * position in it, so inserting a value here shifts no constant.
     */
    public static final int[] ATTR_SET_19 = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968622, 2130968623, 2130968624, 2130968625, 2130968646, 2130968691, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968723, 2130968724, 2130968751, 2130968762, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823, 2130968824, 2130968825, 2130968844, 2130968846, 2130968857, 2130968900, 2130968947, 2130968952, 2130968953, 2130968959, 2130968964, 2130968981, 2130968982, 2130968986, 2130968987, 2130968989, 2130969129, 2130969148, 2130969287, 2130969288, 2130969289, 2130969290, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969459, 2130969460, 2130969461, 2130969483, 2130969485, 2130969511, 2130969513, 2130969514, 2130969515, 2130969540, 2130969545, 2130969547, 2130969548, 2130969593, 2130969594, 2130969651, 2130969711, 2130969713, 2130969714, 2130969715, 2130969717, 2130969718, 2130969719, 2130969720, 2130969731, 2130969732, 2130969793, 2130969794, 2130969796, 2130969797, 2130969835, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859 };
    public static final int[] ATTR_SET_20 = { 2130968655, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130969131, 2130969132, 2130969358, 2130969438, 2130969833, 2130969834 };
    /**
     * Values rise from position 0 to position 8. Constants name positions 1 to 8, so
     * ATTR_SET_21_INDEX_8 reads the last entry, 2130969813.
     */
    public static final int[] ATTR_SET_21 = { 16843065, 2130969120, 2130969155, 2130969371, 2130969566, 2130969568, 2130969805, 2130969808, 2130969813 };
    public static final int[] ATTR_SET_22 = { 2130968620, 2130968663, 2130968990, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969124, 2130969366, 2130969430, 2130969452, 2130969454, 2130969455, 2130969525 };
    public static final int[] ATTR_SET_23 = { 16843072, 2130968875, 2130969172 };
    /**
     * Positions 14 to 20 of this array hold the same seven values, in the same order, as the whole
     * of ATTR_SET_60.
     */
    public static final int[] ATTR_SET_24 = { 16843039, 16843040, 16843840, 2130968663, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968683, 2130968684, 2130968685, 2130968686, 2130969109, 2130969307, 2130969308, 2130969309, 2130969452, 2130969454, 2130969455, 2130969458, 2130969552, 2130969560, 2130969565 };
    public static final int[] ATTR_SET_25 = { 2130968629 };
    public static final int[] ATTR_SET_26 = { 2130969510, 2130969563 };
    public static final int[] ATTR_SET_27 = { 16843071, 16843072, 2130968727, 2130968728, 2130968729, 2130968731, 2130968732, 2130968733, 2130968891, 2130968892, 2130968894, 2130968895, 2130968897 };
    public static final int[] ATTR_SET_28 = { 16843016, 2130968748, 2130968749, 2130968750 };
    /**
     * Read through the ATTR_SET_29 constants. An insertion before position 41 would shift every
     * later constant's target by one, for example moving 2130969570 from position 39 to position
     * 40.
     */
    public static final int[] ATTR_SET_29 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968754, 2130968755, 2130968759, 2130968760, 2130968763, 2130968764, 2130968765, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968778, 2130968779, 2130968780, 2130968782, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130969008, 2130969121, 2130969135, 2130969140, 2130969527, 2130969552, 2130969560, 2130969570, 2130969733, 2130969748 };
    public static final int[] ATTR_SET_30 = { 2130968753, 2130968774, 2130968775, 2130968776, 2130969549, 2130969583, 2130969585 };
    public static final int[] ATTR_SET_31 = { 2130969156, 2130969158, 2130969159 };
    /**
     * The two entries are reached with ATTR_SET_32_INDEX_0 and ATTR_SET_32_INDEX_1.
     */
    public static final int[] ATTR_SET_32 = { 2130968794, 2130968797 };
    /**
     * The three entries are reached with ATTR_SET_33_INDEX_0 to ATTR_SET_33_INDEX_2.
     */
    public static final int[] ATTR_SET_33 = { 2130968795, 2130969338, 2130969550 };
    public static final int[] ATTR_SET_34 = { 2130968809, 2130968810, 2130968811, 2130968898, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969039, 2130969103, 2130969361, 2130969534, 2130969536, 2130969626, 2130969776, 2130969778, 2130969779, 2130969786, 2130969789, 2130969792 };
    public static final int[] ATTR_SET_35 = { 2130969214, 2130969215 };
    public static final int[] ATTR_SET_36 = { 16843173, 16843551, 16844359, 2130968630, 2130969201 };
    public static final int[] ATTR_SET_37 = { 16843015, 2130968715, 2130968725, 2130968726 };
    /**
     * Shares its first 13 values with ATTR_SET_41, after which ATTR_SET_41 inserts 16843189 and
     * 16843190. As a result, 16843551 sits at position 13 here but at position 15 there, so a
     * position from one set cannot be reused for another.
     */
    public static final int[] ATTR_SET_38 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968672, 2130968673, 2130968674, 2130968746, 2130968880, 2130968881, 2130968968, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969111, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969421, 2130969422, 2130969467, 2130969475, 2130969481, 2130969505, 2130969506, 2130969507, 2130969816, 2130969818, 2130969820, 2130969840 };
    /**
     * Shares long runs of values with ATTR_SET_38, 41 and 66, but positions differ between these
     * sets, and no index constant names this one.
     */
    public static final int[] ATTR_SET_39 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968672, 2130968673, 2130968674, 2130968746, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968877, 2130968880, 2130968881, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969111, 2130969208, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969275, 2130969279 };
    public static final int[] ATTR_SET_40 = { 2130968883, 2130969480 };
    /**
     * Has no index constants. See ATTR_SET_38 for how its positions drift from the shared values.
     */
    public static final int[] ATTR_SET_41 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968672, 2130968673, 2130968674, 2130968746, 2130968876, 2130968880, 2130968881, 2130968946, 2130968968, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969111, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969421, 2130969422, 2130969467, 2130969475, 2130969481, 2130969507, 2130969818, 2130969820 };
    public static final int[] ATTR_SET_42 = { 2130969200, 2130969624 };
    public static final int[] ATTR_SET_43 = { 16842931, 2130969211, 2130969212, 2130969213, 2130969262, 2130969272, 2130969273 };
    public static final int[] ATTR_SET_44 = { 2130968644, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968930, 2130968931, 2130968932, 2130969368 };
    public static final int[] ATTR_SET_45 = { 2130968642, 2130968643, 2130968671, 2130968817, 2130968973, 2130969108, 2130969592, 2130969754 };
    public static final int[] ATTR_SET_46 = { 2130968990 };
    public static final int[] ATTR_SET_47 = { 2130968808, 2130968990, 2130969032, 2130969033, 2130969121, 2130969570, 2130969575 };
    /**
     * Read through ATTR_SET_48_INDEX_0 and ATTR_SET_48_INDEX_1.
     */
    public static final int[] ATTR_SET_48 = { 2130968675, 2130968676 };
    public static final int[] ATTR_SET_49 = { 16842766, 2130968663, 2130968664, 2130968690, 2130968990, 2130969008, 2130969047, 2130969048, 2130969121, 2130969133, 2130969360, 2130969501, 2130969527, 2130969552, 2130969560, 2130969570, 2130969828 };
    /**
     * A one-entry array, so ATTR_SET_50_INDEX_0 is the only usable constant for it.
     */
    public static final int[] ATTR_SET_50 = { 2130968675 };
    public static final int[] ATTR_SET_51 = { 2130969189, 2130969285 };
    public static final int[] ATTR_SET_52 = { 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099 };
    public static final int[] ATTR_SET_53 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969091, 2130969100, 2130969101, 2130969102, 2130969825 };
    /**
     * Read through ATTR_SET_54_INDEX_0 to ATTR_SET_54_INDEX_2.
     */
    public static final int[] ATTR_SET_54 = { 16843017, 16843264, 2130969105 };
    public static final int[] ATTR_SET_55 = { 16842755, 16842960, 16842961 };
    /**
     * Equals ATTR_SET_55 without its middle value 16842960. As a result, 16842961 sits at position
     * 2 in ATTR_SET_55 but at position 1 here.
     */
    public static final int[] ATTR_SET_56 = { 16842755, 16842961 };
    public static final int[] ATTR_SET_57 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] ATTR_SET_58 = { 16843173, 16844052 };
    public static final int[] ATTR_SET_59 = { 2130968632, 2130968687, 2130968709, 2130968899, 2130968920, 2130969149, 2130969150, 2130969151, 2130969152, 2130969450, 2130969529, 2130969530, 2130969531, 2130969842 };
    /**
     * The same seven values as ATTR_SET_24[14] to ATTR_SET_24[20], held here from position 0.
     */
    public static final int[] ATTR_SET_60 = { 2130969307, 2130969308, 2130969309, 2130969452, 2130969454, 2130969455, 2130969458 };
    public static final int[] ATTR_SET_61 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969107, 2130969421, 2130969423, 2130969816, 2130969818, 2130969820 };
    /**
     * Matches ATTR_SET_64 for its first 16 entries. The last five run from 2130969844 to
     * 2130969848, whereas ATTR_SET_64 ends at 2130969847 and starts that run at 2130969843.
     */
    public static final int[] ATTR_SET_62 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969107, 2130969421, 2130969423, 2130969818, 2130969820, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848 };
    public static final int[] ATTR_SET_63 = { 2130968922, 2130968968, 2130969107, 2130969198, 2130969423, 2130969467, 2130969469, 2130969470, 2130969471, 2130969472, 2130969586, 2130969818 };
    /**
     * Has 21 entries, like ATTR_SET_62. See that array for where the two differ.
     */
    public static final int[] ATTR_SET_64 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969107, 2130969421, 2130969423, 2130969818, 2130969820, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847 };
    public static final int[] ATTR_SET_65 = { 2130969107, 2130969423, 2130969424, 2130969425, 2130969440, 2130969442, 2130969443, 2130969822, 2130969823, 2130969824, 2130969837, 2130969838, 2130969839 };
    public static final int[] ATTR_SET_66 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968672, 2130968673, 2130968674, 2130968746, 2130968880, 2130968881, 2130969111, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969279, 2130969359, 2130969363, 2130969370, 2130969374 };
    public static final int[] ATTR_SET_67 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968957, 2130968962, 2130969364, 2130969569 };
    public static final int[] ATTR_SET_68 = { 16842931, 16842996, 16842997, 16843137 };
    /**
     * Read through ATTR_SET_69_INDEX_0 and ATTR_SET_69_INDEX_1.
     */
    public static final int[] ATTR_SET_69 = { 2130969153, 2130969157 };
    public static final int[] ATTR_SET_70 = { 16843436, 16843437 };
    public static final int[] ATTR_SET_71 = { 2130968656, 2130968657, 2130968658, 2130968659 };
    public static final int[] ATTR_SET_72 = { 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315 };
    /**
     * Read through ATTR_SET_73_INDEX_0 to ATTR_SET_73_INDEX_5.
     */
    public static final int[] ATTR_SET_73 = { 16843296, 16843916, 2130969578, 2130969579, 2130969580, 2130969581 };
    /**
     * Read through the ATTR_SET_74 constants, which skip positions 17 and 18.
     */
    public static final int[] ATTR_SET_74 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968908, 2130968990, 2130969134, 2130969136, 2130969137, 2130969138, 2130969141, 2130969142, 2130969527, 2130969552, 2130969560, 2130969627, 2130969628, 2130969791 };
    /**
     * Read through ATTR_SET_75_INDEX_0 to ATTR_SET_75_INDEX_3.
     */
    public static final int[] ATTR_SET_75 = { 16842766, 2130968752, 2130969549, 2130969585 };
    /**
     * Read through the ATTR_SET_76 constants, which skip positions 0 and 5.
     */
    public static final int[] ATTR_SET_76 = { 16843277, 2130968933, 2130968934, 2130968935, 2130968936, 2130969437, 2130969512, 2130969860, 2130969861, 2130969862 };
    /**
     * Its first four entries repeat ATTR_SET_74[1] to ATTR_SET_74[4].
     */
    public static final int[] ATTR_SET_77 = { 16843191, 16843192, 16843193, 16843194, 2130969170, 2130969182, 2130969183, 2130969190, 2130969191, 2130969195 };
    public static final int[] ATTR_SET_78 = { 16843237, 2130968730, 2130968754, 2130968756, 2130968757, 2130968758, 2130968759, 2130969527, 2130969552, 2130969560, 2130969618, 2130969627, 2130969628 };
    /**
     * Read through the ATTR_SET_79 constants, which skip position 5.
     */
    public static final int[] ATTR_SET_79 = { 16843015, 2130968715, 2130968717, 2130968719, 2130968720, 2130968725, 2130968745, 2130968761, 2130969011, 2130969018, 2130969830 };
    public static final int[] ATTR_SET_80 = { 2130969619, 2130969620 };
    public static final int[] ATTR_SET_81 = { 2130968958, 2130968960, 2130968961, 2130968963, 2130969206 };
    /**
     * Read through ATTR_SET_82_INDEX_0 and ATTR_SET_82_INDEX_1.
     */
    public static final int[] ATTR_SET_82 = { 2130968725, 2130969830 };
    /**
     * Read through ATTR_SET_83_INDEX_0 and ATTR_SET_83_INDEX_1.
     */
    public static final int[] ATTR_SET_83 = { 2130969552, 2130969560 };
    public static final int[] ATTR_SET_84 = { 2130969757, 2130969758, 2130969759, 2130969809, 2130969810, 2130969811 };
    /**
     * Read through ATTR_SET_85_INDEX_0 to ATTR_SET_85_INDEX_2.
     */
    public static final int[] ATTR_SET_85 = { 16843958, 16844159, 2130969284 };
    /**
     * Read through ATTR_SET_86_INDEX_0 to ATTR_SET_86_INDEX_2.
     */
    public static final int[] ATTR_SET_86 = { 16842804, 16844159, 2130969284 };
    public static final int[] ATTR_SET_87 = { 2130968796, 2130969199 };
    /**
     * Read through ATTR_SET_88_INDEX_0 to ATTR_SET_88_INDEX_4.
     */
    public static final int[] ATTR_SET_88 = { 2130969303, 2130969305, 2130969430, 2130969636, 2130969777 };
    public static final int[] ATTR_SET_89 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] ATTR_SET_90 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968631, 2130968884, 2130969141, 2130969142, 2130969439, 2130969567, 2130969799 };
    public static final int[] ATTR_SET_91 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969500, 2130969629 };
    public static final int[] ATTR_SET_92 = { 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380 };
    public static final int[] ATTR_SET_93 = { 2130968634, 2130968637, 2130968968, 2130969420, 2130969422, 2130969467, 2130969505, 2130969506, 2130969507, 2130969818 };
    public static final int[] ATTR_SET_94 = { 2130969441, 2130969444 };
    public static final int[] ATTR_SET_95 = { 2130968640, 2130968921, 2130969208, 2130969381, 2130969421, 2130969571 };
    public static final int[] ATTR_SET_96 = { 2130968937, 2130969209 };
    public static final int[] ATTR_SET_97 = { 2130969685, 2130969686, 2130969687 };
    public static final int[] ATTR_SET_98 = { 16843093, 16843097, 16843173, 2130969306, 2130969552 };
    public static final int[] ATTR_SET_99 = { 2130968663, 2130968990, 2130969168, 2130969169, 2130969174, 2130969175, 2130969179, 2130969180, 2130969181, 2130969193, 2130969194, 2130969195, 2130969204, 2130969365 };
    public static final int[] ATTR_SET_100 = { 2130969114, 2130969177, 2130969367, 2130969452, 2130969458 };
    public static final int[] ATTR_SET_101 = { 16842931, 16842964, 16842973, 16843039, 2130968693, 2130968960, 2130968961, 2130968979, 2130968990, 2130969114, 2130969169, 2130969171, 2130969173, 2130969174, 2130969175, 2130969176, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969192, 2130969195, 2130969196, 2130969365, 2130969552, 2130969560, 2130969630, 2130969631, 2130969632, 2130969633, 2130969800 };
    public static final int[] ATTR_SET_102 = { 2130968793, 2130969684 };
    public static final int[] ATTR_SET_103 = { 2130968645, 2130968965, 2130968966, 2130968967, 2130969283, 2130969355, 2130969362, 2130969426, 2130969435, 2130969446, 2130969528, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969801, 2130969802, 2130969803 };
    public static final int[] ATTR_SET_104 = { 16843126, 16843465, 2130969449 };
    public static final int[] ATTR_SET_105 = { 2130969615 };
    public static final int[] ATTR_SET_106 = { 16842972, 16843551, 2130969250, 2130969421, 2130969840 };
    /**
     * A one-entry array whose value also sits at ATTR_SET_33[1].
     */
    public static final int[] ATTR_SET_107 = { 2130969338 };
    public static final int[] ATTR_SET_108 = { 2130969372, 2130969832 };
    public static final int[] ATTR_SET_109 = { 2130969451, 2130969457 };
    public static final int[] ATTR_SET_110 = { 16842948, 16842987, 16842993, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969210, 2130969526, 2130969591, 2130969606 };
    public static final int[] ATTR_SET_111 = { 2130969162 };
    /**
     * A one-entry array, read through ATTR_SET_112_INDEX_0.
     */
    public static final int[] ATTR_SET_112 = { 2130968682 };
    public static final int[] ATTR_SET_113 = { 16842804, 16843087, 16843088, 2130968938, 2130968940, 2130968990, 2130969104, 2130969122, 2130969430, 2130969627, 2130969628, 2130969775 };
    public static final int[] ATTR_SET_114 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968647, 2130968798, 2130968874, 2130968939, 2130969110, 2130969114, 2130969122, 2130969143, 2130969207, 2130969508, 2130969509, 2130969537, 2130969538, 2130969539, 2130969634, 2130969643, 2130969829, 2130969841 };
    /**
     * Read through ATTR_SET_115_INDEX_0 to ATTR_SET_115_INDEX_9. Note that 2130968908 is not among
     * its values, since the ids jump from 2130968907 to 2130968909 between positions 4 and 5.
     */
    public static final int[] ATTR_SET_115 = { 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913 };
    public static final int[] ATTR_SET_116 = { 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130969552, 2130969560, 2130969627, 2130969628 };
    /**
     * Read through ATTR_SET_117_INDEX_2 to ATTR_SET_117_INDEX_6.
     */
    public static final int[] ATTR_SET_117 = { 16843039, 16843040, 16843840, 2130968663, 2130968677, 2130968902, 2130969552, 2130969560 };
    public static final int[] ATTR_SET_118 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969112, 2130969113, 2130969202, 2130969203, 2130969373, 2130969755, 2130969756, 2130969760, 2130969761, 2130969762, 2130969766, 2130969767, 2130969768, 2130969772, 2130969805, 2130969806, 2130969807, 2130969812 };
    public static final int[] ATTR_SET_119 = { 2130969588, 2130969589, 2130969590 };
    /**
     * Read through ATTR_SET_120_INDEX_0 to ATTR_SET_120_INDEX_9.
     */
    public static final int[] ATTR_SET_120 = { 16843039, 2130968612, 2130968638, 2130968660, 2130968663, 2130968664, 2130968990, 2130969356, 2130969552, 2130969560 };
    public static final int[] ATTR_SET_121 = { 16842930, 16843126, 16843131, 16843362, 2130969484 };
    public static final int[] ATTR_SET_122 = { 16842960, 2130968882 };
    /**
     * Holds the same contents as ATTR_SET_8 but is a separate array with no index constants.
     */
    public static final int[] ATTR_SET_123 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Holds the single value 16843161, the last entry of ATTR_SET_9.
     */
    public static final int[] ATTR_SET_124 = { 16843161 };
    public static final int[] ATTR_SET_125 = { 2130968941 };
    public static final int[] ATTR_SET_126 = { 16843044, 16843045, 16843074, 2130969573, 2130969599, 2130969647, 2130969648, 2130969652, 2130969763, 2130969764, 2130969765, 2130969804, 2130969814, 2130969815 };
    /**
     * A one-entry array whose value also ends ATTR_SET_79 and ATTR_SET_82.
     */
    public static final int[] ATTR_SET_127 = { 2130969830 };
    public static final int[] ATTR_SET_128 = { 16842754, 16842994, 16843087 };
    public static final int[] ATTR_SET_129 = { 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969678, 2130969679, 2130969681, 2130969682, 2130969683 };
    /**
     * Read through the ATTR_SET_130 constants, which skip positions 11, 13 and 15.
     */
    public static final int[] ATTR_SET_130 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969092, 2130969101, 2130969688, 2130969743 };
    /**
     * A one-entry array, read through ATTR_SET_131_INDEX_0.
     */
    public static final int[] ATTR_SET_131 = { 2130969738 };
    /**
     * The largest array that has index constants, with 72 entries. ATTR_SET_132_INDEX_71 reads its
     * last entry, 2130969642.
     */
    public static final int[] ATTR_SET_132 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969023, 2130969116, 2130969117, 2130969118, 2130969119, 2130969125, 2130969126, 2130969127, 2130969128, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969477, 2130969478, 2130969479, 2130969497, 2130969498, 2130969499, 2130969552, 2130969560, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969640, 2130969641, 2130969642 };
    /**
     * Read through ATTR_SET_133_INDEX_0 to ATTR_SET_133_INDEX_2.
     */
    public static final int[] ATTR_SET_133 = { 16842804, 2130969006, 2130969007 };
    public static final int[] ATTR_SET_134 = { 16842927, 16843072, 2130968716, 2130968806, 2130968807, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130969302, 2130969304, 2130969357, 2130969365, 2130969428, 2130969429, 2130969484, 2130969635, 2130969637, 2130969638, 2130969776, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969787, 2130969788 };
    public static final int[] ATTR_SET_135 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663 };
    public static final int[] ATTR_SET_136 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969816 };
    public static final int[] ATTR_SET_137 = { 16842960, 2130968653, 2130968878, 2130968879, 2130968984, 2130969209, 2130969418, 2130969467, 2130969607, 2130969817, 2130969819 };
    public static final int[] ATTR_SET_138 = { 2130968882, 2130969521, 2130969522, 2130969523, 2130969524 };
    public static final int[] ATTR_SET_139 = { 16842752, 16842970, 2130969453, 2130969456, 2130969753 };
    public static final int[] ATTR_SET_140 = { 16842964, 2130968663, 2130968664 };
    public static final int[] ATTR_SET_141 = { 16842948 };
    /**
     * The last array, with three entries and no index constants.
     */
    public static final int[] ATTR_SET_142 = { 16842960, 16842994, 16842995 };
}
