package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the value
 * into each class that reads it. Editing a number here has no effect on classes compiled against
 * the old value until those classes are recompiled too.
 */
public final class ResourceIds {
    public static final class Styleable {
        /**
         * The first two fields use the prefix "styleable" and all the others use "styleableRes".
         * Callers must spell each name exactly as written, so renaming one to match the others
         * breaks every reference to it.
         */
        @StyleableRes
        public static final int styleable4986 = 4986;

        @StyleableRes
        public static final int styleable4997 = 4997;

        /**
         * Each name ends in the digits of its own value, for example styleableRes5129 holds 5129.
         * If a value is changed without renaming the field, the name no longer matches what
         * callers get.
         */
        @StyleableRes
        public static final int styleableRes5129 = 5129;

        /**
         * The fields are not in numeric order, and nothing in this class depends on their order.
         * Since every initializer is a constant expression, no field reads another during class
         * initialization, so fields can be reordered freely.
         */
        @StyleableRes
        public static final int styleableRes5558 = 5558;

        @StyleableRes
        public static final int styleableRes6025 = 6025;

        @StyleableRes
        public static final int styleableRes6642 = 6642;

        @StyleableRes
        public static final int styleableRes5082 = 5082;

        @StyleableRes
        public static final int styleableRes5296 = 5296;

        @StyleableRes
        public static final int styleableRes5588 = 5588;

        @StyleableRes
        public static final int styleableRes6178 = 6178;

        @StyleableRes
        public static final int styleableRes5384 = 5384;

        @StyleableRes
        public static final int styleableRes5137 = 5137;

        @StyleableRes
        public static final int styleableRes5958 = 5958;

        @StyleableRes
        public static final int styleableRes5886 = 5886;

        @StyleableRes
        public static final int styleableRes6057 = 6057;

        @StyleableRes
        public static final int styleableRes6584 = 6584;

        @StyleableRes
        public static final int styleableRes5174 = 5174;

        @StyleableRes
        public static final int styleableRes6631 = 6631;

        @StyleableRes
        public static final int styleableRes6268 = 6268;

        @StyleableRes
        public static final int styleableRes6456 = 6456;

        @StyleableRes
        public static final int styleableRes5139 = 5139;

        @StyleableRes
        public static final int styleableRes5159 = 5159;

        @StyleableRes
        public static final int styleableRes5209 = 5209;

        @StyleableRes
        public static final int styleableRes6351 = 6351;

        @StyleableRes
        public static final int styleableRes6508 = 6508;

        @StyleableRes
        public static final int styleableRes5782 = 5782;

        @StyleableRes
        public static final int styleableRes6250 = 6250;

        @StyleableRes
        public static final int styleableRes5299 = 5299;

        @StyleableRes
        public static final int styleableRes5870 = 5870;

        @StyleableRes
        public static final int styleableRes5690 = 5690;

        @StyleableRes
        public static final int styleableRes5495 = 5495;

        @StyleableRes
        public static final int styleableRes6410 = 6410;

        @StyleableRes
        public static final int styleableRes5984 = 5984;

        @StyleableRes
        public static final int styleableRes6202 = 6202;

        @StyleableRes
        public static final int styleableRes6142 = 6142;

        @StyleableRes
        public static final int styleableRes5191 = 5191;

        @StyleableRes
        public static final int styleableRes5224 = 5224;

        @StyleableRes
        public static final int styleableRes6063 = 6063;

        @StyleableRes
        public static final int styleableRes6359 = 6359;

        @StyleableRes
        public static final int styleableRes6281 = 6281;

        @StyleableRes
        public static final int styleableRes6260 = 6260;

        @StyleableRes
        public static final int styleableRes5800 = 5800;

        @StyleableRes
        public static final int styleableRes5198 = 5198;

        @StyleableRes
        public static final int styleableRes5568 = 5568;

        @StyleableRes
        public static final int styleableRes6194 = 6194;

        @StyleableRes
        public static final int styleableRes6230 = 6230;

        @StyleableRes
        public static final int styleableRes6267 = 6267;

        @StyleableRes
        public static final int styleableRes5862 = 5862;

        @StyleableRes
        public static final int styleableRes6496 = 6496;

