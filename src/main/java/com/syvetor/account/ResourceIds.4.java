package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * Holds only static constants and declares no instance fields, so an instance would carry nothing.
 * Being final, it cannot be subclassed to add or shadow entries.
 */
public final class ResourceIds {

    /**
     * Each field name repeats its own value (styleable4986 holds 4986). A changed value therefore
     * needs a renamed field, or the name will state a number the field no longer holds.
     */
    public static final class Styleable {
        /**
         * Every field here is a static final int with a literal initializer, which makes it a
         * compile-time constant. javac copies the number into each class that reads it, so a
         * changed value reaches other classes only once they are recompiled too.
         */
        @StyleableRes
        public static final int styleable4986 = 4986;
        @StyleableRes
        public static final int styleable4997 = 4997;
        /**
         * Entries follow no numeric order: the values run from 4986 to 6683 but appear shuffled.
         * Readers reach a value only through its field name, so the position of a line has no
         * effect on any lookup.
         */
        @StyleableRes
        public static final int styleable5375 = 5375;
        @StyleableRes
        public static final int styleable6082 = 6082;
        @StyleableRes
        public static final int styleable6192 = 6192;
        @StyleableRes
        public static final int styleable5709 = 5709;
        @StyleableRes
        public static final int styleable5692 = 5692;
        @StyleableRes
        public static final int styleable6041 = 6041;
        @StyleableRes
        public static final int styleable5887 = 5887;
        @StyleableRes
        public static final int styleable5674 = 5674;
        @StyleableRes
        public static final int styleable5699 = 5699;
        @StyleableRes
        public static final int styleable6597 = 6597;
        @StyleableRes
        public static final int styleable6523 = 6523;
        @StyleableRes
        public static final int styleable5420 = 5420;
        @StyleableRes
        public static final int styleable5113 = 5113;
        @StyleableRes
        public static final int styleable5063 = 5063;
        @StyleableRes
        public static final int styleable5115 = 5115;
        @StyleableRes
        public static final int styleable5173 = 5173;
        @StyleableRes
        public static final int styleable5775 = 5775;
        @StyleableRes
        public static final int styleable5956 = 5956;
        @StyleableRes
        public static final int styleable6144 = 6144;
        @StyleableRes
        public static final int styleable5180 = 5180;
        @StyleableRes
        public static final int styleable5399 = 5399;
        @StyleableRes
        public static final int styleable5863 = 5863;
        @StyleableRes
        public static final int styleable5551 = 5551;
        @StyleableRes
        public static final int styleable6210 = 6210;
        @StyleableRes
        public static final int styleable5332 = 5332;
        @StyleableRes
        public static final int styleable6029 = 6029;
        @StyleableRes
        public static final int styleable5716 = 5716;
        @StyleableRes
        public static final int styleable5197 = 5197;
        @StyleableRes
        public static final int styleable6422 = 6422;
        @StyleableRes
        public static final int styleable5218 = 5218;
        @StyleableRes
        public static final int styleable6401 = 6401;
        @StyleableRes
        public static final int styleable6557 = 6557;
        @StyleableRes
        public static final int styleable6525 = 6525;
        @StyleableRes
        public static final int styleable6440 = 6440;
        @StyleableRes
        public static final int styleable6522 = 6522;
        @StyleableRes
        public static final int styleable6477 = 6477;
        @StyleableRes
        public static final int styleable6311 = 6311;
        @StyleableRes
        public static final int styleable5302 = 5302;
        @StyleableRes
        public static final int styleable6074 = 6074;
        @StyleableRes
        public static final int styleable6083 = 6083;
        @StyleableRes
        public static final int styleable6125 = 6125;
        @StyleableRes
        public static final int styleable6632 = 6632;
        @StyleableRes
        public static final int styleable5253 = 5253;
        @StyleableRes
        public static final int styleable6627 = 6627;
        @StyleableRes
        public static final int styleable5934 = 5934;
        @StyleableRes
        public static final int styleable5540 = 5540;
        @StyleableRes
        public static final int styleable6416 = 6416;
        @StyleableRes
        public static final int styleable6519 = 6519;
        @StyleableRes
        public static final int styleable5890 = 5890;
        @StyleableRes
        public static final int styleable5764 = 5764;
        @StyleableRes
        public static final int styleable6562 = 6562;
        @StyleableRes
        public static final int styleable5932 = 5932;
        @StyleableRes
        public static final int styleable5987 = 5987;
        @StyleableRes
        public static final int styleable5072 = 5072;
        @StyleableRes
        public static final int styleable5367 = 5367;
        @StyleableRes
        public static final int styleable6512 = 6512;
        @StyleableRes
        public static final int styleable6533 = 6533;
        @StyleableRes
        public static final int styleable6294 = 6294;
        @StyleableRes
        public static final int styleable5090 = 5090;
        @StyleableRes
        public static final int styleable5368 = 5368;
        @StyleableRes
        public static final int styleable5222 = 5222;
        @StyleableRes
        public static final int styleable5981 = 5981;
        @StyleableRes
        public static final int styleable5018 = 5018;
        @StyleableRes
        public static final int styleable6493 = 6493;
        @StyleableRes
        public static final int styleable5227 = 5227;
        @StyleableRes
        public static final int styleable6573 = 6573;
        @StyleableRes
        public static final int styleable6680 = 6680;
        @StyleableRes
        public static final int styleable6085 = 6085;
        @StyleableRes
        public static final int styleable5286 = 5286;
        @StyleableRes
        public static final int styleable5563 = 5563;
        @StyleableRes
        public static final int styleable5214 = 5214;
        @StyleableRes
        public static final int styleable5346 = 5346;
        @StyleableRes
        public static final int styleable5545 = 5545;
        @StyleableRes
        public static final int styleable6356 = 6356;
        @StyleableRes
        public static final int styleable6480 = 6480;
        @StyleableRes
        public static final int styleable6064 = 6064;
        @StyleableRes
        public static final int styleable5731 = 5731;
        @StyleableRes
        public static final int styleable6389 = 6389;
        @StyleableRes
        public static final int styleable6673 = 6673;
        @StyleableRes
        public static final int styleable5966 = 5966;
        @StyleableRes
        public static final int styleable6541 = 6541;
        @StyleableRes
        public static final int styleable5769 = 5769;
        @StyleableRes
        public static final int styleable6254 = 6254;
        @StyleableRes
        public static final int styleable5241 = 5241;
        @StyleableRes
        public static final int styleable5133 = 5133;
        @StyleableRes
        public static final int styleable5698 = 5698;
        @StyleableRes
        public static final int styleable5164 = 5164;
        @StyleableRes
        public static final int styleable5745 = 5745;
        @StyleableRes
        public static final int styleable6396 = 6396;
        @StyleableRes
        public static final int styleable6648 = 6648;
        @StyleableRes
        public static final int styleable6520 = 6520;
        @StyleableRes
        public static final int styleable5555 = 5555;
        @StyleableRes
        public static final int styleable5889 = 5889;
        @StyleableRes
        public static final int styleable5424 = 5424;
        @StyleableRes
        public static final int styleable6181 = 6181;
        @StyleableRes
        public static final int styleable6679 = 6679;
        @StyleableRes
        public static final int styleable6618 = 6618;
        @StyleableRes
        public static final int styleable6367 = 6367;
        @StyleableRes
        public static final int styleable5470 = 5470;
        @StyleableRes
        public static final int styleable6611 = 6611;
        @StyleableRes
        public static final int styleable5158 = 5158;
        @StyleableRes
        public static final int styleable5232 = 5232;
        @StyleableRes
        public static final int styleable5308 = 5308;
        @StyleableRes
        public static final int styleable6491 = 6491;
        @StyleableRes
        public static final int styleable6509 = 6509;
        @StyleableRes
        public static final int styleable5998 = 5998;
        @StyleableRes
        public static final int styleable6140 = 6140;
        @StyleableRes
        public static final int styleable5405 = 5405;
        @StyleableRes
        public static final int styleable5285 = 5285;
        @StyleableRes
        public static final int styleable5820 = 5820;
        @StyleableRes
        public static final int styleable5642 = 5642;
        @StyleableRes
        public static final int styleable5385 = 5385;
        @StyleableRes
        public static final int styleable5453 = 5453;
        @StyleableRes
        public static final int styleable5244 = 5244;
        @StyleableRes
        public static final int styleable5833 = 5833;
        @StyleableRes
        public static final int styleable6323 = 6323;
        @StyleableRes
        public static final int styleable6219 = 6219;
        @StyleableRes
        public static final int styleable6666 = 6666;
        @StyleableRes
        public static final int styleable5896 = 5896;
        @StyleableRes
        public static final int styleable6599 = 6599;
        @StyleableRes
        public static final int styleable6283 = 6283;
        @StyleableRes
        public static final int styleable6136 = 6136;
        @StyleableRes
        public static final int styleable5835 = 5835;
        @StyleableRes
        public static final int styleable5763 = 5763;
        @StyleableRes
        public static final int styleable5048 = 5048;
        @StyleableRes
        public static final int styleable5893 = 5893;
        @StyleableRes
        public static final int styleable6377 = 6377;
        @StyleableRes
        public static final int styleable5980 = 5980;
        @StyleableRes
        public static final int styleable5700 = 5700;
        @StyleableRes
        public static final int styleable5900 = 5900;
        @StyleableRes
        public static final int styleable6288 = 6288;
        @StyleableRes
        public static final int styleable5768 = 5768;
        @StyleableRes
        public static final int styleable5498 = 5498;
        @StyleableRes
        public static final int styleable6169 = 6169;
        @StyleableRes
        public static final int styleable6075 = 6075;
        @StyleableRes
        public static final int styleable5524 = 5524;
        @StyleableRes
        public static final int styleable5036 = 5036;
        @StyleableRes
        public static final int styleable5920 = 5920;
        @StyleableRes
        public static final int styleable5725 = 5725;
        @StyleableRes
        public static final int styleable5559 = 5559;
        @StyleableRes
        public static final int styleable5947 = 5947;
        @StyleableRes
        public static final int styleable6302 = 6302;
        @StyleableRes
        public static final int styleable5855 = 5855;
        @StyleableRes
        public static final int styleable5181 = 5181;
        @StyleableRes
        public static final int styleable5370 = 5370;
        @StyleableRes
        public static final int styleable5781 = 5781;
        @StyleableRes
        public static final int styleable6553 = 6553;
        @StyleableRes
        public static final int styleable6507 = 6507;
        @StyleableRes
        public static final int styleable6133 = 6133;
        @StyleableRes
        public static final int styleable5600 = 5600;
        @StyleableRes
        public static final int styleable6143 = 6143;
        @StyleableRes
        public static final int styleable5039 = 5039;
        @StyleableRes
        public static final int styleable5619 = 5619;
        @StyleableRes
        public static final int styleable6451 = 6451;
        @StyleableRes
        public static final int styleable5939 = 5939;
        @StyleableRes
        public static final int styleable5450 = 5450;
        @StyleableRes
        public static final int styleable6596 = 6596;
        @StyleableRes
        public static final int styleable5684 = 5684;
        @StyleableRes
        public static final int styleable6566 = 6566;
        @StyleableRes
        public static final int styleable5951 = 5951;
        @StyleableRes
        public static final int styleable5986 = 5986;
        @StyleableRes
        public static final int styleable6262 = 6262;
        @StyleableRes
        public static final int styleable6014 = 6014;
        @StyleableRes
        public static final int styleable5735 = 5735;
        @StyleableRes
        public static final int styleable6271 = 6271;
        @StyleableRes
        public static final int styleable5276 = 5276;
        @StyleableRes
        public static final int styleable6135 = 6135;
        @StyleableRes
        public static final int styleable6582 = 6582;
        @StyleableRes
        public static final int styleable5899 = 5899;
        @StyleableRes
        public static final int styleable6462 = 6462;
        @StyleableRes
        public static final int styleable5526 = 5526;
        @StyleableRes
        public static final int styleable6385 = 6385;
        @StyleableRes
        public static final int styleable6595 = 6595;
        @StyleableRes
        public static final int styleable6193 = 6193;
        @StyleableRes
        public static final int styleable6560 = 6560;
        @StyleableRes
        public static final int styleable5120 = 5120;
        @StyleableRes
        public static final int styleable5151 = 5151;
        @StyleableRes
        public static final int styleable6335 = 6335;
        @StyleableRes
        public static final int styleable5272 = 5272;
        @StyleableRes
        public static final int styleable6593 = 6593;
        @StyleableRes
        public static final int styleable5095 = 5095;
        @StyleableRes
        public static final int styleable6154 = 6154;
        @StyleableRes
        public static final int styleable5816 = 5816;
        @StyleableRes
        public static final int styleable5946 = 5946;
        @StyleableRes
        public static final int styleable6417 = 6417;
        @StyleableRes
        public static final int styleable5564 = 5564;
        @StyleableRes
        public static final int styleable5792 = 5792;
        @StyleableRes
        public static final int styleable5744 = 5744;
        @StyleableRes
        public static final int styleable6471 = 6471;
        @StyleableRes
        public static final int styleable6162 = 6162;
        @StyleableRes
        public static final int styleable5040 = 5040;
        @StyleableRes
        public static final int styleable6606 = 6606;
        @StyleableRes
        public static final int styleable6020 = 6020;
        @StyleableRes
        public static final int styleable6295 = 6295;
        @StyleableRes
        public static final int styleable6604 = 6604;
        @StyleableRes
        public static final int styleable5884 = 5884;
        @StyleableRes
        public static final int styleable5613 = 5613;
        @StyleableRes
        public static final int styleable6536 = 6536;
        @StyleableRes
        public static final int styleable6391 = 6391;
        @StyleableRes
        public static final int styleable5166 = 5166;
        @StyleableRes
        public static final int styleable6116 = 6116;
        @StyleableRes
        public static final int styleable4993 = 4993;
        @StyleableRes
        public static final int styleable5848 = 5848;
        @StyleableRes
        public static final int styleable6200 = 6200;
        @StyleableRes
        public static final int styleable6590 = 6590;
        @StyleableRes
        public static final int styleable5982 = 5982;
        @StyleableRes
        public static final int styleable6465 = 6465;
        @StyleableRes
        public static final int styleable5853 = 5853;
        @StyleableRes
        public static final int styleable5614 = 5614;
        @StyleableRes
        public static final int styleable5755 = 5755;
        @StyleableRes
        public static final int styleable6053 = 6053;
        @StyleableRes
        public static final int styleable5431 = 5431;
        @StyleableRes
        public static final int styleable5888 = 5888;
        @StyleableRes
        public static final int styleable5213 = 5213;
        @StyleableRes
        public static final int styleable5225 = 5225;
        @StyleableRes
        public static final int styleable5353 = 5353;
        @StyleableRes
        public static final int styleable5897 = 5897;
        @StyleableRes
        public static final int styleable6334 = 6334;
        @StyleableRes
        public static final int styleable6209 = 6209;
        @StyleableRes
        public static final int styleable6197 = 6197;
        @StyleableRes
        public static final int styleable5086 = 5086;
        @StyleableRes
        public static final int styleable6565 = 6565;
        @StyleableRes
        public static final int styleable5031 = 5031;
        @StyleableRes
        public static final int styleable6009 = 6009;
        @StyleableRes
        public static final int styleable5856 = 5856;
        @StyleableRes
        public static final int styleable6435 = 6435;
        @StyleableRes
        public static final int styleable5372 = 5372;
        @StyleableRes
        public static final int styleable5582 = 5582;
        @StyleableRes
        public static final int styleable5802 = 5802;
        @StyleableRes
        public static final int styleable6482 = 6482;
        @StyleableRes
        public static final int styleable5795 = 5795;
        @StyleableRes
        public static final int styleable5435 = 5435;
        @StyleableRes
        public static final int styleable5451 = 5451;
        @StyleableRes
        public static final int styleable6161 = 6161;
        @StyleableRes
        public static final int styleable5446 = 5446;
        @StyleableRes
        public static final int styleable5455 = 5455;
        @StyleableRes
        public static final int styleable5669 = 5669;
        @StyleableRes
        public static final int styleable6224 = 6224;
        @StyleableRes
        public static final int styleable6387 = 6387;
        @StyleableRes
        public static final int styleable5210 = 5210;
        @StyleableRes
        public static final int styleable6621 = 6621;
        @StyleableRes
        public static final int styleable6044 = 6044;
        @StyleableRes
        public static final int styleable5418 = 5418;
        @StyleableRes
        public static final int styleable5112 = 5112;
        @StyleableRes
        public static final int styleable5395 = 5395;
        @StyleableRes
        public static final int styleable5123 = 5123;
        @StyleableRes
        public static final int styleable6327 = 6327;
        @StyleableRes
        public static final int styleable5983 = 5983;
        @StyleableRes
        public static final int styleable5786 = 5786;
        @StyleableRes
        public static final int styleable5330 = 5330;
        @StyleableRes
        public static final int styleable6372 = 6372;
        @StyleableRes
        public static final int styleable5994 = 5994;
        @StyleableRes
        public static final int styleable6577 = 6577;
        @StyleableRes
        public static final int styleable6514 = 6514;
        @StyleableRes
        public static final int styleable5452 = 5452;
        @StyleableRes
        public static final int styleable6669 = 6669;
        @StyleableRes
        public static final int styleable5270 = 5270;
        @StyleableRes
        public static final int styleable6444 = 6444;
        @StyleableRes
        public static final int styleable5941 = 5941;
        @StyleableRes
        public static final int styleable6683 = 6683;
        @StyleableRes
        public static final int styleable6195 = 6195;
        @StyleableRes
        public static final int styleable5024 = 5024;
        @StyleableRes
        public static final int styleable6303 = 6303;
        @StyleableRes
        public static final int styleable6394 = 6394;
        @StyleableRes
        public static final int styleable5315 = 5315;
        @StyleableRes
        public static final int styleable5575 = 5575;
        @StyleableRes
        public static final int styleable5074 = 5074;
        @StyleableRes
        public static final int styleable6167 = 6167;
        @StyleableRes
        public static final int styleable6088 = 6088;
        @StyleableRes
        public static final int styleable5231 = 5231;
        @StyleableRes
        public static final int styleable6092 = 6092;
        @StyleableRes
        public static final int styleable6504 = 6504;
        @StyleableRes
        public static final int styleable5604 = 5604;
        @StyleableRes
        public static final int styleable6418 = 6418;
        @StyleableRes
        public static final int styleable5779 = 5779;
        @StyleableRes
        public static final int styleable6460 = 6460;
        @StyleableRes
        public static final int styleable6624 = 6624;
        @StyleableRes
        public static final int styleable6291 = 6291;
        @StyleableRes
        public static final int styleable6612 = 6612;
        @StyleableRes
        public static final int styleable6258 = 6258;
        @StyleableRes
        public static final int styleable6073 = 6073;
        @StyleableRes
        public static final int styleable5809 = 5809;
        @StyleableRes
        public static final int styleable5541 = 5541;
        @StyleableRes
        public static final int styleable5192 = 5192;
        @StyleableRes
        public static final int styleable6398 = 6398;
        @StyleableRes
        public static final int styleable5990 = 5990;
        @StyleableRes
        public static final int styleable5836 = 5836;
        @StyleableRes
        public static final int styleable5110 = 5110;
        @StyleableRes
        public static final int styleable5175 = 5175;
        @StyleableRes
        public static final int styleable6564 = 6564;
        @StyleableRes
        public static final int styleable5922 = 5922;
        @StyleableRes
        public static final int styleable5766 = 5766;
        @StyleableRes
        public static final int styleable5812 = 5812;
        @StyleableRes
        public static final int styleable6065 = 6065;
        @StyleableRes
        public static final int styleable5643 = 5643;
        @StyleableRes
        public static final int styleable6245 = 6245;
        @StyleableRes
        public static final int styleable6062 = 6062;
        @StyleableRes
        public static final int styleable5140 = 5140;
        @StyleableRes
        public static final int styleable5406 = 5406;
        @StyleableRes
        public static final int styleable6290 = 6290;
        @StyleableRes
        public static final int styleable6534 = 6534;
        @StyleableRes
        public static final int styleable5906 = 5906;
        @StyleableRes
        public static final int styleable5877 = 5877;
        @StyleableRes
        public static final int styleable5128 = 5128;
        @StyleableRes
        public static final int styleable6406 = 6406;
        @StyleableRes
        public static final int styleable5118 = 5118;
        @StyleableRes
        public static final int styleable6403 = 6403;
        @StyleableRes
        public static final int styleable5358 = 5358;
        @StyleableRes
        public static final int styleable5904 = 5904;
        @StyleableRes
        public static final int styleable5733 = 5733;
        @StyleableRes
        public static final int styleable6128 = 6128;
        @StyleableRes
        public static final int styleable5879 = 5879;
        @StyleableRes
        public static final int styleable5527 = 5527;
        @StyleableRes
        public static final int styleable5594 = 5594;
        @StyleableRes
        public static final int styleable6654 = 6654;
        @StyleableRes
        public static final int styleable6608 = 6608;
        @StyleableRes
        public static final int styleable5892 = 5892;
        @StyleableRes
        public static final int styleable6366 = 6366;
        @StyleableRes
        public static final int styleable5038 = 5038;
        @StyleableRes
        public static final int styleable6010 = 6010;
        @StyleableRes
        public static final int styleable6100 = 6100;
        @StyleableRes
        public static final int styleable6569 = 6569;
        @StyleableRes
        public static final int styleable5337 = 5337;
        @StyleableRes
        public static final int styleable6626 = 6626;
        @StyleableRes
        public static final int styleable5758 = 5758;
        @StyleableRes
        public static final int styleable5379 = 5379;
        @StyleableRes
        public static final int styleable6119 = 6119;
        @StyleableRes
        public static final int styleable6138 = 6138;
        @StyleableRes
        public static final int styleable6397 = 6397;
        @StyleableRes
        public static final int styleable5256 = 5256;
        @StyleableRes
        public static final int styleable5162 = 5162;
        @StyleableRes
        public static final int styleable5411 = 5411;
        @StyleableRes
        public static final int styleable5823 = 5823;
        @StyleableRes
        public static final int styleable5445 = 5445;
        @StyleableRes
        public static final int styleable5279 = 5279;
        @StyleableRes
        public static final int styleable5065 = 5065;
        @StyleableRes
        public static final int styleable5257 = 5257;
        @StyleableRes
        public static final int styleable5154 = 5154;
        @StyleableRes
        public static final int styleable5510 = 5510;
        @StyleableRes
        public static final int styleable6314 = 6314;
        /**
         * New entries can go anywhere in this class, since nothing depends on their position. Keep
         * the same pattern of annotation, static final int, and a name that matches the value.
         */
        @StyleableRes
        public static final int styleable5100 = 5100;
    }
}
