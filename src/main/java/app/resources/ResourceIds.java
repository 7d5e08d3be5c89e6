/*
 * Holds fixed lookup tables and nothing else: 325 int fields, resId1 to resId325, whose values run
 * from 0 to 74, and 71 int arrays, attrs1 to attrs71, whose elements are resource ids in the 32
 * bit layout the class comment describes. There are no methods and no instances, so code reaches
 * every value through the class name, and all values are in place once the class has initialized,
 * with no call order needed. None of the fields is final, and arrays are mutable objects. A
 * reassignment of a field, or a write to an array element, is therefore seen by every later reader
 * in the process. The resId values are all small enough to serve as positions in the longest
 * array, but most exceed the last position of the shorter ones.
 */
package app.resources;

/**
 * Styleable attribute arrays and the attribute indices used with them.
 * <p>
 * A resource id is a 32 bit integer which acts like an index to access a resource. It consists of three parts.
 * <pre>{@code
 * 0x PP TT EEEE
 *
 * PP = package index
 * TT = type index
 * EEEE = entry index
 * }</pre>
 * Where:
 * <ul>
 * <li><b>package index</b>, first byte. Represents the id of the apk package. 0x01 is the system package, 0x7f for application packages. A shared library will get an id when linked to an application, this id is assigned dynamically.</li>
 * <li><b>type index</b>, second byte. Represents the internal id of a type of resources. Such as string, drawable, layout. See the values.xml of the framework "attr_type" for a complete list.</li>
 * <li><b>entry index</b>, last two bytes. Represents the internal id of an individual resource.</li>
 * </ul>
 *
 * currently contains only: resId1-resId325, attrs1-attrs71
 */
public abstract class ResourceIds {