        @StyleableRes
        public static final int styleableRes5099 = 5099;

        @StyleableRes
        public static final int styleableRes5061 = 5061;

        @StyleableRes
        public static final int styleableRes6409 = 6409;

        @StyleableRes
        public static final int styleableRes5639 = 5639;

        @StyleableRes
        public static final int styleableRes6275 = 6275;

        @StyleableRes
        public static final int styleableRes5847 = 5847;

        @StyleableRes
        public static final int styleableRes6605 = 6605;

        @StyleableRes
        public static final int styleableRes6684 = 6684;

        @StyleableRes
        public static final int styleableRes6501 = 6501;

        @StyleableRes
        public static final int styleableRes5957 = 5957;

        @StyleableRes
        public static final int styleableRes6247 = 6247;

        @StyleableRes
        public static final int styleableRes5566 = 5566;

        @StyleableRes
        public static final int styleableRes6321 = 6321;

        @StyleableRes
        public static final int styleableRes5234 = 5234;

        @StyleableRes
        public static final int styleableRes6386 = 6386;

        @StyleableRes
        public static final int styleableRes6168 = 6168;

        @StyleableRes
        public static final int styleableRes5681 = 5681;

        @StyleableRes
        public static final int styleableRes5813 = 5813;

        @StyleableRes
        public static final int styleableRes5891 = 5891;

        @StyleableRes
        public static final int styleableRes5496 = 5496;

        @StyleableRes
        public static final int styleableRes6676 = 6676;

        @StyleableRes
        public static final int styleableRes5652 = 5652;

        @StyleableRes
        public static final int styleableRes5187 = 5187;

        @StyleableRes
        public static final int styleableRes5193 = 5193;

        @StyleableRes
        public static final int styleableRes5356 = 5356;

        @StyleableRes
        public static final int styleableRes5001 = 5001;

        @StyleableRes
        public static final int styleableRes5289 = 5289;

        @StyleableRes
        public static final int styleableRes5646 = 5646;

        @StyleableRes
        public static final int styleableRes5311 = 5311;

        @StyleableRes
        public static final int styleableRes5695 = 5695;

        @StyleableRes
        public static final int styleableRes6361 = 6361;

        @StyleableRes
        public static final int styleableRes5749 = 5749;

        @StyleableRes
        public static final int styleableRes6241 = 6241;

        @StyleableRes
        public static final int styleableRes6149 = 6149;

        @StyleableRes
        public static final int styleableRes5182 = 5182;

        @StyleableRes
        public static final int styleableRes6299 = 6299;

        @StyleableRes
        public static final int styleableRes5217 = 5217;

        @StyleableRes
        public static final int styleableRes6464 = 6464;

        @StyleableRes
        public static final int styleableRes6623 = 6623;

        @StyleableRes
        public static final int styleableRes6578 = 6578;

        @StyleableRes
        public static final int styleableRes6282 = 6282;

        @StyleableRes
        public static final int styleableRes5548 = 5548;

        @StyleableRes
        public static final int styleableRes6594 = 6594;

        @StyleableRes
        public static final int styleableRes5144 = 5144;

        @StyleableRes
        public static final int styleableRes6580 = 6580;

        @StyleableRes
        public static final int styleableRes5215 = 5215;

        @StyleableRes
        public static final int styleableRes5790 = 5790;

        @StyleableRes
        public static final int styleableRes5321 = 5321;

        @StyleableRes
        public static final int styleableRes5274 = 5274;

        @StyleableRes
        public static final int styleableRes5721 = 5721;

        @StyleableRes
        public static final int styleableRes5908 = 5908;

        @StyleableRes
        public static final int styleableRes6370 = 6370;

        @StyleableRes
        public static final int styleableRes5304 = 5304;

        @StyleableRes
        public static final int styleableRes5054 = 5054;

        @StyleableRes
        public static final int styleableRes5954 = 5954;

        @StyleableRes
        public static final int styleableRes5011 = 5011;

        @StyleableRes
        public static final int styleableRes5507 = 5507;

        @StyleableRes
        public static final int styleableRes6651 = 6651;

