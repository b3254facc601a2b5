package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * This class only holds nested constant classes and declares no fields or methods of its own.
 * Values are reached as ResourceIds.Styleable followed by the field name.
 */
public final class ResourceIds {
    /** Styleable attribute index constants. */
    public static final class Styleable {

        /**
         * Every field here is a static final int set from a literal, so Java treats it as a
         * compile-time constant and copies the number into each class that reads it. A changed
         * value reaches a caller only after that caller is recompiled as well.
         */
        @StyleableRes
        public static final int styleable4986 = 4986;
        /**
         * Because these are constant expressions, they can serve as case labels in a switch or as
         * annotation arguments. Making any of them non-final, or computing it at run time, would
         * break such uses at compile time.
         */
        @StyleableRes
        public static final int styleableId5343 = 5343;
        @StyleableRes
        public static final int styleableId5565 = 5565;
        /**
         * Used as an index, a value can only work against an attribute array with more entries
         * than the value itself. For example, 4986 needs an array of at least 4987 entries, and
         * the largest value here, 6689, needs at least 6690.
         */
        @StyleableRes
        public static final int styleableId6322 = 6322;
        @StyleableRes
        public static final int styleableId5106 = 5106;
        @StyleableRes
        public static final int styleableId5150 = 5150;
        @StyleableRes
        public static final int styleableId5246 = 5246;
        @StyleableRes
        public static final int styleableId6277 = 6277;
        @StyleableRes
        public static final int styleableId6015 = 6015;
        @StyleableRes
        public static final int styleableId6298 = 6298;
        @StyleableRes
        public static final int styleableId6184 = 6184;
        @StyleableRes
        public static final int styleableId5743 = 5743;
        @StyleableRes
        public static final int styleableId5839 = 5839;
        @StyleableRes
        public static final int styleableId5310 = 5310;
        @StyleableRes
        public static final int styleableId6141 = 6141;
        @StyleableRes
        public static final int styleableId5517 = 5517;
        @StyleableRes
        public static final int styleableId5186 = 5186;
        @StyleableRes
        public static final int styleableId5107 = 5107;
        @StyleableRes
        public static final int styleableId6399 = 6399;
        @StyleableRes
        public static final int styleableId5425 = 5425;
        @StyleableRes
        public static final int styleableId5611 = 5611;
        @StyleableRes
        public static final int styleableId6157 = 6157;
        @StyleableRes
        public static final int styleableId6470 = 6470;
        @StyleableRes
        public static final int styleableId6002 = 6002;
        @StyleableRes
        public static final int styleableId5824 = 5824;
        @StyleableRes
        public static final int styleableId5841 = 5841;
        @StyleableRes
        public static final int styleableId6547 = 6547;
        /**
         * This name and styleable4986 lack the "Id" part that the other fields carry. Callers must
         * use these exact spellings, so a rename has to be made at every use.
         */
        @StyleableRes
        public static final int styleable4997 = 4997;
        @StyleableRes
        public static final int styleableId5918 = 5918;
        @StyleableRes
        public static final int styleableId6558 = 6558;
        @StyleableRes
        public static final int styleableId5738 = 5738;
        @StyleableRes
        public static final int styleableId6467 = 6467;
        @StyleableRes
        public static final int styleableId5637 = 5637;
        @StyleableRes
        public static final int styleableId5103 = 5103;
        @StyleableRes
        public static final int styleableId6165 = 6165;
        @StyleableRes
        public static final int styleableId6414 = 6414;
        @StyleableRes
        public static final int styleableId6147 = 6147;
        @StyleableRes
        public static final int styleableId5250 = 5250;
        @StyleableRes
        public static final int styleableId5546 = 5546;
        @StyleableRes
        public static final int styleableId5783 = 5783;
        @StyleableRes
        public static final int styleableId5631 = 5631;
        @StyleableRes
        public static final int styleableId5988 = 5988;
        @StyleableRes
        public static final int styleableId5667 = 5667;
        @StyleableRes
        public static final int styleableId5519 = 5519;
        @StyleableRes
        public static final int styleableId5701 = 5701;
        @StyleableRes
        public static final int styleableId5714 = 5714;
        @StyleableRes
        public static final int styleableId5804 = 5804;
        @StyleableRes
        public static final int styleableId6494 = 6494;
        @StyleableRes
        public static final int styleableId5480 = 5480;
        @StyleableRes
        public static final int styleableId6018 = 6018;
        @StyleableRes
        public static final int styleableId5226 = 5226;
        @StyleableRes
        public static final int styleableId5913 = 5913;
        @StyleableRes
        public static final int styleableId5784 = 5784;
        @StyleableRes
        public static final int styleableId5183 = 5183;
        @StyleableRes
        public static final int styleableId5134 = 5134;
        @StyleableRes
        public static final int styleableId5590 = 5590;
        @StyleableRes
        public static final int styleableId6333 = 6333;
        @StyleableRes
        public static final int styleableId6421 = 6421;
        @StyleableRes
        public static final int styleableId6344 = 6344;
        @StyleableRes
        public static final int styleableId6402 = 6402;
        @StyleableRes
        public static final int styleableId5116 = 5116;
        @StyleableRes
        public static final int styleableId5300 = 5300;
        @StyleableRes
        public static final int styleableId6362 = 6362;
        @StyleableRes
        public static final int styleableId5924 = 5924;
        @StyleableRes
        public static final int styleableId5404 = 5404;
        @StyleableRes
        public static final int styleableId5852 = 5852;
        @StyleableRes
        public static final int styleableId5728 = 5728;
        @StyleableRes
        public static final int styleableId5624 = 5624;
        @StyleableRes
        public static final int styleableId6006 = 6006;
        @StyleableRes
        public static final int styleableId5746 = 5746;
        @StyleableRes
        public static final int styleableId6579 = 6579;
        @StyleableRes
        public static final int styleableId6379 = 6379;
        @StyleableRes
        public static final int styleableId5693 = 5693;
        @StyleableRes
        public static final int styleableId5188 = 5188;
        @StyleableRes
        public static final int styleableId5157 = 5157;
        @StyleableRes
        public static final int styleableId6360 = 6360;
        @StyleableRes
        public static final int styleableId5026 = 5026;
        @StyleableRes
        public static final int styleableId6033 = 6033;
        @StyleableRes
        public static final int styleableId5718 = 5718;
        @StyleableRes
        public static final int styleableId5487 = 5487;
        @StyleableRes
        public static final int styleableId6234 = 6234;
        @StyleableRes
        public static final int styleableId6264 = 6264;
        @StyleableRes
        public static final int styleableId6274 = 6274;
        @StyleableRes
        public static final int styleableId5092 = 5092;
        @StyleableRes
        public static final int styleableId6657 = 6657;
        @StyleableRes
        public static final int styleableId6510 = 6510;
        @StyleableRes
        public static final int styleableId6431 = 6431;
        @StyleableRes
        public static final int styleableId5502 = 5502;
        @StyleableRes
        public static final int styleableId5696 = 5696;
        @StyleableRes
        public static final int styleableId5661 = 5661;
        @StyleableRes
        public static final int styleableId6185 = 6185;
        @StyleableRes
        public static final int styleableId6150 = 6150;
        @StyleableRes
        public static final int styleableId6495 = 6495;
        @StyleableRes
        public static final int styleableId5967 = 5967;
        @StyleableRes
        public static final int styleableId5866 = 5866;
        @StyleableRes
        public static final int styleableId6278 = 6278;
        @StyleableRes
        public static final int styleableId5927 = 5927;
        @StyleableRes
        public static final int styleableId5943 = 5943;
        @StyleableRes
        public static final int styleableId6574 = 6574;
        @StyleableRes
        public static final int styleableId6173 = 6173;
        @StyleableRes
        public static final int styleableId6428 = 6428;
        @StyleableRes
        public static final int styleableId5811 = 5811;
        @StyleableRes
        public static final int styleableId5373 = 5373;
        @StyleableRes
        public static final int styleableId6635 = 6635;
        @StyleableRes
        public static final int styleableId6269 = 6269;
        @StyleableRes
        public static final int styleableId6650 = 6650;
        @StyleableRes
        public static final int styleableId5985 = 5985;
        @StyleableRes
        public static final int styleableId5821 = 5821;
        @StyleableRes
        public static final int styleableId6374 = 6374;
        @StyleableRes
        public static final int styleableId6548 = 6548;
        @StyleableRes
        public static final int styleableId6575 = 6575;
        @StyleableRes
        public static final int styleableId5045 = 5045;
        @StyleableRes
        public static final int styleableId5569 = 5569;
        @StyleableRes
        public static final int styleableId5022 = 5022;
        @StyleableRes
        public static final int styleableId5409 = 5409;
        @StyleableRes
        public static final int styleableId5365 = 5365;
        @StyleableRes
        public static final int styleableId5878 = 5878;
        @StyleableRes
        public static final int styleableId6378 = 6378;
        @StyleableRes
        public static final int styleableId6478 = 6478;
        @StyleableRes
        public static final int styleableId6233 = 6233;
        @StyleableRes
        public static final int styleableId5161 = 5161;
        @StyleableRes
        public static final int styleableId5096 = 5096;
        @StyleableRes
        public static final int styleableId5776 = 5776;
        @StyleableRes
        public static final int styleableId6445 = 6445;
        @StyleableRes
        public static final int styleableId5081 = 5081;
        @StyleableRes
        public static final int styleableId5610 = 5610;
        @StyleableRes
        public static final int styleableId6034 = 6034;
        @StyleableRes
        public static final int styleableId5319 = 5319;
        @StyleableRes
        public static final int styleableId5705 = 5705;
        @StyleableRes
        public static final int styleableId6591 = 6591;
        @StyleableRes
        public static final int styleableId5627 = 5627;
        @StyleableRes
        public static final int styleableId5432 = 5432;
        @StyleableRes
        public static final int styleableId5586 = 5586;
        @StyleableRes
        public static final int styleableId5861 = 5861;
        @StyleableRes
        public static final int styleableId5488 = 5488;
        @StyleableRes
        public static final int styleableId5589 = 5589;
        @StyleableRes
        public static final int styleableId6500 = 6500;
        @StyleableRes
        public static final int styleableId6629 = 6629;
        @StyleableRes
        public static final int styleableId5203 = 5203;
        @StyleableRes
        public static final int styleableId5598 = 5598;
        @StyleableRes
        public static final int styleableId5153 = 5153;
        @StyleableRes
        public static final int styleableId6309 = 6309;
        @StyleableRes
        public static final int styleableId6357 = 6357;
        @StyleableRes
        public static final int styleableId6096 = 6096;
        @StyleableRes
        public static final int styleableId5351 = 5351;
        @StyleableRes
        public static final int styleableId5550 = 5550;
        @StyleableRes
        public static final int styleableId6434 = 6434;
        @StyleableRes
        public static final int styleableId5205 = 5205;
        @StyleableRes
        public static final int styleableId5261 = 5261;
        @StyleableRes
        public static final int styleableId6180 = 6180;
        @StyleableRes
        public static final int styleableId5305 = 5305;
        @StyleableRes
        public static final int styleableId6055 = 6055;
        @StyleableRes
        public static final int styleableId5238 = 5238;
        @StyleableRes
        public static final int styleableId5240 = 5240;
        @StyleableRes
        public static final int styleableId6441 = 6441;
        @StyleableRes
        public static final int styleableId5573 = 5573;
        @StyleableRes
        public static final int styleableId5486 = 5486;
        @StyleableRes
        public static final int styleableId6544 = 6544;
        @StyleableRes
        public static final int styleableId6603 = 6603;
        @StyleableRes
        public static final int styleableId5752 = 5752;
        @StyleableRes
        public static final int styleableId5736 = 5736;
        @StyleableRes
        public static final int styleableId6114 = 6114;
        @StyleableRes
        public static final int styleableId5567 = 5567;
        @StyleableRes
        public static final int styleableId5945 = 5945;
        @StyleableRes
        public static final int styleableId6365 = 6365;
        @StyleableRes
        public static final int styleableId6458 = 6458;
        @StyleableRes
        public static final int styleableId5239 = 5239;
        @StyleableRes
        public static final int styleableId5777 = 5777;
        @StyleableRes
        public static final int styleableId5297 = 5297;
        @StyleableRes
        public static final int styleableId5629 = 5629;
        @StyleableRes
        public static final int styleableId5122 = 5122;
        @StyleableRes
        public static final int styleableId5291 = 5291;
        @StyleableRes
        public static final int styleableId5344 = 5344;
        @StyleableRes
        public static final int styleableId6206 = 6206;
        @StyleableRes
        public static final int styleableId6086 = 6086;
        @StyleableRes
        public static final int styleableId6080 = 6080;
        @StyleableRes
        public static final int styleableId6304 = 6304;
        @StyleableRes
        public static final int styleableId6405 = 6405;
        @StyleableRes
        public static final int styleableId5474 = 5474;
        @StyleableRes
        public static final int styleableId5381 = 5381;
        @StyleableRes
        public static final int styleableId5078 = 5078;
        @StyleableRes
        public static final int styleableId6118 = 6118;
        @StyleableRes
        public static final int styleableId6358 = 6358;
        @StyleableRes
        public static final int styleableId5864 = 5864;
        @StyleableRes
        public static final int styleableId5748 = 5748;
        @StyleableRes
        public static final int styleableId6505 = 6505;
        @StyleableRes
        public static final int styleableId5647 = 5647;
        @StyleableRes
        public static final int styleableId6021 = 6021;
        @StyleableRes
        public static final int styleableId6602 = 6602;
        @StyleableRes
        public static final int styleableId6110 = 6110;
        @StyleableRes
        public static final int styleableId5465 = 5465;
        @StyleableRes
        public static final int styleableId5320 = 5320;
        @StyleableRes
        public static final int styleableId5471 = 5471;
        @StyleableRes
        public static final int styleableId6048 = 6048;
        @StyleableRes
        public static final int styleableId6342 = 6342;
        @StyleableRes
        public static final int styleableId5146 = 5146;
        @StyleableRes
        public static final int styleableId5335 = 5335;
        @StyleableRes
        public static final int styleableId5019 = 5019;
        @StyleableRes
        public static final int styleableId5309 = 5309;
        @StyleableRes
        public static final int styleableId5329 = 5329;
        @StyleableRes
        public static final int styleableId6153 = 6153;
        @StyleableRes
        public static final int styleableId5262 = 5262;
        @StyleableRes
        public static final int styleableId5138 = 5138;
        @StyleableRes
        public static final int styleableId5602 = 5602;
        @StyleableRes
        public static final int styleableId6540 = 6540;
        @StyleableRes
        public static final int styleableId6661 = 6661;
        @StyleableRes
        public static final int styleableId5996 = 5996;
        @StyleableRes
        public static final int styleableId5538 = 5538;
        @StyleableRes
        public static final int styleableId5354 = 5354;
        @StyleableRes
        public static final int styleableId5501 = 5501;
        @StyleableRes
        public static final int styleableId6400 = 6400;
        @StyleableRes
        public static final int styleableId5155 = 5155;
        @StyleableRes
        public static final int styleableId5484 = 5484;
        @StyleableRes
        public static final int styleableId5607 = 5607;
        @StyleableRes
        public static final int styleableId5509 = 5509;
        @StyleableRes
        public static final int styleableId5109 = 5109;
        @StyleableRes
        public static final int styleableId6415 = 6415;
        @StyleableRes
        public static final int styleableId5911 = 5911;
        @StyleableRes
        public static final int styleableId5630 = 5630;
        @StyleableRes
        public static final int styleableId6675 = 6675;
        @StyleableRes
        public static final int styleableId5377 = 5377;
        @StyleableRes
        public static final int styleableId5207 = 5207;
        @StyleableRes
        public static final int styleableId6325 = 6325;
        @StyleableRes
        public static final int styleableId6235 = 6235;
        @StyleableRes
        public static final int styleableId6049 = 6049;
        @StyleableRes
        public static final int styleableId5874 = 5874;
        @StyleableRes
        public static final int styleableId6459 = 6459;
        @StyleableRes
        public static final int styleableId6174 = 6174;
        @StyleableRes
        public static final int styleableId5398 = 5398;
        /**
         * Each field name ends in the same digits as its value; for example, styleableId4989 holds
         * 4989. Keep the two in step when editing, because a reader will take the name as the
         * value.
         */
        @StyleableRes
        public static final int styleableId4989 = 4989;
        @StyleableRes
        public static final int styleableId5334 = 5334;
        @StyleableRes
        public static final int styleableId5871 = 5871;
        @StyleableRes
        public static final int styleableId5634 = 5634;
        @StyleableRes
        public static final int styleableId5254 = 5254;
        @StyleableRes
        public static final int styleableId6543 = 6543;
        @StyleableRes
        public static final int styleableId5666 = 5666;
        @StyleableRes
        public static final int styleableId5492 = 5492;
        @StyleableRes
        public static final int styleableId5797 = 5797;
        @StyleableRes
        public static final int styleableId6343 = 6343;
        @StyleableRes
        public static final int styleableId5046 = 5046;
        @StyleableRes
        public static final int styleableId5383 = 5383;
        @StyleableRes
        public static final int styleableId6483 = 6483;
        @StyleableRes
        public static final int styleableId6189 = 6189;
        @StyleableRes
        public static final int styleableId5531 = 5531;
        @StyleableRes
        public static final int styleableId5828 = 5828;
        @StyleableRes
        public static final int styleableId5508 = 5508;
        @StyleableRes
        public static final int styleableId5052 = 5052;
        @StyleableRes
        public static final int styleableId5944 = 5944;
        @StyleableRes
        public static final int styleableId5727 = 5727;
        @StyleableRes
        public static final int styleableId5676 = 5676;
        @StyleableRes
        public static final int styleableId6108 = 6108;
        @StyleableRes
        public static final int styleableId5549 = 5549;
        @StyleableRes
        public static final int styleableId6474 = 6474;
        @StyleableRes
        public static final int styleableId6308 = 6308;
        @StyleableRes
        public static final int styleableId5117 = 5117;
        @StyleableRes
        public static final int styleableId5678 = 5678;
        @StyleableRes
        public static final int styleableId5345 = 5345;
        @StyleableRes
        public static final int styleableId5522 = 5522;
        @StyleableRes
        public static final int styleableId5730 = 5730;
        @StyleableRes
        public static final int styleableId5284 = 5284;
        @StyleableRes
        public static final int styleableId6437 = 6437;
        @StyleableRes
        public static final int styleableId5223 = 5223;
        @StyleableRes
        public static final int styleableId5266 = 5266;
        @StyleableRes
        public static final int styleableId5179 = 5179;
        @StyleableRes
        public static final int styleableId6487 = 6487;
        @StyleableRes
        public static final int styleableId5500 = 5500;
        @StyleableRes
        public static final int styleableId5430 = 5430;
        @StyleableRes
        public static final int styleableId5989 = 5989;
        @StyleableRes
        public static final int styleableId6176 = 6176;
        @StyleableRes
        public static final int styleableId6316 = 6316;
        @StyleableRes
        public static final int styleableId5172 = 5172;
        @StyleableRes
        public static final int styleableId5751 = 5751;
        @StyleableRes
        public static final int styleableId5313 = 5313;
        @StyleableRes
        public static final int styleableId5530 = 5530;
        @StyleableRes
        public static final int styleableId5199 = 5199;
        @StyleableRes
        public static final int styleableId5895 = 5895;
        @StyleableRes
        public static final int styleableId6107 = 6107;
        @StyleableRes
        public static final int styleableId5323 = 5323;
        @StyleableRes
        public static final int styleableId6320 = 6320;
        @StyleableRes
        public static final int styleableId6689 = 6689;
        @StyleableRes
        public static final int styleableId6255 = 6255;
        @StyleableRes
        public static final int styleableId5396 = 5396;
        @StyleableRes
        public static final int styleableId6518 = 6518;
        @StyleableRes
        public static final int styleableId6489 = 6489;
        @StyleableRes
        public static final int styleableId5397 = 5397;
        @StyleableRes
        public static final int styleableId5975 = 5975;
        @StyleableRes
        public static final int styleableId6222 = 6222;
        @StyleableRes
        public static final int styleableId6216 = 6216;
        @StyleableRes
        public static final int styleableId5136 = 5136;
        @StyleableRes
        public static final int styleableId5553 = 5553;
        @StyleableRes
        public static final int styleableId6172 = 6172;
        @StyleableRes
        public static final int styleableId6287 = 6287;
        @StyleableRes
        public static final int styleableId6438 = 6438;
        @StyleableRes
        public static final int styleableId5228 = 5228;
        @StyleableRes
        public static final int styleableId5360 = 5360;
        @StyleableRes
        public static final int styleableId5689 = 5689;
        @StyleableRes
        public static final int styleableId5499 = 5499;
        @StyleableRes
        public static final int styleableId6588 = 6588;
        @StyleableRes
        public static final int styleableId6117 = 6117;
        @StyleableRes
        public static final int styleableId5042 = 5042;
        @StyleableRes
        public static final int styleableId5691 = 5691;
        @StyleableRes
        public static final int styleableId5788 = 5788;
        @StyleableRes
        public static final int styleableId5815 = 5815;
        @StyleableRes
        public static final int styleableId5233 = 5233;
        @StyleableRes
        public static final int styleableId5130 = 5130;
        @StyleableRes
        public static final int styleableId6345 = 6345;
        @StyleableRes
        public static final int styleableId6182 = 6182;
        @StyleableRes
        public static final int styleableId5362 = 5362;
        @StyleableRes
        public static final int styleableId6027 = 6027;
        @StyleableRes
        public static final int styleableId6331 = 6331;
        @StyleableRes
        public static final int styleableId6240 = 6240;
        @StyleableRes
        public static final int styleableId6284 = 6284;
        @StyleableRes
        public static final int styleableId5005 = 5005;
        @StyleableRes
        public static final int styleableId6330 = 6330;
        @StyleableRes
        public static final int styleableId6554 = 6554;
        @StyleableRes
        public static final int styleableId6211 = 6211;
        @StyleableRes
        public static final int styleableId5595 = 5595;
        @StyleableRes
        public static final int styleableId6532 = 6532;
        @StyleableRes
        public static final int styleableId6001 = 6001;
        @StyleableRes
        public static final int styleableId6620 = 6620;
        @StyleableRes
        public static final int styleableId5710 = 5710;
        @StyleableRes
        public static final int styleableId5428 = 5428;
        @StyleableRes
        public static final int styleableId5301 = 5301;
        @StyleableRes
        public static final int styleableId6583 = 6583;
        @StyleableRes
        public static final int styleableId5977 = 5977;
        @StyleableRes
        public static final int styleableId5482 = 5482;
        @StyleableRes
        public static final int styleableId5194 = 5194;
        @StyleableRes
        public static final int styleableId5366 = 5366;
        @StyleableRes
        public static final int styleableId6338 = 6338;
        @StyleableRes
        public static final int styleableId6272 = 6272;
        @StyleableRes
        public static final int styleableId5621 = 5621;
        @StyleableRes
        public static final int styleableId5278 = 5278;
        @StyleableRes
        public static final int styleableId5298 = 5298;
        @StyleableRes
        public static final int styleableId6093 = 6093;
        @StyleableRes
        public static final int styleableId6078 = 6078;
        @StyleableRes
        public static final int styleableId6059 = 6059;
        @StyleableRes
        public static final int styleableId5761 = 5761;
        @StyleableRes
        public static final int styleableId5163 = 5163;
        @StyleableRes
        public static final int styleableId6413 = 6413;
        @StyleableRes
        public static final int styleableId5715 = 5715;
        @StyleableRes
        public static final int styleableId5004 = 5004;
        @StyleableRes
        public static final int styleableId5010 = 5010;
        @StyleableRes
        public static final int styleableId5201 = 5201;
        @StyleableRes
        public static final int styleableId5091 = 5091;
        @StyleableRes
        public static final int styleableId6615 = 6615;
        @StyleableRes
        public static final int styleableId6273 = 6273;
        @StyleableRes
        public static final int styleableId5851 = 5851;
        /**
         * The fields are listed in no numeric order, and none refers to another. Entries can be
         * added, moved or removed without affecting the rest, as long as no caller still names a
         * removed one.
         */
        @StyleableRes
        public static final int styleableId6555 = 6555;
    }
}