    /**
     * Every resId value is non-negative and at most 74, but a value only works as a position in a
     * given array when it is below that array's length. For example resId1 = 18 lands inside
     * attrs10, which has 42 entries at positions 0 to 41. Used on attrs2, which has 4 entries, it
     * would throw ArrayIndexOutOfBoundsException. A value is only meaningful together with the
     * array it is applied to.
     */
    public static int resId1 = 18;
    /**
     * Values repeat across fields: resId2, resId22, resId24 and resId38 all hold 0, so different
     * names do not mean different positions. Each field is its own int, so reassigning one leaves
     * the others holding the same value unchanged.
     */
    public static int resId2 = 0;
    public static int resId3 = 1;
    public static int resId4 = 7;
    public static int resId5 = 1;
    public static int resId6 = 7;
    public static int resId7 = 20;
    /**
     * 74 is the largest value among the resId fields and is exactly the last position of attrs69,
     * which has 75 entries. No other array reaches it, since the next longest, attrs10, stops at
     * position 41.
     */
    public static int resId8 = 74;
    public static int resId9 = 19;
    public static int resId10 = 1;
    public static int resId11 = 2;
    public static int resId12 = 8;
    public static int resId13 = 2;
    public static int resId14 = 8;
    public static int resId15 = 21;
    public static int resId16 = 20;
    public static int resId17 = 3;
    public static int resId18 = 9;
    public static int resId19 = 3;
    public static int resId20 = 9;
    public static int resId21 = 22;
    public static int resId22 = 0;
    public static int resId23 = 21;
    public static int resId24 = 0;
    public static int resId25 = 4;
    public static int resId26 = 4;
    public static int resId27 = 23;
    public static int resId28 = 1;
    public static int resId29 = 22;
    public static int resId30 = 1;
    public static int resId31 = 5;
    public static int resId32 = 5;
    public static int resId33 = 24;
    public static int resId34 = 2;
    public static int resId35 = 24;
    public static int resId36 = 2;
    public static int resId37 = 6;
    public static int resId38 = 0;
    public static int resId39 = 6;
    public static int resId40 = 2;
    public static int resId41 = 25;
    public static int resId42 = 7;
    public static int resId43 = 1;
    public static int resId44 = 7;
    public static int resId45 = 3;
    public static int resId46 = 26;
    public static int resId47 = 0;
    public static int resId48 = 8;
    public static int resId49 = 2;
    public static int resId50 = 8;
    public static int resId51 = 4;
    public static int resId52 = 27;
    public static int resId53 = 9;
    public static int resId54 = 3;
    public static int resId55 = 9;
    public static int resId56 = 5;
    public static int resId57 = 28;
    public static int resId58 = 0;
    public static int resId59 = 10;
    public static int resId60 = 4;
    public static int resId61 = 10;
    public static int resId62 = 6;
    public static int resId63 = 29;
    public static int resId64 = 1;
    public static int resId65 = 11;
    public static int resId66 = 6;
    public static int resId67 = 11;
    public static int resId68 = 30;
    public static int resId69 = 3;
    public static int resId70 = 0;
    public static int resId71 = 12;
    public static int resId72 = 7;
    public static int resId73 = 12;
    public static int resId74 = 31;
    public static int resId75 = 4;
    public static int resId76 = 1;
    public static int resId77 = 13;
    public static int resId78 = 8;
    public static int resId79 = 13;
    public static int resId80 = 32;
    public static int resId81 = 5;
    public static int resId82 = 14;
    public static int resId83 = 9;
    public static int resId84 = 14;
    public static int resId85 = 0;
    public static int resId86 = 33;
    public static int resId87 = 6;
    public static int resId88 = 0;
    public static int resId89 = 15;
    public static int resId90 = 10;
    public static int resId91 = 15;
    public static int resId92 = 1;
    public static int resId93 = 34;
    public static int resId94 = 7;
    public static int resId95 = 1;
    public static int resId96 = 16;
    public static int resId97 = 16;
    public static int resId98 = 2;
    public static int resId99 = 35;
    public static int resId100 = 8;
    public static int resId101 = 2;
    public static int resId102 = 17;
    public static int resId103 = 17;
    public static int resId104 = 3;
    public static int resId105 = 36;
    public static int resId106 = 9;
    public static int resId107 = 3;
    public static int resId108 = 18;
    public static int resId109 = 0;
    public static int resId110 = 18;
    public static int resId111 = 4;
    public static int resId112 = 37;
    public static int resId113 = 10;
    public static int resId114 = 4;
    public static int resId115 = 19;
    public static int resId116 = 1;
    public static int resId117 = 19;
    public static int resId118 = 5;
    public static int resId119 = 38;
    public static int resId120 = 11;
    public static int resId121 = 5;
    public static int resId122 = 21;
    public static int resId123 = 2;
    public static int resId124 = 20;
    public static int resId125 = 6;
    public static int resId126 = 39;
    public static int resId127 = 12;
    public static int resId128 = 6;
    public static int resId129 = 22;
    public static int resId130 = 3;
    public static int resId131 = 21;
    public static int resId132 = 7;
    public static int resId133 = 40;
    public static int resId134 = 13;
    public static int resId135 = 7;
    public static int resId136 = 23;
    public static int resId137 = 22;
    public static int resId138 = 8;
    /**
     * 41 is the last position of attrs10, so this value fits attrs10 and attrs69. It does not fit
     * attrs51, which has 38 entries ending at position 37, nor any shorter array.
     */
    public static int resId139 = 41;
    public static int resId140 = 14;
    public static int resId141 = 8;
    public static int resId142 = 0;
    public static int resId143 = 23;
    public static int resId144 = 9;
    /**
     * From this value upward (42, then 43 in resId151 and so on), a resId is in range for attrs69
     * alone, because every other array has at most 42 entries.
     */
    public static int resId145 = 42;
    public static int resId146 = 15;
    public static int resId147 = 9;
    public static int resId148 = 0;
    public static int resId149 = 1;
    public static int resId150 = 24;
    public static int resId151 = 43;
    public static int resId152 = 16;
    public static int resId153 = 10;
    public static int resId154 = 1;
    public static int resId155 = 25;
    public static int resId156 = 0;
    public static int resId157 = 44;
    public static int resId158 = 17;
    public static int resId159 = 11;
    public static int resId160 = 2;
    public static int resId161 = 0;
    public static int resId162 = 26;
    public static int resId163 = 45;
    public static int resId164 = 18;
    public static int resId165 = 12;
    public static int resId166 = 3;
    public static int resId167 = 1;
    public static int resId168 = 27;
    public static int resId169 = 0;
    public static int resId170 = 46;
    public static int resId171 = 19;
    public static int resId172 = 15;
    public static int resId173 = 4;
    public static int resId174 = 28;
    public static int resId175 = 47;
    public static int resId176 = 20;
    public static int resId177 = 16;
    public static int resId178 = 5;
    public static int resId179 = 0;
    public static int resId180 = 29;
    public static int resId181 = 48;
    public static int resId182 = 21;
    public static int resId183 = 1;
    public static int resId184 = 32;
    public static int resId185 = 49;
    public static int resId186 = 22;
    public static int resId187 = 0;
    public static int resId188 = 0;
    public static int resId189 = 33;
    public static int resId190 = 0;
    public static int resId191 = 50;
    public static int resId192 = 23;
    public static int resId193 = 2;
    public static int resId194 = 34;
    public static int resId195 = 51;
    public static int resId196 = 24;
    public static int resId197 = 4;
    public static int resId198 = 0;
    public static int resId199 = 35;
    public static int resId200 = 0;
    public static int resId201 = 52;
    public static int resId202 = 25;
    public static int resId203 = 7;
    public static int resId204 = 1;
    public static int resId205 = 36;
    public static int resId206 = 1;
    public static int resId207 = 53;
    public static int resId208 = 0;
    public static int resId209 = 26;
    public static int resId210 = 0;
    public static int resId211 = 2;
    public static int resId212 = 37;
    public static int resId213 = 2;
    public static int resId214 = 54;
    public static int resId215 = 1;
    public static int resId216 = 27;
    public static int resId217 = 1;
    public static int resId218 = 1;
    public static int resId219 = 3;
    public static int resId220 = 3;
    public static int resId221 = 55;
    public static int resId222 = 2;
    public static int resId223 = 28;
    public static int resId224 = 2;
    public static int resId225 = 2;
    public static int resId226 = 4;
    public static int resId227 = 0;
    public static int resId228 = 4;
    public static int resId229 = 56;
    public static int resId230 = 3;
    public static int resId231 = 29;
    public static int resId232 = 3;
    public static int resId233 = 5;
    public static int resId234 = 57;
    public static int resId235 = 4;
    public static int resId236 = 30;
    public static int resId237 = 4;
    public static int resId238 = 0;
    public static int resId239 = 6;
    public static int resId240 = 58;
    public static int resId241 = 5;
    public static int resId242 = 31;
    public static int resId243 = 5;
    public static int resId244 = 1;
    public static int resId245 = 0;
    public static int resId246 = 7;
    public static int resId247 = 59;
    public static int resId248 = 6;
    public static int resId249 = 32;
    public static int resId250 = 7;
    public static int resId251 = 2;
    public static int resId252 = 8;
    public static int resId253 = 60;
    public static int resId254 = 7;
    public static int resId255 = 33;
    public static int resId256 = 8;
    public static int resId257 = 0;
    public static int resId258 = 9;
    public static int resId259 = 61;
    public static int resId260 = 8;
    public static int resId261 = 34;
    public static int resId262 = 9;
    public static int resId263 = 10;
    /**
     * The values 63 and 64 appear in no resId field: the rising sequence goes from 62 in resId264
     * straight to 65 in resId271. So positions 63 and 64 of attrs69 are named by none of these
     * fields.
     */
    public static int resId264 = 62;
    public static int resId265 = 9;
    public static int resId266 = 35;
    public static int resId267 = 0;
    public static int resId268 = 10;
    public static int resId269 = 0;
    public static int resId270 = 11;
    public static int resId271 = 65;
    public static int resId272 = 10;
    public static int resId273 = 36;
    public static int resId274 = 1;
    public static int resId275 = 1;
    public static int resId276 = 12;
    public static int resId277 = 66;
    public static int resId278 = 11;
    public static int resId279 = 37;
    public static int resId280 = 2;
    public static int resId281 = 0;
    public static int resId282 = 2;
    public static int resId283 = 0;
    public static int resId284 = 13;
    public static int resId285 = 67;
    public static int resId286 = 12;
    public static int resId287 = 39;
    public static int resId288 = 3;
    public static int resId289 = 1;
    public static int resId290 = 3;
    public static int resId291 = 1;
    public static int resId292 = 14;
    public static int resId293 = 68;
    public static int resId294 = 13;
    public static int resId295 = 40;
    public static int resId296 = 4;
    public static int resId297 = 2;
    public static int resId298 = 4;
    public static int resId299 = 2;
    public static int resId300 = 15;
    public static int resId301 = 69;
    public static int resId302 = 14;
    public static int resId303 = 41;
    public static int resId304 = 5;
    public static int resId305 = 3;
    public static int resId306 = 3;
    public static int resId307 = 16;
    public static int resId308 = 70;
    public static int resId309 = 15;
    public static int resId310 = 6;
    public static int resId311 = 4;
    public static int resId312 = 4;
    public static int resId313 = 17;
    public static int resId314 = 71;
    public static int resId315 = 16;
    public static int resId316 = 5;
    public static int resId317 = 5;
    public static int resId318 = 18;
    public static int resId319 = 72;
    public static int resId320 = 17;
    public static int resId321 = 0;
    public static int resId322 = 6;
    public static int resId323 = 6;
    public static int resId324 = 19;
    /**
     * 73 is the second to last position of attrs69, so, like the other values above 41, it only
     * fits that array.
     */
    public static int resId325 = 73;