        @StyleableRes
        public static final int styleableRes5342 = 5342;

        @StyleableRes
        public static final int styleableRes5200 = 5200;

        @StyleableRes
        public static final int styleableRes6404 = 6404;

        @StyleableRes
        public static final int styleableRes5592 = 5592;

        @StyleableRes
        public static final int styleableRes4995 = 4995;

        @StyleableRes
        public static final int styleableRes6228 = 6228;

        @StyleableRes
        public static final int styleableRes5282 = 5282;

        @StyleableRes
        public static final int styleableRes5391 = 5391;

        @StyleableRes
        public static final int styleableRes5803 = 5803;

        @StyleableRes
        public static final int styleableRes5537 = 5537;

        @StyleableRes
        public static final int styleableRes6071 = 6071;

        @StyleableRes
        public static final int styleableRes6469 = 6469;

        @StyleableRes
        public static final int styleableRes5208 = 5208;

        @StyleableRes
        public static final int styleableRes6339 = 6339;

        @StyleableRes
        public static final int styleableRes6384 = 6384;

        @StyleableRes
        public static final int styleableRes5885 = 5885;

        @StyleableRes
        public static final int styleableRes6046 = 6046;

        @StyleableRes
        public static final int styleableRes6313 = 6313;

        @StyleableRes
        public static final int styleableRes6236 = 6236;

        @StyleableRes
        public static final int styleableRes6039 = 6039;

        @StyleableRes
        public static final int styleableRes5702 = 5702;

        @StyleableRes
        public static final int styleableRes6036 = 6036;

        @StyleableRes
        public static final int styleableRes5626 = 5626;

        @StyleableRes
        public static final int styleableRes5439 = 5439;

        @StyleableRes
        public static final int styleableRes6016 = 6016;

        @StyleableRes
        public static final int styleableRes6466 = 6466;

        @StyleableRes
        public static final int styleableRes5060 = 5060;

        @StyleableRes
        public static final int styleableRes6443 = 6443;

        @StyleableRes
        public static final int styleableRes6186 = 6186;

        @StyleableRes
        public static final int styleableRes5965 = 5965;

        @StyleableRes
        public static final int styleableRes5015 = 5015;

        @StyleableRes
        public static final int styleableRes5464 = 5464;

        @StyleableRes
        public static final int styleableRes5202 = 5202;

        @StyleableRes
        public static final int styleableRes5543 = 5543;

        @StyleableRes
        public static final int styleableRes6681 = 6681;

        @StyleableRes
        public static final int styleableRes5355 = 5355;

        @StyleableRes
        public static final int styleableRes4987 = 4987;

        @StyleableRes
        public static final int styleableRes6132 = 6132;

        @StyleableRes
        public static final int styleableRes5708 = 5708;

        @StyleableRes
        public static final int styleableRes5831 = 5831;

        @StyleableRes
        public static final int styleableRes6139 = 6139;

        @StyleableRes
        public static final int styleableRes5067 = 5067;

        @StyleableRes
        public static final int styleableRes6035 = 6035;

        @StyleableRes
        public static final int styleableRes6614 = 6614;

        @StyleableRes
        public static final int styleableRes5070 = 5070;

        @StyleableRes
        public static final int styleableRes5756 = 5756;

        @StyleableRes
        public static final int styleableRes6369 = 6369;

        @StyleableRes
        public static final int styleableRes5050 = 5050;

        @StyleableRes
        public static final int styleableRes5739 = 5739;

        @StyleableRes
        public static final int styleableRes6457 = 6457;

        @StyleableRes
        public static final int styleableRes6152 = 6152;

        @StyleableRes
        public static final int styleableRes6341 = 6341;

        @StyleableRes
        public static final int styleableRes5008 = 5008;

        @StyleableRes
        public static final int styleableRes5328 = 5328;

        @StyleableRes
        public static final int styleableRes6329 = 6329;

        @StyleableRes
        public static final int styleableRes5942 = 5942;

        @StyleableRes
        public static final int styleableRes4994 = 4994;

        @StyleableRes
        public static final int styleableRes5503 = 5503;

        @StyleableRes
        public static final int styleableRes6668 = 6668;

