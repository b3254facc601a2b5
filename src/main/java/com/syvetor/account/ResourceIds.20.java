package com.syvetor.account;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only compile-time int constants grouped by resource kind. Because each field is static
 * final with a literal value, javac copies the number into every class that reads it. Changing a
 * value here has no effect on already compiled callers until they are rebuilt too.
 */
public final class ResourceIds {
    /**
     * Animation ids, numbered 1 to 44 with no gaps, so a caller can loop from animId1 to animId44
     * inclusive. Adding or removing an entry in the middle breaks that contiguous run.
     */
    public static final class AnimIds {
        @AnimRes
        public static final int animId1 = 1;
        @AnimRes
        public static final int animId2 = 2;
        @AnimRes
        public static final int animId3 = 3;
        @AnimRes
        public static final int animId4 = 4;
        @AnimRes
        public static final int animId5 = 5;
        @AnimRes
        public static final int animId6 = 6;
        @AnimRes
        public static final int animId7 = 7;
        @AnimRes
        public static final int animId8 = 8;
        @AnimRes
        public static final int animId9 = 9;
        @AnimRes
        public static final int animId10 = 10;
        @AnimRes
        public static final int animId11 = 11;
        @AnimRes
        public static final int animId12 = 12;
        @AnimRes
        public static final int animId13 = 13;
        @AnimRes
        public static final int animId14 = 14;
        @AnimRes
        public static final int animId15 = 15;
        @AnimRes
        public static final int animId16 = 16;
        @AnimRes
        public static final int animId17 = 17;
        @AnimRes
        public static final int animId18 = 18;
        @AnimRes
        public static final int animId19 = 19;
        @AnimRes
        public static final int animId20 = 20;
        @AnimRes
        public static final int animId21 = 21;
        @AnimRes
        public static final int animId22 = 22;
        @AnimRes
        public static final int animId23 = 23;
        @AnimRes
        public static final int animId24 = 24;
        @AnimRes
        public static final int animId25 = 25;
        @AnimRes
        public static final int animId26 = 26;
        @AnimRes
        public static final int animId27 = 27;
        @AnimRes
        public static final int animId28 = 28;
        @AnimRes
        public static final int animId29 = 29;
        @AnimRes
        public static final int animId30 = 30;
        @AnimRes
        public static final int animId31 = 31;
        @AnimRes
        public static final int animId32 = 32;
        @AnimRes
        public static final int animId33 = 33;
        @AnimRes
        public static final int animId34 = 34;
        @AnimRes
        public static final int animId35 = 35;
        @AnimRes
        public static final int animId36 = 36;
        @AnimRes
        public static final int animId37 = 37;
        @AnimRes
        public static final int animId38 = 38;
        @AnimRes
        public static final int animId39 = 39;
        @AnimRes
        public static final int animId40 = 40;
        @AnimRes
        public static final int animId41 = 41;
        @AnimRes
        public static final int animId42 = 42;
        @AnimRes
        public static final int animId43 = 43;
        /**
         * animId44 is the highest animation value. The attribute values all start above it, at 46
         * or more, so no value appears in both nested classes. Keep new animation values below 46
         * to preserve that separation.
         */
        @AnimRes
        public static final int animId44 = 44;
    }
    /**
     * Attribute ids. Unlike AnimIds, these values are sparse and are not declared in numeric
     * order. The list runs 46, then 1001 to 1153, then 125 to 987, then 49 to 112. Nothing should
     * rely on field declaration order, for example through reflection, to get sorted values.
     */
    public static final class AttrIds {
        /**
         * This field's name does not follow the attrIdN pattern used by the rest of the class.
         * Code that finds constants by the "attrId" name prefix will not pick it up, even though
         * its value, 46, fits the numbering.
         */
        @AttrRes
        public static final int attr46 = 46;
        /**
         * Every attrIdN field holds exactly N, for example attrId1001 = 1001. Changing a value
         * without renaming the field would make the name misleading at every call site. That would
         * happen silently, because callers only see the inlined number.
         */
        @AttrRes
        public static final int attrId1001 = 1001;
        @AttrRes
        public static final int attrId1003 = 1003;
        @AttrRes
        public static final int attrId1004 = 1004;
        @AttrRes
        public static final int attrId1005 = 1005;
        @AttrRes
        public static final int attrId1027 = 1027;
        @AttrRes
        public static final int attrId1035 = 1035;
        @AttrRes
        public static final int attrId1037 = 1037;
        @AttrRes
        public static final int attrId1042 = 1042;
        @AttrRes
        public static final int attrId1043 = 1043;
        @AttrRes
        public static final int attrId1045 = 1045;
        @AttrRes
        public static final int attrId1048 = 1048;
        @AttrRes
        public static final int attrId1049 = 1049;
        @AttrRes
        public static final int attrId1050 = 1050;
        @AttrRes
        public static final int attrId1054 = 1054;
        @AttrRes
        public static final int attrId1056 = 1056;
        @AttrRes
        public static final int attrId1061 = 1061;
        @AttrRes
        public static final int attrId1062 = 1062;
        @AttrRes
        public static final int attrId1066 = 1066;
        @AttrRes
        public static final int attrId1069 = 1069;
        @AttrRes
        public static final int attrId1070 = 1070;
        @AttrRes
        public static final int attrId1075 = 1075;
        @AttrRes
        public static final int attrId1078 = 1078;
        @AttrRes
        public static final int attrId1081 = 1081;
        @AttrRes
        public static final int attrId1087 = 1087;
        @AttrRes
        public static final int attrId1093 = 1093;
        @AttrRes
        public static final int attrId1094 = 1094;
        @AttrRes
        public static final int attrId1104 = 1104;
        @AttrRes
        public static final int attrId1108 = 1108;
        @AttrRes
        public static final int attrId1109 = 1109;
        @AttrRes
        public static final int attrId1113 = 1113;
        @AttrRes
        public static final int attrId1115 = 1115;
        @AttrRes
        public static final int attrId1119 = 1119;
        @AttrRes
        public static final int attrId1122 = 1122;
        @AttrRes
        public static final int attrId1125 = 1125;
        @AttrRes
        public static final int attrId1133 = 1133;
        @AttrRes
        public static final int attrId1138 = 1138;
        @AttrRes
        public static final int attrId1140 = 1140;
        @AttrRes
        public static final int attrId1146 = 1146;
        @AttrRes
        public static final int attrId1148 = 1148;
        @AttrRes
        public static final int attrId1152 = 1152;
        @AttrRes
        public static final int attrId1153 = 1153;
        /**
         * The values restart below 1001 here. The 125 to 987 block follows the 1001 to 1153 block
         * in source order only, not in value. No value is repeated across the blocks, so each
         * number still maps to exactly one field.
         */
        @AttrRes
        public static final int attrId125 = 125;
        @AttrRes
        public static final int attrId134 = 134;
        @AttrRes
        public static final int attrId138 = 138;
        @AttrRes
        public static final int attrId141 = 141;
        @AttrRes
        public static final int attrId146 = 146;
        @AttrRes
        public static final int attrId151 = 151;
        @AttrRes
        public static final int attrId152 = 152;
        @AttrRes
        public static final int attrId156 = 156;
        @AttrRes
        public static final int attrId158 = 158;
        @AttrRes
        public static final int attrId160 = 160;
        @AttrRes
        public static final int attrId163 = 163;
        @AttrRes
        public static final int attrId166 = 166;
        @AttrRes
        public static final int attrId167 = 167;
        @AttrRes
        public static final int attrId169 = 169;
        @AttrRes
        public static final int attrId170 = 170;
        @AttrRes
        public static final int attrId172 = 172;
        @AttrRes
        public static final int attrId176 = 176;
        @AttrRes
        public static final int attrId177 = 177;
        @AttrRes
        public static final int attrId178 = 178;
        @AttrRes
        public static final int attrId182 = 182;
        @AttrRes
        public static final int attrId183 = 183;
        @AttrRes
        public static final int attrId188 = 188;
        @AttrRes
        public static final int attrId190 = 190;
        @AttrRes
        public static final int attrId194 = 194;
        @AttrRes
        public static final int attrId196 = 196;
        @AttrRes
        public static final int attrId198 = 198;
        @AttrRes
        public static final int attrId200 = 200;
        @AttrRes
        public static final int attrId206 = 206;
        @AttrRes
        public static final int attrId210 = 210;
        @AttrRes
        public static final int attrId213 = 213;
        @AttrRes
        public static final int attrId214 = 214;
        @AttrRes
        public static final int attrId215 = 215;
        @AttrRes
        public static final int attrId217 = 217;
        @AttrRes
        public static final int attrId221 = 221;
        @AttrRes
        public static final int attrId222 = 222;
        @AttrRes
        public static final int attrId223 = 223;
        @AttrRes
        public static final int attrId226 = 226;
        @AttrRes
        public static final int attrId232 = 232;
        @AttrRes
        public static final int attrId235 = 235;
        @AttrRes
        public static final int attrId239 = 239;
        @AttrRes
        public static final int attrId243 = 243;
        @AttrRes
        public static final int attrId246 = 246;
        @AttrRes
        public static final int attrId248 = 248;
        @AttrRes
        public static final int attrId252 = 252;
        @AttrRes
        public static final int attrId254 = 254;
        @AttrRes
        public static final int attrId259 = 259;
        @AttrRes
        public static final int attrId261 = 261;
        @AttrRes
        public static final int attrId263 = 263;
        @AttrRes
        public static final int attrId265 = 265;
        @AttrRes
        public static final int attrId266 = 266;
        @AttrRes
        public static final int attrId267 = 267;
        @AttrRes
        public static final int attrId270 = 270;
        @AttrRes
        public static final int attrId273 = 273;
        @AttrRes
        public static final int attrId283 = 283;
        @AttrRes
        public static final int attrId285 = 285;
        @AttrRes
        public static final int attrId286 = 286;
        @AttrRes
        public static final int attrId288 = 288;
        @AttrRes
        public static final int attrId291 = 291;
        @AttrRes
        public static final int attrId293 = 293;
        @AttrRes
        public static final int attrId298 = 298;
        @AttrRes
        public static final int attrId299 = 299;
        @AttrRes
        public static final int attrId300 = 300;
        @AttrRes
        public static final int attrId306 = 306;
        @AttrRes
        public static final int attrId310 = 310;
        @AttrRes
        public static final int attrId314 = 314;
        @AttrRes
        public static final int attrId316 = 316;
        @AttrRes
        public static final int attrId317 = 317;
        @AttrRes
        public static final int attrId319 = 319;
        @AttrRes
        public static final int attrId321 = 321;
        @AttrRes
        public static final int attrId322 = 322;
        @AttrRes
        public static final int attrId326 = 326;
        @AttrRes
        public static final int attrId330 = 330;
        @AttrRes
        public static final int attrId338 = 338;
        @AttrRes
        public static final int attrId339 = 339;
        @AttrRes
        public static final int attrId344 = 344;
        @AttrRes
        public static final int attrId351 = 351;
        @AttrRes
        public static final int attrId357 = 357;
        @AttrRes
        public static final int attrId358 = 358;
        @AttrRes
        public static final int attrId360 = 360;
        @AttrRes
        public static final int attrId361 = 361;
        @AttrRes
        public static final int attrId365 = 365;
        @AttrRes
        public static final int attrId369 = 369;
        @AttrRes
        public static final int attrId370 = 370;
        @AttrRes
        public static final int attrId373 = 373;
        @AttrRes
        public static final int attrId375 = 375;
        @AttrRes
        public static final int attrId379 = 379;
        @AttrRes
        public static final int attrId380 = 380;
        @AttrRes
        public static final int attrId383 = 383;
        @AttrRes
        public static final int attrId389 = 389;
        @AttrRes
        public static final int attrId390 = 390;
        @AttrRes
        public static final int attrId394 = 394;
        @AttrRes
        public static final int attrId395 = 395;
        @AttrRes
        public static final int attrId397 = 397;
        @AttrRes
        public static final int attrId403 = 403;
        @AttrRes
        public static final int attrId404 = 404;
        @AttrRes
        public static final int attrId405 = 405;
        @AttrRes
        public static final int attrId411 = 411;
        @AttrRes
        public static final int attrId413 = 413;
        @AttrRes
        public static final int attrId414 = 414;
        @AttrRes
        public static final int attrId418 = 418;
        @AttrRes
        public static final int attrId420 = 420;
        @AttrRes
        public static final int attrId422 = 422;
        @AttrRes
        public static final int attrId425 = 425;
        @AttrRes
        public static final int attrId426 = 426;
        @AttrRes
        public static final int attrId432 = 432;
        @AttrRes
        public static final int attrId433 = 433;
        @AttrRes
        public static final int attrId437 = 437;
        @AttrRes
        public static final int attrId439 = 439;
        @AttrRes
        public static final int attrId441 = 441;
        @AttrRes
        public static final int attrId443 = 443;
        @AttrRes
        public static final int attrId455 = 455;
        @AttrRes
        public static final int attrId456 = 456;
        @AttrRes
        public static final int attrId457 = 457;
        @AttrRes
        public static final int attrId458 = 458;
        @AttrRes
        public static final int attrId464 = 464;
        @AttrRes
        public static final int attrId466 = 466;
        @AttrRes
        public static final int attrId469 = 469;
        @AttrRes
        public static final int attrId471 = 471;
        @AttrRes
        public static final int attrId478 = 478;
        @AttrRes
        public static final int attrId485 = 485;
        @AttrRes
        public static final int attrId488 = 488;
        @AttrRes
        public static final int attrId490 = 490;
        @AttrRes
        public static final int attrId491 = 491;
        @AttrRes
        public static final int attrId492 = 492;
        @AttrRes
        public static final int attrId495 = 495;
        @AttrRes
        public static final int attrId505 = 505;
        @AttrRes
        public static final int attrId506 = 506;
        @AttrRes
        public static final int attrId511 = 511;
        @AttrRes
        public static final int attrId512 = 512;
        @AttrRes
        public static final int attrId515 = 515;
        @AttrRes
        public static final int attrId525 = 525;
        @AttrRes
        public static final int attrId531 = 531;
        @AttrRes
        public static final int attrId534 = 534;
        @AttrRes
        public static final int attrId540 = 540;
        @AttrRes
        public static final int attrId542 = 542;
        @AttrRes
        public static final int attrId544 = 544;
        @AttrRes
        public static final int attrId546 = 546;
        @AttrRes
        public static final int attrId547 = 547;
        @AttrRes
        public static final int attrId548 = 548;
        @AttrRes
        public static final int attrId552 = 552;
        @AttrRes
        public static final int attrId559 = 559;
        @AttrRes
        public static final int attrId560 = 560;
        @AttrRes
        public static final int attrId561 = 561;
        @AttrRes
        public static final int attrId562 = 562;
        @AttrRes
        public static final int attrId568 = 568;
        @AttrRes
        public static final int attrId569 = 569;
        @AttrRes
        public static final int attrId570 = 570;
        @AttrRes
        public static final int attrId577 = 577;
        @AttrRes
        public static final int attrId579 = 579;
        @AttrRes
        public static final int attrId582 = 582;
        @AttrRes
        public static final int attrId587 = 587;
        @AttrRes
        public static final int attrId590 = 590;
        @AttrRes
        public static final int attrId591 = 591;
        @AttrRes
        public static final int attrId598 = 598;
        @AttrRes
        public static final int attrId601 = 601;
        @AttrRes
        public static final int attrId602 = 602;
        @AttrRes
        public static final int attrId606 = 606;
        @AttrRes
        public static final int attrId609 = 609;
        @AttrRes
        public static final int attrId610 = 610;
        @AttrRes
        public static final int attrId613 = 613;
        @AttrRes
        public static final int attrId625 = 625;
        @AttrRes
        public static final int attrId627 = 627;
        @AttrRes
        public static final int attrId629 = 629;
        @AttrRes
        public static final int attrId633 = 633;
        @AttrRes
        public static final int attrId635 = 635;
        @AttrRes
        public static final int attrId642 = 642;
        @AttrRes
        public static final int attrId646 = 646;
        @AttrRes
        public static final int attrId649 = 649;
        @AttrRes
        public static final int attrId650 = 650;
        @AttrRes
        public static final int attrId654 = 654;
        @AttrRes
        public static final int attrId655 = 655;
        @AttrRes
        public static final int attrId658 = 658;
        @AttrRes
        public static final int attrId662 = 662;
        @AttrRes
        public static final int attrId664 = 664;
        @AttrRes
        public static final int attrId667 = 667;
        @AttrRes
        public static final int attrId670 = 670;
        @AttrRes
        public static final int attrId671 = 671;
        @AttrRes
        public static final int attrId673 = 673;
        @AttrRes
        public static final int attrId674 = 674;
        @AttrRes
        public static final int attrId681 = 681;
        @AttrRes
        public static final int attrId684 = 684;
        @AttrRes
        public static final int attrId687 = 687;
        @AttrRes
        public static final int attrId689 = 689;
        @AttrRes
        public static final int attrId690 = 690;
        @AttrRes
        public static final int attrId691 = 691;
        @AttrRes
        public static final int attrId694 = 694;
        @AttrRes
        public static final int attrId697 = 697;
        @AttrRes
        public static final int attrId703 = 703;
        @AttrRes
        public static final int attrId707 = 707;
        @AttrRes
        public static final int attrId721 = 721;
        @AttrRes
        public static final int attrId726 = 726;
        @AttrRes
        public static final int attrId727 = 727;
        @AttrRes
        public static final int attrId729 = 729;
        @AttrRes
        public static final int attrId736 = 736;
        @AttrRes
        public static final int attrId738 = 738;
        @AttrRes
        public static final int attrId749 = 749;
        @AttrRes
        public static final int attrId751 = 751;
        @AttrRes
        public static final int attrId753 = 753;
        @AttrRes
        public static final int attrId756 = 756;
        @AttrRes
        public static final int attrId761 = 761;
        @AttrRes
        public static final int attrId765 = 765;
        @AttrRes
        public static final int attrId770 = 770;
        @AttrRes
        public static final int attrId774 = 774;
        @AttrRes
        public static final int attrId775 = 775;
        @AttrRes
        public static final int attrId778 = 778;
        @AttrRes
        public static final int attrId787 = 787;
        @AttrRes
        public static final int attrId788 = 788;
        @AttrRes
        public static final int attrId790 = 790;
        @AttrRes
        public static final int attrId793 = 793;
        @AttrRes
        public static final int attrId796 = 796;
        @AttrRes
        public static final int attrId798 = 798;
        @AttrRes
        public static final int attrId803 = 803;
        @AttrRes
        public static final int attrId806 = 806;
        @AttrRes
        public static final int attrId808 = 808;
        @AttrRes
        public static final int attrId811 = 811;
        @AttrRes
        public static final int attrId812 = 812;
        @AttrRes
        public static final int attrId813 = 813;
        @AttrRes
        public static final int attrId815 = 815;
        @AttrRes
        public static final int attrId818 = 818;
        @AttrRes
        public static final int attrId821 = 821;
        @AttrRes
        public static final int attrId826 = 826;
        @AttrRes
        public static final int attrId836 = 836;
        @AttrRes
        public static final int attrId837 = 837;
        @AttrRes
        public static final int attrId839 = 839;
        @AttrRes
        public static final int attrId843 = 843;
        @AttrRes
        public static final int attrId844 = 844;
        @AttrRes
        public static final int attrId846 = 846;
        @AttrRes
        public static final int attrId848 = 848;
        @AttrRes
        public static final int attrId855 = 855;
        @AttrRes
        public static final int attrId857 = 857;
        @AttrRes
        public static final int attrId862 = 862;
        @AttrRes
        public static final int attrId864 = 864;
        @AttrRes
        public static final int attrId869 = 869;
        @AttrRes
        public static final int attrId871 = 871;
        @AttrRes
        public static final int attrId872 = 872;
        @AttrRes
        public static final int attrId875 = 875;
        @AttrRes
        public static final int attrId881 = 881;
        @AttrRes
        public static final int attrId883 = 883;
        @AttrRes
        public static final int attrId884 = 884;
        @AttrRes
        public static final int attrId888 = 888;
        @AttrRes
        public static final int attrId896 = 896;
        @AttrRes
        public static final int attrId899 = 899;
        @AttrRes
        public static final int attrId901 = 901;
        @AttrRes
        public static final int attrId908 = 908;
        @AttrRes
        public static final int attrId911 = 911;
        @AttrRes
        public static final int attrId912 = 912;
        @AttrRes
        public static final int attrId913 = 913;
        @AttrRes
        public static final int attrId916 = 916;
        @AttrRes
        public static final int attrId921 = 921;
        @AttrRes
        public static final int attrId924 = 924;
        @AttrRes
        public static final int attrId926 = 926;
        @AttrRes
        public static final int attrId931 = 931;
        @AttrRes
        public static final int attrId934 = 934;
        @AttrRes
        public static final int attrId937 = 937;
        @AttrRes
        public static final int attrId938 = 938;
        @AttrRes
        public static final int attrId939 = 939;
        @AttrRes
        public static final int attrId944 = 944;
        @AttrRes
        public static final int attrId948 = 948;
        @AttrRes
        public static final int attrId952 = 952;
        @AttrRes
        public static final int attrId955 = 955;
        @AttrRes
        public static final int attrId957 = 957;
        @AttrRes
        public static final int attrId964 = 964;
        @AttrRes
        public static final int attrId966 = 966;
        @AttrRes
        public static final int attrId971 = 971;
        @AttrRes
        public static final int attrId973 = 973;
        @AttrRes
        public static final int attrId978 = 978;
        @AttrRes
        public static final int attrId982 = 982;
        @AttrRes
        public static final int attrId984 = 984;
        @AttrRes
        public static final int attrId987 = 987;
        /**
         * A further block of values, 49 to 112, placed after the largest values. Within each block
         * the numbers rise, but they do not across blocks. Insert a new constant by its value, not
         * at the end of the class, only if numeric grouping is wanted.
         */
        @AttrRes
        public static final int attrId49 = 49;
        @AttrRes
        public static final int attrId53 = 53;
        @AttrRes
        public static final int attrId57 = 57;
        @AttrRes
        public static final int attrId64 = 64;
        @AttrRes
        public static final int attrId65 = 65;
        @AttrRes
        public static final int attrId70 = 70;
        @AttrRes
        public static final int attrId79 = 79;
        @AttrRes
        public static final int attrId82 = 82;
        @AttrRes
        public static final int attrId84 = 84;
        @AttrRes
        public static final int attrId86 = 86;
        @AttrRes
        public static final int attrId91 = 91;
        @AttrRes
        public static final int attrId98 = 98;
        @AttrRes
        public static final int attrId102 = 102;
        @AttrRes
        public static final int attrId105 = 105;
        @AttrRes
        public static final int attrId106 = 106;
        /**
         * attrId112 is the last declared field but not the largest value; attrId1153 is. Any bound
         * derived from the last entry would be wrong. Because all fields are constant expressions,
         * any of them can be used as a switch case label, and the compiler rejects two labels with
         * the same value.
         */
        @AttrRes
        public static final int attrId112 = 112;
    }
}