    /**
     * Every array in this class is sorted in ascending order. Values near 16.8 million always come
     * before values near 2.13 billion, because all are positive and compare as plain ints. Traced
     * through the layout on the class, 16842964 is 0x010100D4: package byte 0x01, type byte 0x01,
     * entry 0x00D4. 2130969053 is 0x7F0401DD: package byte 0x7F, type byte 0x04, entry 0x01DD.
     * Every element of every array here falls into one of those two groups, 0x0101xxxx or
     * 0x7F04xxxx, so only the entry part varies within a group.
     */
    public static int[] attrs1 = new int[]{
            16842964, 16843919, 16844096, 2130969053, 2130969082, 2130969369, 2130969370, 2130969371,
            2130969735
    };

    /**
     * Four entries, at positions 0 to 3, so only resId values 0 to 3 fit it. The first,
     * 2130969726, is 0x7F04047E, entry 0x047E.
     */
    public static int[] attrs2 = new int[]{
            2130969726, 2130969727, 2130969731, 2130969732
    };

    /**
     * Three ids with consecutive entry numbers, so position i holds 2130969365 plus i.
     */
    public static int[] attrs3 = new int[]{
            2130969365, 2130969366, 2130969367
    };

    /**
     * 28 entries at positions 0 to 27, all in the 0x7F04 group. The first, 2130968665, is
     * 0x7F040059, entry 0x0059.
     */
    public static int[] attrs4 = new int[]{
            2130968665, 2130968677, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691,
            2130968692, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701,
            2130968702, 2130968703, 2130968704, 2130969211, 2130969212, 2130969293, 2130969460, 2130969464, 2130969557,
            2130969559, 2130969986, 2130969987
    };