        @StyleableRes
        public static final int styleableRes6371 = 6371;

        @StyleableRes
        public static final int styleableRes5142 = 5142;

        @StyleableRes
        public static final int styleableRes6326 = 6326;

        @StyleableRes
        public static final int styleableRes5176 = 5176;

        @StyleableRes
        public static final int styleableRes5243 = 5243;

        @StyleableRes
        public static final int styleableRes6054 = 6054;

        @StyleableRes
        public static final int styleableRes5844 = 5844;

        @StyleableRes
        public static final int styleableRes6453 = 6453;

        @StyleableRes
        public static final int styleableRes4988 = 4988;

        @StyleableRes
        public static final int styleableRes6349 = 6349;

        @StyleableRes
        public static final int styleableRes5963 = 5963;

        @StyleableRes
        public static final int styleableRes6072 = 6072;

        @StyleableRes
        public static final int styleableRes5825 = 5825;

        @StyleableRes
        public static final int styleableRes5771 = 5771;

        @StyleableRes
        public static final int styleableRes4999 = 4999;

        @StyleableRes
        public static final int styleableRes5933 = 5933;

        @StyleableRes
        public static final int styleableRes5127 = 5127;

        @StyleableRes
        public static final int styleableRes5429 = 5429;

        @StyleableRes
        public static final int styleableRes5306 = 5306;

        @StyleableRes
        public static final int styleableRes5414 = 5414;

        @StyleableRes
        public static final int styleableRes6208 = 6208;

        @StyleableRes
        public static final int styleableRes5114 = 5114;

        @StyleableRes
        public static final int styleableRes5962 = 5962;

        @StyleableRes
        public static final int styleableRes5843 = 5843;

        @StyleableRes
        public static final int styleableRes6585 = 6585;

        @StyleableRes
        public static final int styleableRes5673 = 5673;

        @StyleableRes
        public static final int styleableRes6160 = 6160;

        @StyleableRes
        public static final int styleableRes5830 = 5830;

        @StyleableRes
        public static final int styleableRes5267 = 5267;

        @StyleableRes
        public static final int styleableRes6263 = 6263;

        @StyleableRes
        public static final int styleableRes6091 = 6091;

        @StyleableRes
        public static final int styleableRes5049 = 5049;

        @StyleableRes
        public static final int styleableRes5717 = 5717;

        @StyleableRes
        public static final int styleableRes5935 = 5935;

        @StyleableRes
        public static final int styleableRes5907 = 5907;

        @StyleableRes
        public static final int styleableRes5894 = 5894;

        @StyleableRes
        public static final int styleableRes5704 = 5704;

        @StyleableRes
        public static final int styleableRes6060 = 6060;

        @StyleableRes
        public static final int styleableRes5535 = 5535;

        @StyleableRes
        public static final int styleableRes5196 = 5196;

        @StyleableRes
        public static final int styleableRes6376 = 6376;

        @StyleableRes
        public static final int styleableRes6641 = 6641;

        @StyleableRes
        public static final int styleableRes6515 = 6515;

        @StyleableRes
        public static final int styleableRes6499 = 6499;

        @StyleableRes
        public static final int styleableRes6436 = 6436;

        @StyleableRes
        public static final int styleableRes5235 = 5235;

        @StyleableRes
        public static final int styleableRes5799 = 5799;

        @StyleableRes
        public static final int styleableRes6433 = 6433;

        @StyleableRes
        public static final int styleableRes5677 = 5677;

        @StyleableRes
        public static final int styleableRes5089 = 5089;

        @StyleableRes
        public static final int styleableRes5873 = 5873;

        @StyleableRes
        public static final int styleableRes6392 = 6392;

        @StyleableRes
        public static final int styleableRes5883 = 5883;

        @StyleableRes
        public static final int styleableRes5596 = 5596;

        @StyleableRes
        public static final int styleableRes6191 = 6191;

        @StyleableRes
        public static final int styleableRes5419 = 5419;

        @StyleableRes
        public static final int styleableRes5483 = 5483;

        @StyleableRes
        public static final int styleableRes6032 = 6032;

        @StyleableRes
        public static final int styleableRes6568 = 6568;

