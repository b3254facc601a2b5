package com.syvetor.account;
import androidx.annotation.AttrRes;

/**
 * Holder for integer resource constants. Every field is a compile-time constant, so javac copies
 * its value into each class that reads it. After changing a value here, recompile every user, or
 * the users keep the old number.
 */
public final class ResourceIds {
    /**
     * Each field's value is the number in its own name. For example, attr442 holds 442 and
     * attr1151 holds 1151. Keep this rule when adding a field: since names must be unique, it also
     * keeps every value distinct. That matters wherever two of these constants meet as case labels
     * in one switch, because a duplicate label is a compile error. The fields are not sorted by
     * value, so code that searches them must not assume any order. The values run from 45 (attr45)
     * to 1151 (attr1151), and no field here is zero or negative.
     */
    public static final class AttrIds{
        @AttrRes
        public static final int attr46 = 46;
        @AttrRes
        public static final int attr442 = 442;
        @AttrRes
        public static final int attr932 = 932;
        @AttrRes
        public static final int attr976 = 976;
        @AttrRes
        public static final int attr838 = 838;
        @AttrRes
        public static final int attr429 = 429;
        @AttrRes
        public static final int attr935 = 935;
        @AttrRes
        public static final int attr651 = 651;
        @AttrRes
        public static final int attr865 = 865;
        @AttrRes
        public static final int attr854 = 854;
        @AttrRes
        public static final int attr85 = 85;
        @AttrRes
        public static final int attr482 = 482;
        @AttrRes
        public static final int attr1020 = 1020;
        @AttrRes
        public static final int attr446 = 446;
        @AttrRes
        public static final int attr1033 = 1033;
        @AttrRes
        public static final int attr1107 = 1107;
        @AttrRes
        public static final int attr1008 = 1008;
        @AttrRes
        public static final int attr297 = 297;
        @AttrRes
        public static final int attr709 = 709;
        @AttrRes
        public static final int attr866 = 866;
        @AttrRes
        public static final int attr280 = 280;
        @AttrRes
        public static final int attr309 = 309;
        @AttrRes
        public static final int attr1071 = 1071;
        @AttrRes
        public static final int attr1150 = 1150;
        @AttrRes
        public static final int attr832 = 832;
        @AttrRes
        public static final int attr637 = 637;
        @AttrRes
        public static final int attr772 = 772;
        @AttrRes
        public static final int attr997 = 997;
        @AttrRes
        public static final int attr641 = 641;
        @AttrRes
        public static final int attr126 = 126;
        @AttrRes
        public static final int attr918 = 918;
        @AttrRes
        public static final int attr746 = 746;
        @AttrRes
        public static final int attr467 = 467;
        @AttrRes
        public static final int attr56 = 56;
        @AttrRes
        public static final int attr227 = 227;
        @AttrRes
        public static final int attr747 = 747;
        @AttrRes
        public static final int attr988 = 988;
        @AttrRes
        public static final int attr333 = 333;
        @AttrRes
        public static final int attr117 = 117;
        @AttrRes
        public static final int attr229 = 229;
        @AttrRes
        public static final int attr279 = 279;
        @AttrRes
        public static final int attr1083 = 1083;
        @AttrRes
        public static final int attr714 = 714;
        @AttrRes
        public static final int attr724 = 724;
        @AttrRes
        public static final int attr436 = 436;
        @AttrRes
        public static final int attr537 = 537;
        @AttrRes
        public static final int attr396 = 396;
        @AttrRes
        public static final int attr990 = 990;
        @AttrRes
        public static final int attr1110 = 1110;
        @AttrRes
        public static final int attr894 = 894;
        @AttrRes
        public static final int attr657 = 657;
        @AttrRes
        public static final int attr69 = 69;
        @AttrRes
        public static final int attr140 = 140;
        @AttrRes
        public static final int attr722 = 722;
        @AttrRes
        public static final int attr666 = 666;
        @AttrRes
        public static final int attr1091 = 1091;
        @AttrRes
        public static final int attr851 = 851;
        @AttrRes
        public static final int attr800 = 800;
        @AttrRes
        public static final int attr740 = 740;
        @AttrRes
        public static final int attr481 = 481;
        @AttrRes
        public static final int attr1136 = 1136;
        @AttrRes
        public static final int attr113 = 113;
        @AttrRes
        public static final int attr249 = 249;
        @AttrRes
        public static final int attr517 = 517;
        @AttrRes
        public static final int attr643 = 643;
        @AttrRes
        public static final int attr678 = 678;
        @AttrRes
        public static final int attr347 = 347;
        @AttrRes
        public static final int attr323 = 323;
        @AttrRes
        public static final int attr1067 = 1067;
        @AttrRes
        public static final int attr408 = 408;
        @AttrRes
        public static final int attr801 = 801;
        @AttrRes
        public static final int attr868 = 868;
        @AttrRes
        public static final int attr716 = 716;
        @AttrRes
        public static final int attr271 = 271;
        @AttrRes
        public static final int attr391 = 391;
        @AttrRes
        public static final int attr1149 = 1149;
        @AttrRes
        public static final int attr77 = 77;
        @AttrRes
        public static final int attr834 = 834;
        @AttrRes
        public static final int attr553 = 553;
        @AttrRes
        public static final int attr634 = 634;
        @AttrRes
        public static final int attr909 = 909;
        @AttrRes
        public static final int attr521 = 521;
        @AttrRes
        public static final int attr58 = 58;
        @AttrRes
        public static final int attr789 = 789;
        @AttrRes
        public static final int attr745 = 745;
        @AttrRes
        public static final int attr401 = 401;
        @AttrRes
        public static final int attr434 = 434;
        @AttrRes
        public static final int attr972 = 972;
        @AttrRes
        public static final int attr989 = 989;
        @AttrRes
        public static final int attr1121 = 1121;
        @AttrRes
        public static final int attr423 = 423;
        @AttrRes
        public static final int attr1068 = 1068;
        @AttrRes
        public static final int attr399 = 399;
        @AttrRes
        public static final int attr62 = 62;
        @AttrRes
        public static final int attr148 = 148;
        @AttrRes
        public static final int attr693 = 693;
        @AttrRes
        public static final int attr549 = 549;
        @AttrRes
        public static final int attr711 = 711;
        @AttrRes
        public static final int attr209 = 209;
        @AttrRes
        public static final int attr596 = 596;
        @AttrRes
        public static final int attr715 = 715;
        @AttrRes
        public static final int attr1147 = 1147;
        @AttrRes
        public static final int attr786 = 786;
        @AttrRes
        public static final int attr144 = 144;
        @AttrRes
        public static final int attr87 = 87;
        @AttrRes
        public static final int attr710 = 710;
        @AttrRes
        public static final int attr129 = 129;
        @AttrRes
        public static final int attr228 = 228;
        @AttrRes
        public static final int attr184 = 184;
        @AttrRes
        public static final int attr311 = 311;
        @AttrRes
        public static final int attr352 = 352;
        @AttrRes
        public static final int attr133 = 133;
        @AttrRes
        public static final int attr564 = 564;
        @AttrRes
        public static final int attr630 = 630;
        @AttrRes
        public static final int attr139 = 139;
        @AttrRes
        public static final int attr889 = 889;
        @AttrRes
        public static final int attr81 = 81;
        @AttrRes
        public static final int attr593 = 593;
        @AttrRes
        public static final int attr1098 = 1098;
        @AttrRes
        public static final int attr757 = 757;
        @AttrRes
        public static final int attr874 = 874;
        @AttrRes
        public static final int attr1111 = 1111;
        @AttrRes
        public static final int attr979 = 979;
        @AttrRes
        public static final int attr462 = 462;
        @AttrRes
        public static final int attr419 = 419;
        @AttrRes
        public static final int attr958 = 958;
        @AttrRes
        public static final int attr1012 = 1012;
        @AttrRes
        public static final int attr518 = 518;
        @AttrRes
        public static final int attr1009 = 1009;
        @AttrRes
        public static final int attr372 = 372;
        @AttrRes
        public static final int attr1036 = 1036;
        @AttrRes
        public static final int attr201 = 201;
        @AttrRes
        public static final int attr887 = 887;
        @AttrRes
        public static final int attr111 = 111;
        @AttrRes
        public static final int attr870 = 870;
        @AttrRes
        public static final int attr665 = 665;
        @AttrRes
        public static final int attr305 = 305;
        @AttrRes
        public static final int attr207 = 207;
        @AttrRes
        public static final int attr739 = 739;
        @AttrRes
        public static final int attr998 = 998;
        @AttrRes
        public static final int attr1032 = 1032;
        @AttrRes
        public static final int attr450 = 450;
        @AttrRes
        public static final int attr501 = 501;
        @AttrRes
        public static final int attr103 = 103;
        @AttrRes
        public static final int attr448 = 448;
        @AttrRes
        public static final int attr975 = 975;
        @AttrRes
        public static final int attr807 = 807;
        @AttrRes
        public static final int attr157 = 157;
        @AttrRes
        public static final int attr974 = 974;
        @AttrRes
        public static final int attr476 = 476;
        @AttrRes
        public static final int attr536 = 536;
        @AttrRes
        public static final int attr407 = 407;
        @AttrRes
        public static final int attr154 = 154;
        @AttrRes
        public static final int attr245 = 245;
        @AttrRes
        public static final int attr52 = 52;
        @AttrRes
        public static final int attr526 = 526;
        @AttrRes
        public static final int attr1013 = 1013;
        @AttrRes
        public static final int attr961 = 961;
        /**
         * attr45 holds 45, the smallest value in this class. Code that treats these numbers as a
         * range can use it as the lower bound.
         */
        @AttrRes
        public static final int attr45 = 45;
        @AttrRes
        public static final int attr449 = 449;
        @AttrRes
        public static final int attr585 = 585;
        @AttrRes
        public static final int attr1015 = 1015;
        @AttrRes
        public static final int attr331 = 331;
        @AttrRes
        public static final int attr554 = 554;
        @AttrRes
        public static final int attr181 = 181;
        @AttrRes
        public static final int attr66 = 66;
        @AttrRes
        public static final int attr1063 = 1063;
        @AttrRes
        public static final int attr324 = 324;
        @AttrRes
        public static final int attr1059 = 1059;
        @AttrRes
        public static final int attr189 = 189;
        @AttrRes
        public static final int attr618 = 618;
        @AttrRes
        public static final int attr1085 = 1085;
        @AttrRes
        public static final int attr142 = 142;
        @AttrRes
        public static final int attr356 = 356;
        @AttrRes
        public static final int attr648 = 648;
        @AttrRes
        public static final int attr444 = 444;
        @AttrRes
        public static final int attr197 = 197;
        @AttrRes
        public static final int attr1018 = 1018;
        @AttrRes
        public static final int attr946 = 946;
        @AttrRes
        public static final int attr1117 = 1117;
        @AttrRes
        public static final int attr234 = 234;
        @AttrRes
        public static final int attr199 = 199;
        @AttrRes
        public static final int attr219 = 219;
        @AttrRes
        public static final int attr269 = 269;
        @AttrRes
        public static final int attr842 = 842;
        @AttrRes
        public static final int attr359 = 359;
        @AttrRes
        public static final int attr930 = 930;
        @AttrRes
        public static final int attr750 = 750;
        @AttrRes
        public static final int attr555 = 555;
        @AttrRes
        public static final int attr1044 = 1044;
        @AttrRes
        public static final int attr251 = 251;
        @AttrRes
        public static final int attr284 = 284;
        @AttrRes
        public static final int attr1123 = 1123;
        @AttrRes
        public static final int attr860 = 860;
        @AttrRes
        public static final int attr258 = 258;
        @AttrRes
        public static final int attr628 = 628;
        @AttrRes
        public static final int attr922 = 922;
        @AttrRes
        public static final int attr159 = 159;
        @AttrRes
        public static final int attr121 = 121;
        @AttrRes
        public static final int attr699 = 699;
        @AttrRes
        public static final int attr907 = 907;
        @AttrRes
        public static final int attr1017 = 1017;
        @AttrRes
        public static final int attr626 = 626;
        @AttrRes
        public static final int attr294 = 294;
        @AttrRes
        public static final int attr741 = 741;
        @AttrRes
        public static final int attr873 = 873;
        @AttrRes
        public static final int attr951 = 951;
        @AttrRes
        public static final int attr556 = 556;
        @AttrRes
        public static final int attr712 = 712;
        @AttrRes
        public static final int attr247 = 247;
        @AttrRes
        public static final int attr253 = 253;
        @AttrRes
        public static final int attr416 = 416;
        @AttrRes
        public static final int attr61 = 61;
        @AttrRes
        public static final int attr349 = 349;
        @AttrRes
        public static final int attr706 = 706;
        @AttrRes
        public static final int attr371 = 371;
        @AttrRes
        public static final int attr755 = 755;
        @AttrRes
        public static final int attr809 = 809;
        @AttrRes
        public static final int attr242 = 242;
        @AttrRes
        public static final int attr277 = 277;
        @AttrRes
        public static final int attr608 = 608;
        @AttrRes
        public static final int attr204 = 204;
        @AttrRes
        public static final int attr275 = 275;
        @AttrRes
        public static final int attr850 = 850;
        @AttrRes
        public static final int attr381 = 381;
        @AttrRes
        public static final int attr334 = 334;
        @AttrRes
        public static final int attr781 = 781;
        @AttrRes
        public static final int attr968 = 968;
        @AttrRes
        public static final int attr364 = 364;
        @AttrRes
        public static final int attr114 = 114;
        @AttrRes
        public static final int attr1014 = 1014;
        @AttrRes
        public static final int attr71 = 71;
        @AttrRes
        public static final int attr567 = 567;
        @AttrRes
        public static final int attr402 = 402;
        @AttrRes
        public static final int attr260 = 260;
        @AttrRes
        public static final int attr652 = 652;
        @AttrRes
        public static final int attr55 = 55;
        @AttrRes
        public static final int attr342 = 342;
        @AttrRes
        public static final int attr451 = 451;
        @AttrRes
        public static final int attr863 = 863;
        @AttrRes
        public static final int attr597 = 597;
        @AttrRes
        public static final int attr1131 = 1131;
        @AttrRes
        public static final int attr268 = 268;
        @AttrRes
        public static final int attr945 = 945;
        @AttrRes
        public static final int attr1106 = 1106;
        @AttrRes
        public static final int attr1099 = 1099;
        @AttrRes
        public static final int attr762 = 762;
        @AttrRes
        public static final int attr1096 = 1096;
        @AttrRes
        public static final int attr686 = 686;
        @AttrRes
        public static final int attr499 = 499;
        @AttrRes
        public static final int attr1076 = 1076;
        @AttrRes
        public static final int attr120 = 120;
        @AttrRes
        public static final int attr1025 = 1025;
        @AttrRes
        public static final int attr75 = 75;
        @AttrRes
        public static final int attr524 = 524;
        @AttrRes
        public static final int attr262 = 262;
        @AttrRes
        public static final int attr603 = 603;
        @AttrRes
        public static final int attr415 = 415;
        @AttrRes
        public static final int attr47 = 47;
        @AttrRes
        public static final int attr768 = 768;
        @AttrRes
        public static final int attr891 = 891;
        @AttrRes
        public static final int attr127 = 127;
        @AttrRes
        public static final int attr1095 = 1095;
        @AttrRes
        public static final int attr130 = 130;
        @AttrRes
        public static final int attr816 = 816;
        @AttrRes
        public static final int attr110 = 110;
        @AttrRes
        public static final int attr799 = 799;
        @AttrRes
        public static final int attr68 = 68;
        @AttrRes
        public static final int attr388 = 388;
        @AttrRes
        public static final int attr1002 = 1002;
        @AttrRes
        public static final int attr54 = 54;
        @AttrRes
        public static final int attr563 = 563;
        @AttrRes
        public static final int attr202 = 202;
        @AttrRes
        public static final int attr236 = 236;
        @AttrRes
        public static final int attr303 = 303;
        @AttrRes
        public static final int attr1114 = 1114;
        @AttrRes
        public static final int attr904 = 904;
        @AttrRes
        public static final int attr48 = 48;
        @AttrRes
        public static final int attr1023 = 1023;
        @AttrRes
        public static final int attr1132 = 1132;
        @AttrRes
        public static final int attr885 = 885;
        @AttrRes
        public static final int attr831 = 831;
        @AttrRes
        public static final int attr59 = 59;
        @AttrRes
        public static final int attr993 = 993;
        @AttrRes
        public static final int attr187 = 187;
        @AttrRes
        public static final int attr489 = 489;
        @AttrRes
        public static final int attr366 = 366;
        @AttrRes
        public static final int attr474 = 474;
        @AttrRes
        public static final int attr174 = 174;
        @AttrRes
        public static final int attr1022 = 1022;
        @AttrRes
        public static final int attr903 = 903;
        @AttrRes
        public static final int attr733 = 733;
        @AttrRes
        public static final int attr890 = 890;
        @AttrRes
        public static final int attr327 = 327;
        /**
         * attr1151 holds 1151, the largest value in this class. Code that treats these numbers as
         * a range can use it as the upper bound.
         */
        @AttrRes
        public static final int attr1151 = 1151;
        @AttrRes
        public static final int attr109 = 109;
        @AttrRes
        public static final int attr777 = 777;
        @AttrRes
        public static final int attr995 = 995;
        @AttrRes
        public static final int attr967 = 967;
        @AttrRes
        public static final int attr954 = 954;
        @AttrRes
        public static final int attr764 = 764;
        @AttrRes
        public static final int attr1120 = 1120;
        @AttrRes
        public static final int attr595 = 595;
        @AttrRes
        public static final int attr256 = 256;
        @AttrRes
        public static final int attr295 = 295;
        @AttrRes
        public static final int attr859 = 859;
        @AttrRes
        public static final int attr737 = 737;
        @AttrRes
        public static final int attr149 = 149;
        @AttrRes
        public static final int attr933 = 933;
        @AttrRes
        public static final int attr943 = 943;
        @AttrRes
        public static final int attr656 = 656;
        @AttrRes
        public static final int attr479 = 479;
        @AttrRes
        public static final int attr543 = 543;
        @AttrRes
        public static final int attr1092 = 1092;
        @AttrRes
        public static final int attr767 = 767;
        @AttrRes
        public static final int attr1144 = 1144;
        @AttrRes
        public static final int attr508 = 508;
        @AttrRes
        public static final int attr900 = 900;
        @AttrRes
        public static final int attr500 = 500;
        @AttrRes
        public static final int attr165 = 165;
        @AttrRes
        public static final int attr819 = 819;
        @AttrRes
        public static final int attr669 = 669;
        @AttrRes
        public static final int attr463 = 463;
        @AttrRes
        public static final int attr636 = 636;
        @AttrRes
        public static final int attr507 = 507;
        @AttrRes
        public static final int attr1065 = 1065;
        @AttrRes
        public static final int attr616 = 616;
        @AttrRes
        public static final int attr535 = 535;
        @AttrRes
        public static final int attr719 = 719;
        @AttrRes
        public static final int attr80 = 80;
        @AttrRes
        public static final int attr680 = 680;
        @AttrRes
        public static final int attr941 = 941;
        @AttrRes
        public static final int attr977 = 977;
        @AttrRes
        public static final int attr735 = 735;
        @AttrRes
        public static final int attr136 = 136;
        @AttrRes
        public static final int attr897 = 897;
        @AttrRes
        public static final int attr797 = 797;
        @AttrRes
        public static final int attr571 = 571;
        @AttrRes
        public static final int attr1064 = 1064;
        @AttrRes
        public static final int attr810 = 810;
        @AttrRes
        public static final int attr583 = 583;
        @AttrRes
        public static final int attr498 = 498;
        @AttrRes
        public static final int attr1139 = 1139;
        @AttrRes
        public static final int attr981 = 981;
        @AttrRes
        public static final int attr919 = 919;
        @AttrRes
        public static final int attr168 = 168;
        @AttrRes
        public static final int attr638 = 638;
        @AttrRes
        public static final int attr682 = 682;
        @AttrRes
        public static final int attr677 = 677;
        @AttrRes
        public static final int attr983 = 983;
        @AttrRes
        public static final int attr503 = 503;
        @AttrRes
        public static final int attr771 = 771;
        @AttrRes
        public static final int attr343 = 343;
        @AttrRes
        public static final int attr696 = 696;
        @AttrRes
        public static final int attr708 = 708;
        @AttrRes
        public static final int attr1000 = 1000;
        @AttrRes
        public static final int attr820 = 820;
        @AttrRes
        public static final int attr847 = 847;
        @AttrRes
        public static final int attr936 = 936;
        @AttrRes
        public static final int attr440 = 440;
        @AttrRes
        public static final int attr725 = 725;
        @AttrRes
        public static final int attr551 = 551;
        @AttrRes
        public static final int attr1019 = 1019;
        @AttrRes
        public static final int attr104 = 104;
        /**
         * The last field listed is attr337, which holds 337. It is not the largest value, because
         * the fields are not in numeric order.
         */
        @AttrRes
        public static final int attr337 = 337;
    }
}