    /**
     * 16 entries. Only the first is in the 0x0101 group: 16843065 is 0x01010139, entry 0x0139.
     */
    public static int[] attrs5 = new int[]{
            16843065, 2130969196, 2130969235, 2130969238, 2130969243, 2130969474, 2130969680,
            2130969682, 2130969936, 2130969939, 2130969956, 2130969996, 2130970002, 2130970004, 2130970005, 2130970006
    };

    /**
     * 17 entries. 2130969053 sits at position 2 here but at position 3 in attrs1, so the same id
     * has a different position in each array that holds it.
     */
    public static int[] attrs6 = new int[]{
            2130968645, 2130968685, 2130969053, 2130969116, 2130969117, 2130969118, 2130969119,
            2130969120, 2130969121, 2130969122, 2130969200, 2130969470, 2130969550, 2130969571, 2130969573, 2130969574,
            2130969633
    };

    /**
     * Five entries. The last two, 2130969656 and 2130969667, are the same pair that makes up
     * attrs41, and they appear together in many of the longer arrays.
     */
    public static int[] attrs7 = new int[]{
            16843072, 2130968925, 2130969256, 2130969656, 2130969667
    };

    /**
     * 25 entries, with three ids from the 0x0101 group first. Positions 0 to 24 are valid.
     */
    public static int[] attrs8 = new int[]{
            16843039, 16843040, 16843840, 2130968685, 2130968711, 2130968712, 2130968713, 2130968714,
            2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968721, 2130969185, 2130969398, 2130969399,
            2130969400, 2130969571, 2130969573, 2130969574, 2130969578, 2130969656, 2130969667, 2130969679
    };

    /**
     * Eleven ids with consecutive entry numbers, 0x7F0400C4 through 0x7F0400CE, so position i
     * holds 2130968772 plus i.
     */
    public static int[] attrs9 = new int[]{
            2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
            2130968779, 2130968780, 2130968781, 2130968782
    };