        @StyleableRes
        public static final int styleableRes5707 = 5707;

        @StyleableRes
        public static final int styleableRes6084 = 6084;

        @StyleableRes
        public static final int styleableRes6146 = 6146;

        @StyleableRes
        public static final int styleableRes5448 = 5448;

        @StyleableRes
        public static final int styleableRes5840 = 5840;

        @StyleableRes
        public static final int styleableRes5440 = 5440;

        @StyleableRes
        public static final int styleableRes5105 = 5105;

        @StyleableRes
        public static final int styleableRes5759 = 5759;

        @StyleableRes
        public static final int styleableRes5609 = 5609;

        @StyleableRes
        public static final int styleableRes5403 = 5403;

        @StyleableRes
        public static final int styleableRes6527 = 6527;

        @StyleableRes
        public static final int styleableRes6244 = 6244;

        @StyleableRes
        public static final int styleableRes6214 = 6214;

        @StyleableRes
        public static final int styleableRes6300 = 6300;

        @StyleableRes
        public static final int styleableRes6301 = 6301;

        @StyleableRes
        public static final int styleableRes5576 = 5576;

        @StyleableRes
        public static final int styleableRes5447 = 5447;

        @StyleableRes
        public static final int styleableRes6678 = 6678;

        @StyleableRes
        public static final int styleableRes6005 = 6005;

        @StyleableRes
        public static final int styleableRes6104 = 6104;

        @StyleableRes
        public static final int styleableRes6455 = 6455;

        @StyleableRes
        public static final int styleableRes6293 = 6293;

        @StyleableRes
        public static final int styleableRes6592 = 6592;

        @StyleableRes
        public static final int styleableRes5556 = 5556;

        @StyleableRes
        public static final int styleableRes5475 = 5475;

        @StyleableRes
        public static final int styleableRes6598 = 6598;

        @StyleableRes
        public static final int styleableRes6449 = 6449;

        @StyleableRes
        public static final int styleableRes5659 = 5659;

        @StyleableRes
        public static final int styleableRes6324 = 6324;

        @StyleableRes
        public static final int styleableRes5020 = 5020;

        @StyleableRes
        public static final int styleableRes6348 = 6348;

        @StyleableRes
        public static final int styleableRes6363 = 6363;

        @StyleableRes
        public static final int styleableRes6292 = 6292;

        @StyleableRes
        public static final int styleableRes5620 = 5620;

        @StyleableRes
        public static final int styleableRes6145 = 6145;

        @StyleableRes
        public static final int styleableRes6115 = 6115;

        @StyleableRes
        public static final int styleableRes6159 = 6159;

        @StyleableRes
        public static final int styleableRes6148 = 6148;

        @StyleableRes
        public static final int styleableRes6576 = 6576;

        @StyleableRes
        public static final int styleableRes5881 = 5881;

        @StyleableRes
        public static final int styleableRes6340 = 6340;

        @StyleableRes
        public static final int styleableRes5917 = 5917;

        @StyleableRes
        public static final int styleableRes6463 = 6463;

        @StyleableRes
        public static final int styleableRes6476 = 6476;

        @StyleableRes
        public static final int styleableRes5675 = 5675;

        @StyleableRes
        public static final int styleableRes6238 = 6238;

        @StyleableRes
        public static final int styleableRes5076 = 5076;

        @StyleableRes
        public static final int styleableRes5837 = 5837;

        @StyleableRes
        public static final int styleableRes5737 = 5737;

        @StyleableRes
        public static final int styleableRes5511 = 5511;

        @StyleableRes
        public static final int styleableRes6004 = 6004;

        @StyleableRes
        public static final int styleableRes5750 = 5750;

        @StyleableRes
        public static final int styleableRes5523 = 5523;

        @StyleableRes
        public static final int styleableRes5438 = 5438;

        @StyleableRes
        public static final int styleableRes6079 = 6079;

        @StyleableRes
        public static final int styleableRes5921 = 5921;

        @StyleableRes
        public static final int styleableRes6556 = 6556;

        @StyleableRes
        public static final int styleableRes6232 = 6232;

        @StyleableRes
        public static final int styleableRes5859 = 5859;

        @StyleableRes
        public static final int styleableRes5108 = 5108;

        @StyleableRes
        public static final int styleableRes5578 = 5578;

        @StyleableRes
        public static final int styleableRes6628 = 6628;

        @StyleableRes
        public static final int styleableRes6355 = 6355;

        @StyleableRes
        public static final int styleableRes6488 = 6488;

        @StyleableRes
        public static final int styleableRes5622 = 5622;

        @StyleableRes
        public static final int styleableRes6124 = 6124;

        @StyleableRes
        public static final int styleableRes6490 = 6490;

        @StyleableRes
        public static final int styleableRes6130 = 6130;

        @StyleableRes
        public static final int styleableRes6266 = 6266;

        @StyleableRes
        public static final int styleableRes6201 = 6201;

        @StyleableRes
        public static final int styleableRes5617 = 5617;

        @StyleableRes
        public static final int styleableRes5923 = 5923;

        @StyleableRes
        public static final int styleableRes5443 = 5443;

        @StyleableRes
        public static final int styleableRes6249 = 6249;

        @StyleableRes
        public static final int styleableRes6364 = 6364;

        @StyleableRes
        public static final int styleableRes5711 = 5711;

        @StyleableRes
        public static final int styleableRes5283 = 5283;

        @StyleableRes
        public static final int styleableRes6156 = 6156;

        @StyleableRes
        public static final int styleableRes6636 = 6636;

        @StyleableRes
        public static final int styleableRes5636 = 5636;

        @StyleableRes
        public static final int styleableRes6551 = 6551;

        @StyleableRes
        public static final int styleableRes6571 = 6571;

        @StyleableRes
        public static final int styleableRes6485 = 6485;

        @StyleableRes
        public static final int styleableRes5648 = 5648;

        @StyleableRes
        public static final int styleableRes5940 = 5940;

        @StyleableRes
        public static final int styleableRes6203 = 6203;

        @StyleableRes
        public static final int styleableRes6265 = 6265;

        @StyleableRes
        public static final int styleableRes5760 = 5760;

        @StyleableRes
        public static final int styleableRes5787 = 5787;

        @StyleableRes
        public static final int styleableRes5876 = 5876;

        @StyleableRes
        public static final int styleableRes5380 = 5380;

        @StyleableRes
        public static final int styleableRes6498 = 6498;

        @StyleableRes
        public static final int styleableRes5665 = 5665;

        @StyleableRes
        public static final int styleableRes5491 = 5491;

        @StyleableRes
        public static final int styleableRes5959 = 5959;

        @StyleableRes
        public static final int styleableRes6581 = 6581;

        @StyleableRes
        public static final int styleableRes5044 = 5044;

        @StyleableRes
        public static final int styleableRes6134 = 6134;

        @StyleableRes
        public static final int styleableRes5277 = 5277;

        @StyleableRes
        public static final int styleableRes5995 = 5995;

        @StyleableRes
        public static final int styleableRes6163 = 6163;

        @StyleableRes
        public static final int styleableRes6352 = 6352;

        @StyleableRes
        public static final int styleableRes5793 = 5793;

        @StyleableRes
        public static final int styleableRes5612 = 5612;

        @StyleableRes
        public static final int styleableRes5838 = 5838;

        @StyleableRes
        public static final int styleableRes5230 = 5230;

        @StyleableRes
        public static final int styleableRes6691 = 6691;

        @StyleableRes
        public static final int styleableRes5978 = 5978;

        @StyleableRes
        public static final int styleableRes6690 = 6690;

        @StyleableRes
        public static final int styleableRes5547 = 5547;

        @StyleableRes
        public static final int styleableRes5720 = 5720;

        @StyleableRes
        public static final int styleableRes5506 = 5506;

        @StyleableRes
        public static final int styleableRes5770 = 5770;

        @StyleableRes
        public static final int styleableRes6066 = 6066;

        @StyleableRes
        public static final int styleableRes5515 = 5515;

        /**
         * No check here keeps the values unique or within a range. The shown values fall between
         * 4986 and 6691, and any new entry is accepted as written.
         */
        @StyleableRes
        public static final int styleableRes6270 = 6270;
    }
}