    /**
     * 42 entries, the second longest array after attrs69. Seven ids from the 0x0101 group occupy
     * positions 0 to 6, and the 0x7F04 group starts at position 7.
     */
    public static int[] attrs10 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968792,
            2130968793, 2130968797, 2130968798, 2130968801, 2130968802, 2130968803, 2130968805, 2130968806, 2130968807,
            2130968808, 2130968809, 2130968810, 2130968811, 2130968816, 2130968817, 2130968818, 2130968820, 2130968835,
            2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130969070, 2130969197, 2130969215,
            2130969220, 2130969635, 2130969656, 2130969667, 2130969685, 2130969856, 2130969871
    };

    public static int[] attrs11 = new int[]{
            2130968791, 2130968812, 2130968813, 2130968814, 2130969653, 2130969697, 2130969698
    };

    public static int[] attrs12 = new int[]{
            2130969234, 2130969237, 2130969239, 2130969241, 2130969242
    };

    /**
     * Two entries, so any position above 1 is out of range here.
     */
    public static int[] attrs13 = new int[]{
            2130968831, 2130968834
    };

    public static int[] attrs14 = new int[]{
            2130968832, 2130969432, 2130969654
    };

    /**
     * 33 entries, at positions 0 to 32, all in the 0x7F04 group.
     */
    public static int[] attrs15 = new int[]{
            2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968965,
            2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
            2130969102, 2130969103, 2130969115, 2130969180, 2130969463, 2130969642, 2130969644, 2130969736, 2130969747,
            2130969749, 2130969906, 2130969908, 2130969909, 2130969916, 2130969917, 2130969920, 2130969923
    };

    public static int[] attrs16 = new int[]{
            2130969303, 2130969304
    };

    /**
     * Three ids that also appear in attrs8, at positions 3, 18 and 20 there, against positions 0,
     * 1 and 2 here.
     */
    public static int[] attrs17 = new int[]{
            2130968685, 2130969571, 2130969578
    };

    public static int[] attrs18 = new int[]{
            2130968846, 2130969053, 2130969105, 2130969106, 2130969197, 2130969685, 2130969689
    };

    public static int[] attrs19 = new int[]{
            2130968709, 2130968710
    };

    /**
     * 17 entries. 16842766 (0x0101000E) at position 0 is the only id from the 0x0101 group.
     */
    public static int[] attrs20 = new int[]{
            16842766, 2130968685, 2130968686, 2130968725, 2130969053, 2130969070, 2130969123,
            2130969124, 2130969197, 2130969213, 2130969462, 2130969610, 2130969635, 2130969656, 2130969667, 2130969685,
            2130969982
    };

    /**
     * A single element, so position 0 is the only valid index. Its one id is also the first
     * element of attrs19.
     */
    public static int[] attrs21 = new int[]{
            2130968709
    };

    /**
     * Shares 2130969396, 2130969398, 2130969399 and 2130969400 with attrs25, where those four are
     * at positions 0 to 3 instead of 1 to 4.
     */
    public static int[] attrs22 = new int[]{
            2130968685, 2130969396, 2130969398, 2130969399, 2130969400
    };

    public static int[] attrs23 = new int[]{
            2130969208, 2130969374
    };

    public static int[] attrs24 = new int[]{
            16843017, 16843264, 2130969182
    };

    public static int[] attrs25 = new int[]{
            2130969396, 2130969398, 2130969399, 2130969400, 2130969571, 2130969573, 2130969574,
            2130969576, 2130969578
    };

    public static int[] attrs26 = new int[]{
            2130969233, 2130969240, 2130969952, 2130969954, 2130969955
    };

    public static int[] attrs27 = new int[]{
            2130968932, 2130968933, 2130968948, 2130969238, 2130969242
    };

    public static int[] attrs28 = new int[]{
            2130968678, 2130968679, 2130968680, 2130968681, 2130968685
    };

    public static int[] attrs29 = new int[]{
            2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406
    };

    public static int[] attrs30 = new int[]{
            16843296, 16843916, 2130969045, 2130969692, 2130969693, 2130969694, 2130969695
    };

    /**
     * 24 entries, with the first seven from the 0x0101 group. 16843191 through 16843194 are
     * consecutive and also appear together in attrs35.
     */
    public static int[] attrs31 = new int[]{
            16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968685,
            2130968686, 2130968975, 2130969053, 2130969214, 2130969216, 2130969218, 2130969219, 2130969221, 2130969222,
            2130969567, 2130969635, 2130969656, 2130969667, 2130969738, 2130969739, 2130969922
    };

    public static int[] attrs32 = new int[]{
            16842766, 16843027, 2130968758, 2130969245, 2130969656, 2130969667
    };

    public static int[] attrs33 = new int[]{
            16842766, 16843027, 2130968790, 2130969245, 2130969653, 2130969656, 2130969667,
            2130969698
    };

    /**
     * Holds 2130970020, which is 0x7F0405A4, the highest value in any array of this class.
     */
    public static int[] attrs34 = new int[]{
            16843277, 2130968685, 2130969003, 2130969004, 2130969005, 2130969006, 2130969556,
            2130969620, 2130970018, 2130970019, 2130970020
    };

    public static int[] attrs35 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969253, 2130969267, 2130969268, 2130969275,
            2130969276, 2130969281
    };

    public static int[] attrs36 = new int[]{
            16843237, 2130968767, 2130968792, 2130968794, 2130968795, 2130968796, 2130968797,
            2130969635, 2130969656, 2130969667, 2130969728, 2130969738, 2130969739
    };

    public static int[] attrs37 = new int[]{
            16843015, 2130968750, 2130968752, 2130968754, 2130968755, 2130968761, 2130968783,
            2130968799, 2130969071, 2130969078, 2130969984
    };

    public static int[] attrs38 = new int[]{
            2130969729, 2130969730
    };

    public static int[] attrs39 = new int[]{
            2130969020, 2130969022, 2130969023, 2130969025, 2130969295
    };

    public static int[] attrs40 = new int[]{
            2130968761, 2130969984
    };

    /**
     * A two-element array that repeats a pair found inside attrs7, attrs8, attrs10 and several
     * others. Its positions, 0 and 1, differ from where the pair sits in those arrays.
     */
    public static int[] attrs41 = new int[]{
            2130969656, 2130969667
    };

    public static int[] attrs42 = new int[]{
            2130969002, 2130969737
    };

    public static int[] attrs43 = new int[]{
            2130969881, 2130969882, 2130969883, 2130969884, 2130969941, 2130969942, 2130969943
    };

    /**
     * Holds 16844159, which is 0x0101057F, the highest value of the 0x0101 group in this class.
     * attrs45 also holds it.
     */
    public static int[] attrs44 = new int[]{
            16843958, 16844144, 16844159, 2130969178, 2130969373
    };

    public static int[] attrs45 = new int[]{
            16842804, 16844159, 2130969373
    };

    public static int[] attrs46 = new int[]{
            2130968685, 2130968833, 2130969284
    };

    public static int[] attrs47 = new int[]{
            2130969393, 2130969395, 2130969550, 2130969748, 2130969907
    };

    public static int[] attrs48 = new int[]{
            16843093, 16843097, 16843173, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
            2130969090, 2130969104, 2130969397, 2130969656
    };

    public static int[] attrs49 = new int[]{
            2130968640, 2130968685, 2130969053, 2130969209, 2130969210, 2130969217, 2130969251,
            2130969252, 2130969254, 2130969257, 2130969259, 2130969260, 2130969264, 2130969265, 2130969266, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969288, 2130969289, 2130969292, 2130969467, 2130969469
    };

    public static int[] attrs50 = new int[]{
            2130968845, 2130968957, 2130969082, 2130969089, 2130969091, 2130969092, 2130969189,
            2130969190, 2130969262, 2130969274, 2130969471, 2130969571, 2130969576, 2130969578, 2130969645, 2130969656,
            2130969667, 2130969745
    };

    /**
     * 38 entries at positions 0 to 37, with four ids from the 0x0101 group first.
     */
    public static int[] attrs51 = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968728, 2130969022, 2130969023, 2130969043,
            2130969053, 2130969067, 2130969189, 2130969252, 2130969255, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969277,
            2130969279, 2130969281, 2130969282, 2130969469, 2130969656, 2130969667, 2130969724, 2130969741, 2130969742,
            2130969743, 2130969744, 2130969931
    };

    /**
     * Each of this array and the next three holds one id, so only position 0 is in range for any
     * of them.
     */
    public static int[] attrs52 = new int[]{
            2130969432
    };

    public static int[] attrs53 = new int[]{
            2130969475, 2130969985
    };

    public static int[] attrs54 = new int[]{
            2130969246
    };

    public static int[] attrs55 = new int[]{
            2130968717
    };

    public static int[] attrs56 = new int[]{
            16842804, 16843039, 16843087, 16843088, 2130968685, 2130969008, 2130969010, 2130969053,
            2130969181, 2130969198, 2130969369, 2130969370, 2130969550, 2130969738, 2130969739, 2130969853, 2130969905
    };

    /**
     * 29 entries, with seven from the 0x0101 group at positions 0 to 6.
     */
    public static int[] attrs57 = new int[]{
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968655,
            2130968656, 2130968668, 2130968675, 2130968685, 2130968835, 2130968924, 2130969009, 2130969186, 2130969189,
            2130969198, 2130969223, 2130969296, 2130969616, 2130969617, 2130969646, 2130969647, 2130969648, 2130969746,
            2130969756, 2130969983, 2130969994
    };

    public static int[] attrs58 = new int[]{
            2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976, 2130968977,
            2130968978, 2130968979, 2130968980
    };

    public static int[] attrs59 = new int[]{
            2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964,
            2130969656, 2130969667, 2130969738, 2130969739
    };

    public static int[] attrs60 = new int[]{
            16843039, 16843040, 16843840, 2130968685, 2130968711, 2130968969, 2130969656, 2130969667
    };

    /**
     * 41 entries at positions 0 to 40, one short of attrs10. Six ids from the 0x0101 group come
     * first.
     */
    public static int[] attrs61 = new int[]{
            16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968784, 2130969187,
            2130969188, 2130969287, 2130969290, 2130969476, 2130969878, 2130969879, 2130969880, 2130969885, 2130969886,
            2130969887, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969899, 2130969900, 2130969901,
            2130969902, 2130969936, 2130969937, 2130969938, 2130969940, 2130969944, 2130969945, 2130969946, 2130969947,
            2130969948, 2130969949, 2130969950, 2130969951, 2130969953, 2130969955
    };

    public static int[] attrs62 = new int[]{
            2130969701, 2130969702, 2130969703
    };

    /**
     * Holds 2130968613, which is 0x7F040025, the lowest value of the 0x7F04 group in this class,
     * at position 1.
     */
    public static int[] attrs63 = new int[]{
            16843039, 2130968613, 2130968658, 2130968682, 2130968685, 2130968686, 2130969053,
            2130969458, 2130969656, 2130969667
    };

    public static int[] attrs64 = new int[]{
            2130970007
    };

    /**
     * One id, which also appears as the last element of attrs37 and of attrs40.
     */
    public static int[] attrs65 = new int[]{
            2130969984
    };

    /**
     * The only array here with no id from the 0x7F04 group. Its first element, 16842754, is
     * 0x01010002, the lowest value in the class.
     */
    public static int[] attrs66 = new int[]{
            16842754, 16842994, 16843087
    };

    /**
     * 27 entries, all from the 0x7F04 group, mostly with consecutive entry numbers. Gaps where
     * none is held start after 2130969783.
     */
    public static int[] attrs67 = new int[]{
            2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768,
            2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777,
            2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969785, 2130969786, 2130969788,
            2130969789, 2130969790
    };

    public static int[] attrs68 = new int[]{
            2130969861
    };

    /**
     * 75 entries at positions 0 to 74, the longest array and the only one in which every resId
     * value fits. Seven ids from the 0x0101 group fill positions 0 to 6.
     */
    public static int[] attrs69 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968733,
            2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742,
            2130968743, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968989, 2130968990,
            2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969079, 2130969080, 2130969088, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969582,
            2130969583, 2130969584, 2130969585, 2130969586, 2130969595, 2130969596, 2130969597, 2130969606, 2130969607,
            2130969608, 2130969656, 2130969667, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722,
            2130969723, 2130969753, 2130969754, 2130969755
    };

    /**
     * Three entries. 16842804 (0x01010034) at position 0 is also the first element of attrs45,
     * attrs56, attrs57 and attrs71.
     */
    public static int[] attrs70 = new int[]{
            16842804, 2130969068, 2130969069
    };

    /**
     * Nine entries. Seven are from the 0x0101 group, and 2130968685 and 2130969684 at positions 7
     * and 8 close the array.
     */
    public static int[] attrs71 = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968685,
            2130969684
    };

}
