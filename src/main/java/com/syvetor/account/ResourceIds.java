package com.syvetor.account;
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * 资源ID常量类。
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies such values into each class that reads them, so a changed value reaches callers
     * only after they are recompiled.
     */
    public static final class Styleable {
        /**
         * Each name ends in its own value, for example styleable4985 holds 4985. If a value ever
         * changes, the name has to change with it, or the name no longer tells the number.
         */
        @StyleableRes
        public static final int styleable4985 = 4985;
        @StyleableRes
        public static final int styleable4986 = 4986;
        @StyleableRes
        public static final int styleableAttr4986 = 4986;
        @StyleableRes
        public static final int styleableRes4987 = 4987;
        @StyleableRes
        public static final int styleableRes4988 = 4988;
        @StyleableRes
        public static final int styleableId4989 = 4989;
        @StyleableRes
        public static final int styleable4990 = 4990;
        @StyleableRes
        public static final int styleable4991 = 4991;
        @StyleableRes
        public static final int styleable4992 = 4992;
        @StyleableRes
        public static final int styleable4993 = 4993;
        @StyleableRes
        public static final int styleableRes4994 = 4994;
        @StyleableRes
        public static final int styleableRes4995 = 4995;
        @StyleableRes
        public static final int styleable4996 = 4996;
        @StyleableRes
        public static final int styleable4997 = 4997;
        @StyleableRes
        public static final int styleableAttr4997 = 4997;
        @StyleableRes
        public static final int styleable4998 = 4998;
        @StyleableRes
        public static final int styleableRes4999 = 4999;
        @StyleableRes
        public static final int styleableAttr5000 = 5000;
        @StyleableRes
        public static final int styleableRes5001 = 5001;
        @StyleableRes
        public static final int styleable5002 = 5002;
        @StyleableRes
        public static final int styleableAttr5003 = 5003;
        @StyleableRes
        public static final int styleableId5004 = 5004;
        @StyleableRes
        public static final int styleableId5005 = 5005;
        @StyleableRes
        public static final int styleable5006 = 5006;
        @StyleableRes
        public static final int styleableAttr5007 = 5007;
        @StyleableRes
        public static final int styleableRes5008 = 5008;
        @StyleableRes
        public static final int styleable5009 = 5009;
        @StyleableRes
        public static final int styleableId5010 = 5010;
        @StyleableRes
        public static final int styleableRes5011 = 5011;
        @StyleableRes
        public static final int styleableAttr5012 = 5012;
        @StyleableRes
        public static final int styleableAttr5013 = 5013;
        @StyleableRes
        public static final int styleableAttr5014 = 5014;
        @StyleableRes
        public static final int styleableRes5015 = 5015;
        @StyleableRes
        public static final int styleable5016 = 5016;
        @StyleableRes
        public static final int styleable5017 = 5017;
        @StyleableRes
        public static final int styleable5018 = 5018;
        @StyleableRes
        public static final int styleableId5019 = 5019;
        @StyleableRes
        public static final int styleableRes5020 = 5020;
        @StyleableRes
        public static final int styleable5021 = 5021;
        @StyleableRes
        public static final int styleableId5022 = 5022;
        @StyleableRes
        public static final int styleableAttr5023 = 5023;
        @StyleableRes
        public static final int styleable5024 = 5024;
        @StyleableRes
        public static final int styleable5025 = 5025;
        @StyleableRes
        public static final int styleableId5026 = 5026;
        @StyleableRes
        public static final int styleable5027 = 5027;
        @StyleableRes
        public static final int styleable5028 = 5028;
        @StyleableRes
        public static final int styleableAttr5029 = 5029;
        @StyleableRes
        public static final int styleableAttr5030 = 5030;
        @StyleableRes
        public static final int styleable5031 = 5031;
        @StyleableRes
        public static final int styleableAttr5032 = 5032;
        @StyleableRes
        public static final int styleable5033 = 5033;
        @StyleableRes
        public static final int styleableAttr5034 = 5034;
        @StyleableRes
        public static final int styleableAttr5035 = 5035;
        @StyleableRes
        public static final int styleable5036 = 5036;
        @StyleableRes
        public static final int styleableAttr5037 = 5037;
        @StyleableRes
        public static final int styleable5038 = 5038;
        @StyleableRes
        public static final int styleable5039 = 5039;
        @StyleableRes
        public static final int styleable5040 = 5040;
        @StyleableRes
        public static final int styleable5041 = 5041;
        @StyleableRes
        public static final int styleableId5042 = 5042;
        @StyleableRes
        public static final int styleable5043 = 5043;
        @StyleableRes
        public static final int styleableRes5044 = 5044;
        @StyleableRes
        public static final int styleableId5045 = 5045;
        @StyleableRes
        public static final int styleableId5046 = 5046;
        @StyleableRes
        public static final int styleable5047 = 5047;
        @StyleableRes
        public static final int styleable5048 = 5048;
        @StyleableRes
        public static final int styleableRes5049 = 5049;
        @StyleableRes
        public static final int styleableRes5050 = 5050;
        @StyleableRes
        public static final int styleable5051 = 5051;
        @StyleableRes
        public static final int styleableId5052 = 5052;
        @StyleableRes
        public static final int styleable5053 = 5053;
        @StyleableRes
        public static final int styleableRes5054 = 5054;
        @StyleableRes
        public static final int styleable5055 = 5055;
        @StyleableRes
        public static final int styleableAttr5056 = 5056;
        @StyleableRes
        public static final int styleable5057 = 5057;
        @StyleableRes
        public static final int styleableAttr5058 = 5058;
        @StyleableRes
        public static final int styleableAttr5059 = 5059;
        @StyleableRes
        public static final int styleableRes5060 = 5060;
        @StyleableRes
        public static final int styleableRes5061 = 5061;
        @StyleableRes
        public static final int styleableAttr5062 = 5062;
        @StyleableRes
        public static final int styleable5063 = 5063;
        @StyleableRes
        public static final int styleable5064 = 5064;
        @StyleableRes
        public static final int styleable5065 = 5065;
        @StyleableRes
        public static final int styleable5066 = 5066;
        @StyleableRes
        public static final int styleableRes5067 = 5067;
        @StyleableRes
        public static final int styleable5068 = 5068;
        @StyleableRes
        public static final int styleable5069 = 5069;
        @StyleableRes
        public static final int styleableRes5070 = 5070;
        @StyleableRes
        public static final int styleableAttr5071 = 5071;
        @StyleableRes
        public static final int styleable5072 = 5072;
        @StyleableRes
        public static final int styleable5073 = 5073;
        @StyleableRes
        public static final int styleable5074 = 5074;
        @StyleableRes
        public static final int styleableAttr5075 = 5075;
        @StyleableRes
        public static final int styleableRes5076 = 5076;
        @StyleableRes
        public static final int styleable5077 = 5077;
        @StyleableRes
        public static final int styleableId5078 = 5078;
        @StyleableRes
        public static final int styleable5079 = 5079;
        @StyleableRes
        public static final int styleable5080 = 5080;
        @StyleableRes
        public static final int styleableId5081 = 5081;
        @StyleableRes
        public static final int styleableRes5082 = 5082;
        @StyleableRes
        public static final int styleableAttr5083 = 5083;
        @StyleableRes
        public static final int styleable5084 = 5084;
        @StyleableRes
        public static final int styleableAttr5085 = 5085;
        @StyleableRes
        public static final int styleable5086 = 5086;
        @StyleableRes
        public static final int styleableAttr5087 = 5087;
        @StyleableRes
        public static final int styleable5088 = 5088;
        @StyleableRes
        public static final int styleableRes5089 = 5089;
        @StyleableRes
        public static final int styleable5090 = 5090;
        @StyleableRes
        public static final int styleableId5091 = 5091;
        @StyleableRes
        public static final int styleableId5092 = 5092;
        @StyleableRes
        public static final int styleable5093 = 5093;
        @StyleableRes
        public static final int styleable5094 = 5094;
        @StyleableRes
        public static final int styleable5095 = 5095;
        @StyleableRes
        public static final int styleableId5096 = 5096;
        @StyleableRes
        public static final int styleable5097 = 5097;
        @StyleableRes
        public static final int styleable5098 = 5098;
        @StyleableRes
        public static final int styleableRes5099 = 5099;
        @StyleableRes
        public static final int styleable5100 = 5100;
        @StyleableRes
        public static final int styleableAttr5101 = 5101;
        @StyleableRes
        public static final int styleable5102 = 5102;
        @StyleableRes
        public static final int styleableId5103 = 5103;
        @StyleableRes
        public static final int styleableAttr5104 = 5104;
        @StyleableRes
        public static final int styleableRes5105 = 5105;
        @StyleableRes
        public static final int styleableId5106 = 5106;
        @StyleableRes
        public static final int styleableId5107 = 5107;
        @StyleableRes
        public static final int styleableRes5108 = 5108;
        @StyleableRes
        public static final int styleableId5109 = 5109;
        @StyleableRes
        public static final int styleable5110 = 5110;
        @StyleableRes
        public static final int styleable5111 = 5111;
        @StyleableRes
        public static final int styleable5112 = 5112;
        @StyleableRes
        public static final int styleable5113 = 5113;
        @StyleableRes
        public static final int styleableRes5114 = 5114;
        @StyleableRes
        public static final int styleable5115 = 5115;
        @StyleableRes
        public static final int styleableId5116 = 5116;
        @StyleableRes
        public static final int styleableId5117 = 5117;
        @StyleableRes
        public static final int styleable5118 = 5118;
        @StyleableRes
        public static final int styleableAttr5119 = 5119;
        @StyleableRes
        public static final int styleable5120 = 5120;
        @StyleableRes
        public static final int styleable5121 = 5121;
        @StyleableRes
        public static final int styleableId5122 = 5122;
        @StyleableRes
        public static final int styleable5123 = 5123;
        @StyleableRes
        public static final int styleable5124 = 5124;
        @StyleableRes
        public static final int styleableAttr5125 = 5125;
        @StyleableRes
        public static final int styleable5126 = 5126;
        @StyleableRes
        public static final int styleableRes5127 = 5127;
        @StyleableRes
        public static final int styleable5128 = 5128;
        @StyleableRes
        public static final int styleableRes5129 = 5129;
        @StyleableRes
        public static final int styleableId5130 = 5130;
        @StyleableRes
        public static final int styleableAttr5131 = 5131;
        @StyleableRes
        public static final int styleableAttr5132 = 5132;
        @StyleableRes
        public static final int styleable5133 = 5133;
        @StyleableRes
        public static final int styleableId5134 = 5134;
        @StyleableRes
        public static final int styleableAttr5135 = 5135;
        @StyleableRes
        public static final int styleableId5136 = 5136;
        @StyleableRes
        public static final int styleableRes5137 = 5137;
        @StyleableRes
        public static final int styleableId5138 = 5138;
        @StyleableRes
        public static final int styleableRes5139 = 5139;
        @StyleableRes
        public static final int styleable5140 = 5140;
        @StyleableRes
        public static final int styleable5141 = 5141;
        @StyleableRes
        public static final int styleableRes5142 = 5142;
        @StyleableRes
        public static final int styleableAttr5143 = 5143;
        @StyleableRes
        public static final int styleableRes5144 = 5144;
        @StyleableRes
        public static final int styleableAttr5145 = 5145;
        @StyleableRes
        public static final int styleableId5146 = 5146;
        @StyleableRes
        public static final int styleable5147 = 5147;
        @StyleableRes
        public static final int styleable5148 = 5148;
        @StyleableRes
        public static final int styleable5149 = 5149;
        @StyleableRes
        public static final int styleableId5150 = 5150;
        @StyleableRes
        public static final int styleable5151 = 5151;
        @StyleableRes
        public static final int styleableAttr5152 = 5152;
        @StyleableRes
        public static final int styleableId5153 = 5153;
        @StyleableRes
        public static final int styleable5154 = 5154;
        @StyleableRes
        public static final int styleableId5155 = 5155;
        @StyleableRes
        public static final int styleableAttr5156 = 5156;
        @StyleableRes
        public static final int styleableId5157 = 5157;
        @StyleableRes
        public static final int styleable5158 = 5158;
        @StyleableRes
        public static final int styleableRes5159 = 5159;
        @StyleableRes
        public static final int styleableAttr5160 = 5160;
        @StyleableRes
        public static final int styleableId5161 = 5161;
        @StyleableRes
        public static final int styleable5162 = 5162;
        @StyleableRes
        public static final int styleableId5163 = 5163;
        @StyleableRes
        public static final int styleable5164 = 5164;
        @StyleableRes
        public static final int styleableAttr5165 = 5165;
        @StyleableRes
        public static final int styleable5166 = 5166;
        @StyleableRes
        public static final int styleable5167 = 5167;
        @StyleableRes
        public static final int styleable5168 = 5168;
        @StyleableRes
        public static final int styleable5169 = 5169;
        @StyleableRes
        public static final int styleableAttr5170 = 5170;
        @StyleableRes
        public static final int styleableAttr5171 = 5171;
        @StyleableRes
        public static final int styleableId5172 = 5172;
        @StyleableRes
        public static final int styleable5173 = 5173;
        @StyleableRes
        public static final int styleableRes5174 = 5174;
        @StyleableRes
        public static final int styleable5175 = 5175;
        @StyleableRes
        public static final int styleableRes5176 = 5176;
        @StyleableRes
        public static final int styleable5177 = 5177;
        @StyleableRes
        public static final int styleableAttr5178 = 5178;
        @StyleableRes
        public static final int styleableId5179 = 5179;
        @StyleableRes
        public static final int styleable5180 = 5180;
        @StyleableRes
        public static final int styleable5181 = 5181;
        @StyleableRes
        public static final int styleableRes5182 = 5182;
        @StyleableRes
        public static final int styleableId5183 = 5183;
        @StyleableRes
        public static final int styleable5184 = 5184;
        @StyleableRes
        public static final int styleable5185 = 5185;
        @StyleableRes
        public static final int styleableId5186 = 5186;
        @StyleableRes
        public static final int styleableRes5187 = 5187;
        @StyleableRes
        public static final int styleableId5188 = 5188;
        @StyleableRes
        public static final int styleable5189 = 5189;
        @StyleableRes
        public static final int styleableAttr5190 = 5190;
        @StyleableRes
        public static final int styleableRes5191 = 5191;
        @StyleableRes
        public static final int styleable5192 = 5192;
        @StyleableRes
        public static final int styleableRes5193 = 5193;
        @StyleableRes
        public static final int styleableId5194 = 5194;
        @StyleableRes
        public static final int styleableAttr5195 = 5195;
        @StyleableRes
        public static final int styleableRes5196 = 5196;
        @StyleableRes
        public static final int styleable5197 = 5197;
        @StyleableRes
        public static final int styleableRes5198 = 5198;
        @StyleableRes
        public static final int styleableId5199 = 5199;
        @StyleableRes
        public static final int styleableRes5200 = 5200;
        @StyleableRes
        public static final int styleableId5201 = 5201;
        @StyleableRes
        public static final int styleableRes5202 = 5202;
        @StyleableRes
        public static final int styleableId5203 = 5203;
        @StyleableRes
        public static final int styleableAttr5204 = 5204;
        @StyleableRes
        public static final int styleableId5205 = 5205;
        @StyleableRes
        public static final int styleable5206 = 5206;
        @StyleableRes
        public static final int styleableId5207 = 5207;
        @StyleableRes
        public static final int styleableRes5208 = 5208;
        @StyleableRes
        public static final int styleableRes5209 = 5209;
        @StyleableRes
        public static final int styleable5210 = 5210;
        @StyleableRes
        public static final int styleable5211 = 5211;
        @StyleableRes
        public static final int styleableAttr5212 = 5212;
        @StyleableRes
        public static final int styleable5213 = 5213;
        @StyleableRes
        public static final int styleable5214 = 5214;
        @StyleableRes
        public static final int styleableRes5215 = 5215;
        @StyleableRes
        public static final int styleableAttr5216 = 5216;
        @StyleableRes
        public static final int styleableRes5217 = 5217;
        @StyleableRes
        public static final int styleable5218 = 5218;
        @StyleableRes
        public static final int styleable5219 = 5219;
        @StyleableRes
        public static final int styleable5220 = 5220;
        @StyleableRes
        public static final int styleableAttr5221 = 5221;
        @StyleableRes
        public static final int styleable5222 = 5222;
        @StyleableRes
        public static final int styleableId5223 = 5223;
        @StyleableRes
        public static final int styleableRes5224 = 5224;
        @StyleableRes
        public static final int styleable5225 = 5225;
        @StyleableRes
        public static final int styleableId5226 = 5226;
        @StyleableRes
        public static final int styleable5227 = 5227;
        @StyleableRes
        public static final int styleableId5228 = 5228;
        @StyleableRes
        public static final int styleableAttr5229 = 5229;
        @StyleableRes
        public static final int styleableRes5230 = 5230;
        @StyleableRes
        public static final int styleable5231 = 5231;
        @StyleableRes
        public static final int styleable5232 = 5232;
        @StyleableRes
        public static final int styleableId5233 = 5233;
        @StyleableRes
        public static final int styleableRes5234 = 5234;
        @StyleableRes
        public static final int styleableRes5235 = 5235;
        @StyleableRes
        public static final int styleableAttr5236 = 5236;
        @StyleableRes
        public static final int styleable5237 = 5237;
        @StyleableRes
        public static final int styleableId5238 = 5238;
        @StyleableRes
        public static final int styleableId5239 = 5239;
        @StyleableRes
        public static final int styleableId5240 = 5240;
        @StyleableRes
        public static final int styleable5241 = 5241;
        @StyleableRes
        public static final int styleableAttr5242 = 5242;
        @StyleableRes
        public static final int styleableRes5243 = 5243;
        @StyleableRes
        public static final int styleable5244 = 5244;
        @StyleableRes
        public static final int styleable5245 = 5245;
        @StyleableRes
        public static final int styleableId5246 = 5246;
        @StyleableRes
        public static final int styleableAttr5247 = 5247;
        @StyleableRes
        public static final int styleableAttr5248 = 5248;
        @StyleableRes
        public static final int styleable5249 = 5249;
        @StyleableRes
        public static final int styleableId5250 = 5250;
        @StyleableRes
        public static final int styleable5251 = 5251;
        @StyleableRes
        public static final int styleableAttr5252 = 5252;
        @StyleableRes
        public static final int styleable5253 = 5253;
        @StyleableRes
        public static final int styleableId5254 = 5254;
        @StyleableRes
        public static final int styleableAttr5255 = 5255;
        @StyleableRes
        public static final int styleable5256 = 5256;
        @StyleableRes
        public static final int styleable5257 = 5257;
        @StyleableRes
        public static final int styleable5258 = 5258;
        @StyleableRes
        public static final int styleable5259 = 5259;
        @StyleableRes
        public static final int styleableAttr5260 = 5260;
        @StyleableRes
        public static final int styleableId5261 = 5261;
        @StyleableRes
        public static final int styleableId5262 = 5262;
        @StyleableRes
        public static final int styleable5263 = 5263;
        @StyleableRes
        public static final int styleable5264 = 5264;
        @StyleableRes
        public static final int styleableAttr5265 = 5265;
        @StyleableRes
        public static final int styleableId5266 = 5266;
        @StyleableRes
        public static final int styleableRes5267 = 5267;
        @StyleableRes
        public static final int styleableAttr5268 = 5268;
        @StyleableRes
        public static final int styleableAttr5269 = 5269;
        @StyleableRes
        public static final int styleable5270 = 5270;
        @StyleableRes
        public static final int styleable5271 = 5271;
        @StyleableRes
        public static final int styleable5272 = 5272;
        @StyleableRes
        public static final int styleable5273 = 5273;
        @StyleableRes
        public static final int styleableRes5274 = 5274;
        @StyleableRes
        public static final int styleableAttr5275 = 5275;
        @StyleableRes
        public static final int styleable5276 = 5276;
        @StyleableRes
        public static final int styleableRes5277 = 5277;
        @StyleableRes
        public static final int styleableId5278 = 5278;
        @StyleableRes
        public static final int styleable5279 = 5279;
        @StyleableRes
        public static final int styleableAttr5280 = 5280;
        @StyleableRes
        public static final int styleableAttr5281 = 5281;
        @StyleableRes
        public static final int styleableRes5282 = 5282;
        @StyleableRes
        public static final int styleableRes5283 = 5283;
        @StyleableRes
        public static final int styleableId5284 = 5284;
        @StyleableRes
        public static final int styleable5285 = 5285;
        @StyleableRes
        public static final int styleable5286 = 5286;
        @StyleableRes
        public static final int styleable5287 = 5287;
        @StyleableRes
        public static final int styleableAttr5288 = 5288;
        @StyleableRes
        public static final int styleableRes5289 = 5289;
        @StyleableRes
        public static final int styleableAttr5290 = 5290;
        @StyleableRes
        public static final int styleableId5291 = 5291;
        @StyleableRes
        public static final int styleable5292 = 5292;
        @StyleableRes
        public static final int styleableAttr5293 = 5293;
        @StyleableRes
        public static final int styleableAttr5294 = 5294;
        @StyleableRes
        public static final int styleableAttr5295 = 5295;
        @StyleableRes
        public static final int styleableRes5296 = 5296;
        @StyleableRes
        public static final int styleableId5297 = 5297;
        @StyleableRes
        public static final int styleableId5298 = 5298;
        @StyleableRes
        public static final int styleableRes5299 = 5299;
        @StyleableRes
        public static final int styleableId5300 = 5300;
        @StyleableRes
        public static final int styleableId5301 = 5301;
        @StyleableRes
        public static final int styleable5302 = 5302;
        @StyleableRes
        public static final int styleableAttr5303 = 5303;
        @StyleableRes
        public static final int styleableRes5304 = 5304;
        @StyleableRes
        public static final int styleableId5305 = 5305;
        @StyleableRes
        public static final int styleableRes5306 = 5306;
        @StyleableRes
        public static final int styleable5307 = 5307;
        @StyleableRes
        public static final int styleable5308 = 5308;
        @StyleableRes
        public static final int styleableId5309 = 5309;
        @StyleableRes
        public static final int styleableId5310 = 5310;
        @StyleableRes
        public static final int styleableRes5311 = 5311;
        @StyleableRes
        public static final int styleable5312 = 5312;
        @StyleableRes
        public static final int styleableId5313 = 5313;
        @StyleableRes
        public static final int styleableAttr5314 = 5314;
        @StyleableRes
        public static final int styleable5315 = 5315;
        @StyleableRes
        public static final int styleableAttr5316 = 5316;
        @StyleableRes
        public static final int styleableAttr5317 = 5317;
        @StyleableRes
        public static final int styleableAttr5318 = 5318;
        @StyleableRes
        public static final int styleableId5319 = 5319;
        @StyleableRes
        public static final int styleableId5320 = 5320;
        @StyleableRes
        public static final int styleableRes5321 = 5321;
        @StyleableRes
        public static final int styleable5322 = 5322;
        @StyleableRes
        public static final int styleableId5323 = 5323;
        @StyleableRes
        public static final int styleableAttr5324 = 5324;
        @StyleableRes
        public static final int styleable5325 = 5325;
        @StyleableRes
        public static final int styleableAttr5326 = 5326;
        @StyleableRes
        public static final int styleable5327 = 5327;
        @StyleableRes
        public static final int styleableRes5328 = 5328;
        @StyleableRes
        public static final int styleableId5329 = 5329;
        @StyleableRes
        public static final int styleable5330 = 5330;
        @StyleableRes
        public static final int styleable5331 = 5331;
        @StyleableRes
        public static final int styleable5332 = 5332;
        @StyleableRes
        public static final int styleableAttr5333 = 5333;
        @StyleableRes
        public static final int styleableId5334 = 5334;
        @StyleableRes
        public static final int styleableId5335 = 5335;
        @StyleableRes
        public static final int styleable5336 = 5336;
        @StyleableRes
        public static final int styleable5337 = 5337;
        @StyleableRes
        public static final int styleableAttr5338 = 5338;
        @StyleableRes
        public static final int styleable5339 = 5339;
        @StyleableRes
        public static final int styleableAttr5340 = 5340;
        @StyleableRes
        public static final int styleable5341 = 5341;
        @StyleableRes
        public static final int styleableRes5342 = 5342;
        @StyleableRes
        public static final int styleableId5343 = 5343;
        @StyleableRes
        public static final int styleableId5344 = 5344;
        @StyleableRes
        public static final int styleableId5345 = 5345;
        @StyleableRes
        public static final int styleable5346 = 5346;
        @StyleableRes
        public static final int styleable5347 = 5347;
        @StyleableRes
        public static final int styleable5348 = 5348;
        @StyleableRes
        public static final int styleableAttr5349 = 5349;
        @StyleableRes
        public static final int styleableAttr5350 = 5350;
        @StyleableRes
        public static final int styleableId5351 = 5351;
        @StyleableRes
        public static final int styleableAttr5352 = 5352;
        @StyleableRes
        public static final int styleable5353 = 5353;
        @StyleableRes
        public static final int styleableId5354 = 5354;
        @StyleableRes
        public static final int styleableRes5355 = 5355;
        @StyleableRes
        public static final int styleableRes5356 = 5356;
        @StyleableRes
        public static final int styleableAttr5357 = 5357;
        @StyleableRes
        public static final int styleable5358 = 5358;
        @StyleableRes
        public static final int styleable5359 = 5359;
        @StyleableRes
        public static final int styleableId5360 = 5360;
        @StyleableRes
        public static final int styleableAttr5361 = 5361;
        @StyleableRes
        public static final int styleableId5362 = 5362;
        @StyleableRes
        public static final int styleable5363 = 5363;
        @StyleableRes
        public static final int styleableAttr5364 = 5364;
        @StyleableRes
        public static final int styleableId5365 = 5365;
        @StyleableRes
        public static final int styleableId5366 = 5366;
        @StyleableRes
        public static final int styleable5367 = 5367;
        @StyleableRes
        public static final int styleable5368 = 5368;
        @StyleableRes
        public static final int styleable5369 = 5369;
        @StyleableRes
        public static final int styleable5370 = 5370;
        @StyleableRes
        public static final int styleableAttr5371 = 5371;
        @StyleableRes
        public static final int styleable5372 = 5372;
        @StyleableRes
        public static final int styleableId5373 = 5373;
        @StyleableRes
        public static final int styleable5374 = 5374;
        @StyleableRes
        public static final int styleable5375 = 5375;
        @StyleableRes
        public static final int styleable5376 = 5376;
        @StyleableRes
        public static final int styleableId5377 = 5377;
        @StyleableRes
        public static final int styleableAttr5378 = 5378;
        @StyleableRes
        public static final int styleable5379 = 5379;
        @StyleableRes
        public static final int styleableRes5380 = 5380;
        @StyleableRes
        public static final int styleableId5381 = 5381;
        @StyleableRes
        public static final int styleable5382 = 5382;
        @StyleableRes
        public static final int styleableId5383 = 5383;
        @StyleableRes
        public static final int styleableRes5384 = 5384;
        @StyleableRes
        public static final int styleable5385 = 5385;
        @StyleableRes
        public static final int styleable5386 = 5386;
        @StyleableRes
        public static final int styleable5387 = 5387;
        @StyleableRes
        public static final int styleable5388 = 5388;
        @StyleableRes
        public static final int styleable5389 = 5389;
        @StyleableRes
        public static final int styleable5390 = 5390;
        @StyleableRes
        public static final int styleableRes5391 = 5391;
        @StyleableRes
        public static final int styleableAttr5392 = 5392;
        @StyleableRes
        public static final int styleableAttr5393 = 5393;
        @StyleableRes
        public static final int styleableAttr5394 = 5394;
        @StyleableRes
        public static final int styleable5395 = 5395;
        @StyleableRes
        public static final int styleableId5396 = 5396;
        @StyleableRes
        public static final int styleableId5397 = 5397;
        @StyleableRes
        public static final int styleableId5398 = 5398;
        @StyleableRes
        public static final int styleable5399 = 5399;
        @StyleableRes
        public static final int styleable5400 = 5400;
        @StyleableRes
        public static final int styleableAttr5401 = 5401;
        @StyleableRes
        public static final int styleable5402 = 5402;
        @StyleableRes
        public static final int styleableRes5403 = 5403;
        @StyleableRes
        public static final int styleableId5404 = 5404;
        @StyleableRes
        public static final int styleable5405 = 5405;
        @StyleableRes
        public static final int styleable5406 = 5406;
        @StyleableRes
        public static final int styleable5407 = 5407;
        @StyleableRes
        public static final int styleableAttr5408 = 5408;
        @StyleableRes
        public static final int styleableId5409 = 5409;
        @StyleableRes
        public static final int styleableAttr5410 = 5410;
        @StyleableRes
        public static final int styleable5411 = 5411;
        @StyleableRes
        public static final int styleableAttr5412 = 5412;
        @StyleableRes
        public static final int styleableAttr5413 = 5413;
        @StyleableRes
        public static final int styleableRes5414 = 5414;
        @StyleableRes
        public static final int styleableAttr5415 = 5415;
        @StyleableRes
        public static final int styleable5416 = 5416;
        @StyleableRes
        public static final int styleableAttr5417 = 5417;
        @StyleableRes
        public static final int styleable5418 = 5418;
        @StyleableRes
        public static final int styleableRes5419 = 5419;
        @StyleableRes
        public static final int styleable5420 = 5420;
        @StyleableRes
        public static final int styleable5421 = 5421;
        @StyleableRes
        public static final int styleable5422 = 5422;
        @StyleableRes
        public static final int styleableAttr5423 = 5423;
        @StyleableRes
        public static final int styleable5424 = 5424;
        @StyleableRes
        public static final int styleableId5425 = 5425;
        @StyleableRes
        public static final int styleableAttr5426 = 5426;
        @StyleableRes
        public static final int styleableAttr5427 = 5427;
        @StyleableRes
        public static final int styleableId5428 = 5428;
        @StyleableRes
        public static final int styleableRes5429 = 5429;
        @StyleableRes
        public static final int styleableId5430 = 5430;
        @StyleableRes
        public static final int styleable5431 = 5431;
        @StyleableRes
        public static final int styleableId5432 = 5432;
        @StyleableRes
        public static final int styleableAttr5433 = 5433;
        @StyleableRes
        public static final int styleableAttr5434 = 5434;
        @StyleableRes
        public static final int styleable5435 = 5435;
        @StyleableRes
        public static final int styleableAttr5436 = 5436;
        @StyleableRes
        public static final int styleableAttr5437 = 5437;
        @StyleableRes
        public static final int styleableRes5438 = 5438;
        @StyleableRes
        public static final int styleableRes5439 = 5439;
        @StyleableRes
        public static final int styleableRes5440 = 5440;
        @StyleableRes
        public static final int styleable5441 = 5441;
        @StyleableRes
        public static final int styleableAttr5442 = 5442;
        @StyleableRes
        public static final int styleableRes5443 = 5443;
        @StyleableRes
        public static final int styleableAttr5444 = 5444;
        @StyleableRes
        public static final int styleable5445 = 5445;
        @StyleableRes
        public static final int styleable5446 = 5446;
        @StyleableRes
        public static final int styleableRes5447 = 5447;
        @StyleableRes
        public static final int styleableRes5448 = 5448;
        @StyleableRes
        public static final int styleableAttr5449 = 5449;
        @StyleableRes
        public static final int styleable5450 = 5450;
        @StyleableRes
        public static final int styleable5451 = 5451;
        @StyleableRes
        public static final int styleable5452 = 5452;
        @StyleableRes
        public static final int styleable5453 = 5453;
        @StyleableRes
        public static final int styleableAttr5454 = 5454;
        @StyleableRes
        public static final int styleable5455 = 5455;
        @StyleableRes
        public static final int styleableAttr5456 = 5456;
        @StyleableRes
        public static final int styleable5457 = 5457;
        @StyleableRes
        public static final int styleable5458 = 5458;
        @StyleableRes
        public static final int styleableAttr5459 = 5459;
        @StyleableRes
        public static final int styleableAttr5460 = 5460;
        @StyleableRes
        public static final int styleable5461 = 5461;
        @StyleableRes
        public static final int styleable5462 = 5462;
        @StyleableRes
        public static final int styleableAttr5463 = 5463;
        @StyleableRes
        public static final int styleableRes5464 = 5464;
        @StyleableRes
        public static final int styleableId5465 = 5465;
        @StyleableRes
        public static final int styleable5466 = 5466;
        @StyleableRes
        public static final int styleableAttr5467 = 5467;
        @StyleableRes
        public static final int styleableAttr5468 = 5468;
        @StyleableRes
        public static final int styleableAttr5469 = 5469;
        @StyleableRes
        public static final int styleable5470 = 5470;
        @StyleableRes
        public static final int styleableId5471 = 5471;
        @StyleableRes
        public static final int styleableAttr5472 = 5472;
        @StyleableRes
        public static final int styleableAttr5473 = 5473;
        @StyleableRes
        public static final int styleableId5474 = 5474;
        @StyleableRes
        public static final int styleableRes5475 = 5475;
        @StyleableRes
        public static final int styleable5476 = 5476;
        @StyleableRes
        public static final int styleable5477 = 5477;
        @StyleableRes
        public static final int styleableAttr5478 = 5478;
        @StyleableRes
        public static final int styleableAttr5479 = 5479;
        @StyleableRes
        public static final int styleableId5480 = 5480;
        @StyleableRes
        public static final int styleableAttr5481 = 5481;
        @StyleableRes
        public static final int styleableId5482 = 5482;
        @StyleableRes
        public static final int styleableRes5483 = 5483;
        @StyleableRes
        public static final int styleableId5484 = 5484;
        @StyleableRes
        public static final int styleableAttr5485 = 5485;
        @StyleableRes
        public static final int styleableId5486 = 5486;
        @StyleableRes
        public static final int styleableId5487 = 5487;
        @StyleableRes
        public static final int styleableId5488 = 5488;
        @StyleableRes
        public static final int styleable5489 = 5489;
        @StyleableRes
        public static final int styleableAttr5490 = 5490;
        @StyleableRes
        public static final int styleableRes5491 = 5491;
        @StyleableRes
        public static final int styleableId5492 = 5492;
        @StyleableRes
        public static final int styleable5493 = 5493;
        @StyleableRes
        public static final int styleable5494 = 5494;
        @StyleableRes
        public static final int styleableRes5495 = 5495;
        @StyleableRes
        public static final int styleableRes5496 = 5496;
        @StyleableRes
        public static final int styleable5497 = 5497;
        @StyleableRes
        public static final int styleable5498 = 5498;
        @StyleableRes
        public static final int styleableId5499 = 5499;
        @StyleableRes
        public static final int styleableId5500 = 5500;
        @StyleableRes
        public static final int styleableId5501 = 5501;
        @StyleableRes
        public static final int styleableId5502 = 5502;
        @StyleableRes
        public static final int styleableRes5503 = 5503;
        @StyleableRes
        public static final int styleable5504 = 5504;
        @StyleableRes
        public static final int styleable5505 = 5505;
        @StyleableRes
        public static final int styleableRes5506 = 5506;
        @StyleableRes
        public static final int styleableRes5507 = 5507;
        @StyleableRes
        public static final int styleableId5508 = 5508;
        @StyleableRes
        public static final int styleableId5509 = 5509;
        @StyleableRes
        public static final int styleable5510 = 5510;
        @StyleableRes
        public static final int styleableRes5511 = 5511;
        @StyleableRes
        public static final int styleableAttr5512 = 5512;
        @StyleableRes
        public static final int styleableAttr5513 = 5513;
        @StyleableRes
        public static final int styleableAttr5514 = 5514;
        @StyleableRes
        public static final int styleableRes5515 = 5515;
        @StyleableRes
        public static final int styleableAttr5516 = 5516;
        @StyleableRes
        public static final int styleableId5517 = 5517;
        @StyleableRes
        public static final int styleable5518 = 5518;
        @StyleableRes
        public static final int styleableId5519 = 5519;
        @StyleableRes
        public static final int styleable5520 = 5520;
        @StyleableRes
        public static final int styleableAttr5521 = 5521;
        @StyleableRes
        public static final int styleableId5522 = 5522;
        @StyleableRes
        public static final int styleableRes5523 = 5523;
        @StyleableRes
        public static final int styleable5524 = 5524;
        @StyleableRes
        public static final int styleable5525 = 5525;
        @StyleableRes
        public static final int styleable5526 = 5526;
        @StyleableRes
        public static final int styleable5527 = 5527;
        @StyleableRes
        public static final int styleableAttr5528 = 5528;
        @StyleableRes
        public static final int styleableAttr5529 = 5529;
        @StyleableRes
        public static final int styleableId5530 = 5530;
        @StyleableRes
        public static final int styleableId5531 = 5531;
        @StyleableRes
        public static final int styleableAttr5532 = 5532;
        @StyleableRes
        public static final int styleable5533 = 5533;
        @StyleableRes
        public static final int styleableAttr5534 = 5534;
        @StyleableRes
        public static final int styleableRes5535 = 5535;
        @StyleableRes
        public static final int styleable5536 = 5536;
        @StyleableRes
        public static final int styleableRes5537 = 5537;
        @StyleableRes
        public static final int styleableId5538 = 5538;
        @StyleableRes
        public static final int styleableAttr5539 = 5539;
        @StyleableRes
        public static final int styleable5540 = 5540;
        @StyleableRes
        public static final int styleable5541 = 5541;
        @StyleableRes
        public static final int styleable5542 = 5542;
        @StyleableRes
        public static final int styleableRes5543 = 5543;
        @StyleableRes
        public static final int styleableAttr5544 = 5544;
        @StyleableRes
        public static final int styleable5545 = 5545;
        @StyleableRes
        public static final int styleableId5546 = 5546;
        @StyleableRes
        public static final int styleableRes5547 = 5547;
        @StyleableRes
        public static final int styleableRes5548 = 5548;
        @StyleableRes
        public static final int styleableId5549 = 5549;
        @StyleableRes
        public static final int styleableId5550 = 5550;
        @StyleableRes
        public static final int styleable5551 = 5551;
        @StyleableRes
        public static final int styleableAttr5552 = 5552;
        @StyleableRes
        public static final int styleableId5553 = 5553;
        @StyleableRes
        public static final int styleableAttr5554 = 5554;
        @StyleableRes
        public static final int styleable5555 = 5555;
        @StyleableRes
        public static final int styleableRes5556 = 5556;
        @StyleableRes
        public static final int styleableAttr5557 = 5557;
        @StyleableRes
        public static final int styleableRes5558 = 5558;
        @StyleableRes
        public static final int styleable5559 = 5559;
        @StyleableRes
        public static final int styleable5560 = 5560;
        @StyleableRes
        public static final int styleableAttr5561 = 5561;
        @StyleableRes
        public static final int styleableAttr5562 = 5562;
        @StyleableRes
        public static final int styleable5563 = 5563;
        @StyleableRes
        public static final int styleable5564 = 5564;
        @StyleableRes
        public static final int styleableId5565 = 5565;
        @StyleableRes
        public static final int styleableRes5566 = 5566;
        @StyleableRes
        public static final int styleableId5567 = 5567;
        @StyleableRes
        public static final int styleableRes5568 = 5568;
        @StyleableRes
        public static final int styleableId5569 = 5569;
        @StyleableRes
        public static final int styleable5570 = 5570;
        @StyleableRes
        public static final int styleableAttr5571 = 5571;
        @StyleableRes
        public static final int styleableAttr5572 = 5572;
        @StyleableRes
        public static final int styleableId5573 = 5573;
        @StyleableRes
        public static final int styleable5574 = 5574;
        @StyleableRes
        public static final int styleable5575 = 5575;
        @StyleableRes
        public static final int styleableRes5576 = 5576;
        @StyleableRes
        public static final int styleable5577 = 5577;
        @StyleableRes
        public static final int styleableRes5578 = 5578;
        @StyleableRes
        public static final int styleableAttr5579 = 5579;
        @StyleableRes
        public static final int styleable5580 = 5580;
        @StyleableRes
        public static final int styleable5581 = 5581;
        @StyleableRes
        public static final int styleable5582 = 5582;
        @StyleableRes
        public static final int styleable5583 = 5583;
        @StyleableRes
        public static final int styleable5584 = 5584;
        @StyleableRes
        public static final int styleableAttr5585 = 5585;
        @StyleableRes
        public static final int styleableId5586 = 5586;
        @StyleableRes
        public static final int styleableAttr5587 = 5587;
        @StyleableRes
        public static final int styleableRes5588 = 5588;
        @StyleableRes
        public static final int styleableId5589 = 5589;
        @StyleableRes
        public static final int styleableId5590 = 5590;
        @StyleableRes
        public static final int styleable5591 = 5591;
        @StyleableRes
        public static final int styleableRes5592 = 5592;
        @StyleableRes
        public static final int styleable5593 = 5593;
        @StyleableRes
        public static final int styleable5594 = 5594;
        @StyleableRes
        public static final int styleableId5595 = 5595;
        @StyleableRes
        public static final int styleableRes5596 = 5596;
        @StyleableRes
        public static final int styleable5597 = 5597;
        @StyleableRes
        public static final int styleableId5598 = 5598;
        @StyleableRes
        public static final int styleableAttr5599 = 5599;
        @StyleableRes
        public static final int styleable5600 = 5600;
        @StyleableRes
        public static final int styleableAttr5601 = 5601;
        @StyleableRes
        public static final int styleableId5602 = 5602;
        @StyleableRes
        public static final int styleableAttr5603 = 5603;
        @StyleableRes
        public static final int styleable5604 = 5604;
        @StyleableRes
        public static final int styleable5605 = 5605;
        @StyleableRes
        public static final int styleable5606 = 5606;
        @StyleableRes
        public static final int styleableId5607 = 5607;
        @StyleableRes
        public static final int styleableAttr5608 = 5608;
        @StyleableRes
        public static final int styleableRes5609 = 5609;
        @StyleableRes
        public static final int styleableId5610 = 5610;
        @StyleableRes
        public static final int styleableId5611 = 5611;
        @StyleableRes
        public static final int styleableRes5612 = 5612;
        @StyleableRes
        public static final int styleable5613 = 5613;
        @StyleableRes
        public static final int styleable5614 = 5614;
        @StyleableRes
        public static final int styleable5615 = 5615;
        @StyleableRes
        public static final int styleableAttr5616 = 5616;
        @StyleableRes
        public static final int styleableRes5617 = 5617;
        @StyleableRes
        public static final int styleable5618 = 5618;
        @StyleableRes
        public static final int styleable5619 = 5619;
        @StyleableRes
        public static final int styleableRes5620 = 5620;
        @StyleableRes
        public static final int styleableId5621 = 5621;
        @StyleableRes
        public static final int styleableRes5622 = 5622;
        @StyleableRes
        public static final int styleable5623 = 5623;
        @StyleableRes
        public static final int styleableId5624 = 5624;
        @StyleableRes
        public static final int styleableAttr5625 = 5625;
        @StyleableRes
        public static final int styleableRes5626 = 5626;
        @StyleableRes
        public static final int styleableId5627 = 5627;
        @StyleableRes
        public static final int styleableAttr5628 = 5628;
        @StyleableRes
        public static final int styleableId5629 = 5629;
        @StyleableRes
        public static final int styleableId5630 = 5630;
        @StyleableRes
        public static final int styleableId5631 = 5631;
        @StyleableRes
        public static final int styleableAttr5632 = 5632;
        @StyleableRes
        public static final int styleable5633 = 5633;
        @StyleableRes
        public static final int styleableId5634 = 5634;
        @StyleableRes
        public static final int styleableAttr5635 = 5635;
        @StyleableRes
        public static final int styleableRes5636 = 5636;
        @StyleableRes
        public static final int styleableId5637 = 5637;
        @StyleableRes
        public static final int styleableAttr5638 = 5638;
        @StyleableRes
        public static final int styleableRes5639 = 5639;
        @StyleableRes
        public static final int styleableAttr5640 = 5640;
        @StyleableRes
        public static final int styleableAttr5641 = 5641;
        @StyleableRes
        public static final int styleable5642 = 5642;
        @StyleableRes
        public static final int styleable5643 = 5643;
        @StyleableRes
        public static final int styleableAttr5644 = 5644;
        @StyleableRes
        public static final int styleableAttr5645 = 5645;
        @StyleableRes
        public static final int styleableRes5646 = 5646;
        @StyleableRes
        public static final int styleableId5647 = 5647;
        @StyleableRes
        public static final int styleableRes5648 = 5648;
        @StyleableRes
        public static final int styleable5649 = 5649;
        @StyleableRes
        public static final int styleable5650 = 5650;
        @StyleableRes
        public static final int styleable5651 = 5651;
        @StyleableRes
        public static final int styleableRes5652 = 5652;
        @StyleableRes
        public static final int styleableAttr5653 = 5653;
        @StyleableRes
        public static final int styleable5654 = 5654;
        @StyleableRes
        public static final int styleable5655 = 5655;
        @StyleableRes
        public static final int styleable5656 = 5656;
        @StyleableRes
        public static final int styleableAttr5657 = 5657;
        @StyleableRes
        public static final int styleableAttr5658 = 5658;
        @StyleableRes
        public static final int styleableRes5659 = 5659;
        @StyleableRes
        public static final int styleableAttr5660 = 5660;
        @StyleableRes
        public static final int styleableId5661 = 5661;
        @StyleableRes
        public static final int styleable5662 = 5662;
        @StyleableRes
        public static final int styleableAttr5663 = 5663;
        @StyleableRes
        public static final int styleable5664 = 5664;
        @StyleableRes
        public static final int styleableRes5665 = 5665;
        @StyleableRes
        public static final int styleableId5666 = 5666;
        @StyleableRes
        public static final int styleableId5667 = 5667;
        @StyleableRes
        public static final int styleable5668 = 5668;
        @StyleableRes
        public static final int styleable5669 = 5669;
        @StyleableRes
        public static final int styleable5670 = 5670;
        @StyleableRes
        public static final int styleableAttr5671 = 5671;
        @StyleableRes
        public static final int styleableAttr5672 = 5672;
        @StyleableRes
        public static final int styleableRes5673 = 5673;
        @StyleableRes
        public static final int styleable5674 = 5674;
        @StyleableRes
        public static final int styleableRes5675 = 5675;
        @StyleableRes
        public static final int styleableId5676 = 5676;
        @StyleableRes
        public static final int styleableRes5677 = 5677;
        @StyleableRes
        public static final int styleableId5678 = 5678;
        @StyleableRes
        public static final int styleable5679 = 5679;
        @StyleableRes
        public static final int styleable5680 = 5680;
        @StyleableRes
        public static final int styleableRes5681 = 5681;
        @StyleableRes
        public static final int styleableAttr5682 = 5682;
        @StyleableRes
        public static final int styleableAttr5683 = 5683;
        @StyleableRes
        public static final int styleable5684 = 5684;
        @StyleableRes
        public static final int styleable5685 = 5685;
        @StyleableRes
        public static final int styleable5686 = 5686;
        @StyleableRes
        public static final int styleable5687 = 5687;
        @StyleableRes
        public static final int styleable5688 = 5688;
        @StyleableRes
        public static final int styleableId5689 = 5689;
        @StyleableRes
        public static final int styleableRes5690 = 5690;
        @StyleableRes
        public static final int styleableId5691 = 5691;
        @StyleableRes
        public static final int styleable5692 = 5692;
        @StyleableRes
        public static final int styleableId5693 = 5693;
        @StyleableRes
        public static final int styleableAttr5694 = 5694;
        @StyleableRes
        public static final int styleableRes5695 = 5695;
        @StyleableRes
        public static final int styleableId5696 = 5696;
        @StyleableRes
        public static final int styleable5697 = 5697;
        @StyleableRes
        public static final int styleable5698 = 5698;
        @StyleableRes
        public static final int styleable5699 = 5699;
        @StyleableRes
        public static final int styleable5700 = 5700;
        @StyleableRes
        public static final int styleableId5701 = 5701;
        @StyleableRes
        public static final int styleableRes5702 = 5702;
        @StyleableRes
        public static final int styleable5703 = 5703;
        @StyleableRes
        public static final int styleableRes5704 = 5704;
        @StyleableRes
        public static final int styleableId5705 = 5705;
        @StyleableRes
        public static final int styleableAttr5706 = 5706;
        @StyleableRes
        public static final int styleableRes5707 = 5707;
        @StyleableRes
        public static final int styleableRes5708 = 5708;
        @StyleableRes
        public static final int styleable5709 = 5709;
        @StyleableRes
        public static final int styleableId5710 = 5710;
        @StyleableRes
        public static final int styleableRes5711 = 5711;
        @StyleableRes
        public static final int styleable5712 = 5712;
        @StyleableRes
        public static final int styleableAttr5713 = 5713;
        @StyleableRes
        public static final int styleableId5714 = 5714;
        @StyleableRes
        public static final int styleableId5715 = 5715;
        @StyleableRes
        public static final int styleable5716 = 5716;
        @StyleableRes
        public static final int styleableRes5717 = 5717;
        @StyleableRes
        public static final int styleableId5718 = 5718;
        @StyleableRes
        public static final int styleableAttr5719 = 5719;
        @StyleableRes
        public static final int styleableRes5720 = 5720;
        @StyleableRes
        public static final int styleableRes5721 = 5721;
        @StyleableRes
        public static final int styleableAttr5722 = 5722;
        @StyleableRes
        public static final int styleableAttr5723 = 5723;
        @StyleableRes
        public static final int styleableAttr5724 = 5724;
        @StyleableRes
        public static final int styleable5725 = 5725;
        @StyleableRes
        public static final int styleable5726 = 5726;
        @StyleableRes
        public static final int styleableId5727 = 5727;
        @StyleableRes
        public static final int styleableId5728 = 5728;
        @StyleableRes
        public static final int styleable5729 = 5729;
        @StyleableRes
        public static final int styleableId5730 = 5730;
        @StyleableRes
        public static final int styleable5731 = 5731;
        @StyleableRes
        public static final int styleableAttr5732 = 5732;
        @StyleableRes
        public static final int styleable5733 = 5733;
        @StyleableRes
        public static final int styleableAttr5734 = 5734;
        @StyleableRes
        public static final int styleable5735 = 5735;
        @StyleableRes
        public static final int styleableId5736 = 5736;
        @StyleableRes
        public static final int styleableRes5737 = 5737;
        @StyleableRes
        public static final int styleableId5738 = 5738;
        @StyleableRes
        public static final int styleableRes5739 = 5739;
        @StyleableRes
        public static final int styleable5740 = 5740;
        @StyleableRes
        public static final int styleable5741 = 5741;
        @StyleableRes
        public static final int styleable5742 = 5742;
        @StyleableRes
        public static final int styleableId5743 = 5743;
        @StyleableRes
        public static final int styleable5744 = 5744;
        @StyleableRes
        public static final int styleable5745 = 5745;
        @StyleableRes
        public static final int styleableId5746 = 5746;
        @StyleableRes
        public static final int styleable5747 = 5747;
        @StyleableRes
        public static final int styleableId5748 = 5748;
        @StyleableRes
        public static final int styleableRes5749 = 5749;
        @StyleableRes
        public static final int styleableRes5750 = 5750;
        @StyleableRes
        public static final int styleableId5751 = 5751;
        @StyleableRes
        public static final int styleableId5752 = 5752;
        @StyleableRes
        public static final int styleable5753 = 5753;
        @StyleableRes
        public static final int styleableAttr5754 = 5754;
        @StyleableRes
        public static final int styleable5755 = 5755;
        @StyleableRes
        public static final int styleableRes5756 = 5756;
        @StyleableRes
        public static final int styleableAttr5757 = 5757;
        @StyleableRes
        public static final int styleable5758 = 5758;
        @StyleableRes
        public static final int styleableRes5759 = 5759;
        @StyleableRes
        public static final int styleableRes5760 = 5760;
        @StyleableRes
        public static final int styleableId5761 = 5761;
        @StyleableRes
        public static final int styleableAttr5762 = 5762;
        @StyleableRes
        public static final int styleable5763 = 5763;
        @StyleableRes
        public static final int styleable5764 = 5764;
        @StyleableRes
        public static final int styleableAttr5765 = 5765;
        @StyleableRes
        public static final int styleable5766 = 5766;
        @StyleableRes
        public static final int styleable5767 = 5767;
        @StyleableRes
        public static final int styleable5768 = 5768;
        @StyleableRes
        public static final int styleable5769 = 5769;
        @StyleableRes
        public static final int styleableRes5770 = 5770;
        @StyleableRes
        public static final int styleableRes5771 = 5771;
        @StyleableRes
        public static final int styleable5772 = 5772;
        @StyleableRes
        public static final int styleableAttr5773 = 5773;
        @StyleableRes
        public static final int styleable5774 = 5774;
        @StyleableRes
        public static final int styleable5775 = 5775;
        @StyleableRes
        public static final int styleableId5776 = 5776;
        @StyleableRes
        public static final int styleableId5777 = 5777;
        @StyleableRes
        public static final int styleable5778 = 5778;
        @StyleableRes
        public static final int styleable5779 = 5779;
        @StyleableRes
        public static final int styleableAttr5780 = 5780;
        @StyleableRes
        public static final int styleable5781 = 5781;
        @StyleableRes
        public static final int styleableRes5782 = 5782;
        @StyleableRes
        public static final int styleableId5783 = 5783;
        @StyleableRes
        public static final int styleableId5784 = 5784;
        @StyleableRes
        public static final int styleableAttr5785 = 5785;
        @StyleableRes
        public static final int styleable5786 = 5786;
        @StyleableRes
        public static final int styleableRes5787 = 5787;
        @StyleableRes
        public static final int styleableId5788 = 5788;
        @StyleableRes
        public static final int styleableAttr5789 = 5789;
        @StyleableRes
        public static final int styleableRes5790 = 5790;
        @StyleableRes
        public static final int styleable5791 = 5791;
        @StyleableRes
        public static final int styleable5792 = 5792;
        @StyleableRes
        public static final int styleableRes5793 = 5793;
        @StyleableRes
        public static final int styleable5794 = 5794;
        @StyleableRes
        public static final int styleable5795 = 5795;
        @StyleableRes
        public static final int styleableAttr5796 = 5796;
        @StyleableRes
        public static final int styleableId5797 = 5797;
        @StyleableRes
        public static final int styleableAttr5798 = 5798;
        @StyleableRes
        public static final int styleableRes5799 = 5799;
        @StyleableRes
        public static final int styleableRes5800 = 5800;
        @StyleableRes
        public static final int styleableAttr5801 = 5801;
        @StyleableRes
        public static final int styleable5802 = 5802;
        @StyleableRes
        public static final int styleableRes5803 = 5803;
        @StyleableRes
        public static final int styleableId5804 = 5804;
        @StyleableRes
        public static final int styleable5805 = 5805;
        @StyleableRes
        public static final int styleable5806 = 5806;
        @StyleableRes
        public static final int styleableAttr5807 = 5807;
        @StyleableRes
        public static final int styleable5808 = 5808;
        @StyleableRes
        public static final int styleable5809 = 5809;
        @StyleableRes
        public static final int styleable5810 = 5810;
        @StyleableRes
        public static final int styleableId5811 = 5811;
        @StyleableRes
        public static final int styleable5812 = 5812;
        @StyleableRes
        public static final int styleableRes5813 = 5813;
        @StyleableRes
        public static final int styleable5814 = 5814;
        @StyleableRes
        public static final int styleableId5815 = 5815;
        @StyleableRes
        public static final int styleable5816 = 5816;
        @StyleableRes
        public static final int styleableAttr5817 = 5817;
        @StyleableRes
        public static final int styleableAttr5818 = 5818;
        @StyleableRes
        public static final int styleableAttr5819 = 5819;
        @StyleableRes
        public static final int styleable5820 = 5820;
        @StyleableRes
        public static final int styleableId5821 = 5821;
        @StyleableRes
        public static final int styleableAttr5822 = 5822;
        @StyleableRes
        public static final int styleable5823 = 5823;
        @StyleableRes
        public static final int styleableId5824 = 5824;
        @StyleableRes
        public static final int styleableRes5825 = 5825;
        @StyleableRes
        public static final int styleable5826 = 5826;
        @StyleableRes
        public static final int styleable5827 = 5827;
        @StyleableRes
        public static final int styleableId5828 = 5828;
        @StyleableRes
        public static final int styleable5829 = 5829;
        @StyleableRes
        public static final int styleableRes5830 = 5830;
        @StyleableRes
        public static final int styleableRes5831 = 5831;
        @StyleableRes
        public static final int styleableAttr5832 = 5832;
        @StyleableRes
        public static final int styleable5833 = 5833;
        @StyleableRes
        public static final int styleable5834 = 5834;
        @StyleableRes
        public static final int styleable5835 = 5835;
        @StyleableRes
        public static final int styleable5836 = 5836;
        @StyleableRes
        public static final int styleableRes5837 = 5837;
        @StyleableRes
        public static final int styleableRes5838 = 5838;
        @StyleableRes
        public static final int styleableId5839 = 5839;
        @StyleableRes
        public static final int styleableRes5840 = 5840;
        @StyleableRes
        public static final int styleableId5841 = 5841;
        @StyleableRes
        public static final int styleableAttr5842 = 5842;
        @StyleableRes
        public static final int styleableRes5843 = 5843;
        @StyleableRes
        public static final int styleableRes5844 = 5844;
        @StyleableRes
        public static final int styleableAttr5845 = 5845;
        @StyleableRes
        public static final int styleableAttr5846 = 5846;
        @StyleableRes
        public static final int styleableRes5847 = 5847;
        @StyleableRes
        public static final int styleable5848 = 5848;
        @StyleableRes
        public static final int styleable5849 = 5849;
        @StyleableRes
        public static final int styleableAttr5850 = 5850;
        @StyleableRes
        public static final int styleableId5851 = 5851;
        @StyleableRes
        public static final int styleableId5852 = 5852;
        @StyleableRes
        public static final int styleable5853 = 5853;
        @StyleableRes
        public static final int styleableAttr5854 = 5854;
        @StyleableRes
        public static final int styleable5855 = 5855;
        @StyleableRes
        public static final int styleable5856 = 5856;
        @StyleableRes
        public static final int styleableAttr5857 = 5857;
        @StyleableRes
        public static final int styleable5858 = 5858;
        @StyleableRes
        public static final int styleableRes5859 = 5859;
        @StyleableRes
        public static final int styleableAttr5860 = 5860;
        @StyleableRes
        public static final int styleableId5861 = 5861;
        @StyleableRes
        public static final int styleableRes5862 = 5862;
        @StyleableRes
        public static final int styleable5863 = 5863;
        @StyleableRes
        public static final int styleableId5864 = 5864;
        @StyleableRes
        public static final int styleableAttr5865 = 5865;
        @StyleableRes
        public static final int styleableId5866 = 5866;
        @StyleableRes
        public static final int styleableAttr5867 = 5867;
        @StyleableRes
        public static final int styleableAttr5868 = 5868;
        @StyleableRes
        public static final int styleable5869 = 5869;
        @StyleableRes
        public static final int styleableRes5870 = 5870;
        @StyleableRes
        public static final int styleableId5871 = 5871;
        @StyleableRes
        public static final int styleable5872 = 5872;
        @StyleableRes
        public static final int styleableRes5873 = 5873;
        @StyleableRes
        public static final int styleableId5874 = 5874;
        @StyleableRes
        public static final int styleable5875 = 5875;
        @StyleableRes
        public static final int styleableRes5876 = 5876;
        @StyleableRes
        public static final int styleable5877 = 5877;
        @StyleableRes
        public static final int styleableId5878 = 5878;
        @StyleableRes
        public static final int styleable5879 = 5879;
        @StyleableRes
        public static final int styleable5880 = 5880;
        @StyleableRes
        public static final int styleableRes5881 = 5881;
        @StyleableRes
        public static final int styleableAttr5882 = 5882;
        @StyleableRes
        public static final int styleableRes5883 = 5883;
        @StyleableRes
        public static final int styleable5884 = 5884;
        @StyleableRes
        public static final int styleableRes5885 = 5885;
        @StyleableRes
        public static final int styleableRes5886 = 5886;
        @StyleableRes
        public static final int styleable5887 = 5887;
        @StyleableRes
        public static final int styleable5888 = 5888;
        @StyleableRes
        public static final int styleable5889 = 5889;
        @StyleableRes
        public static final int styleable5890 = 5890;
        @StyleableRes
        public static final int styleableRes5891 = 5891;
        @StyleableRes
        public static final int styleable5892 = 5892;
        @StyleableRes
        public static final int styleable5893 = 5893;
        @StyleableRes
        public static final int styleableRes5894 = 5894;
        @StyleableRes
        public static final int styleableId5895 = 5895;
        @StyleableRes
        public static final int styleable5896 = 5896;
        @StyleableRes
        public static final int styleable5897 = 5897;
        @StyleableRes
        public static final int styleable5898 = 5898;
        @StyleableRes
        public static final int styleable5899 = 5899;
        @StyleableRes
        public static final int styleable5900 = 5900;
        @StyleableRes
        public static final int styleable5901 = 5901;
        @StyleableRes
        public static final int styleableAttr5902 = 5902;
        @StyleableRes
        public static final int styleableAttr5903 = 5903;
        @StyleableRes
        public static final int styleable5904 = 5904;
        @StyleableRes
        public static final int styleableAttr5905 = 5905;
        @StyleableRes
        public static final int styleable5906 = 5906;
        @StyleableRes
        public static final int styleableRes5907 = 5907;
        @StyleableRes
        public static final int styleableRes5908 = 5908;
        @StyleableRes
        public static final int styleableAttr5909 = 5909;
        @StyleableRes
        public static final int styleableAttr5910 = 5910;
        @StyleableRes
        public static final int styleableId5911 = 5911;
        @StyleableRes
        public static final int styleable5912 = 5912;
        @StyleableRes
        public static final int styleableId5913 = 5913;
        @StyleableRes
        public static final int styleable5914 = 5914;
        @StyleableRes
        public static final int styleable5915 = 5915;
        @StyleableRes
        public static final int styleable5916 = 5916;
        @StyleableRes
        public static final int styleableRes5917 = 5917;
        @StyleableRes
        public static final int styleableId5918 = 5918;
        @StyleableRes
        public static final int styleable5919 = 5919;
        @StyleableRes
        public static final int styleable5920 = 5920;
        @StyleableRes
        public static final int styleableRes5921 = 5921;
        @StyleableRes
        public static final int styleable5922 = 5922;
        @StyleableRes
        public static final int styleableRes5923 = 5923;
        @StyleableRes
        public static final int styleableId5924 = 5924;
        @StyleableRes
        public static final int styleableAttr5925 = 5925;
        @StyleableRes
        public static final int styleableAttr5926 = 5926;
        @StyleableRes
        public static final int styleableId5927 = 5927;
        @StyleableRes
        public static final int styleable5928 = 5928;
        @StyleableRes
        public static final int styleable5929 = 5929;
        @StyleableRes
        public static final int styleable5930 = 5930;
        @StyleableRes
        public static final int styleableAttr5931 = 5931;
        @StyleableRes
        public static final int styleable5932 = 5932;
        @StyleableRes
        public static final int styleableRes5933 = 5933;
        @StyleableRes
        public static final int styleable5934 = 5934;
        @StyleableRes
        public static final int styleableRes5935 = 5935;
        @StyleableRes
        public static final int styleableAttr5936 = 5936;
        @StyleableRes
        public static final int styleable5937 = 5937;
        @StyleableRes
        public static final int styleable5938 = 5938;
        @StyleableRes
        public static final int styleable5939 = 5939;
        @StyleableRes
        public static final int styleableRes5940 = 5940;
        @StyleableRes
        public static final int styleable5941 = 5941;
        @StyleableRes
        public static final int styleableRes5942 = 5942;
        @StyleableRes
        public static final int styleableId5943 = 5943;
        @StyleableRes
        public static final int styleableId5944 = 5944;
        @StyleableRes
        public static final int styleableId5945 = 5945;
        @StyleableRes
        public static final int styleable5946 = 5946;
        @StyleableRes
        public static final int styleable5947 = 5947;
        @StyleableRes
        public static final int styleable5948 = 5948;
        @StyleableRes
        public static final int styleable5949 = 5949;
        @StyleableRes
        public static final int styleableAttr5950 = 5950;
        @StyleableRes
        public static final int styleable5951 = 5951;
        @StyleableRes
        public static final int styleable5952 = 5952;
        @StyleableRes
        public static final int styleable5953 = 5953;
        @StyleableRes
        public static final int styleableRes5954 = 5954;
        @StyleableRes
        public static final int styleable5955 = 5955;
        @StyleableRes
        public static final int styleable5956 = 5956;
        @StyleableRes
        public static final int styleableRes5957 = 5957;
        @StyleableRes
        public static final int styleableRes5958 = 5958;
        @StyleableRes
        public static final int styleableRes5959 = 5959;
        @StyleableRes
        public static final int styleable5960 = 5960;
        @StyleableRes
        public static final int styleableAttr5961 = 5961;
        @StyleableRes
        public static final int styleableRes5962 = 5962;
        @StyleableRes
        public static final int styleableRes5963 = 5963;
        @StyleableRes
        public static final int styleableAttr5964 = 5964;
        @StyleableRes
        public static final int styleableRes5965 = 5965;
        @StyleableRes
        public static final int styleable5966 = 5966;
        @StyleableRes
        public static final int styleableId5967 = 5967;
        @StyleableRes
        public static final int styleable5968 = 5968;
        @StyleableRes
        public static final int styleableAttr5969 = 5969;
        @StyleableRes
        public static final int styleableAttr5970 = 5970;
        @StyleableRes
        public static final int styleableAttr5971 = 5971;
        @StyleableRes
        public static final int styleable5972 = 5972;
        @StyleableRes
        public static final int styleable5973 = 5973;
        @StyleableRes
        public static final int styleable5974 = 5974;
        @StyleableRes
        public static final int styleableId5975 = 5975;
        @StyleableRes
        public static final int styleable5976 = 5976;
        @StyleableRes
        public static final int styleableId5977 = 5977;
        @StyleableRes
        public static final int styleableRes5978 = 5978;
        @StyleableRes
        public static final int styleableAttr5979 = 5979;
        @StyleableRes
        public static final int styleable5980 = 5980;
        @StyleableRes
        public static final int styleable5981 = 5981;
        @StyleableRes
        public static final int styleable5982 = 5982;
        @StyleableRes
        public static final int styleable5983 = 5983;
        @StyleableRes
        public static final int styleableRes5984 = 5984;
        @StyleableRes
        public static final int styleableId5985 = 5985;
        @StyleableRes
        public static final int styleable5986 = 5986;
        @StyleableRes
        public static final int styleable5987 = 5987;
        @StyleableRes
        public static final int styleableId5988 = 5988;
        @StyleableRes
        public static final int styleableId5989 = 5989;
        @StyleableRes
        public static final int styleable5990 = 5990;
        @StyleableRes
        public static final int styleable5991 = 5991;
        @StyleableRes
        public static final int styleableAttr5992 = 5992;
        @StyleableRes
        public static final int styleableAttr5993 = 5993;
        @StyleableRes
        public static final int styleable5994 = 5994;
        @StyleableRes
        public static final int styleableRes5995 = 5995;
        @StyleableRes
        public static final int styleableId5996 = 5996;
        @StyleableRes
        public static final int styleable5997 = 5997;
        @StyleableRes
        public static final int styleable5998 = 5998;
        @StyleableRes
        public static final int styleable5999 = 5999;
        @StyleableRes
        public static final int styleableAttr6000 = 6000;
        @StyleableRes
        public static final int styleableId6001 = 6001;
        @StyleableRes
        public static final int styleableId6002 = 6002;
        @StyleableRes
        public static final int styleable6003 = 6003;
        @StyleableRes
        public static final int styleableRes6004 = 6004;
        @StyleableRes
        public static final int styleableRes6005 = 6005;
        @StyleableRes
        public static final int styleableId6006 = 6006;
        @StyleableRes
        public static final int styleable6007 = 6007;
        @StyleableRes
        public static final int styleable6008 = 6008;
        @StyleableRes
        public static final int styleable6009 = 6009;
        @StyleableRes
        public static final int styleable6010 = 6010;
        @StyleableRes
        public static final int styleable6011 = 6011;
        @StyleableRes
        public static final int styleableAttr6012 = 6012;
        @StyleableRes
        public static final int styleableAttr6013 = 6013;
        @StyleableRes
        public static final int styleable6014 = 6014;
        @StyleableRes
        public static final int styleableId6015 = 6015;
        @StyleableRes
        public static final int styleableRes6016 = 6016;
        @StyleableRes
        public static final int styleable6017 = 6017;
        @StyleableRes
        public static final int styleableId6018 = 6018;
        @StyleableRes
        public static final int styleableAttr6019 = 6019;
        @StyleableRes
        public static final int styleable6020 = 6020;
        @StyleableRes
        public static final int styleableId6021 = 6021;
        @StyleableRes
        public static final int styleableAttr6022 = 6022;
        @StyleableRes
        public static final int styleable6023 = 6023;
        @StyleableRes
        public static final int styleable6024 = 6024;
        @StyleableRes
        public static final int styleableRes6025 = 6025;
        @StyleableRes
        public static final int styleableAttr6026 = 6026;
        @StyleableRes
        public static final int styleableId6027 = 6027;
        @StyleableRes
        public static final int styleableAttr6028 = 6028;
        @StyleableRes
        public static final int styleable6029 = 6029;
        @StyleableRes
        public static final int styleableAttr6030 = 6030;
        @StyleableRes
        public static final int styleable6031 = 6031;
        @StyleableRes
        public static final int styleableRes6032 = 6032;
        @StyleableRes
        public static final int styleableId6033 = 6033;
        @StyleableRes
        public static final int styleableId6034 = 6034;
        @StyleableRes
        public static final int styleableRes6035 = 6035;
        @StyleableRes
        public static final int styleableRes6036 = 6036;
        @StyleableRes
        public static final int styleableAttr6037 = 6037;
        @StyleableRes
        public static final int styleable6038 = 6038;
        @StyleableRes
        public static final int styleableRes6039 = 6039;
        @StyleableRes
        public static final int styleableAttr6040 = 6040;
        @StyleableRes
        public static final int styleable6041 = 6041;
        @StyleableRes
        public static final int styleableAttr6042 = 6042;
        @StyleableRes
        public static final int styleableAttr6043 = 6043;
        @StyleableRes
        public static final int styleable6044 = 6044;
        @StyleableRes
        public static final int styleable6045 = 6045;
        @StyleableRes
        public static final int styleableRes6046 = 6046;
        @StyleableRes
        public static final int styleable6047 = 6047;
        @StyleableRes
        public static final int styleableId6048 = 6048;
        @StyleableRes
        public static final int styleableId6049 = 6049;
        @StyleableRes
        public static final int styleable6050 = 6050;
        @StyleableRes
        public static final int styleable6051 = 6051;
        @StyleableRes
        public static final int styleableAttr6052 = 6052;
        @StyleableRes
        public static final int styleable6053 = 6053;
        @StyleableRes
        public static final int styleableRes6054 = 6054;
        @StyleableRes
        public static final int styleableId6055 = 6055;
        @StyleableRes
        public static final int styleable6056 = 6056;
        @StyleableRes
        public static final int styleableRes6057 = 6057;
        @StyleableRes
        public static final int styleableAttr6058 = 6058;
        @StyleableRes
        public static final int styleableId6059 = 6059;
        @StyleableRes
        public static final int styleableRes6060 = 6060;
        @StyleableRes
        public static final int styleable6061 = 6061;
        @StyleableRes
        public static final int styleable6062 = 6062;
        @StyleableRes
        public static final int styleableRes6063 = 6063;
        @StyleableRes
        public static final int styleable6064 = 6064;
        @StyleableRes
        public static final int styleable6065 = 6065;
        @StyleableRes
        public static final int styleableRes6066 = 6066;
        @StyleableRes
        public static final int styleableAttr6067 = 6067;
        @StyleableRes
        public static final int styleableAttr6068 = 6068;
        @StyleableRes
        public static final int styleable6069 = 6069;
        @StyleableRes
        public static final int styleable6070 = 6070;
        @StyleableRes
        public static final int styleableRes6071 = 6071;
        @StyleableRes
        public static final int styleableRes6072 = 6072;
        @StyleableRes
        public static final int styleable6073 = 6073;
        @StyleableRes
        public static final int styleable6074 = 6074;
        @StyleableRes
        public static final int styleable6075 = 6075;
        @StyleableRes
        public static final int styleable6076 = 6076;
        @StyleableRes
        public static final int styleableAttr6077 = 6077;
        @StyleableRes
        public static final int styleableId6078 = 6078;
        @StyleableRes
        public static final int styleableRes6079 = 6079;
        @StyleableRes
        public static final int styleableId6080 = 6080;
        @StyleableRes
        public static final int styleable6081 = 6081;
        @StyleableRes
        public static final int styleable6082 = 6082;
        @StyleableRes
        public static final int styleable6083 = 6083;
        @StyleableRes
        public static final int styleableRes6084 = 6084;
        @StyleableRes
        public static final int styleable6085 = 6085;
        @StyleableRes
        public static final int styleableId6086 = 6086;
        @StyleableRes
        public static final int styleable6087 = 6087;
        @StyleableRes
        public static final int styleable6088 = 6088;
        @StyleableRes
        public static final int styleable6089 = 6089;
        @StyleableRes
        public static final int styleable6090 = 6090;
        @StyleableRes
        public static final int styleableRes6091 = 6091;
        @StyleableRes
        public static final int styleable6092 = 6092;
        @StyleableRes
        public static final int styleableId6093 = 6093;
        @StyleableRes
        public static final int styleableAttr6094 = 6094;
        @StyleableRes
        public static final int styleableAttr6095 = 6095;
        @StyleableRes
        public static final int styleableId6096 = 6096;
        @StyleableRes
        public static final int styleable6097 = 6097;
        @StyleableRes
        public static final int styleable6098 = 6098;
        @StyleableRes
        public static final int styleableAttr6099 = 6099;
        @StyleableRes
        public static final int styleable6100 = 6100;
        @StyleableRes
        public static final int styleableAttr6101 = 6101;
        @StyleableRes
        public static final int styleable6102 = 6102;
        @StyleableRes
        public static final int styleable6103 = 6103;
        @StyleableRes
        public static final int styleableRes6104 = 6104;
        @StyleableRes
        public static final int styleable6105 = 6105;
        @StyleableRes
        public static final int styleableAttr6106 = 6106;
        @StyleableRes
        public static final int styleableId6107 = 6107;
        @StyleableRes
        public static final int styleableId6108 = 6108;
        @StyleableRes
        public static final int styleableAttr6109 = 6109;
        @StyleableRes
        public static final int styleableId6110 = 6110;
        @StyleableRes
        public static final int styleableAttr6111 = 6111;
        @StyleableRes
        public static final int styleable6112 = 6112;
        @StyleableRes
        public static final int styleableAttr6113 = 6113;
        @StyleableRes
        public static final int styleableId6114 = 6114;
        @StyleableRes
        public static final int styleableRes6115 = 6115;
        @StyleableRes
        public static final int styleable6116 = 6116;
        @StyleableRes
        public static final int styleableId6117 = 6117;
        @StyleableRes
        public static final int styleableId6118 = 6118;
        @StyleableRes
        public static final int styleable6119 = 6119;
        @StyleableRes
        public static final int styleableAttr6120 = 6120;
        @StyleableRes
        public static final int styleableAttr6121 = 6121;
        @StyleableRes
        public static final int styleable6122 = 6122;
        @StyleableRes
        public static final int styleableAttr6123 = 6123;
        @StyleableRes
        public static final int styleableRes6124 = 6124;
        @StyleableRes
        public static final int styleable6125 = 6125;
        @StyleableRes
        public static final int styleableAttr6126 = 6126;
        @StyleableRes
        public static final int styleable6127 = 6127;
        @StyleableRes
        public static final int styleable6128 = 6128;
        @StyleableRes
        public static final int styleableAttr6129 = 6129;
        @StyleableRes
        public static final int styleableRes6130 = 6130;
        @StyleableRes
        public static final int styleableAttr6131 = 6131;
        @StyleableRes
        public static final int styleableRes6132 = 6132;
        @StyleableRes
        public static final int styleable6133 = 6133;
        @StyleableRes
        public static final int styleableRes6134 = 6134;
        @StyleableRes
        public static final int styleable6135 = 6135;
        @StyleableRes
        public static final int styleable6136 = 6136;
        @StyleableRes
        public static final int styleableAttr6137 = 6137;
        @StyleableRes
        public static final int styleable6138 = 6138;
        @StyleableRes
        public static final int styleableRes6139 = 6139;
        @StyleableRes
        public static final int styleable6140 = 6140;
        @StyleableRes
        public static final int styleableId6141 = 6141;
        @StyleableRes
        public static final int styleableRes6142 = 6142;
        @StyleableRes
        public static final int styleable6143 = 6143;
        @StyleableRes
        public static final int styleable6144 = 6144;
        @StyleableRes
        public static final int styleableRes6145 = 6145;
        @StyleableRes
        public static final int styleableRes6146 = 6146;
        @StyleableRes
        public static final int styleableId6147 = 6147;
        @StyleableRes
        public static final int styleableRes6148 = 6148;
        @StyleableRes
        public static final int styleableRes6149 = 6149;
        @StyleableRes
        public static final int styleableId6150 = 6150;
        @StyleableRes
        public static final int styleableAttr6151 = 6151;
        @StyleableRes
        public static final int styleableRes6152 = 6152;
        @StyleableRes
        public static final int styleableId6153 = 6153;
        @StyleableRes
        public static final int styleable6154 = 6154;
        @StyleableRes
        public static final int styleable6155 = 6155;
        @StyleableRes
        public static final int styleableRes6156 = 6156;
        @StyleableRes
        public static final int styleableId6157 = 6157;
        @StyleableRes
        public static final int styleable6158 = 6158;
        @StyleableRes
        public static final int styleableRes6159 = 6159;
        @StyleableRes
        public static final int styleableRes6160 = 6160;
        @StyleableRes
        public static final int styleable6161 = 6161;
        @StyleableRes
        public static final int styleable6162 = 6162;
        @StyleableRes
        public static final int styleableRes6163 = 6163;
        @StyleableRes
        public static final int styleable6164 = 6164;
        @StyleableRes
        public static final int styleableId6165 = 6165;
        @StyleableRes
        public static final int styleable6166 = 6166;
        @StyleableRes
        public static final int styleable6167 = 6167;
        @StyleableRes
        public static final int styleableRes6168 = 6168;
        @StyleableRes
        public static final int styleable6169 = 6169;
        @StyleableRes
        public static final int styleableAttr6170 = 6170;
        @StyleableRes
        public static final int styleable6171 = 6171;
        @StyleableRes
        public static final int styleableId6172 = 6172;
        @StyleableRes
        public static final int styleableId6173 = 6173;
        @StyleableRes
        public static final int styleableId6174 = 6174;
        @StyleableRes
        public static final int styleable6175 = 6175;
        @StyleableRes
        public static final int styleableId6176 = 6176;
        @StyleableRes
        public static final int styleableAttr6177 = 6177;
        @StyleableRes
        public static final int styleableRes6178 = 6178;
        @StyleableRes
        public static final int styleableAttr6179 = 6179;
        @StyleableRes
        public static final int styleableId6180 = 6180;
        @StyleableRes
        public static final int styleable6181 = 6181;
        @StyleableRes
        public static final int styleableId6182 = 6182;
        @StyleableRes
        public static final int styleable6183 = 6183;
        @StyleableRes
        public static final int styleableId6184 = 6184;
        @StyleableRes
        public static final int styleableId6185 = 6185;
        @StyleableRes
        public static final int styleableRes6186 = 6186;
        @StyleableRes
        public static final int styleableAttr6187 = 6187;
        @StyleableRes
        public static final int styleableAttr6188 = 6188;
        @StyleableRes
        public static final int styleableId6189 = 6189;
        @StyleableRes
        public static final int styleableAttr6190 = 6190;
        @StyleableRes
        public static final int styleableRes6191 = 6191;
        @StyleableRes
        public static final int styleable6192 = 6192;
        @StyleableRes
        public static final int styleable6193 = 6193;
        @StyleableRes
        public static final int styleableRes6194 = 6194;
        @StyleableRes
        public static final int styleable6195 = 6195;
        @StyleableRes
        public static final int styleable6196 = 6196;
        @StyleableRes
        public static final int styleable6197 = 6197;
        @StyleableRes
        public static final int styleableAttr6198 = 6198;
        @StyleableRes
        public static final int styleable6199 = 6199;
        @StyleableRes
        public static final int styleable6200 = 6200;
        @StyleableRes
        public static final int styleableRes6201 = 6201;
        @StyleableRes
        public static final int styleableRes6202 = 6202;
        @StyleableRes
        public static final int styleableRes6203 = 6203;
        @StyleableRes
        public static final int styleable6204 = 6204;
        @StyleableRes
        public static final int styleable6205 = 6205;
        @StyleableRes
        public static final int styleableId6206 = 6206;
        @StyleableRes
        public static final int styleable6207 = 6207;
        @StyleableRes
        public static final int styleableRes6208 = 6208;
        @StyleableRes
        public static final int styleable6209 = 6209;
        @StyleableRes
        public static final int styleable6210 = 6210;
        @StyleableRes
        public static final int styleableId6211 = 6211;
        @StyleableRes
        public static final int styleable6212 = 6212;
        @StyleableRes
        public static final int styleable6213 = 6213;
        @StyleableRes
        public static final int styleableRes6214 = 6214;
        @StyleableRes
        public static final int styleable6215 = 6215;
        @StyleableRes
        public static final int styleableId6216 = 6216;
        @StyleableRes
        public static final int styleableAttr6217 = 6217;
        @StyleableRes
        public static final int styleable6218 = 6218;
        @StyleableRes
        public static final int styleable6219 = 6219;
        @StyleableRes
        public static final int styleable6220 = 6220;
        @StyleableRes
        public static final int styleable6221 = 6221;
        @StyleableRes
        public static final int styleableId6222 = 6222;
        @StyleableRes
        public static final int styleable6223 = 6223;
        @StyleableRes
        public static final int styleable6224 = 6224;
        @StyleableRes
        public static final int styleableAttr6225 = 6225;
        @StyleableRes
        public static final int styleableAttr6226 = 6226;
        @StyleableRes
        public static final int styleable6227 = 6227;
        @StyleableRes
        public static final int styleableRes6228 = 6228;
        @StyleableRes
        public static final int styleable6229 = 6229;
        @StyleableRes
        public static final int styleableRes6230 = 6230;
        @StyleableRes
        public static final int styleableAttr6231 = 6231;
        @StyleableRes
        public static final int styleableRes6232 = 6232;
        @StyleableRes
        public static final int styleableId6233 = 6233;
        @StyleableRes
        public static final int styleableId6234 = 6234;
        @StyleableRes
        public static final int styleableId6235 = 6235;
        @StyleableRes
        public static final int styleableRes6236 = 6236;
        @StyleableRes
        public static final int styleable6237 = 6237;
        @StyleableRes
        public static final int styleableRes6238 = 6238;
        @StyleableRes
        public static final int styleable6239 = 6239;
        @StyleableRes
        public static final int styleableId6240 = 6240;
        @StyleableRes
        public static final int styleableRes6241 = 6241;
        @StyleableRes
        public static final int styleable6242 = 6242;
        @StyleableRes
        public static final int styleable6243 = 6243;
        @StyleableRes
        public static final int styleableRes6244 = 6244;
        @StyleableRes
        public static final int styleable6245 = 6245;
        @StyleableRes
        public static final int styleableAttr6246 = 6246;
        @StyleableRes
        public static final int styleableRes6247 = 6247;
        @StyleableRes
        public static final int styleable6248 = 6248;
        @StyleableRes
        public static final int styleableRes6249 = 6249;
        @StyleableRes
        public static final int styleableRes6250 = 6250;
        @StyleableRes
        public static final int styleable6251 = 6251;
        @StyleableRes
        public static final int styleable6252 = 6252;
        @StyleableRes
        public static final int styleableAttr6253 = 6253;
        @StyleableRes
        public static final int styleable6254 = 6254;
        @StyleableRes
        public static final int styleableId6255 = 6255;
        @StyleableRes
        public static final int styleable6256 = 6256;
        @StyleableRes
        public static final int styleableAttr6257 = 6257;
        @StyleableRes
        public static final int styleable6258 = 6258;
        @StyleableRes
        public static final int styleableAttr6259 = 6259;
        @StyleableRes
        public static final int styleableRes6260 = 6260;
        @StyleableRes
        public static final int styleable6261 = 6261;
        @StyleableRes
        public static final int styleable6262 = 6262;
        @StyleableRes
        public static final int styleableRes6263 = 6263;
        @StyleableRes
        public static final int styleableId6264 = 6264;
        @StyleableRes
        public static final int styleableRes6265 = 6265;
        @StyleableRes
        public static final int styleableRes6266 = 6266;
        @StyleableRes
        public static final int styleableRes6267 = 6267;
        @StyleableRes
        public static final int styleableRes6268 = 6268;
        @StyleableRes
        public static final int styleableId6269 = 6269;
        @StyleableRes
        public static final int styleableRes6270 = 6270;
        @StyleableRes
        public static final int styleable6271 = 6271;
        @StyleableRes
        public static final int styleableId6272 = 6272;
        @StyleableRes
        public static final int styleableId6273 = 6273;
        @StyleableRes
        public static final int styleableId6274 = 6274;
        @StyleableRes
        public static final int styleableRes6275 = 6275;
        @StyleableRes
        public static final int styleableAttr6276 = 6276;
        @StyleableRes
        public static final int styleableId6277 = 6277;
        @StyleableRes
        public static final int styleableId6278 = 6278;
        @StyleableRes
        public static final int styleableAttr6279 = 6279;
        @StyleableRes
        public static final int styleable6280 = 6280;
        @StyleableRes
        public static final int styleableRes6281 = 6281;
        @StyleableRes
        public static final int styleableRes6282 = 6282;
        @StyleableRes
        public static final int styleable6283 = 6283;
        @StyleableRes
        public static final int styleableId6284 = 6284;
        @StyleableRes
        public static final int styleable6285 = 6285;
        @StyleableRes
        public static final int styleableAttr6286 = 6286;
        @StyleableRes
        public static final int styleableId6287 = 6287;
        @StyleableRes
        public static final int styleable6288 = 6288;
        @StyleableRes
        public static final int styleable6289 = 6289;
        @StyleableRes
        public static final int styleable6290 = 6290;
        @StyleableRes
        public static final int styleable6291 = 6291;
        @StyleableRes
        public static final int styleableRes6292 = 6292;
        @StyleableRes
        public static final int styleableRes6293 = 6293;
        @StyleableRes
        public static final int styleable6294 = 6294;
        @StyleableRes
        public static final int styleable6295 = 6295;
        @StyleableRes
        public static final int styleableAttr6296 = 6296;
        @StyleableRes
        public static final int styleableAttr6297 = 6297;
        @StyleableRes
        public static final int styleableId6298 = 6298;
        @StyleableRes
        public static final int styleableRes6299 = 6299;
        @StyleableRes
        public static final int styleableRes6300 = 6300;
        @StyleableRes
        public static final int styleableRes6301 = 6301;
        @StyleableRes
        public static final int styleable6302 = 6302;
        @StyleableRes
        public static final int styleable6303 = 6303;
        @StyleableRes
        public static final int styleableId6304 = 6304;
        @StyleableRes
        public static final int styleable6305 = 6305;
        @StyleableRes
        public static final int styleable6306 = 6306;
        @StyleableRes
        public static final int styleable6307 = 6307;
        @StyleableRes
        public static final int styleableId6308 = 6308;
        @StyleableRes
        public static final int styleableId6309 = 6309;
        @StyleableRes
        public static final int styleableAttr6310 = 6310;
        @StyleableRes
        public static final int styleable6311 = 6311;
        @StyleableRes
        public static final int styleableAttr6312 = 6312;
        @StyleableRes
        public static final int styleableRes6313 = 6313;
        @StyleableRes
        public static final int styleable6314 = 6314;
        @StyleableRes
        public static final int styleable6315 = 6315;
        @StyleableRes
        public static final int styleableId6316 = 6316;
        @StyleableRes
        public static final int styleable6317 = 6317;
        @StyleableRes
        public static final int styleableAttr6318 = 6318;
        @StyleableRes
        public static final int styleable6319 = 6319;
        @StyleableRes
        public static final int styleableId6320 = 6320;
        @StyleableRes
        public static final int styleableRes6321 = 6321;
        @StyleableRes
        public static final int styleableId6322 = 6322;
        @StyleableRes
        public static final int styleable6323 = 6323;
        @StyleableRes
        public static final int styleableRes6324 = 6324;
        @StyleableRes
        public static final int styleableId6325 = 6325;
        @StyleableRes
        public static final int styleableRes6326 = 6326;
        @StyleableRes
        public static final int styleable6327 = 6327;
        @StyleableRes
        public static final int styleable6328 = 6328;
        @StyleableRes
        public static final int styleableRes6329 = 6329;
        @StyleableRes
        public static final int styleableId6330 = 6330;
        @StyleableRes
        public static final int styleableId6331 = 6331;
        @StyleableRes
        public static final int styleable6332 = 6332;
        @StyleableRes
        public static final int styleableId6333 = 6333;
        @StyleableRes
        public static final int styleable6334 = 6334;
        @StyleableRes
        public static final int styleable6335 = 6335;
        @StyleableRes
        public static final int styleableAttr6336 = 6336;
        @StyleableRes
        public static final int styleable6337 = 6337;
        @StyleableRes
        public static final int styleableId6338 = 6338;
        @StyleableRes
        public static final int styleableRes6339 = 6339;
        @StyleableRes
        public static final int styleableRes6340 = 6340;
        @StyleableRes
        public static final int styleableRes6341 = 6341;
        @StyleableRes
        public static final int styleableId6342 = 6342;
        @StyleableRes
        public static final int styleableId6343 = 6343;
        @StyleableRes
        public static final int styleableId6344 = 6344;
        @StyleableRes
        public static final int styleableId6345 = 6345;
        @StyleableRes
        public static final int styleable6346 = 6346;
        @StyleableRes
        public static final int styleable6347 = 6347;
        @StyleableRes
        public static final int styleableRes6348 = 6348;
        @StyleableRes
        public static final int styleableRes6349 = 6349;
        @StyleableRes
        public static final int styleable6350 = 6350;
        @StyleableRes
        public static final int styleableRes6351 = 6351;
        @StyleableRes
        public static final int styleableRes6352 = 6352;
        @StyleableRes
        public static final int styleable6353 = 6353;
        @StyleableRes
        public static final int styleable6354 = 6354;
        @StyleableRes
        public static final int styleableRes6355 = 6355;
        @StyleableRes
        public static final int styleable6356 = 6356;
        @StyleableRes
        public static final int styleableId6357 = 6357;
        @StyleableRes
        public static final int styleableId6358 = 6358;
        @StyleableRes
        public static final int styleableRes6359 = 6359;
        @StyleableRes
        public static final int styleableId6360 = 6360;
        @StyleableRes
        public static final int styleableRes6361 = 6361;
        @StyleableRes
        public static final int styleableId6362 = 6362;
        @StyleableRes
        public static final int styleableRes6363 = 6363;
        @StyleableRes
        public static final int styleableRes6364 = 6364;
        @StyleableRes
        public static final int styleableId6365 = 6365;
        @StyleableRes
        public static final int styleable6366 = 6366;
        @StyleableRes
        public static final int styleable6367 = 6367;
        @StyleableRes
        public static final int styleable6368 = 6368;
        @StyleableRes
        public static final int styleableRes6369 = 6369;
        @StyleableRes
        public static final int styleableRes6370 = 6370;
        @StyleableRes
        public static final int styleableRes6371 = 6371;
        @StyleableRes
        public static final int styleable6372 = 6372;
        @StyleableRes
        public static final int styleableAttr6373 = 6373;
        @StyleableRes
        public static final int styleableId6374 = 6374;
        @StyleableRes
        public static final int styleable6375 = 6375;
        @StyleableRes
        public static final int styleableRes6376 = 6376;
        @StyleableRes
        public static final int styleable6377 = 6377;
        @StyleableRes
        public static final int styleableId6378 = 6378;
        @StyleableRes
        public static final int styleableId6379 = 6379;
        @StyleableRes
        public static final int styleable6380 = 6380;
        @StyleableRes
        public static final int styleableAttr6381 = 6381;
        @StyleableRes
        public static final int styleableAttr6382 = 6382;
        @StyleableRes
        public static final int styleableAttr6383 = 6383;
        @StyleableRes
        public static final int styleableRes6384 = 6384;
        @StyleableRes
        public static final int styleable6385 = 6385;
        @StyleableRes
        public static final int styleableRes6386 = 6386;
        @StyleableRes
        public static final int styleable6387 = 6387;
        @StyleableRes
        public static final int styleable6388 = 6388;
        @StyleableRes
        public static final int styleable6389 = 6389;
        @StyleableRes
        public static final int styleable6390 = 6390;
        @StyleableRes
        public static final int styleable6391 = 6391;
        @StyleableRes
        public static final int styleableRes6392 = 6392;
        @StyleableRes
        public static final int styleableAttr6393 = 6393;
        @StyleableRes
        public static final int styleable6394 = 6394;
        @StyleableRes
        public static final int styleable6395 = 6395;
        @StyleableRes
        public static final int styleable6396 = 6396;
        @StyleableRes
        public static final int styleable6397 = 6397;
        @StyleableRes
        public static final int styleable6398 = 6398;
        @StyleableRes
        public static final int styleableId6399 = 6399;
        @StyleableRes
        public static final int styleableId6400 = 6400;
        @StyleableRes
        public static final int styleable6401 = 6401;
        @StyleableRes
        public static final int styleableId6402 = 6402;
        @StyleableRes
        public static final int styleable6403 = 6403;
        @StyleableRes
        public static final int styleableRes6404 = 6404;
        @StyleableRes
        public static final int styleableId6405 = 6405;
        @StyleableRes
        public static final int styleable6406 = 6406;
        @StyleableRes
        public static final int styleableAttr6407 = 6407;
        @StyleableRes
        public static final int styleable6408 = 6408;
        @StyleableRes
        public static final int styleableRes6409 = 6409;
        @StyleableRes
        public static final int styleableRes6410 = 6410;
        @StyleableRes
        public static final int styleable6411 = 6411;
        @StyleableRes
        public static final int styleableAttr6412 = 6412;
        @StyleableRes
        public static final int styleableId6413 = 6413;
        @StyleableRes
        public static final int styleableId6414 = 6414;
        @StyleableRes
        public static final int styleableId6415 = 6415;
        @StyleableRes
        public static final int styleable6416 = 6416;
        @StyleableRes
        public static final int styleable6417 = 6417;
        @StyleableRes
        public static final int styleable6418 = 6418;
        @StyleableRes
        public static final int styleableAttr6419 = 6419;
        @StyleableRes
        public static final int styleableAttr6420 = 6420;
        @StyleableRes
        public static final int styleableId6421 = 6421;
        @StyleableRes
        public static final int styleable6422 = 6422;
        @StyleableRes
        public static final int styleable6423 = 6423;
        @StyleableRes
        public static final int styleable6424 = 6424;
        @StyleableRes
        public static final int styleableAttr6425 = 6425;
        @StyleableRes
        public static final int styleableAttr6426 = 6426;
        @StyleableRes
        public static final int styleableAttr6427 = 6427;
        @StyleableRes
        public static final int styleableId6428 = 6428;
        @StyleableRes
        public static final int styleable6429 = 6429;
        @StyleableRes
        public static final int styleableAttr6430 = 6430;
        @StyleableRes
        public static final int styleableId6431 = 6431;
        @StyleableRes
        public static final int styleableAttr6432 = 6432;
        @StyleableRes
        public static final int styleableRes6433 = 6433;
        @StyleableRes
        public static final int styleableId6434 = 6434;
        @StyleableRes
        public static final int styleable6435 = 6435;
        @StyleableRes
        public static final int styleableRes6436 = 6436;
        @StyleableRes
        public static final int styleableId6437 = 6437;
        @StyleableRes
        public static final int styleableId6438 = 6438;
        @StyleableRes
        public static final int styleable6439 = 6439;
        @StyleableRes
        public static final int styleable6440 = 6440;
        @StyleableRes
        public static final int styleableId6441 = 6441;
        @StyleableRes
        public static final int styleableAttr6442 = 6442;
        @StyleableRes
        public static final int styleableRes6443 = 6443;
        @StyleableRes
        public static final int styleable6444 = 6444;
        @StyleableRes
        public static final int styleableId6445 = 6445;
        @StyleableRes
        public static final int styleable6446 = 6446;
        @StyleableRes
        public static final int styleable6447 = 6447;
        @StyleableRes
        public static final int styleable6448 = 6448;
        @StyleableRes
        public static final int styleableRes6449 = 6449;
        @StyleableRes
        public static final int styleableAttr6450 = 6450;
        @StyleableRes
        public static final int styleable6451 = 6451;
        @StyleableRes
        public static final int styleable6452 = 6452;
        @StyleableRes
        public static final int styleableRes6453 = 6453;
        @StyleableRes
        public static final int styleableAttr6454 = 6454;
        @StyleableRes
        public static final int styleableRes6455 = 6455;
        @StyleableRes
        public static final int styleableRes6456 = 6456;
        @StyleableRes
        public static final int styleableRes6457 = 6457;
        @StyleableRes
        public static final int styleableId6458 = 6458;
        @StyleableRes
        public static final int styleableId6459 = 6459;
        @StyleableRes
        public static final int styleable6460 = 6460;
        @StyleableRes
        public static final int styleableAttr6461 = 6461;
        @StyleableRes
        public static final int styleable6462 = 6462;
        @StyleableRes
        public static final int styleableRes6463 = 6463;
        @StyleableRes
        public static final int styleableRes6464 = 6464;
        @StyleableRes
        public static final int styleable6465 = 6465;
        @StyleableRes
        public static final int styleableRes6466 = 6466;
        @StyleableRes
        public static final int styleableId6467 = 6467;
        @StyleableRes
        public static final int styleable6468 = 6468;
        @StyleableRes
        public static final int styleableRes6469 = 6469;
        @StyleableRes
        public static final int styleableId6470 = 6470;
        @StyleableRes
        public static final int styleable6471 = 6471;
        @StyleableRes
        public static final int styleableAttr6472 = 6472;
        @StyleableRes
        public static final int styleable6473 = 6473;
        @StyleableRes
        public static final int styleableId6474 = 6474;
        @StyleableRes
        public static final int styleableAttr6475 = 6475;
        @StyleableRes
        public static final int styleableRes6476 = 6476;
        @StyleableRes
        public static final int styleable6477 = 6477;
        @StyleableRes
        public static final int styleableId6478 = 6478;
        @StyleableRes
        public static final int styleableAttr6479 = 6479;
        @StyleableRes
        public static final int styleable6480 = 6480;
        @StyleableRes
        public static final int styleableAttr6481 = 6481;
        @StyleableRes
        public static final int styleable6482 = 6482;
        @StyleableRes
        public static final int styleableId6483 = 6483;
        @StyleableRes
        public static final int styleable6484 = 6484;
        @StyleableRes
        public static final int styleableRes6485 = 6485;
        @StyleableRes
        public static final int styleableAttr6486 = 6486;
        @StyleableRes
        public static final int styleableId6487 = 6487;
        @StyleableRes
        public static final int styleableRes6488 = 6488;
        @StyleableRes
        public static final int styleableId6489 = 6489;
        @StyleableRes
        public static final int styleableRes6490 = 6490;
        @StyleableRes
        public static final int styleable6491 = 6491;
        @StyleableRes
        public static final int styleable6492 = 6492;
        @StyleableRes
        public static final int styleable6493 = 6493;
        @StyleableRes
        public static final int styleableId6494 = 6494;
        @StyleableRes
        public static final int styleableId6495 = 6495;
        @StyleableRes
        public static final int styleableRes6496 = 6496;
        @StyleableRes
        public static final int styleableAttr6497 = 6497;
        @StyleableRes
        public static final int styleableRes6498 = 6498;
        @StyleableRes
        public static final int styleableRes6499 = 6499;
        @StyleableRes
        public static final int styleableId6500 = 6500;
        @StyleableRes
        public static final int styleableRes6501 = 6501;
        @StyleableRes
        public static final int styleableAttr6502 = 6502;
        @StyleableRes
        public static final int styleable6503 = 6503;
        @StyleableRes
        public static final int styleable6504 = 6504;
        @StyleableRes
        public static final int styleableId6505 = 6505;
        @StyleableRes
        public static final int styleableAttr6506 = 6506;
        @StyleableRes
        public static final int styleable6507 = 6507;
        @StyleableRes
        public static final int styleableRes6508 = 6508;
        @StyleableRes
        public static final int styleable6509 = 6509;
        @StyleableRes
        public static final int styleableId6510 = 6510;
        @StyleableRes
        public static final int styleableAttr6511 = 6511;
        @StyleableRes
        public static final int styleable6512 = 6512;
        @StyleableRes
        public static final int styleableAttr6513 = 6513;
        @StyleableRes
        public static final int styleable6514 = 6514;
        @StyleableRes
        public static final int styleableRes6515 = 6515;
        @StyleableRes
        public static final int styleableAttr6516 = 6516;
        @StyleableRes
        public static final int styleable6517 = 6517;
        @StyleableRes
        public static final int styleableId6518 = 6518;
        @StyleableRes
        public static final int styleable6519 = 6519;
        @StyleableRes
        public static final int styleable6520 = 6520;
        @StyleableRes
        public static final int styleableAttr6521 = 6521;
        @StyleableRes
        public static final int styleable6522 = 6522;
        @StyleableRes
        public static final int styleable6523 = 6523;
        @StyleableRes
        public static final int styleable6524 = 6524;
        @StyleableRes
        public static final int styleable6525 = 6525;
        @StyleableRes
        public static final int styleable6526 = 6526;
        @StyleableRes
        public static final int styleableRes6527 = 6527;
        @StyleableRes
        public static final int styleable6528 = 6528;
        @StyleableRes
        public static final int styleable6529 = 6529;
        @StyleableRes
        public static final int styleableAttr6530 = 6530;
        @StyleableRes
        public static final int styleableAttr6531 = 6531;
        @StyleableRes
        public static final int styleableId6532 = 6532;
        @StyleableRes
        public static final int styleable6533 = 6533;
        @StyleableRes
        public static final int styleable6534 = 6534;
        @StyleableRes
        public static final int styleable6535 = 6535;
        @StyleableRes
        public static final int styleable6536 = 6536;
        @StyleableRes
        public static final int styleableAttr6537 = 6537;
        @StyleableRes
        public static final int styleable6538 = 6538;
        @StyleableRes
        public static final int styleable6539 = 6539;
        @StyleableRes
        public static final int styleableId6540 = 6540;
        @StyleableRes
        public static final int styleable6541 = 6541;
        @StyleableRes
        public static final int styleable6542 = 6542;
        @StyleableRes
        public static final int styleableId6543 = 6543;
        @StyleableRes
        public static final int styleableId6544 = 6544;
        @StyleableRes
        public static final int styleable6545 = 6545;
        @StyleableRes
        public static final int styleable6546 = 6546;
        @StyleableRes
        public static final int styleableId6547 = 6547;
        @StyleableRes
        public static final int styleableId6548 = 6548;
        @StyleableRes
        public static final int styleable6549 = 6549;
        @StyleableRes
        public static final int styleableAttr6550 = 6550;
        @StyleableRes
        public static final int styleableRes6551 = 6551;
        @StyleableRes
        public static final int styleable6552 = 6552;
        @StyleableRes
        public static final int styleable6553 = 6553;
        @StyleableRes
        public static final int styleableId6554 = 6554;
        @StyleableRes
        public static final int styleableId6555 = 6555;
        @StyleableRes
        public static final int styleableRes6556 = 6556;
        @StyleableRes
        public static final int styleable6557 = 6557;
        @StyleableRes
        public static final int styleableId6558 = 6558;
        @StyleableRes
        public static final int styleable6559 = 6559;
        @StyleableRes
        public static final int styleable6560 = 6560;
        @StyleableRes
        public static final int styleable6561 = 6561;
        @StyleableRes
        public static final int styleable6562 = 6562;
        @StyleableRes
        public static final int styleableAttr6563 = 6563;
        @StyleableRes
        public static final int styleable6564 = 6564;
        @StyleableRes
        public static final int styleable6565 = 6565;
        @StyleableRes
        public static final int styleable6566 = 6566;
        @StyleableRes
        public static final int styleableAttr6567 = 6567;
        @StyleableRes
        public static final int styleableRes6568 = 6568;
        @StyleableRes
        public static final int styleable6569 = 6569;
        @StyleableRes
        public static final int styleableAttr6570 = 6570;
        @StyleableRes
        public static final int styleableRes6571 = 6571;
        @StyleableRes
        public static final int styleable6572 = 6572;
        @StyleableRes
        public static final int styleable6573 = 6573;
        @StyleableRes
        public static final int styleableId6574 = 6574;
        @StyleableRes
        public static final int styleableId6575 = 6575;
        @StyleableRes
        public static final int styleableRes6576 = 6576;
        @StyleableRes
        public static final int styleable6577 = 6577;
        @StyleableRes
        public static final int styleableRes6578 = 6578;
        @StyleableRes
        public static final int styleableId6579 = 6579;
        @StyleableRes
        public static final int styleableRes6580 = 6580;
        @StyleableRes
        public static final int styleableRes6581 = 6581;
        @StyleableRes
        public static final int styleable6582 = 6582;
        @StyleableRes
        public static final int styleableId6583 = 6583;
        @StyleableRes
        public static final int styleableRes6584 = 6584;
        @StyleableRes
        public static final int styleableRes6585 = 6585;
        @StyleableRes
        public static final int styleableAttr6586 = 6586;
        @StyleableRes
        public static final int styleableAttr6587 = 6587;
        @StyleableRes
        public static final int styleableId6588 = 6588;
        @StyleableRes
        public static final int styleableAttr6589 = 6589;
        @StyleableRes
        public static final int styleable6590 = 6590;
        @StyleableRes
        public static final int styleableId6591 = 6591;
        @StyleableRes
        public static final int styleableRes6592 = 6592;
        @StyleableRes
        public static final int styleable6593 = 6593;
        @StyleableRes
        public static final int styleableRes6594 = 6594;
        @StyleableRes
        public static final int styleable6595 = 6595;
        @StyleableRes
        public static final int styleable6596 = 6596;
        @StyleableRes
        public static final int styleable6597 = 6597;
        @StyleableRes
        public static final int styleableRes6598 = 6598;
        @StyleableRes
        public static final int styleable6599 = 6599;
        @StyleableRes
        public static final int styleable6600 = 6600;
        @StyleableRes
        public static final int styleable6601 = 6601;
        @StyleableRes
        public static final int styleableId6602 = 6602;
        @StyleableRes
        public static final int styleableId6603 = 6603;
        @StyleableRes
        public static final int styleable6604 = 6604;
        @StyleableRes
        public static final int styleableRes6605 = 6605;
        @StyleableRes
        public static final int styleable6606 = 6606;
        @StyleableRes
        public static final int styleable6607 = 6607;
        @StyleableRes
        public static final int styleable6608 = 6608;
        @StyleableRes
        public static final int styleableAttr6609 = 6609;
        @StyleableRes
        public static final int styleable6610 = 6610;
        @StyleableRes
        public static final int styleable6611 = 6611;
        @StyleableRes
        public static final int styleable6612 = 6612;
        @StyleableRes
        public static final int styleable6613 = 6613;
        @StyleableRes
        public static final int styleableRes6614 = 6614;
        @StyleableRes
        public static final int styleableId6615 = 6615;
        @StyleableRes
        public static final int styleableAttr6616 = 6616;
        @StyleableRes
        public static final int styleableAttr6617 = 6617;
        @StyleableRes
        public static final int styleable6618 = 6618;
        @StyleableRes
        public static final int styleableAttr6619 = 6619;
        @StyleableRes
        public static final int styleableId6620 = 6620;
        @StyleableRes
        public static final int styleable6621 = 6621;
        @StyleableRes
        public static final int styleableAttr6622 = 6622;
        @StyleableRes
        public static final int styleableRes6623 = 6623;
        @StyleableRes
        public static final int styleable6624 = 6624;
        @StyleableRes
        public static final int styleable6625 = 6625;
        @StyleableRes
        public static final int styleable6626 = 6626;
        @StyleableRes
        public static final int styleable6627 = 6627;
        @StyleableRes
        public static final int styleableRes6628 = 6628;
        @StyleableRes
        public static final int styleableId6629 = 6629;
        @StyleableRes
        public static final int styleable6630 = 6630;
        @StyleableRes
        public static final int styleableRes6631 = 6631;
        @StyleableRes
        public static final int styleable6632 = 6632;
        @StyleableRes
        public static final int styleableAttr6633 = 6633;
        @StyleableRes
        public static final int styleable6634 = 6634;
        @StyleableRes
        public static final int styleableId6635 = 6635;
        @StyleableRes
        public static final int styleableRes6636 = 6636;
        @StyleableRes
        public static final int styleable6637 = 6637;
        @StyleableRes
        public static final int styleable6638 = 6638;
        @StyleableRes
        public static final int styleable6639 = 6639;
        @StyleableRes
        public static final int styleable6640 = 6640;
        @StyleableRes
        public static final int styleableRes6641 = 6641;
        @StyleableRes
        public static final int styleableRes6642 = 6642;
        @StyleableRes
        public static final int styleable6643 = 6643;
        @StyleableRes
        public static final int styleable6644 = 6644;
        @StyleableRes
        public static final int styleable6645 = 6645;
        @StyleableRes
        public static final int styleable6646 = 6646;
        @StyleableRes
        public static final int styleable6647 = 6647;
        @StyleableRes
        public static final int styleable6648 = 6648;
        @StyleableRes
        public static final int styleableAttr6649 = 6649;
        @StyleableRes
        public static final int styleableId6650 = 6650;
        @StyleableRes
        public static final int styleableRes6651 = 6651;
        @StyleableRes
        public static final int styleableAttr6652 = 6652;
        @StyleableRes
        public static final int styleableAttr6653 = 6653;
        @StyleableRes
        public static final int styleable6654 = 6654;
        @StyleableRes
        public static final int styleable6655 = 6655;
        @StyleableRes
        public static final int styleable6656 = 6656;
        @StyleableRes
        public static final int styleableId6657 = 6657;
        @StyleableRes
        public static final int styleableAttr6658 = 6658;
        @StyleableRes
        public static final int styleableAttr6659 = 6659;
        @StyleableRes
        public static final int styleableAttr6660 = 6660;
        @StyleableRes
        public static final int styleableId6661 = 6661;
        @StyleableRes
        public static final int styleable6662 = 6662;
        @StyleableRes
        public static final int styleableAttr6663 = 6663;
        @StyleableRes
        public static final int styleableAttr6664 = 6664;
        @StyleableRes
        public static final int styleable6665 = 6665;
        @StyleableRes
        public static final int styleable6666 = 6666;
        @StyleableRes
        public static final int styleableAttr6667 = 6667;
        @StyleableRes
        public static final int styleableRes6668 = 6668;
        @StyleableRes
        public static final int styleable6669 = 6669;
        @StyleableRes
        public static final int styleableAttr6670 = 6670;
        @StyleableRes
        public static final int styleableAttr6671 = 6671;
        @StyleableRes
        public static final int styleable6672 = 6672;
        @StyleableRes
        public static final int styleable6673 = 6673;
        @StyleableRes
        public static final int styleable6674 = 6674;
        @StyleableRes
        public static final int styleableId6675 = 6675;
        @StyleableRes
        public static final int styleableRes6676 = 6676;
        @StyleableRes
        public static final int styleable6677 = 6677;
        @StyleableRes
        public static final int styleableRes6678 = 6678;
        @StyleableRes
        public static final int styleable6679 = 6679;
        @StyleableRes
        public static final int styleable6680 = 6680;
        @StyleableRes
        public static final int styleableRes6681 = 6681;
        @StyleableRes
        public static final int styleableAttr6682 = 6682;
        @StyleableRes
        public static final int styleable6683 = 6683;
        @StyleableRes
        public static final int styleableRes6684 = 6684;
        @StyleableRes
        public static final int styleable6685 = 6685;
        @StyleableRes
        public static final int styleableAttr6686 = 6686;
        @StyleableRes
        public static final int styleable6687 = 6687;
        /**
         * This is the largest value in the list. An entry with a higher number goes after this
         * one, and the name still has to carry the same number as the value.
         */
        @StyleableRes
        public static final int styleable6688 = 6688;
        @StyleableRes
        public static final int styleableId6689 = 6689;
        @StyleableRes
        public static final int styleableRes6690 = 6690;
        @StyleableRes
        public static final int styleableRes6691 = 6691;
        @StyleableRes
        public static final int styleableAttr6692 = 6692;
        /**
         * This is the highest value in the set. Code that checks ranges against these constants
         * should treat 6693 as the upper bound.
         */
        @StyleableRes
        public static final int styleableAttr6693 = 6693;
    }

    public static final class StyleIds {
        @StyleRes
        public static final int style4235 = 4235;
        @StyleRes
        public static final int style4236 = 4236;
        @StyleRes
        public static final int style4237 = 4237;
        @StyleRes
        public static final int style4238 = 4238;
        @StyleRes
        public static final int style4241 = 4241;
        @StyleRes
        public static final int style4242 = 4242;
        @StyleRes
        public static final int style4244 = 4244;
        @StyleRes
        public static final int style4245 = 4245;
        @StyleRes
        public static final int style4246 = 4246;
        @StyleRes
        public static final int style4248 = 4248;
        @StyleRes
        public static final int style4249 = 4249;
        @StyleRes
        public static final int style4250 = 4250;
        @StyleRes
        public static final int style4251 = 4251;
        @StyleRes
        public static final int style4252 = 4252;
        @StyleRes
        public static final int style4253 = 4253;
        @StyleRes
        public static final int style4256 = 4256;
        @StyleRes
        public static final int style4258 = 4258;
        @StyleRes
        public static final int style4259 = 4259;
        @StyleRes
        public static final int style4261 = 4261;
        @StyleRes
        public static final int style4264 = 4264;
        @StyleRes
        public static final int style4265 = 4265;
        @StyleRes
        public static final int style4266 = 4266;
        @StyleRes
        public static final int style4267 = 4267;
        @StyleRes
        public static final int style4270 = 4270;
        @StyleRes
        public static final int style4271 = 4271;
        @StyleRes
        public static final int style4273 = 4273;
        @StyleRes
        public static final int style4275 = 4275;
        @StyleRes
        public static final int style4277 = 4277;
        @StyleRes
        public static final int style4278 = 4278;
        @StyleRes
        public static final int style4282 = 4282;
        @StyleRes
        public static final int style4283 = 4283;
        @StyleRes
        public static final int style4285 = 4285;
        @StyleRes
        public static final int style4287 = 4287;
        @StyleRes
        public static final int style4291 = 4291;
        @StyleRes
        public static final int style4293 = 4293;
        @StyleRes
        public static final int style4294 = 4294;
        @StyleRes
        public static final int style4297 = 4297;
        @StyleRes
        public static final int style4299 = 4299;
        @StyleRes
        public static final int style4300 = 4300;
        @StyleRes
        public static final int style4301 = 4301;
        @StyleRes
        public static final int style4303 = 4303;
        @StyleRes
        public static final int style4304 = 4304;
        @StyleRes
        public static final int style4305 = 4305;
        @StyleRes
        public static final int style4307 = 4307;
        @StyleRes
        public static final int style4309 = 4309;
        @StyleRes
        public static final int style4310 = 4310;
        @StyleRes
        public static final int style4311 = 4311;
        @StyleRes
        public static final int style4314 = 4314;
        @StyleRes
        public static final int style4316 = 4316;
        @StyleRes
        public static final int style4317 = 4317;
        @StyleRes
        public static final int style4318 = 4318;
        @StyleRes
        public static final int style4319 = 4319;
        @StyleRes
        public static final int style4320 = 4320;
        @StyleRes
        public static final int style4323 = 4323;
        @StyleRes
        public static final int style4326 = 4326;
        @StyleRes
        public static final int style4327 = 4327;
        @StyleRes
        public static final int style4329 = 4329;
        @StyleRes
        public static final int style4330 = 4330;
        @StyleRes
        public static final int style4332 = 4332;
        @StyleRes
        public static final int style4334 = 4334;
        @StyleRes
        public static final int style4335 = 4335;
        @StyleRes
        public static final int style4338 = 4338;
        @StyleRes
        public static final int style4339 = 4339;
        @StyleRes
        public static final int style4343 = 4343;
        @StyleRes
        public static final int style4344 = 4344;
        @StyleRes
        public static final int style4347 = 4347;
        @StyleRes
        public static final int style4349 = 4349;
        @StyleRes
        public static final int style4352 = 4352;
        @StyleRes
        public static final int style4354 = 4354;
        @StyleRes
        public static final int style4355 = 4355;
        @StyleRes
        public static final int style4358 = 4358;
        @StyleRes
        public static final int style4361 = 4361;
        @StyleRes
        public static final int style4364 = 4364;
        @StyleRes
        public static final int style4371 = 4371;
        @StyleRes
        public static final int style4374 = 4374;
        @StyleRes
        public static final int style4375 = 4375;
        @StyleRes
        public static final int style4376 = 4376;
        @StyleRes
        public static final int style4377 = 4377;
        @StyleRes
        public static final int style4379 = 4379;
        @StyleRes
        public static final int style4385 = 4385;
        @StyleRes
        public static final int style4387 = 4387;
        @StyleRes
        public static final int style4389 = 4389;
        @StyleRes
        public static final int style4391 = 4391;
        @StyleRes
        public static final int style4392 = 4392;
        @StyleRes
        public static final int style4394 = 4394;
        @StyleRes
        public static final int style4397 = 4397;
        @StyleRes
        public static final int style4398 = 4398;
        @StyleRes
        public static final int style4399 = 4399;
        @StyleRes
        public static final int style4409 = 4409;
        @StyleRes
        public static final int style4415 = 4415;
        @StyleRes
        public static final int style4417 = 4417;
        @StyleRes
        public static final int style4418 = 4418;
        @StyleRes
        public static final int style4419 = 4419;
        @StyleRes
        public static final int style4421 = 4421;
        @StyleRes
        public static final int style4424 = 4424;
        @StyleRes
        public static final int style4426 = 4426;
        @StyleRes
        public static final int style4427 = 4427;
        @StyleRes
        public static final int style4432 = 4432;
        @StyleRes
        public static final int style4434 = 4434;
        @StyleRes
        public static final int style4435 = 4435;
        @StyleRes
        public static final int style4437 = 4437;
        @StyleRes
        public static final int style4439 = 4439;
        @StyleRes
        public static final int style4440 = 4440;
        @StyleRes
        public static final int style4441 = 4441;
        @StyleRes
        public static final int style4443 = 4443;
        @StyleRes
        public static final int style4446 = 4446;
        @StyleRes
        public static final int style4448 = 4448;
        @StyleRes
        public static final int style4450 = 4450;
        @StyleRes
        public static final int style4452 = 4452;
        @StyleRes
        public static final int style4458 = 4458;
        @StyleRes
        public static final int style4459 = 4459;
        @StyleRes
        public static final int style4461 = 4461;
        @StyleRes
        public static final int style4465 = 4465;
        @StyleRes
        public static final int style4466 = 4466;
        @StyleRes
        public static final int style4467 = 4467;
        @StyleRes
        public static final int style4469 = 4469;
        @StyleRes
        public static final int style4470 = 4470;
        @StyleRes
        public static final int style4474 = 4474;
        @StyleRes
        public static final int style4480 = 4480;
        @StyleRes
        public static final int style4484 = 4484;
        @StyleRes
        public static final int style4485 = 4485;
        @StyleRes
        public static final int style4487 = 4487;
        @StyleRes
        public static final int style4493 = 4493;
        @StyleRes
        public static final int style4495 = 4495;
        @StyleRes
        public static final int style4497 = 4497;
        @StyleRes
        public static final int style4499 = 4499;
        @StyleRes
        public static final int style4501 = 4501;
        @StyleRes
        public static final int style4505 = 4505;
        @StyleRes
        public static final int style4508 = 4508;
        @StyleRes
        public static final int style4513 = 4513;
        @StyleRes
        public static final int style4514 = 4514;
        @StyleRes
        public static final int style4517 = 4517;
        @StyleRes
        public static final int style4518 = 4518;
        @StyleRes
        public static final int style4521 = 4521;
        @StyleRes
        public static final int style4523 = 4523;
        @StyleRes
        public static final int style4524 = 4524;
        @StyleRes
        public static final int style4527 = 4527;
        @StyleRes
        public static final int style4530 = 4530;
        @StyleRes
        public static final int style4531 = 4531;
        @StyleRes
        public static final int style4532 = 4532;
        @StyleRes
        public static final int style4533 = 4533;
        @StyleRes
        public static final int style4537 = 4537;
        @StyleRes
        public static final int style4539 = 4539;
        @StyleRes
        public static final int style4540 = 4540;
        @StyleRes
        public static final int style4542 = 4542;
        @StyleRes
        public static final int style4543 = 4543;
        @StyleRes
        public static final int style4546 = 4546;
        @StyleRes
        public static final int style4549 = 4549;
        @StyleRes
        public static final int style4554 = 4554;
        @StyleRes
        public static final int style4556 = 4556;
        @StyleRes
        public static final int style4557 = 4557;
        @StyleRes
        public static final int style4561 = 4561;
        @StyleRes
        public static final int style4562 = 4562;
        @StyleRes
        public static final int style4566 = 4566;
        @StyleRes
        public static final int style4567 = 4567;
        @StyleRes
        public static final int style4571 = 4571;
        @StyleRes
        public static final int style4572 = 4572;
        @StyleRes
        public static final int style4574 = 4574;
        @StyleRes
        public static final int style4575 = 4575;
        @StyleRes
        public static final int style4576 = 4576;
        @StyleRes
        public static final int style4577 = 4577;
        @StyleRes
        public static final int style4578 = 4578;
        @StyleRes
        public static final int style4581 = 4581;
        @StyleRes
        public static final int style4583 = 4583;
        @StyleRes
        public static final int style4586 = 4586;
        @StyleRes
        public static final int style4589 = 4589;
        @StyleRes
        public static final int style4591 = 4591;
        @StyleRes
        public static final int style4592 = 4592;
        @StyleRes
        public static final int style4597 = 4597;
        @StyleRes
        public static final int style4598 = 4598;
        @StyleRes
        public static final int style4605 = 4605;
        @StyleRes
        public static final int style4606 = 4606;
        @StyleRes
        public static final int style4609 = 4609;
        @StyleRes
        public static final int style4613 = 4613;
        @StyleRes
        public static final int style4614 = 4614;
        @StyleRes
        public static final int style4619 = 4619;
        @StyleRes
        public static final int style4624 = 4624;
        @StyleRes
        public static final int style4626 = 4626;
        @StyleRes
        public static final int style4630 = 4630;
        @StyleRes
        public static final int style4632 = 4632;
        @StyleRes
        public static final int style4634 = 4634;
        @StyleRes
        public static final int style4636 = 4636;
        @StyleRes
        public static final int style4637 = 4637;
        @StyleRes
        public static final int style4638 = 4638;
        @StyleRes
        public static final int style4639 = 4639;
        @StyleRes
        public static final int style4640 = 4640;
        @StyleRes
        public static final int style4641 = 4641;
        @StyleRes
        public static final int style4643 = 4643;
        @StyleRes
        public static final int style4650 = 4650;
        @StyleRes
        public static final int style4651 = 4651;
        @StyleRes
        public static final int style4652 = 4652;
        @StyleRes
        public static final int style4653 = 4653;
        @StyleRes
        public static final int style4657 = 4657;
        @StyleRes
        public static final int style4660 = 4660;
        @StyleRes
        public static final int style4664 = 4664;
        @StyleRes
        public static final int style4666 = 4666;
        @StyleRes
        public static final int style4669 = 4669;
        @StyleRes
        public static final int style4671 = 4671;
        @StyleRes
        public static final int style4672 = 4672;
        @StyleRes
        public static final int style4673 = 4673;
        @StyleRes
        public static final int style4676 = 4676;
        @StyleRes
        public static final int style4679 = 4679;
        @StyleRes
        public static final int style4684 = 4684;
        @StyleRes
        public static final int style4688 = 4688;
        @StyleRes
        public static final int style4689 = 4689;
        @StyleRes
        public static final int style4690 = 4690;
        @StyleRes
        public static final int style4691 = 4691;
        @StyleRes
        public static final int style4693 = 4693;
        @StyleRes
        public static final int style4697 = 4697;
        @StyleRes
        public static final int style4698 = 4698;
        @StyleRes
        public static final int style4707 = 4707;
        @StyleRes
        public static final int style4708 = 4708;
        @StyleRes
        public static final int style4709 = 4709;
        @StyleRes
        public static final int style4711 = 4711;
        @StyleRes
        public static final int style4712 = 4712;
        @StyleRes
        public static final int style4714 = 4714;
        @StyleRes
        public static final int style4716 = 4716;
        @StyleRes
        public static final int style4725 = 4725;
        @StyleRes
        public static final int style4726 = 4726;
        @StyleRes
        public static final int style4727 = 4727;
        @StyleRes
        public static final int style4728 = 4728;
        @StyleRes
        public static final int style4733 = 4733;
        @StyleRes
        public static final int style4735 = 4735;
        @StyleRes
        public static final int style4739 = 4739;
        @StyleRes
        public static final int style4740 = 4740;
        @StyleRes
        public static final int style4741 = 4741;
        @StyleRes
        public static final int style4743 = 4743;
        @StyleRes
        public static final int style4744 = 4744;
        @StyleRes
        public static final int style4745 = 4745;
        @StyleRes
        public static final int style4746 = 4746;
        @StyleRes
        public static final int style4747 = 4747;
        @StyleRes
        public static final int style4753 = 4753;
        @StyleRes
        public static final int style4754 = 4754;
        @StyleRes
        public static final int style4755 = 4755;
        @StyleRes
        public static final int style4756 = 4756;
        @StyleRes
        public static final int style4757 = 4757;
        @StyleRes
        public static final int style4761 = 4761;
        @StyleRes
        public static final int style4762 = 4762;
        @StyleRes
        public static final int style4763 = 4763;
        @StyleRes
        public static final int style4765 = 4765;
        @StyleRes
        public static final int style4766 = 4766;
        @StyleRes
        public static final int style4768 = 4768;
        @StyleRes
        public static final int style4770 = 4770;
        @StyleRes
        public static final int style4773 = 4773;
        @StyleRes
        public static final int style4775 = 4775;
        @StyleRes
        public static final int style4779 = 4779;
        @StyleRes
        public static final int style4783 = 4783;
        @StyleRes
        public static final int style4785 = 4785;
        @StyleRes
        public static final int style4786 = 4786;
        @StyleRes
        public static final int style4787 = 4787;
        @StyleRes
        public static final int style4793 = 4793;
        @StyleRes
        public static final int style4797 = 4797;
        @StyleRes
        public static final int style4798 = 4798;
        @StyleRes
        public static final int style4806 = 4806;
        @StyleRes
        public static final int style4807 = 4807;
        @StyleRes
        public static final int style4808 = 4808;
        @StyleRes
        public static final int style4810 = 4810;
        @StyleRes
        public static final int style4816 = 4816;
        @StyleRes
        public static final int style4818 = 4818;
        @StyleRes
        public static final int style4820 = 4820;
        @StyleRes
        public static final int style4821 = 4821;
        @StyleRes
        public static final int style4824 = 4824;
        @StyleRes
        public static final int style4826 = 4826;
        @StyleRes
        public static final int style4827 = 4827;
        @StyleRes
        public static final int style4828 = 4828;
        @StyleRes
        public static final int style4830 = 4830;
        @StyleRes
        public static final int style4831 = 4831;
        @StyleRes
        public static final int style4833 = 4833;
        @StyleRes
        public static final int style4834 = 4834;
        @StyleRes
        public static final int style4838 = 4838;
        @StyleRes
        public static final int style4841 = 4841;
        @StyleRes
        public static final int style4842 = 4842;
        @StyleRes
        public static final int style4843 = 4843;
        @StyleRes
        public static final int style4846 = 4846;
        @StyleRes
        public static final int style4847 = 4847;
        @StyleRes
        public static final int style4851 = 4851;
        @StyleRes
        public static final int style4855 = 4855;
        @StyleRes
        public static final int style4856 = 4856;
        @StyleRes
        public static final int style4859 = 4859;
        @StyleRes
        public static final int style4862 = 4862;
        @StyleRes
        public static final int style4865 = 4865;
        @StyleRes
        public static final int style4866 = 4866;
        @StyleRes
        public static final int style4867 = 4867;
        @StyleRes
        public static final int style4868 = 4868;
        @StyleRes
        public static final int style4870 = 4870;
        @StyleRes
        public static final int style4872 = 4872;
        @StyleRes
        public static final int style4873 = 4873;
        @StyleRes
        public static final int style4876 = 4876;
        @StyleRes
        public static final int style4878 = 4878;
        @StyleRes
        public static final int style4883 = 4883;
        @StyleRes
        public static final int style4886 = 4886;
        @StyleRes
        public static final int style4889 = 4889;
        @StyleRes
        public static final int style4895 = 4895;
        @StyleRes
        public static final int style4896 = 4896;
        @StyleRes
        public static final int style4898 = 4898;
        @StyleRes
        public static final int style4899 = 4899;
        @StyleRes
        public static final int style4900 = 4900;
        @StyleRes
        public static final int style4901 = 4901;
        @StyleRes
        public static final int style4902 = 4902;
        @StyleRes
        public static final int style4904 = 4904;
        @StyleRes
        public static final int style4905 = 4905;
        @StyleRes
        public static final int style4906 = 4906;
        @StyleRes
        public static final int style4908 = 4908;
        @StyleRes
        public static final int style4909 = 4909;
        @StyleRes
        public static final int style4912 = 4912;
        @StyleRes
        public static final int style4914 = 4914;
        @StyleRes
        public static final int style4915 = 4915;
        @StyleRes
        public static final int style4918 = 4918;
        @StyleRes
        public static final int style4920 = 4920;
        @StyleRes
        public static final int style4922 = 4922;
        @StyleRes
        public static final int style4923 = 4923;
        @StyleRes
        public static final int style4925 = 4925;
        @StyleRes
        public static final int style4927 = 4927;
        @StyleRes
        public static final int style4929 = 4929;
        @StyleRes
        public static final int style4930 = 4930;
        @StyleRes
        public static final int style4931 = 4931;
        @StyleRes
        public static final int style4932 = 4932;
        @StyleRes
        public static final int style4933 = 4933;
        @StyleRes
        public static final int style4935 = 4935;
        @StyleRes
        public static final int style4936 = 4936;
        @StyleRes
        public static final int style4937 = 4937;
        @StyleRes
        public static final int style4938 = 4938;
        @StyleRes
        public static final int style4940 = 4940;
        @StyleRes
        public static final int style4945 = 4945;
        @StyleRes
        public static final int style4947 = 4947;
        @StyleRes
        public static final int style4952 = 4952;
        @StyleRes
        public static final int style4953 = 4953;
        @StyleRes
        public static final int style4954 = 4954;
        @StyleRes
        public static final int style4956 = 4956;
        @StyleRes
        public static final int style4957 = 4957;
        @StyleRes
        public static final int style4958 = 4958;
        @StyleRes
        public static final int style4961 = 4961;
        @StyleRes
        public static final int style4962 = 4962;
        @StyleRes
        public static final int style4967 = 4967;
        @StyleRes
        public static final int style4970 = 4970;
        @StyleRes
        public static final int style4971 = 4971;
        @StyleRes
        public static final int style4976 = 4976;
        @StyleRes
        public static final int style4979 = 4979;
        @StyleRes
        public static final int style4984 = 4984;
    @StyleRes
    public static final int style4257 = 0x000010a1;
    @StyleRes
    public static final int style4694 = 0x00001256;
    /**
     * The leading zeros in these literals carry no meaning in Java hex. 0x000011c1 and 0x11c1 are
     * the same int, 4096 + 449 = 4545.
     */
    @StyleRes
    public static final int style4545 = 0x000011c1;
    @StyleRes
    public static final int style4279 = 0x000010b7;
    @StyleRes
    public static final int style4722 = 0x00001272;
    @StyleRes
    public static final int style4910 = 0x0000132e;
    @StyleRes
    public static final int style4284 = 0x000010bc;
    @StyleRes
    public static final int style4321 = 0x000010e1;
    @StyleRes
    public static final int style4280 = 0x000010b8;
    @StyleRes
    public static final int style4764 = 0x0000129c;
    @StyleRes
    public static final int style4538 = 0x000011ba;
    @StyleRes
    public static final int style4969 = 0x00001369;
    @StyleRes
    public static final int style4644 = 0x00001224;
    @StyleRes
    public static final int style4849 = 0x000012f1;
    @StyleRes
    public static final int style4789 = 0x000012b5;
    @StyleRes
    public static final int style4642 = 0x00001222;
    @StyleRes
    public static final int style4686 = 0x0000124e;
    @StyleRes
    public static final int style4351 = 0x000010ff;
    @StyleRes
    public static final int style4706 = 0x00001262;
    @StyleRes
    public static final int style4982 = 0x00001376;
    @StyleRes
    public static final int style4907 = 0x0000132b;
    @StyleRes
    public static final int style4771 = 0x000012a3;
    @StyleRes
    public static final int style4553 = 0x000011c9;
    @StyleRes
    public static final int style4406 = 0x00001136;
    @StyleRes
    public static final int style4812 = 0x000012cc;
    @StyleRes
    public static final int style4710 = 0x00001266;
    @StyleRes
    public static final int style4402 = 0x00001132;
    @StyleRes
    public static final int style4607 = 0x000011ff;
    @StyleRes
    public static final int style4717 = 0x0000126d;
    @StyleRes
    public static final int style4395 = 0x0000112b;
    @StyleRes
    public static final int style4515 = 0x000011a3;
    @StyleRes
    public static final int style4888 = 0x00001318;
    @StyleRes
    public static final int style4875 = 0x0000130b;
    @StyleRes
    public static final int style4778 = 0x000012aa;
    @StyleRes
    public static final int style4611 = 0x00001203;
    @StyleRes
    public static final int style4692 = 0x00001254;
    @StyleRes
    public static final int style4337 = 0x000010f1;
    @StyleRes
    public static final int style4913 = 0x00001331;
    @StyleRes
    public static final int style4729 = 0x00001279;
    @StyleRes
    public static final int style4599 = 0x000011f7;
    @StyleRes
    public static final int style4699 = 0x0000125b;
    @StyleRes
    public static final int style4811 = 0x000012cb;
    @StyleRes
    public static final int style4333 = 0x000010ed;
    @StyleRes
    public static final int style4687 = 0x0000124f;
    @StyleRes
    public static final int style4564 = 0x000011d4;
    @StyleRes
    public static final int style4944 = 0x00001350;
    @StyleRes
    public static final int style4704 = 0x00001260;
    @StyleRes
    public static final int style4804 = 0x000012c4;
    @StyleRes
    public static final int style4262 = 0x000010a6;
    @StyleRes
    public static final int style4510 = 0x0000119e;
    @StyleRes
    public static final int style4410 = 0x0000113a;
    @StyleRes
    public static final int style4665 = 0x00001239;
    @StyleRes
    public static final int style4835 = 0x000012e3;
    @StyleRes
    public static final int style4963 = 0x00001363;
    @StyleRes
    public static final int style4891 = 0x0000131b;
    @StyleRes
    public static final int style4590 = 0x000011ee;
    @StyleRes
    public static final int style4519 = 0x000011a7;
    @StyleRes
    public static final int style4445 = 0x0000115d;
    @StyleRes
    public static final int style4621 = 0x0000120d;
    @StyleRes
    public static final int style4829 = 0x000012dd;
    @StyleRes
    public static final int style4486 = 0x00001186;
    @StyleRes
    public static final int style4667 = 0x0000123b;
    @StyleRes
    public static final int style4974 = 0x0000136e;
    @StyleRes
    public static final int style4885 = 0x00001315;
    @StyleRes
    public static final int style4588 = 0x000011ec;
    @StyleRes
    public static final int style4663 = 0x00001237;
    @StyleRes
    public static final int style4677 = 0x00001245;
    @StyleRes
    public static final int style4894 = 0x0000131e;
    @StyleRes
    public static final int style4683 = 0x0000124b;
    @StyleRes
    public static final int style4479 = 0x0000117f;
    @StyleRes
    public static final int style4240 = 0x00001090;
    @StyleRes
    public static final int style4462 = 0x0000116e;
    @StyleRes
    public static final int style4420 = 0x00001144;
    @StyleRes
    public static final int style4428 = 0x0000114c;
    @StyleRes
    public static final int style4306 = 0x000010d2;
    @StyleRes
    public static final int style4471 = 0x00001177;
    @StyleRes
    public static final int style4731 = 0x0000127b;
    @StyleRes
    public static final int style4502 = 0x00001196;
    @StyleRes
    public static final int style4973 = 0x0000136d;
    @StyleRes
    public static final int style4325 = 0x000010e5;
    @StyleRes
    public static final int style4544 = 0x000011c0;
    @StyleRes
    public static final int style4921 = 0x00001339;
    @StyleRes
    public static final int style4498 = 0x00001192;
    @StyleRes
    public static final int style4382 = 0x0000111e;
    @StyleRes
    public static final int style4263 = 0x000010a7;
    @StyleRes
    public static final int style4802 = 0x000012c2;
    @StyleRes
    public static final int style4602 = 0x000011fa;
    @StyleRes
    public static final int style4903 = 0x00001327;
    @StyleRes
    public static final int style4719 = 0x0000126f;
    @StyleRes
    public static final int style4662 = 0x00001236;
    @StyleRes
    public static final int style4723 = 0x00001273;
    @StyleRes
    public static final int style4568 = 0x000011d8;
    @StyleRes
    public static final int style4393 = 0x00001129;
    @StyleRes
    public static final int style4308 = 0x000010d4;
    @StyleRes
    public static final int style4600 = 0x000011f8;
    @StyleRes
    public static final int style4890 = 0x0000131a;
    @StyleRes
    public static final int style4794 = 0x000012ba;
    @StyleRes
    public static final int style4853 = 0x000012f5;
    @StyleRes
    public static final int style4858 = 0x000012fa;
    @StyleRes
    public static final int style4718 = 0x0000126e;
    @StyleRes
    public static final int style4713 = 0x00001269;
    @StyleRes
    public static final int style4369 = 0x00001111;
    @StyleRes
    public static final int style4658 = 0x00001232;
    @StyleRes
    public static final int style4454 = 0x00001166;
    @StyleRes
    public static final int style4628 = 0x00001214;
    @StyleRes
    public static final int style4782 = 0x000012ae;
    @StyleRes
    public static final int style4837 = 0x000012e5;
    @StyleRes
    public static final int style4784 = 0x000012b0;
    @StyleRes
    public static final int style4492 = 0x0000118c;
    @StyleRes
    public static final int style4882 = 0x00001312;
    @StyleRes
    public static final int style4312 = 0x000010d8;
    @StyleRes
    public static final int style4381 = 0x0000111d;
    @StyleRes
    public static final int style4972 = 0x0000136c;
    @StyleRes
    public static final int style4525 = 0x000011ad;
    @StyleRes
    public static final int style4822 = 0x000012d6;
    @StyleRes
    public static final int style4625 = 0x00001211;
    @StyleRes
    public static final int style4959 = 0x0000135f;
    @StyleRes
    public static final int style4942 = 0x0000134e;
    @StyleRes
    public static final int style4924 = 0x0000133c;
    @StyleRes
    public static final int style4949 = 0x00001355;
    @StyleRes
    public static final int style4670 = 0x0000123e;
    @StyleRes
    public static final int style4363 = 0x0000110b;
    @StyleRes
    public static final int style4313 = 0x000010d9;
    @StyleRes
    public static final int style4365 = 0x0000110d;
    @StyleRes
    public static final int style4423 = 0x00001147;
    @StyleRes
    public static final int style4430 = 0x0000114e;
    @StyleRes
    public static final int style4649 = 0x00001229;
    @StyleRes
    public static final int style4801 = 0x000012c1;
    @StyleRes
    public static final int style4582 = 0x000011e6;
    @StyleRes
    public static final int style4966 = 0x00001366;
    @StyleRes
    public static final int style4447 = 0x0000115f;
    @StyleRes
    public static final int style4468 = 0x00001174;
    @StyleRes
    public static final int style4552 = 0x000011c8;
    @StyleRes
    public static final int style4503 = 0x00001197;
    @StyleRes
    public static final int style4790 = 0x000012b6;
    @StyleRes
    public static final int style4322 = 0x000010e2;
    @StyleRes
    public static final int style4617 = 0x00001209;
    @StyleRes
    public static final int style4340 = 0x000010f4;
    @StyleRes
    public static final int style4618 = 0x0000120a;
    @StyleRes
    public static final int style4472 = 0x00001178;
    @StyleRes
    public static final int style4268 = 0x000010ac;
    @StyleRes
    public static final int style4477 = 0x0000117d;
    @StyleRes
    public static final int style4536 = 0x000011b8;
    @StyleRes
    public static final int style4813 = 0x000012cd;
    @StyleRes
    public static final int style4464 = 0x00001170;
    @StyleRes
    public static final int style4596 = 0x000011f4;
    @StyleRes
    public static final int style4795 = 0x000012bb;
    @StyleRes
    public static final int style4981 = 0x00001375;
    @StyleRes
    public static final int style4491 = 0x0000118b;
    @StyleRes
    public static final int style4383 = 0x0000111f;
    @StyleRes
    public static final int style4948 = 0x00001354;
    @StyleRes
    public static final int style4414 = 0x0000113e;
    @StyleRes
    public static final int style4805 = 0x000012c5;
    @StyleRes
    public static final int style4674 = 0x00001242;
    @StyleRes
    public static final int style4720 = 0x00001270;
    @StyleRes
    public static final int style4408 = 0x00001138;
    @StyleRes
    public static final int style4482 = 0x00001182;
    @StyleRes
    public static final int style4558 = 0x000011ce;
    @StyleRes
    public static final int style4655 = 0x0000122f;
    @StyleRes
    public static final int style4535 = 0x000011b7;
    @StyleRes
    public static final int style4892 = 0x0000131c;
    @StyleRes
    public static final int style4635 = 0x0000121b;
    @StyleRes
    public static final int style4703 = 0x0000125f;
    @StyleRes
    public static final int style4494 = 0x0000118e;
    @StyleRes
    public static final int style4298 = 0x000010ca;
    @StyleRes
    public static final int style4950 = 0x00001356;
    @StyleRes
    public static final int style4748 = 0x0000128c;
    @StyleRes
    public static final int style4774 = 0x000012a6;
    @StyleRes
    public static final int style4286 = 0x000010be;
    @StyleRes
    public static final int style4975 = 0x0000136f;
    @StyleRes
    public static final int style4809 = 0x000012c9;
    @StyleRes
    public static final int style4431 = 0x0000114f;
    @StyleRes
    public static final int style4620 = 0x0000120c;
    @StyleRes
    public static final int style4850 = 0x000012f2;
    @StyleRes
    public static final int style4289 = 0x000010c1;
    @StyleRes
    public static final int style4869 = 0x00001305;
    @StyleRes
    public static final int style4700 = 0x0000125c;
    @StyleRes
    public static final int style4934 = 0x00001346;
    @StyleRes
    public static final int style4526 = 0x000011ae;
    @StyleRes
    public static final int style4776 = 0x000012a8;
    @StyleRes
    public static final int style4370 = 0x00001112;
    @StyleRes
    public static final int style4401 = 0x00001131;
    @StyleRes
    public static final int style4522 = 0x000011aa;
    @StyleRes
    public static final int style4345 = 0x000010f9;
    @StyleRes
    public static final int style4814 = 0x000012ce;
    @StyleRes
    public static final int style4290 = 0x000010c2;
    @StyleRes
    public static final int style4863 = 0x000012ff;
    @StyleRes
    public static final int style4416 = 0x00001140;
    @StyleRes
    public static final int style4243 = 0x00001093;
    @StyleRes
    public static final int style4864 = 0x00001300;
    @StyleRes
    public static final int style4681 = 0x00001249;
    @StyleRes
    public static final int style4463 = 0x0000116f;
    @StyleRes
    public static final int style4475 = 0x0000117b;
    @StyleRes
    public static final int style4603 = 0x000011fb;
    @StyleRes
    public static final int style4336 = 0x000010f0;
    @StyleRes
    public static final int style4281 = 0x000010b9;
    @StyleRes
    public static final int style4622 = 0x0000120e;
    @StyleRes
    public static final int style4832 = 0x000012e0;
    @StyleRes
    public static final int style4685 = 0x0000124d;
    @StyleRes
    public static final int style4701 = 0x0000125d;
    @StyleRes
    public static final int style4696 = 0x00001258;
    @StyleRes
    public static final int style4705 = 0x00001261;
    @StyleRes
    public static final int style4919 = 0x00001337;
    @StyleRes
    public static final int style4460 = 0x0000116c;
    @StyleRes
    public static final int style4668 = 0x0000123c;
    @StyleRes
    public static final int style4362 = 0x0000110a;
    @StyleRes
    public static final int style4645 = 0x00001225;
    @StyleRes
    public static final int style4373 = 0x00001115;
    @StyleRes
    public static final int style4580 = 0x000011e4;
    @StyleRes
    public static final int style4702 = 0x0000125e;
    @StyleRes
    public static final int style4520 = 0x000011a8;
    @StyleRes
    public static final int style4274 = 0x000010b2;
    @StyleRes
    public static final int style4565 = 0x000011d5;
    @StyleRes
    public static final int style4825 = 0x000012d9;
    @StyleRes
    public static final int style4324 = 0x000010e4;
    @StyleRes
    public static final int style4481 = 0x00001181;
    @StyleRes
    public static final int style4854 = 0x000012f6;
    @StyleRes
    public static final int style4791 = 0x000012b7;
    @StyleRes
    public static final int style4442 = 0x0000115a;
    @StyleRes
    public static final int style4360 = 0x00001108;
    @StyleRes
    public static final int style4425 = 0x00001149;
    @StyleRes
    public static final int style4893 = 0x0000131d;
    @StyleRes
    public static final int style4390 = 0x00001126;
    @StyleRes
    public static final int style4656 = 0x00001230;
    @StyleRes
    public static final int style4378 = 0x0000111a;
    @StyleRes
    public static final int style4368 = 0x00001110;
    @StyleRes
    public static final int style4608 = 0x00001200;
    @StyleRes
    public static final int style4983 = 0x00001377;
    @StyleRes
    public static final int style4777 = 0x000012a9;
    @StyleRes
    public static final int style4844 = 0x000012ec;
    @StyleRes
    public static final int style4288 = 0x000010c0;
    @StyleRes
    public static final int style4587 = 0x000011eb;
    @StyleRes
    public static final int style4629 = 0x00001215;
    @StyleRes
    public static final int style4506 = 0x0000119a;
    @StyleRes
    public static final int style4412 = 0x0000113c;
    @StyleRes
    public static final int style4661 = 0x00001235;
    @StyleRes
    public static final int style4695 = 0x00001257;
    @StyleRes
    public static final int style4529 = 0x000011b1;
    @StyleRes
    public static final int style4315 = 0x000010db;
    @StyleRes
    public static final int style4507 = 0x0000119b;
    @StyleRes
    public static final int style4404 = 0x00001134;
    @StyleRes
    public static final int style4760 = 0x00001298;
    @StyleRes
    public static final int style4350 = 0x000010fe;
    @StyleRes
    public static final int style4593 = 0x000011f1;
    @StyleRes
    public static final int style4815 = 0x000012cf;
    @StyleRes
    public static final int style4356 = 0x00001104;
    @StyleRes
    public static final int style4400 = 0x00001130;
    @StyleRes
    public static final int style4496 = 0x00001190;
    @StyleRes
    public static final int style4560 = 0x000011d0;
    @StyleRes
    public static final int style4767 = 0x0000129f;
    @StyleRes
    public static final int style4436 = 0x00001154;
    @StyleRes
    public static final int style4357 = 0x00001105;
    @StyleRes
    public static final int style4675 = 0x00001243;
    @StyleRes
    public static final int style4861 = 0x000012fd;
    @StyleRes
    public static final int style4247 = 0x00001097;
    @StyleRes
    public static final int style4887 = 0x00001317;
    @StyleRes
    public static final int style4353 = 0x00001101;
    @StyleRes
    public static final int style4500 = 0x00001194;
    @StyleRes
    public static final int style4796 = 0x000012bc;
    @StyleRes
    public static final int style4881 = 0x00001311;
    @StyleRes
    public static final int style4917 = 0x00001335;
    @StyleRes
    public static final int style4769 = 0x000012a1;
    @StyleRes
    public static final int style4951 = 0x00001357;
    @StyleRes
    public static final int style4964 = 0x00001364;
    @StyleRes
    public static final int style4730 = 0x0000127a;
    @StyleRes
    public static final int style4476 = 0x0000117c;
    @StyleRes
    public static final int style4433 = 0x00001151;
    @StyleRes
    public static final int style4384 = 0x00001120;
    @StyleRes
    public static final int style4840 = 0x000012e8;
    @StyleRes
    public static final int style4366 = 0x0000110e;
    @StyleRes
    public static final int style4550 = 0x000011c6;
    @StyleRes
    public static final int style4654 = 0x0000122e;
    @StyleRes
    public static final int style4978 = 0x00001372;
    @StyleRes
    public static final int style4874 = 0x0000130a;
    @StyleRes
    public static final int style4943 = 0x0000134f;
    @StyleRes
    public static final int style4438 = 0x00001156;
    @StyleRes
    public static final int style4407 = 0x00001137;
    @StyleRes
    public static final int style4276 = 0x000010b4;
    @StyleRes
    public static final int style4968 = 0x00001368;
    @StyleRes
    public static final int style4737 = 0x00001281;
    @StyleRes
    public static final int style4342 = 0x000010f6;
    @StyleRes
    public static final int style4752 = 0x00001290;
    @StyleRes
    public static final int style4946 = 0x00001352;
    @StyleRes
    public static final int style4911 = 0x0000132f;
    @StyleRes
    public static final int style4623 = 0x0000120f;
    @StyleRes
    public static final int style4295 = 0x000010c7;
    @StyleRes
    public static final int style4819 = 0x000012d3;
    @StyleRes
    public static final int style4272 = 0x000010b0;
    @StyleRes
    public static final int style4659 = 0x00001233;
    @StyleRes
    public static final int style4615 = 0x00001207;
    @StyleRes
    public static final int style4411 = 0x0000113b;
    @StyleRes
    public static final int style4346 = 0x000010fa;
    @StyleRes
    public static final int style4331 = 0x000010eb;
    @StyleRes
    public static final int style4860 = 0x000012fc;
    @StyleRes
    public static final int style4569 = 0x000011d9;
    @StyleRes
    public static final int style4955 = 0x0000135b;
    @StyleRes
    public static final int style4877 = 0x0000130d;
    @StyleRes
    public static final int style4682 = 0x0000124a;
    @StyleRes
    public static final int style4836 = 0x000012e4;
    @StyleRes
    public static final int style4738 = 0x00001282;
    @StyleRes
    public static final int style4839 = 0x000012e7;
    @StyleRes
    public static final int style4453 = 0x00001165;
    @StyleRes
    public static final int style4848 = 0x000012f0;
    @StyleRes
    public static final int style4403 = 0x00001133;
    @StyleRes
    public static final int style4601 = 0x000011f9;
    @StyleRes
    public static final int style4800 = 0x000012c0;
    @StyleRes
    public static final int style4455 = 0x00001167;
    @StyleRes
    public static final int style4511 = 0x0000119f;
    @StyleRes
    public static final int style4555 = 0x000011cb;
    @StyleRes
    public static final int style4488 = 0x00001188;
    @StyleRes
    public static final int style4490 = 0x0000118a;
    @StyleRes
    public static final int style4823 = 0x000012d7;
    @StyleRes
    public static final int style4736 = 0x00001280;
    @StyleRes
    public static final int style4817 = 0x000012d1;
    @StyleRes
    public static final int style4489 = 0x00001189;
    @StyleRes
    public static final int style4547 = 0x000011c3;
    @StyleRes
    public static final int style4879 = 0x0000130f;
    @StyleRes
    public static final int style4372 = 0x00001114;
    @StyleRes
    public static final int style4541 = 0x000011bd;
    @StyleRes
    public static final int style4594 = 0x000011f2;
    @StyleRes
    public static final int style4724 = 0x00001274;
    @StyleRes
    public static final int style4631 = 0x00001217;
    @StyleRes
    public static final int style4328 = 0x000010e8;
    @StyleRes
    public static final int style4897 = 0x00001321;
    @StyleRes
    public static final int style4715 = 0x0000126b;
    @StyleRes
    public static final int style4570 = 0x000011da;
    @StyleRes
    public static final int style4721 = 0x00001271;
    @StyleRes
    public static final int style4396 = 0x0000112c;
    @StyleRes
    public static final int style4585 = 0x000011e9;
    @StyleRes
    public static final int style4269 = 0x000010ad;
    @StyleRes
    public static final int style4559 = 0x000011cf;
    @StyleRes
    public static final int style4579 = 0x000011e3;
    @StyleRes
    public static final int style4512 = 0x000011a0;
    @StyleRes
    public static final int style4388 = 0x00001124;
    @StyleRes
    public static final int style4852 = 0x000012f4;
    @StyleRes
    public static final int style4788 = 0x000012b4;
    @StyleRes
    public static final int style4604 = 0x000011fc;
    @StyleRes
    public static final int style4751 = 0x0000128f;
    @StyleRes
    public static final int style4405 = 0x00001135;
    @StyleRes
    public static final int style4734 = 0x0000127e;
    @StyleRes
    public static final int style4857 = 0x000012f9;
    @StyleRes
    public static final int style4759 = 0x00001297;
    @StyleRes
    public static final int style4359 = 0x00001107;
    @StyleRes
    public static final int style4880 = 0x00001310;
    @StyleRes
    public static final int style4627 = 0x00001213;
    @StyleRes
    public static final int style4457 = 0x00001169;
    @StyleRes
    public static final int style4648 = 0x00001228;
    @StyleRes
    public static final int style4239 = 0x0000108f;
    @StyleRes
    public static final int style4584 = 0x000011e8;
    @StyleRes
    public static final int style4884 = 0x00001314;
    @StyleRes
    public static final int style4504 = 0x00001198;
    @StyleRes
    public static final int style4916 = 0x00001334;
    @StyleRes
    public static final int style4742 = 0x00001286;
        @StyleRes
        public static final int styleRes4296 = 4296;
        @StyleRes
        public static final int styleRes4633 = 4633;
        @StyleRes
        public static final int styleRes4781 = 4781;
        @StyleRes
        public static final int styleRes4758 = 4758;
        @StyleRes
        public static final int styleRes4302 = 4302;
        @StyleRes
        public static final int styleRes4977 = 4977;
        @StyleRes
        public static final int styleRes4926 = 4926;
        @StyleRes
        public static final int styleRes4799 = 4799;
        @StyleRes
        public static final int styleRes4367 = 4367;
        @StyleRes
        public static final int styleRes4928 = 4928;
        @StyleRes
        public static final int styleRes4595 = 4595;
        @StyleRes
        public static final int styleRes4772 = 4772;
        @StyleRes
        public static final int styleRes4980 = 4980;
        @StyleRes
        public static final int styleRes4534 = 4534;
        @StyleRes
        public static final int styleRes4473 = 4473;
        @StyleRes
        public static final int styleRes4516 = 4516;
        @StyleRes
        public static final int styleRes4429 = 4429;
        @StyleRes
        public static final int styleRes4750 = 4750;
        @StyleRes
        public static final int styleRes4680 = 4680;
        @StyleRes
        public static final int styleRes4422 = 4422;
        @StyleRes
        public static final int styleRes4563 = 4563;
        @StyleRes
        public static final int styleRes4780 = 4780;
        @StyleRes
        public static final int styleRes4449 = 4449;
        @StyleRes
        public static final int styleRes4573 = 4573;
        @StyleRes
        public static final int styleRes4646 = 4646;
        @StyleRes
        public static final int styleRes4647 = 4647;
        @StyleRes
        public static final int styleRes4386 = 4386;
        @StyleRes
        public static final int styleRes4803 = 4803;
        @StyleRes
        public static final int styleRes4478 = 4478;
        @StyleRes
        public static final int styleRes4610 = 4610;
        @StyleRes
        public static final int styleRes4939 = 4939;
        @StyleRes
        public static final int styleRes4749 = 4749;
        @StyleRes
        public static final int styleRes4292 = 4292;
        @StyleRes
        public static final int styleRes4941 = 4941;
        @StyleRes
        public static final int styleRes4483 = 4483;
        @StyleRes
        public static final int styleRes4380 = 4380;
        @StyleRes
        public static final int styleRes4612 = 4612;
        @StyleRes
        public static final int styleRes4255 = 4255;
        @StyleRes
        public static final int styleRes4845 = 4845;
        @StyleRes
        public static final int styleRes4960 = 4960;
        @StyleRes
        public static final int styleRes4678 = 4678;
        @StyleRes
        public static final int styleRes4551 = 4551;
        @StyleRes
        public static final int styleRes4732 = 4732;
        @StyleRes
        public static final int styleRes4444 = 4444;
        @StyleRes
        public static final int styleRes4616 = 4616;
        @StyleRes
        public static final int styleRes4871 = 4871;
        @StyleRes
        public static final int styleRes4528 = 4528;
        @StyleRes
        public static final int styleRes4548 = 4548;
        @StyleRes
        public static final int styleRes4413 = 4413;
        @StyleRes
        public static final int styleRes4965 = 4965;
        @StyleRes
        public static final int styleRes4254 = 4254;
        @StyleRes
        public static final int styleRes4260 = 4260;
        @StyleRes
        public static final int styleRes4451 = 4451;
        @StyleRes
        public static final int styleRes4341 = 4341;
        @StyleRes
        public static final int styleRes4792 = 4792;
        @StyleRes
        public static final int styleRes4509 = 4509;
        @StyleRes
        public static final int styleRes4456 = 4456;
        @StyleRes
        public static final int styleRes4348 = 4348;
    }

    public static final class StringResources {
        @StringRes
        public static final int stringRes4026 = 4026;
        @StringRes
        public static final int stringRes4087 = 4087;
        @StringRes
        public static final int stringRes4078 = 4078;
        @StringRes
        public static final int stringRes4187 = 4187;
        @StringRes
        public static final int stringRes4158 = 4158;
        @StringRes
        public static final int stringRes4065 = 4065;
        @StringRes
        public static final int stringRes4194 = 4194;
        @StringRes
        public static final int stringRes4057 = 4057;
        @StringRes
        public static final int stringRes4112 = 4112;
        @StringRes
        public static final int stringRes4103 = 4103;
        @StringRes
        public static final int stringRes4038 = 4038;
        @StringRes
        public static final int stringRes4001 = 4001;
        @StringRes
        public static final int stringRes4121 = 4121;
        @StringRes
        public static final int stringRes4051 = 4051;
        @StringRes
        public static final int stringRes4136 = 4136;
        @StringRes
        public static final int stringRes4074 = 4074;
        @StringRes
        public static final int stringRes4043 = 4043;
        @StringRes
        public static final int stringRes4035 = 4035;
        @StringRes
        public static final int stringRes4230 = 4230;
        @StringRes
        public static final int stringRes4076 = 4076;
        @StringRes
        public static final int stringRes4006 = 4006;
        @StringRes
        public static final int stringRes4177 = 4177;
        @StringRes
        public static final int stringRes4067 = 4067;
        @StringRes
        public static final int stringRes4179 = 4179;
        @StringRes
        public static final int stringRes4229 = 4229;
        @StringRes
        public static final int stringRes4019 = 4019;
        @StringRes
        public static final int stringRes4090 = 4090;
        @StringRes
        public static final int stringRes4063 = 4063;
        @StringRes
        public static final int stringRes4199 = 4199;
        @StringRes
        public static final int stringRes4221 = 4221;
        @StringRes
        public static final int stringRes4027 = 4027;
        @StringRes
        public static final int stringRes4008 = 4008;
        @StringRes
        public static final int stringRes4012 = 4012;
        @StringRes
        public static final int stringRes4098 = 4098;
        @StringRes
        public static final int stringRes4159 = 4159;
        @StringRes
        public static final int stringRes4094 = 4094;
        @StringRes
        public static final int stringRes4037 = 4037;
        @StringRes
        public static final int stringRes4079 = 4079;
        @StringRes
        public static final int stringRes4178 = 4178;
        @StringRes
        public static final int stringRes4134 = 4134;
        @StringRes
        public static final int stringRes4083 = 4083;
        @StringRes
        public static final int stringRes4089 = 4089;
        @StringRes
        public static final int stringRes4031 = 4031;
        @StringRes
        public static final int stringRes4151 = 4151;
        @StringRes
        public static final int stringRes4061 = 4061;
        @StringRes
        public static final int stringRes4157 = 4157;
        @StringRes
        public static final int stringRes4053 = 4053;
        @StringRes
        public static final int stringRes4107 = 4107;
        @StringRes
        public static final int stringRes4104 = 4104;
        @StringRes
        public static final int stringRes4195 = 4195;
        @StringRes
        public static final int stringRes4002 = 4002;
        @StringRes
        public static final int stringRes3995 = 3995;
        @StringRes
        public static final int stringRes4131 = 4131;
        @StringRes
        public static final int stringRes4016 = 4016;
        @StringRes
        public static final int stringRes4139 = 4139;
        @StringRes
        public static final int stringRes4092 = 4092;
        @StringRes
        public static final int stringRes4147 = 4147;
        @StringRes
        public static final int stringRes4184 = 4184;
        @StringRes
        public static final int stringRes4149 = 4149;
        @StringRes
        public static final int stringRes4169 = 4169;
        @StringRes
        public static final int stringRes4219 = 4219;
        @StringRes
        public static final int stringRes4201 = 4201;
        @StringRes
        public static final int stringRes4234 = 4234;
        @StringRes
        public static final int stringRes4208 = 4208;
        @StringRes
        public static final int stringRes4109 = 4109;
        @StringRes
        public static final int stringRes4071 = 4071;
        @StringRes
        public static final int stringRes4197 = 4197;
        @StringRes
        public static final int stringRes4203 = 4203;
        @StringRes
        public static final int stringRes4011 = 4011;
        @StringRes
        public static final int stringRes4192 = 4192;
        @StringRes
        public static final int stringRes4227 = 4227;
        @StringRes
        public static final int stringRes4154 = 4154;
        @StringRes
        public static final int stringRes4225 = 4225;
        @StringRes
        public static final int stringRes4064 = 4064;
        @StringRes
        public static final int stringRes4021 = 4021;
        @StringRes
        public static final int stringRes4210 = 4210;
        @StringRes
        public static final int stringRes4005 = 4005;
        @StringRes
        public static final int stringRes4218 = 4218;
        @StringRes
        public static final int stringRes4070 = 4070;
        @StringRes
        public static final int stringRes4025 = 4025;
        @StringRes
        public static final int stringRes4212 = 4212;
        @StringRes
        public static final int stringRes3997 = 3997;
        @StringRes
        public static final int stringRes4077 = 4077;
        @StringRes
        public static final int stringRes4080 = 4080;
        @StringRes
        public static final int stringRes4060 = 4060;
        @StringRes
        public static final int stringRes4018 = 4018;
        @StringRes
        public static final int stringRes4004 = 4004;
        @StringRes
        public static final int stringRes4152 = 4152;
        @StringRes
        public static final int stringRes4186 = 4186;
        @StringRes
        public static final int stringRes3998 = 3998;
        @StringRes
        public static final int stringRes4009 = 4009;
        @StringRes
        public static final int stringRes4137 = 4137;
        @StringRes
        public static final int stringRes4124 = 4124;
        @StringRes
        public static final int stringRes4059 = 4059;
        @StringRes
        public static final int stringRes4206 = 4206;
        @StringRes
        public static final int stringRes4099 = 4099;
        @StringRes
        public static final int stringRes4115 = 4115;
        @StringRes
        public static final int stringRes4030 = 4030;
        @StringRes
        public static final int stringRes4086 = 4086;
        @StringRes
        public static final int stringRes4118 = 4118;
        @StringRes
        public static final int stringRes4054 = 4054;
        @StringRes
        public static final int stringRes4175 = 4175;
        @StringRes
        public static final int stringRes4013 = 4013;
        @StringRes
        public static final int stringRes4095 = 4095;
        @StringRes
        public static final int stringRes4042 = 4042;
        @StringRes
        public static final int stringRes4047 = 4047;
        @StringRes
        public static final int stringRes4226 = 4226;
        @StringRes
        public static final int stringRes4045 = 4045;
        @StringRes
        public static final int stringRes4200 = 4200;
        @StringRes
        public static final int stringRes4024 = 4024;
        @StringRes
        public static final int stringRes4135 = 4135;
        @StringRes
        public static final int stringRes4069 = 4069;
        @StringRes
        public static final int stringRes3996 = 3996;
        @StringRes
        public static final int stringRes4033 = 4033;
        @StringRes
        public static final int stringRes4114 = 4114;
        @StringRes
        public static final int stringRes4145 = 4145;
        @StringRes
        public static final int stringRes4181 = 4181;
        @StringRes
        public static final int stringRes4010 = 4010;
        @StringRes
        public static final int stringRes4017 = 4017;
        @StringRes
        public static final int stringRes4039 = 4039;
        @StringRes
        public static final int stringRes4044 = 4044;
        @StringRes
        public static final int stringRes4081 = 4081;
        @StringRes
        public static final int stringRes4040 = 4040;
        @StringRes
        public static final int stringRes4111 = 4111;
        @StringRes
        public static final int stringRes4166 = 4166;
        @StringRes
        public static final int stringRes4162 = 4162;
        @StringRes
        public static final int stringRes4155 = 4155;
        @StringRes
        public static final int stringRes4097 = 4097;
        @StringRes
        public static final int stringRes4093 = 4093;
        @StringRes
        public static final int stringRes4022 = 4022;
        @StringRes
        public static final int stringRes4170 = 4170;
        @StringRes
        public static final int stringRes4205 = 4205;
        @StringRes
        public static final int stringRes4000 = 4000;
        @StringRes
        public static final int stringRes4222 = 4222;
        @StringRes
        public static final int stringRes4180 = 4180;
        @StringRes
        public static final int stringRes4188 = 4188;
        @StringRes
        public static final int stringRes4066 = 4066;
        @StringRes
        public static final int stringRes4231 = 4231;
        @StringRes
        public static final int stringRes4085 = 4085;
        @StringRes
        public static final int stringRes4142 = 4142;
        @StringRes
        public static final int stringRes4023 = 4023;
        @StringRes
        public static final int stringRes4153 = 4153;
        @StringRes
        public static final int stringRes4068 = 4068;
        @StringRes
        public static final int stringRes4129 = 4129;
        @StringRes
        public static final int stringRes4214 = 4214;
        @StringRes
        public static final int stringRes4072 = 4072;
        @StringRes
        public static final int stringRes4141 = 4141;
        @StringRes
        public static final int stringRes4123 = 4123;
        @StringRes
        public static final int stringRes4073 = 4073;
        @StringRes
        public static final int stringRes4125 = 4125;
        @StringRes
        public static final int stringRes4183 = 4183;
        @StringRes
        public static final int stringRes4190 = 4190;
        @StringRes
        public static final int stringRes4207 = 4207;
        @StringRes
        public static final int stringRes4228 = 4228;
        @StringRes
        public static final int stringRes4082 = 4082;
        @StringRes
        public static final int stringRes4100 = 4100;
        @StringRes
        public static final int stringRes4232 = 4232;
        @StringRes
        public static final int stringRes4028 = 4028;
        @StringRes
        public static final int stringRes4224 = 4224;
        @StringRes
        public static final int stringRes4143 = 4143;
        @StringRes
        public static final int stringRes4174 = 4174;
        @StringRes
        public static final int stringRes4168 = 4168;
        @StringRes
        public static final int stringRes4058 = 4058;
        @StringRes
        public static final int stringRes4046 = 4046;
        @StringRes
        public static final int stringRes4191 = 4191;
        @StringRes
        public static final int stringRes4049 = 4049;
        @StringRes
        public static final int stringRes4130 = 4130;
        @StringRes
        public static final int stringRes4161 = 4161;
        @StringRes
        public static final int stringRes4105 = 4105;
        @StringRes
        public static final int stringRes4050 = 4050;
        @StringRes
        public static final int stringRes4176 = 4176;
        @StringRes
        public static final int stringRes4003 = 4003;
        @StringRes
        public static final int stringRes4223 = 4223;
        @StringRes
        public static final int stringRes4096 = 4096;
        @StringRes
        public static final int stringRes4041 = 4041;
        @StringRes
        public static final int stringRes4220 = 4220;
        @StringRes
        public static final int stringRes4122 = 4122;
        @StringRes
        public static final int stringRes4133 = 4133;
        @StringRes
        public static final int stringRes4034 = 4034;
        @StringRes
        public static final int stringRes4084 = 4084;
        @StringRes
        public static final int stringRes4202 = 4202;
        @StringRes
        public static final int stringRes4120 = 4120;
        @StringRes
        public static final int stringRes4185 = 4185;
        @StringRes
        public static final int stringRes4150 = 4150;
        @StringRes
        public static final int stringRes4138 = 4138;
        @StringRes
        public static final int stringRes4128 = 4128;
        @StringRes
        public static final int stringRes4048 = 4048;
        @StringRes
        public static final int stringRes4172 = 4172;
        @StringRes
        public static final int stringRes4075 = 4075;
        @StringRes
        public static final int stringRes4164 = 4164;
        @StringRes
        public static final int stringRes4110 = 4110;
        @StringRes
        public static final int stringRes4116 = 4116;
        @StringRes
        public static final int stringRes4160 = 4160;
        @StringRes
        public static final int stringRes4196 = 4196;
        @StringRes
        public static final int stringRes4117 = 4117;
        @StringRes
        public static final int stringRes4007 = 4007;
        @StringRes
        public static final int stringRes4113 = 4113;
        @StringRes
        public static final int stringRes4193 = 4193;
        @StringRes
        public static final int stringRes4144 = 4144;
        @StringRes
        public static final int stringRes4126 = 4126;
        @StringRes
        public static final int stringRes4198 = 4198;
        @StringRes
        public static final int stringRes4167 = 4167;
        @StringRes
        public static final int stringRes4036 = 4036;
        @StringRes
        public static final int stringRes4102 = 4102;
        @StringRes
        public static final int stringRes4055 = 4055;
        @StringRes
        public static final int stringRes4032 = 4032;
        @StringRes
        public static final int stringRes4171 = 4171;
        @StringRes
        public static final int stringRes4106 = 4106;
        @StringRes
        public static final int stringRes4091 = 4091;
        @StringRes
        public static final int stringRes4213 = 4213;
        @StringRes
        public static final int stringRes4163 = 4163;
        @StringRes
        public static final int stringRes4215 = 4215;
        @StringRes
        public static final int stringRes4132 = 4132;
        @StringRes
        public static final int stringRes4088 = 4088;
        @StringRes
        public static final int stringRes4156 = 4156;
        @StringRes
        public static final int stringRes4029 = 4029;
        @StringRes
        public static final int stringRes4148 = 4148;
        @StringRes
        public static final int stringRes4165 = 4165;
        @StringRes
        public static final int stringRes4119 = 4119;
        @StringRes
        public static final int stringRes4217 = 4217;
        @StringRes
        public static final int stringRes3999 = 3999;
        @StringRes
        public static final int stringRes4056 = 4056;
        @StringRes
        public static final int stringRes4062 = 4062;
        @StringRes
        public static final int stringRes4127 = 4127;
        @StringRes
        public static final int stringRes4233 = 4233;
        @StringRes
        public static final int stringRes4189 = 4189;
        @StringRes
        public static final int stringRes4182 = 4182;
        @StringRes
        public static final int stringRes4209 = 4209;
        @StringRes
        public static final int stringRes4146 = 4146;
        @StringRes
        public static final int stringRes4052 = 4052;
        @StringRes
        public static final int stringRes4140 = 4140;
        @StringRes
        public static final int stringRes4015 = 4015;
        @StringRes
        public static final int stringRes4204 = 4204;
        @StringRes
        public static final int stringRes4173 = 4173;
        @StringRes
        public static final int stringRes4014 = 4014;
        @StringRes
        public static final int stringRes4020 = 4020;
        @StringRes
        public static final int stringRes4211 = 4211;
        @StringRes
        public static final int stringRes4101 = 4101;
        @StringRes
        public static final int stringRes4216 = 4216;
        @StringRes
        public static final int stringRes4108 = 4108;
    }

    public static final class PluralResources {
        /**
         * Annotated as a plurals resource, so lint expects it at quantity-string lookups such as
         * Resources.getQuantityString. A plain getString call with this constant is what the
         * annotation lets lint flag.
         */
        @PluralsRes
        public static final int pluralRes3994 = 3994;
    }

    public static final class LayoutIds {
    @LayoutRes
    public static final int layout3790 = 3790;
    @LayoutRes
    public static final int layout3791 = 3791;
    @LayoutRes
    public static final int layout3792 = 3792;
    @LayoutRes
    public static final int layout3793 = 3793;
    @LayoutRes
    public static final int layout3794 = 3794;
    @LayoutRes
    public static final int layout3795 = 3795;
    @LayoutRes
    public static final int layout3796 = 3796;
    @LayoutRes
    public static final int layout3797 = 3797;
    @LayoutRes
    public static final int layout3798 = 3798;
    @LayoutRes
    public static final int layout3799 = 3799;
    @LayoutRes
    public static final int layout3800 = 3800;
    @LayoutRes
    public static final int layout3801 = 3801;
    @LayoutRes
    public static final int layout3802 = 3802;
    @LayoutRes
    public static final int layout3803 = 3803;
    @LayoutRes
    public static final int layout3804 = 3804;
    @LayoutRes
    public static final int layout3805 = 3805;
    @LayoutRes
    public static final int layout3806 = 3806;
    @LayoutRes
    public static final int layout3807 = 3807;
    @LayoutRes
    public static final int layout3808 = 3808;
    @LayoutRes
    public static final int layout3809 = 3809;
    @LayoutRes
    public static final int layout3810 = 3810;
    @LayoutRes
    public static final int layout3811 = 3811;
    @LayoutRes
    public static final int layout3812 = 3812;
    @LayoutRes
    public static final int layout3813 = 3813;
    @LayoutRes
    public static final int layout3814 = 3814;
    @LayoutRes
    public static final int layout3815 = 3815;
    @LayoutRes
    public static final int layout3816 = 3816;
    @LayoutRes
    public static final int layout3817 = 3817;
    @LayoutRes
    public static final int layout3818 = 3818;
    @LayoutRes
    public static final int layout3819 = 3819;
    @LayoutRes
    public static final int layout3820 = 3820;
    @LayoutRes
    public static final int layout3821 = 3821;
    @LayoutRes
    public static final int layout3822 = 3822;
    @LayoutRes
    public static final int layout3823 = 3823;
    @LayoutRes
    public static final int layout3824 = 3824;
    @LayoutRes
    public static final int layout3825 = 3825;
    @LayoutRes
    public static final int layout3826 = 3826;
    @LayoutRes
    public static final int layout3827 = 3827;
    @LayoutRes
    public static final int layout3828 = 3828;
    @LayoutRes
    public static final int layout3829 = 3829;
    @LayoutRes
    public static final int layout3830 = 3830;
    @LayoutRes
    public static final int layout3831 = 3831;
    @LayoutRes
    public static final int layout3832 = 3832;
    @LayoutRes
    public static final int layout3833 = 3833;
    @LayoutRes
    public static final int layout3834 = 3834;
    @LayoutRes
    public static final int layout3835 = 3835;
    @LayoutRes
    public static final int layout3836 = 3836;
    @LayoutRes
    public static final int layout3837 = 3837;
    @LayoutRes
    public static final int layout3838 = 3838;
    @LayoutRes
    public static final int layout3839 = 3839;
    @LayoutRes
    public static final int layout3840 = 3840;
    @LayoutRes
    public static final int layout3841 = 3841;
    @LayoutRes
    public static final int layout3842 = 3842;
    @LayoutRes
    public static final int layout3843 = 3843;
    @LayoutRes
    public static final int layout3844 = 3844;
    @LayoutRes
    public static final int layout3845 = 3845;
    @LayoutRes
    public static final int layout3846 = 3846;
    @LayoutRes
    public static final int layout3847 = 3847;
    @LayoutRes
    public static final int layout3848 = 3848;
    @LayoutRes
    public static final int layout3849 = 3849;
    @LayoutRes
    public static final int layout3850 = 3850;
    @LayoutRes
    public static final int layout3851 = 3851;
    @LayoutRes
    public static final int layout3852 = 3852;
    @LayoutRes
    public static final int layout3853 = 3853;
    @LayoutRes
    public static final int layout3854 = 3854;
    @LayoutRes
    public static final int layout3855 = 3855;
    @LayoutRes
    public static final int layout3856 = 3856;
    @LayoutRes
    public static final int layout3857 = 3857;
    @LayoutRes
    public static final int layout3858 = 3858;
    @LayoutRes
    public static final int layout3859 = 3859;
    @LayoutRes
    public static final int layout3860 = 3860;
    @LayoutRes
    public static final int layout3861 = 3861;
    @LayoutRes
    public static final int layout3862 = 3862;
    @LayoutRes
    public static final int layout3863 = 3863;
    @LayoutRes
    public static final int layout3864 = 3864;
    @LayoutRes
    public static final int layout3865 = 3865;
    @LayoutRes
    public static final int layout3866 = 3866;
    @LayoutRes
    public static final int layout3867 = 3867;
    @LayoutRes
    public static final int layout3868 = 3868;
    @LayoutRes
    public static final int layout3869 = 3869;
    @LayoutRes
    public static final int layout3870 = 3870;
    @LayoutRes
    public static final int layout3871 = 3871;
    @LayoutRes
    public static final int layout3872 = 3872;
    @LayoutRes
    public static final int layout3873 = 3873;
    @LayoutRes
    public static final int layout3874 = 3874;
    @LayoutRes
    public static final int layout3875 = 3875;
    @LayoutRes
    public static final int layout3876 = 3876;
    @LayoutRes
    public static final int layout3877 = 3877;
    @LayoutRes
    public static final int layout3878 = 3878;
    @LayoutRes
    public static final int layout3879 = 3879;
    @LayoutRes
    public static final int layout3880 = 3880;
    @LayoutRes
    public static final int layout3881 = 3881;
    @LayoutRes
    public static final int layout3882 = 3882;
    @LayoutRes
    public static final int layout3883 = 3883;
    @LayoutRes
    public static final int layout3884 = 3884;
    @LayoutRes
    public static final int layout3885 = 3885;
    @LayoutRes
    public static final int layout3886 = 3886;
    @LayoutRes
    public static final int layout3887 = 3887;
    @LayoutRes
    public static final int layout3888 = 3888;
    @LayoutRes
    public static final int layout3889 = 3889;
    @LayoutRes
    public static final int layout3890 = 3890;
    @LayoutRes
    public static final int layout3891 = 3891;
    @LayoutRes
    public static final int layout3892 = 3892;
    @LayoutRes
    public static final int layout3893 = 3893;
    @LayoutRes
    public static final int layout3894 = 3894;
    @LayoutRes
    public static final int layout3895 = 3895;
    @LayoutRes
    public static final int layout3896 = 3896;
    @LayoutRes
    public static final int layout3897 = 3897;
    @LayoutRes
    public static final int layout3898 = 3898;
    @LayoutRes
    public static final int layout3899 = 3899;
    @LayoutRes
    public static final int layout3900 = 3900;
    @LayoutRes
    public static final int layout3901 = 3901;
    @LayoutRes
    public static final int layout3902 = 3902;
    @LayoutRes
    public static final int layout3903 = 3903;
    @LayoutRes
    public static final int layout3904 = 3904;
    @LayoutRes
    public static final int layout3905 = 3905;
    @LayoutRes
    public static final int layout3906 = 3906;
    @LayoutRes
    public static final int layout3907 = 3907;
    @LayoutRes
    public static final int layout3908 = 3908;
    @LayoutRes
    public static final int layout3909 = 3909;
    @LayoutRes
    public static final int layout3910 = 3910;
    @LayoutRes
    public static final int layout3911 = 3911;
    @LayoutRes
    public static final int layout3912 = 3912;
    @LayoutRes
    public static final int layout3913 = 3913;
    @LayoutRes
    public static final int layout3914 = 3914;
    @LayoutRes
    public static final int layout3915 = 3915;
    @LayoutRes
    public static final int layout3916 = 3916;
    @LayoutRes
    public static final int layout3917 = 3917;
    @LayoutRes
    public static final int layout3918 = 3918;
    @LayoutRes
    public static final int layout3919 = 3919;
    @LayoutRes
    public static final int layout3920 = 3920;
    @LayoutRes
    public static final int layout3921 = 3921;
    @LayoutRes
    public static final int layout3922 = 3922;
    @LayoutRes
    public static final int layout3923 = 3923;
    @LayoutRes
    public static final int layout3924 = 3924;
    @LayoutRes
    public static final int layout3925 = 3925;
    @LayoutRes
    public static final int layout3926 = 3926;
    @LayoutRes
    public static final int layout3927 = 3927;
    @LayoutRes
    public static final int layout3928 = 3928;
    @LayoutRes
    public static final int layout3929 = 3929;
    @LayoutRes
    public static final int layout3930 = 3930;
    @LayoutRes
    public static final int layout3931 = 3931;
    @LayoutRes
    public static final int layout3932 = 3932;
    @LayoutRes
    public static final int layout3933 = 3933;
    @LayoutRes
    public static final int layout3934 = 3934;
    @LayoutRes
    public static final int layout3935 = 3935;
    @LayoutRes
    public static final int layout3936 = 3936;
    @LayoutRes
    public static final int layout3937 = 3937;
    @LayoutRes
    public static final int layout3938 = 3938;
    @LayoutRes
    public static final int layout3939 = 3939;
    @LayoutRes
    public static final int layout3940 = 3940;
    @LayoutRes
    public static final int layout3941 = 3941;
    @LayoutRes
    public static final int layout3942 = 3942;
    @LayoutRes
    public static final int layout3943 = 3943;
    @LayoutRes
    public static final int layout3944 = 3944;
    @LayoutRes
    public static final int layout3945 = 3945;
    @LayoutRes
    public static final int layout3946 = 3946;
    @LayoutRes
    public static final int layout3947 = 3947;
    @LayoutRes
    public static final int layout3948 = 3948;
    @LayoutRes
    public static final int layout3949 = 3949;
    @LayoutRes
    public static final int layout3950 = 3950;
    @LayoutRes
    public static final int layout3951 = 3951;
    @LayoutRes
    public static final int layout3952 = 3952;
    @LayoutRes
    public static final int layout3953 = 3953;
    @LayoutRes
    public static final int layout3954 = 3954;
    @LayoutRes
    public static final int layout3955 = 3955;
    @LayoutRes
    public static final int layout3956 = 3956;
    @LayoutRes
    public static final int layout3957 = 3957;
    @LayoutRes
    public static final int layout3958 = 3958;
    @LayoutRes
    public static final int layout3959 = 3959;
    @LayoutRes
    public static final int layout3960 = 3960;
    @LayoutRes
    public static final int layout3961 = 3961;
    @LayoutRes
    public static final int layout3962 = 3962;
    @LayoutRes
    public static final int layout3963 = 3963;
    @LayoutRes
    public static final int layout3964 = 3964;
    @LayoutRes
    public static final int layout3965 = 3965;
    @LayoutRes
    public static final int layout3966 = 3966;
    @LayoutRes
    public static final int layout3967 = 3967;
    @LayoutRes
    public static final int layout3968 = 3968;
    @LayoutRes
    public static final int layout3969 = 3969;
    @LayoutRes
    public static final int layout3970 = 3970;
    @LayoutRes
    public static final int layout3971 = 3971;
    @LayoutRes
    public static final int layout3972 = 3972;
    @LayoutRes
    public static final int layout3973 = 3973;
    @LayoutRes
    public static final int layout3974 = 3974;
    @LayoutRes
    public static final int layout3975 = 3975;
    @LayoutRes
    public static final int layout3976 = 3976;
    @LayoutRes
    public static final int layout3977 = 3977;
    @LayoutRes
    public static final int layout3978 = 3978;
    @LayoutRes
    public static final int layout3979 = 3979;
    @LayoutRes
    public static final int layout3980 = 3980;
    @LayoutRes
    public static final int layout3981 = 3981;
    @LayoutRes
    public static final int layout3982 = 3982;
    @LayoutRes
    public static final int layout3983 = 3983;
    @LayoutRes
    public static final int layout3984 = 3984;
    @LayoutRes
    public static final int layout3985 = 3985;
    @LayoutRes
    public static final int layout3986 = 3986;
    @LayoutRes
    public static final int layout3987 = 3987;
    @LayoutRes
    public static final int layout3988 = 3988;
    @LayoutRes
    public static final int layout3989 = 3989;
    @LayoutRes
    public static final int layout3990 = 3990;
    @LayoutRes
    public static final int layout3991 = 3991;
    @LayoutRes
    public static final int layout3992 = 3992;
    @LayoutRes
    public static final int layout3993 = 3993;
    }

    public static final class IntegerIds {
    @IntegerRes
    public static final int integer3762 = 3762;
    @IntegerRes
    public static final int integer3763 = 3763;
    @IntegerRes
    public static final int integer3764 = 3764;
    @IntegerRes
    public static final int integer3765 = 3765;
    @IntegerRes
    public static final int integer3766 = 3766;
    @IntegerRes
    public static final int integer3767 = 3767;
    @IntegerRes
    public static final int integer3768 = 3768;
    @IntegerRes
    public static final int integer3769 = 3769;
    @IntegerRes
    public static final int integer3770 = 3770;
    @IntegerRes
    public static final int integer3771 = 3771;
    @IntegerRes
    public static final int integer3772 = 3772;
    @IntegerRes
    public static final int integer3773 = 3773;
    @IntegerRes
    public static final int integer3774 = 3774;
    @IntegerRes
    public static final int integer3775 = 3775;
    @IntegerRes
    public static final int integer3776 = 3776;
    @IntegerRes
    public static final int integer3777 = 3777;
    @IntegerRes
    public static final int integer3778 = 3778;
    @IntegerRes
    public static final int integer3779 = 3779;
    @IntegerRes
    public static final int integer3780 = 3780;
    @IntegerRes
    public static final int integer3781 = 3781;
    @IntegerRes
    public static final int integer3782 = 3782;
    @IntegerRes
    public static final int integer3783 = 3783;
    @IntegerRes
    public static final int integer3784 = 3784;
    @IntegerRes
    public static final int integer3785 = 3785;
    @IntegerRes
    public static final int integer3786 = 3786;
    @IntegerRes
    public static final int integer3787 = 3787;
    @IntegerRes
    public static final int integer3788 = 3788;
    @IntegerRes
    public static final int integer3789 = 3789;
    }

    public static final class ViewIds {
    @IdRes
    public static final int idRes3144 = 3144;
    @IdRes
    public static final int idRes3149 = 3149;
    @IdRes
    public static final int idRes3151 = 3151;
    @IdRes
    public static final int idRes3155 = 3155;
    @IdRes
    public static final int idRes3162 = 3162;
    @IdRes
    public static final int idRes3169 = 3169;
    @IdRes
    public static final int idRes3170 = 3170;
    @IdRes
    public static final int idRes3174 = 3174;
    @IdRes
    public static final int idRes3178 = 3178;
    @IdRes
    public static final int idRes3180 = 3180;
    @IdRes
    public static final int idRes3181 = 3181;
    @IdRes
    public static final int idRes3186 = 3186;
    @IdRes
    public static final int idRes3194 = 3194;
    @IdRes
    public static final int idRes3196 = 3196;
    @IdRes
    public static final int idRes3200 = 3200;
    @IdRes
    public static final int idRes3204 = 3204;
    @IdRes
    public static final int idRes3206 = 3206;
    @IdRes
    public static final int idRes3208 = 3208;
    @IdRes
    public static final int idRes3210 = 3210;
    @IdRes
    public static final int idRes3217 = 3217;
    @IdRes
    public static final int idRes3219 = 3219;
    @IdRes
    public static final int idRes3221 = 3221;
    @IdRes
    public static final int idRes3222 = 3222;
    @IdRes
    public static final int idRes3226 = 3226;
    @IdRes
    public static final int idRes3230 = 3230;
    @IdRes
    public static final int idRes3232 = 3232;
    @IdRes
    public static final int idRes3233 = 3233;
    @IdRes
    public static final int idRes3237 = 3237;
    @IdRes
    public static final int idRes3241 = 3241;
    @IdRes
    public static final int idRes3246 = 3246;
    @IdRes
    public static final int idRes3247 = 3247;
    @IdRes
    public static final int idRes3250 = 3250;
    @IdRes
    public static final int idRes3255 = 3255;
    @IdRes
    public static final int idRes3264 = 3264;
    @IdRes
    public static final int idRes3277 = 3277;
    @IdRes
    public static final int idRes3279 = 3279;
    @IdRes
    public static final int idRes3294 = 3294;
    @IdRes
    public static final int idRes3300 = 3300;
    @IdRes
    public static final int idRes3301 = 3301;
    @IdRes
    public static final int idRes3302 = 3302;
    @IdRes
    public static final int idRes3320 = 3320;
    @IdRes
    public static final int idRes3321 = 3321;
    @IdRes
    public static final int idRes3322 = 3322;
    @IdRes
    public static final int idRes3330 = 3330;
    @IdRes
    public static final int idRes3337 = 3337;
    @IdRes
    public static final int idRes3342 = 3342;
    @IdRes
    public static final int idRes3364 = 3364;
    @IdRes
    public static final int idRes3372 = 3372;
    @IdRes
    public static final int idRes3373 = 3373;
    @IdRes
    public static final int idRes3390 = 3390;
    @IdRes
    public static final int idRes3398 = 3398;
    @IdRes
    public static final int idRes3402 = 3402;
    @IdRes
    public static final int idRes3404 = 3404;
    @IdRes
    public static final int idRes3411 = 3411;
    @IdRes
    public static final int idRes3416 = 3416;
    @IdRes
    public static final int idRes3426 = 3426;
    @IdRes
    public static final int idRes3440 = 3440;
    @IdRes
    public static final int idRes3445 = 3445;
    @IdRes
    public static final int idRes3460 = 3460;
    @IdRes
    public static final int idRes3465 = 3465;
    @IdRes
    public static final int idRes3475 = 3475;
    @IdRes
    public static final int idRes3478 = 3478;
    @IdRes
    public static final int idRes3480 = 3480;
    @IdRes
    public static final int idRes3484 = 3484;
    @IdRes
    public static final int idRes3489 = 3489;
    @IdRes
    public static final int idRes3492 = 3492;
    @IdRes
    public static final int idRes3494 = 3494;
    @IdRes
    public static final int idRes3500 = 3500;
    @IdRes
    public static final int idRes3501 = 3501;
    @IdRes
    public static final int idRes3512 = 3512;
    @IdRes
    public static final int idRes3516 = 3516;
    @IdRes
    public static final int idRes3522 = 3522;
    @IdRes
    public static final int idRes3527 = 3527;
    @IdRes
    public static final int idRes3529 = 3529;
    @IdRes
    public static final int idRes3535 = 3535;
    @IdRes
    public static final int idRes3539 = 3539;
    @IdRes
    public static final int idRes3540 = 3540;
    @IdRes
    public static final int idRes3541 = 3541;
    @IdRes
    public static final int idRes3543 = 3543;
    @IdRes
    public static final int idRes3553 = 3553;
    @IdRes
    public static final int idRes3555 = 3555;
    @IdRes
    public static final int idRes3560 = 3560;
    @IdRes
    public static final int idRes3569 = 3569;
    @IdRes
    public static final int idRes3574 = 3574;
    @IdRes
    public static final int idRes3575 = 3575;
    @IdRes
    public static final int idRes3594 = 3594;
    @IdRes
    public static final int idRes3610 = 3610;
    @IdRes
    public static final int idRes3611 = 3611;
    @IdRes
    public static final int idRes3614 = 3614;
    @IdRes
    public static final int idRes3615 = 3615;
    @IdRes
    public static final int idRes3629 = 3629;
    @IdRes
    public static final int idRes3630 = 3630;
    @IdRes
    public static final int idRes3642 = 3642;
    @IdRes
    public static final int idRes3646 = 3646;
    @IdRes
    public static final int idRes3650 = 3650;
    @IdRes
    public static final int idRes3657 = 3657;
    @IdRes
    public static final int idRes3658 = 3658;
    @IdRes
    public static final int idRes3671 = 3671;
    @IdRes
    public static final int idRes3673 = 3673;
    @IdRes
    public static final int idRes3686 = 3686;
    @IdRes
    public static final int idRes3689 = 3689;
    @IdRes
    public static final int idRes3713 = 3713;
    @IdRes
    public static final int idRes3723 = 3723;
    @IdRes
    public static final int idRes3727 = 3727;
    @IdRes
    public static final int idRes3730 = 3730;
    @IdRes
    public static final int idRes3733 = 3733;
    @IdRes
    public static final int idRes3734 = 3734;
    @IdRes
    public static final int idRes3736 = 3736;
    @IdRes
    public static final int idRes3737 = 3737;
    @IdRes
    public static final int idRes3744 = 3744;
    @IdRes
    public static final int idRes3746 = 3746;
    @IdRes
    public static final int idRes3750 = 3750;
    @IdRes
    public static final int idRes3758 = 3758;
    @IdRes
    public static final int idRes3759 = 3759;
    @IdRes public static final int viewId3144 = 3144;
    @IdRes public static final int viewId3338 = 3338;
    @IdRes public static final int viewId3145 = 3145;
    @IdRes public static final int viewId3619 = 3619;
    @IdRes public static final int viewId3138 = 3138;
    @IdRes public static final int viewId3542 = 3542;
    @IdRes public static final int viewId3678 = 3678;
    @IdRes public static final int viewId3424 = 3424;
    @IdRes public static final int viewId3647 = 3647;
    @IdRes public static final int viewId3274 = 3274;
    @IdRes public static final int viewId3159 = 3159;
    @IdRes public static final int viewId3417 = 3417;
    @IdRes public static final int viewId3282 = 3282;
    @IdRes public static final int viewId3711 = 3711;
    @IdRes public static final int viewId3235 = 3235;
    @IdRes public static final int viewId3449 = 3449;
    @IdRes public static final int viewId3741 = 3741;
    @IdRes public static final int viewId3537 = 3537;
    @IdRes public static final int viewId3290 = 3290;
    @IdRes public static final int viewId3327 = 3327;
    @IdRes public static final int viewId3292 = 3292;
    @IdRes public static final int viewId3312 = 3312;
    @IdRes public static final int viewId3362 = 3362;
    @IdRes public static final int viewId3452 = 3452;
    @IdRes public static final int viewId3648 = 3648;
    @IdRes public static final int viewId3344 = 3344;
    @IdRes public static final int viewId3377 = 3377;
    @IdRes public static final int viewId3351 = 3351;
    @IdRes public static final int viewId3721 = 3721;
    @IdRes public static final int viewId3252 = 3252;
    @IdRes public static final int viewId3214 = 3214;
    @IdRes public static final int viewId3719 = 3719;
    @IdRes public static final int viewId3387 = 3387;
    @IdRes public static final int viewId3649 = 3649;
    @IdRes public static final int viewId3340 = 3340;
    @IdRes public static final int viewId3346 = 3346;
    @IdRes public static final int viewId3509 = 3509;
    @IdRes public static final int viewId3154 = 3154;
    @IdRes public static final int viewId3442 = 3442;
    @IdRes public static final int viewId3464 = 3464;
    @IdRes public static final int viewId3335 = 3335;
    @IdRes public static final int viewId3370 = 3370;
    @IdRes public static final int viewId3701 = 3701;
    @IdRes public static final int viewId3297 = 3297;
    @IdRes public static final int viewId3368 = 3368;
    @IdRes public static final int viewId3474 = 3474;
    @IdRes public static final int viewId3427 = 3427;
    @IdRes public static final int viewId3457 = 3457;
    @IdRes public static final int viewId3207 = 3207;
    @IdRes public static final int viewId3164 = 3164;
    @IdRes public static final int viewId3660 = 3660;
    @IdRes public static final int viewId3495 = 3495;
    @IdRes public static final int viewId3353 = 3353;
    @IdRes public static final int viewId3745 = 3745;
    @IdRes public static final int viewId3148 = 3148;
    @IdRes public static final int viewId3435 = 3435;
    @IdRes public static final int viewId3544 = 3544;
    @IdRes public static final int viewId3690 = 3690;
    @IdRes public static final int viewId3361 = 3361;
    @IdRes public static final int viewId3592 = 3592;
    @IdRes public static final int viewId3213 = 3213;
    @IdRes public static final int viewId3168 = 3168;
    @IdRes public static final int viewId3617 = 3617;
    @IdRes public static final int viewId3355 = 3355;
    @IdRes public static final int viewId3696 = 3696;
    @IdRes public static final int viewId3508 = 3508;
    @IdRes public static final int viewId3140 = 3140;
    @IdRes public static final int viewId3220 = 3220;
    @IdRes public static final int viewId3223 = 3223;
    @IdRes public static final int viewId3203 = 3203;
    @IdRes public static final int viewId3161 = 3161;
    @IdRes public static final int viewId3481 = 3481;
    @IdRes public static final int viewId3147 = 3147;
    @IdRes public static final int viewId3656 = 3656;
    @IdRes public static final int viewId3295 = 3295;
    @IdRes public static final int viewId3329 = 3329;
    @IdRes public static final int viewId3396 = 3396;
    @IdRes public static final int viewId3141 = 3141;
    @IdRes public static final int viewId3152 = 3152;
    @IdRes public static final int viewId3280 = 3280;
    @IdRes public static final int viewId3582 = 3582;
    @IdRes public static final int viewId3459 = 3459;
    @IdRes public static final int viewId3567 = 3567;
    @IdRes public static final int viewId3267 = 3267;
    @IdRes public static final int viewId3420 = 3420;
    @IdRes public static final int viewId3202 = 3202;
    @IdRes public static final int viewId3688 = 3688;
    @IdRes public static final int viewId3349 = 3349;
    @IdRes public static final int viewId3388 = 3388;
    @IdRes public static final int viewId3242 = 3242;
    @IdRes public static final int viewId3749 = 3749;
    @IdRes public static final int viewId3572 = 3572;
    @IdRes public static final int viewId3636 = 3636;
    @IdRes public static final int viewId3601 = 3601;
    @IdRes public static final int viewId3593 = 3593;
    @IdRes public static final int viewId3258 = 3258;
    @IdRes public static final int viewId3556 = 3556;
    @IdRes public static final int viewId3729 = 3729;
    @IdRes public static final int viewId3600 = 3600;
    @IdRes public static final int viewId3709 = 3709;
    @IdRes public static final int viewId3628 = 3628;
    @IdRes public static final int viewId3173 = 3173;
    @IdRes public static final int viewId3229 = 3229;
    @IdRes public static final int viewId3664 = 3664;
    @IdRes public static final int viewId3676 = 3676;
    @IdRes public static final int viewId3591 = 3591;
    @IdRes public static final int viewId3261 = 3261;
    @IdRes public static final int viewId3731 = 3731;
    @IdRes public static final int viewId3596 = 3596;
    @IdRes public static final int viewId3436 = 3436;
    @IdRes public static final int viewId3533 = 3533;
    @IdRes public static final int viewId3644 = 3644;
    @IdRes public static final int viewId3197 = 3197;
    @IdRes public static final int viewId3430 = 3430;
    @IdRes public static final int viewId3383 = 3383;
    @IdRes public static final int viewId3700 = 3700;
    @IdRes public static final int viewId3659 = 3659;
    @IdRes public static final int viewId3668 = 3668;
    @IdRes public static final int viewId3612 = 3612;
    @IdRes public static final int viewId3587 = 3587;
    @IdRes public static final int viewId3318 = 3318;
    @IdRes public static final int viewId3421 = 3421;
    @IdRes public static final int viewId3479 = 3479;
    @IdRes public static final int viewId3408 = 3408;
    @IdRes public static final int viewId3631 = 3631;
    @IdRes public static final int viewId3669 = 3669;
    @IdRes public static final int viewId3486 = 3486;
    @IdRes public static final int viewId3517 = 3517;
    @IdRes public static final int viewId3477 = 3477;
    @IdRes public static final int viewId3563 = 3563;
    @IdRes public static final int viewId3156 = 3156;
    @IdRes public static final int viewId3433 = 3433;
    @IdRes public static final int viewId3446 = 3446;
    @IdRes public static final int viewId3238 = 3238;
    @IdRes public static final int viewId3185 = 3185;
    @IdRes public static final int viewId3576 = 3576;
    @IdRes public static final int viewId3190 = 3190;
    @IdRes public static final int viewId3369 = 3369;
    @IdRes public static final int viewId3470 = 3470;
    @IdRes public static final int viewId3666 = 3666;
    @IdRes public static final int viewId3188 = 3188;
    @IdRes public static final int viewId3343 = 3343;
    @IdRes public static final int viewId3167 = 3167;
    @IdRes public static final int viewId3278 = 3278;
    @IdRes public static final int viewId3754 = 3754;
    @IdRes public static final int viewId3554 = 3554;
    @IdRes public static final int viewId3665 = 3665;
    @IdRes public static final int viewId3643 = 3643;
    @IdRes public static final int viewId3469 = 3469;
    @IdRes public static final int viewId3212 = 3212;
    @IdRes public static final int viewId3638 = 3638;
    @IdRes public static final int viewId3546 = 3546;
    @IdRes public static final int viewId3139 = 3139;
    @IdRes public static final int viewId3176 = 3176;
    @IdRes public static final int viewId3579 = 3579;
    @IdRes public static final int viewId3434 = 3434;
    @IdRes public static final int viewId3400 = 3400;
    @IdRes public static final int viewId3257 = 3257;
    @IdRes public static final int viewId3288 = 3288;
    @IdRes public static final int viewId3443 = 3443;
    @IdRes public static final int viewId3324 = 3324;
    @IdRes public static final int viewId3682 = 3682;
    @IdRes public static final int viewId3710 = 3710;
    @IdRes public static final int viewId3724 = 3724;
    @IdRes public static final int viewId3153 = 3153;
    @IdRes public static final int viewId3160 = 3160;
    @IdRes public static final int viewId3597 = 3597;
    @IdRes public static final int viewId3448 = 3448;
    @IdRes public static final int viewId3182 = 3182;
    @IdRes public static final int viewId3625 = 3625;
    @IdRes public static final int viewId3187 = 3187;
    @IdRes public static final int viewId3224 = 3224;
    @IdRes public static final int viewId3183 = 3183;
    @IdRes public static final int viewId3667 = 3667;
    @IdRes public static final int viewId3441 = 3441;
    @IdRes public static final int viewId3547 = 3547;
    @IdRes public static final int viewId3752 = 3752;
    @IdRes public static final int viewId3692 = 3692;
    @IdRes public static final int viewId3545 = 3545;
    @IdRes public static final int viewId3589 = 3589;
    @IdRes public static final int viewId3254 = 3254;
    @IdRes public static final int viewId3609 = 3609;
    @IdRes public static final int viewId3674 = 3674;
    @IdRes public static final int viewId3456 = 3456;
    @IdRes public static final int viewId3309 = 3309;
    @IdRes public static final int viewId3715 = 3715;
    @IdRes public static final int viewId3613 = 3613;
    @IdRes public static final int viewId3305 = 3305;
    @IdRes public static final int viewId3510 = 3510;
    @IdRes public static final int viewId3620 = 3620;
    @IdRes public static final int viewId3298 = 3298;
    @IdRes public static final int viewId3418 = 3418;
    @IdRes public static final int viewId3681 = 3681;
    @IdRes public static final int viewId3514 = 3514;
    @IdRes public static final int viewId3595 = 3595;
    @IdRes public static final int viewId3240 = 3240;
    @IdRes public static final int viewId3632 = 3632;
    @IdRes public static final int viewId3502 = 3502;
    @IdRes public static final int viewId3602 = 3602;
    @IdRes public static final int viewId3714 = 3714;
    @IdRes public static final int viewId3236 = 3236;
    @IdRes public static final int viewId3590 = 3590;
    @IdRes public static final int viewId3467 = 3467;
    @IdRes public static final int viewId3607 = 3607;
    @IdRes public static final int viewId3707 = 3707;
    @IdRes public static final int viewId3165 = 3165;
    @IdRes public static final int viewId3413 = 3413;
    @IdRes public static final int viewId3313 = 3313;
    @IdRes public static final int viewId3568 = 3568;
    @IdRes public static final int viewId3738 = 3738;
    @IdRes public static final int viewId3493 = 3493;
    @IdRes public static final int viewId3422 = 3422;
    @IdRes public static final int viewId3348 = 3348;
    @IdRes public static final int viewId3524 = 3524;
    @IdRes public static final int viewId3732 = 3732;
    @IdRes public static final int viewId3389 = 3389;
    @IdRes public static final int viewId3570 = 3570;
    @IdRes public static final int viewId3491 = 3491;
    @IdRes public static final int viewId3566 = 3566;
    @IdRes public static final int viewId3580 = 3580;
    @IdRes public static final int viewId3586 = 3586;
    @IdRes public static final int viewId3382 = 3382;
    @IdRes public static final int viewId3143 = 3143;
    @IdRes public static final int viewId3365 = 3365;
    @IdRes public static final int viewId3323 = 3323;
    @IdRes public static final int viewId3331 = 3331;
    @IdRes public static final int viewId3209 = 3209;
    @IdRes public static final int viewId3374 = 3374;
    @IdRes public static final int viewId3634 = 3634;
    @IdRes public static final int viewId3405 = 3405;
    @IdRes public static final int viewId3228 = 3228;
    @IdRes public static final int viewId3447 = 3447;
    @IdRes public static final int viewId3401 = 3401;
    @IdRes public static final int viewId3285 = 3285;
    @IdRes public static final int viewId3166 = 3166;
    @IdRes public static final int viewId3705 = 3705;
    @IdRes public static final int viewId3505 = 3505;
    @IdRes public static final int viewId3622 = 3622;
    @IdRes public static final int viewId3565 = 3565;
    @IdRes public static final int viewId3626 = 3626;
    @IdRes public static final int viewId3471 = 3471;
    @IdRes public static final int viewId3296 = 3296;
    @IdRes public static final int viewId3211 = 3211;
    @IdRes public static final int viewId3503 = 3503;
    @IdRes public static final int viewId3697 = 3697;
    @IdRes public static final int viewId3756 = 3756;
    @IdRes public static final int viewId3761 = 3761;
    @IdRes public static final int viewId3621 = 3621;
    @IdRes public static final int viewId3616 = 3616;
    @IdRes public static final int viewId3272 = 3272;
    @IdRes public static final int viewId3561 = 3561;
    @IdRes public static final int viewId3357 = 3357;
    @IdRes public static final int viewId3531 = 3531;
    @IdRes public static final int viewId3685 = 3685;
    @IdRes public static final int viewId3740 = 3740;
    @IdRes public static final int viewId3687 = 3687;
    @IdRes public static final int viewId3395 = 3395;
    @IdRes public static final int viewId3215 = 3215;
    @IdRes public static final int viewId3284 = 3284;
    @IdRes public static final int viewId3428 = 3428;
    @IdRes public static final int viewId3725 = 3725;
    @IdRes public static final int viewId3528 = 3528;
    @IdRes public static final int viewId3573 = 3573;
    @IdRes public static final int viewId3266 = 3266;
    @IdRes public static final int viewId3216 = 3216;
    @IdRes public static final int viewId3268 = 3268;
    @IdRes public static final int viewId3326 = 3326;
    @IdRes public static final int viewId3333 = 3333;
    @IdRes public static final int viewId3552 = 3552;
    @IdRes public static final int viewId3704 = 3704;
    @IdRes public static final int viewId3485 = 3485;
    @IdRes public static final int viewId3350 = 3350;
    @IdRes public static final int viewId3371 = 3371;
    @IdRes public static final int viewId3455 = 3455;
    @IdRes public static final int viewId3406 = 3406;
    @IdRes public static final int viewId3693 = 3693;
    @IdRes public static final int viewId3225 = 3225;
    @IdRes public static final int viewId3520 = 3520;
    @IdRes public static final int viewId3243 = 3243;
    @IdRes public static final int viewId3521 = 3521;
    @IdRes public static final int viewId3375 = 3375;
    @IdRes public static final int viewId3171 = 3171;
    @IdRes public static final int viewId3380 = 3380;
    @IdRes public static final int viewId3439 = 3439;
    @IdRes public static final int viewId3716 = 3716;
    @IdRes public static final int viewId3367 = 3367;
    @IdRes public static final int viewId3499 = 3499;
    @IdRes public static final int viewId3698 = 3698;
    @IdRes public static final int viewId3394 = 3394;
    @IdRes public static final int viewId3286 = 3286;
    @IdRes public static final int viewId3317 = 3317;
    @IdRes public static final int viewId3708 = 3708;
    @IdRes public static final int viewId3577 = 3577;
    @IdRes public static final int viewId3623 = 3623;
    @IdRes public static final int viewId3311 = 3311;
    @IdRes public static final int viewId3385 = 3385;
    @IdRes public static final int viewId3461 = 3461;
    @IdRes public static final int viewId3558 = 3558;
    @IdRes public static final int viewId3438 = 3438;
    @IdRes public static final int viewId3538 = 3538;
    @IdRes public static final int viewId3606 = 3606;
    @IdRes public static final int viewId3397 = 3397;
    @IdRes public static final int viewId3201 = 3201;
    @IdRes public static final int viewId3651 = 3651;
    @IdRes public static final int viewId3677 = 3677;
    @IdRes public static final int viewId3189 = 3189;
    @IdRes public static final int viewId3712 = 3712;
    @IdRes public static final int viewId3334 = 3334;
    @IdRes public static final int viewId3523 = 3523;
    @IdRes public static final int viewId3753 = 3753;
    @IdRes public static final int viewId3192 = 3192;
    @IdRes public static final int viewId3603 = 3603;
    @IdRes public static final int viewId3429 = 3429;
    @IdRes public static final int viewId3679 = 3679;
    @IdRes public static final int viewId3273 = 3273;
    @IdRes public static final int viewId3304 = 3304;
    @IdRes public static final int viewId3425 = 3425;
    @IdRes public static final int viewId3248 = 3248;
    @IdRes public static final int viewId3717 = 3717;
    @IdRes public static final int viewId3193 = 3193;
    @IdRes public static final int viewId3319 = 3319;
    @IdRes public static final int viewId3146 = 3146;
    @IdRes public static final int viewId3584 = 3584;
    @IdRes public static final int viewId3366 = 3366;
    @IdRes public static final int viewId3378 = 3378;
    @IdRes public static final int viewId3506 = 3506;
    @IdRes public static final int viewId3239 = 3239;
    @IdRes public static final int viewId3184 = 3184;
    @IdRes public static final int viewId3525 = 3525;
    @IdRes public static final int viewId3735 = 3735;
    @IdRes public static final int viewId3588 = 3588;
    @IdRes public static final int viewId3604 = 3604;
    @IdRes public static final int viewId3599 = 3599;
    @IdRes public static final int viewId3608 = 3608;
    @IdRes public static final int viewId3363 = 3363;
    @IdRes public static final int viewId3571 = 3571;
    @IdRes public static final int viewId3265 = 3265;
    @IdRes public static final int viewId3548 = 3548;
    @IdRes public static final int viewId3276 = 3276;
    @IdRes public static final int viewId3483 = 3483;
    @IdRes public static final int viewId3605 = 3605;
    @IdRes public static final int viewId3423 = 3423;
    @IdRes public static final int viewId3177 = 3177;
    @IdRes public static final int viewId3468 = 3468;
    @IdRes public static final int viewId3728 = 3728;
    @IdRes public static final int viewId3227 = 3227;
    @IdRes public static final int viewId3384 = 3384;
    @IdRes public static final int viewId3757 = 3757;
    @IdRes public static final int viewId3694 = 3694;
    @IdRes public static final int viewId3345 = 3345;
    @IdRes public static final int viewId3263 = 3263;
    @IdRes public static final int viewId3328 = 3328;
    @IdRes public static final int viewId3293 = 3293;
    @IdRes public static final int viewId3559 = 3559;
    @IdRes public static final int viewId3281 = 3281;
    @IdRes public static final int viewId3271 = 3271;
    @IdRes public static final int viewId3511 = 3511;
    @IdRes public static final int viewId3680 = 3680;
    @IdRes public static final int viewId3747 = 3747;
    @IdRes public static final int viewId3191 = 3191;
    @IdRes public static final int viewId3490 = 3490;
    @IdRes public static final int viewId3532 = 3532;
    @IdRes public static final int viewId3409 = 3409;
    @IdRes public static final int viewId3315 = 3315;
    @IdRes public static final int viewId3564 = 3564;
    @IdRes public static final int viewId3598 = 3598;
    @IdRes public static final int viewId3432 = 3432;
    @IdRes public static final int viewId3218 = 3218;
        @IdRes
        public static final int viewId3410 = 3410;
        @IdRes
        public static final int viewId3307 = 3307;
        @IdRes
        public static final int viewId3663 = 3663;
        @IdRes
        public static final int viewId3253 = 3253;
        @IdRes
        public static final int viewId3496 = 3496;
        @IdRes
        public static final int viewId3718 = 3718;
        @IdRes
        public static final int viewId3259 = 3259;
        @IdRes
        public static final int viewId3303 = 3303;
        @IdRes
        public static final int viewId3399 = 3399;
        @IdRes
        public static final int viewId3463 = 3463;
        @IdRes
        public static final int viewId3670 = 3670;
        @IdRes
        public static final int viewId3339 = 3339;
        @IdRes
        public static final int viewId3260 = 3260;
        @IdRes
        public static final int viewId3578 = 3578;
        @IdRes
        public static final int viewId3150 = 3150;
        @IdRes
        public static final int viewId3256 = 3256;
        @IdRes
        public static final int viewId3403 = 3403;
        @IdRes
        public static final int viewId3699 = 3699;
        @IdRes
        public static final int viewId3672 = 3672;
        @IdRes
        public static final int viewId3633 = 3633;
        @IdRes
        public static final int viewId3379 = 3379;
        @IdRes
        public static final int viewId3336 = 3336;
        @IdRes
        public static final int viewId3287 = 3287;
        @IdRes
        public static final int viewId3743 = 3743;
        @IdRes
        public static final int viewId3269 = 3269;
        @IdRes
        public static final int viewId3453 = 3453;
        @IdRes
        public static final int viewId3557 = 3557;
        @IdRes
        public static final int viewId3341 = 3341;
        @IdRes
        public static final int viewId3310 = 3310;
        @IdRes
        public static final int viewId3179 = 3179;
        @IdRes
        public static final int viewId3640 = 3640;
        @IdRes
        public static final int viewId3245 = 3245;
        @IdRes
        public static final int viewId3655 = 3655;
        @IdRes
        public static final int viewId3526 = 3526;
        @IdRes
        public static final int viewId3198 = 3198;
        @IdRes
        public static final int viewId3722 = 3722;
        @IdRes
        public static final int viewId3175 = 3175;
        @IdRes
        public static final int viewId3562 = 3562;
        @IdRes
        public static final int viewId3518 = 3518;
        @IdRes
        public static final int viewId3314 = 3314;
        @IdRes
        public static final int viewId3249 = 3249;
        @IdRes
        public static final int viewId3234 = 3234;
        @IdRes
        public static final int viewId3472 = 3472;
        @IdRes
        public static final int viewId3585 = 3585;
        @IdRes
        public static final int viewId3739 = 3739;
        @IdRes
        public static final int viewId3641 = 3641;
        @IdRes
        public static final int viewId3742 = 3742;
        @IdRes
        public static final int viewId3356 = 3356;
        @IdRes
        public static final int viewId3751 = 3751;
        @IdRes
        public static final int viewId3306 = 3306;
        @IdRes
        public static final int viewId3504 = 3504;
        @IdRes
        public static final int viewId3703 = 3703;
        @IdRes
        public static final int viewId3358 = 3358;
        @IdRes
        public static final int viewId3414 = 3414;
        @IdRes
        public static final int viewId3458 = 3458;
        @IdRes
        public static final int viewId3391 = 3391;
        @IdRes
        public static final int viewId3393 = 3393;
        @IdRes
        public static final int viewId3726 = 3726;
        @IdRes
        public static final int viewId3639 = 3639;
        @IdRes
        public static final int viewId3720 = 3720;
        @IdRes
        public static final int viewId3392 = 3392;
        @IdRes
        public static final int viewId3450 = 3450;
        @IdRes
        public static final int viewId3275 = 3275;
        @IdRes
        public static final int viewId3444 = 3444;
        @IdRes
        public static final int viewId3497 = 3497;
        @IdRes
        public static final int viewId3627 = 3627;
        @IdRes
        public static final int viewId3534 = 3534;
        @IdRes
        public static final int viewId3231 = 3231;
        @IdRes
        public static final int viewId3618 = 3618;
        @IdRes
        public static final int viewId3473 = 3473;
        @IdRes
        public static final int viewId3624 = 3624;
        @IdRes
        public static final int viewId3299 = 3299;
        @IdRes
        public static final int viewId3488 = 3488;
        @IdRes
        public static final int viewId3172 = 3172;
        @IdRes
        public static final int viewId3462 = 3462;
        @IdRes
        public static final int viewId3482 = 3482;
        @IdRes
        public static final int viewId3415 = 3415;
        @IdRes
        public static final int viewId3291 = 3291;
        @IdRes
        public static final int viewId3755 = 3755;
        @IdRes
        public static final int viewId3691 = 3691;
        @IdRes
        public static final int viewId3507 = 3507;
        @IdRes
        public static final int viewId3654 = 3654;
        @IdRes
        public static final int viewId3308 = 3308;
        @IdRes
        public static final int viewId3637 = 3637;
        @IdRes
        public static final int viewId3760 = 3760;
        @IdRes
        public static final int viewId3662 = 3662;
        @IdRes
        public static final int viewId3262 = 3262;
        @IdRes
        public static final int viewId3530 = 3530;
        @IdRes
        public static final int viewId3360 = 3360;
        @IdRes
        public static final int viewId3551 = 3551;
        @IdRes
        public static final int viewId3142 = 3142;
        @IdRes
        public static final int viewId3487 = 3487;
        @IdRes
        public static final int viewId3407 = 3407;
        @IdRes
        public static final int viewId3645 = 3645;
        @IdRes
        public static final int viewId3199 = 3199;
        @IdRes
        public static final int viewId3536 = 3536;
        @IdRes
        public static final int viewId3684 = 3684;
        @IdRes
        public static final int viewId3661 = 3661;
        @IdRes
        public static final int viewId3205 = 3205;
        @IdRes
        public static final int viewId3702 = 3702;
        @IdRes
        public static final int viewId3270 = 3270;
        @IdRes
        public static final int viewId3498 = 3498;
        @IdRes
        public static final int viewId3675 = 3675;
        @IdRes
        public static final int viewId3437 = 3437;
        @IdRes
        public static final int viewId3376 = 3376;
        @IdRes
        public static final int viewId3419 = 3419;
        @IdRes
        public static final int viewId3332 = 3332;
        @IdRes
        public static final int viewId3653 = 3653;
        @IdRes
        public static final int viewId3583 = 3583;
        @IdRes
        public static final int viewId3325 = 3325;
        @IdRes
        public static final int viewId3466 = 3466;
        @IdRes
        public static final int viewId3683 = 3683;
        @IdRes
        public static final int viewId3352 = 3352;
        @IdRes
        public static final int viewId3476 = 3476;
        @IdRes
        public static final int viewId3549 = 3549;
        @IdRes
        public static final int viewId3550 = 3550;
        @IdRes
        public static final int viewId3289 = 3289;
        @IdRes
        public static final int viewId3706 = 3706;
        @IdRes
        public static final int viewId3381 = 3381;
        @IdRes
        public static final int viewId3513 = 3513;
        @IdRes
        public static final int viewId3652 = 3652;
        @IdRes
        public static final int viewId3195 = 3195;
        @IdRes
        public static final int viewId3386 = 3386;
        @IdRes
        public static final int viewId3283 = 3283;
        @IdRes
        public static final int viewId3515 = 3515;
        @IdRes
        public static final int viewId3158 = 3158;
        @IdRes
        public static final int viewId3748 = 3748;
        @IdRes
        public static final int viewId3581 = 3581;
        @IdRes
        public static final int viewId3454 = 3454;
        @IdRes
        public static final int viewId3635 = 3635;
        @IdRes
        public static final int viewId3347 = 3347;
        @IdRes
        public static final int viewId3519 = 3519;
        @IdRes
        public static final int viewId3431 = 3431;
        @IdRes
        public static final int viewId3451 = 3451;
        @IdRes
        public static final int viewId3316 = 3316;
        @IdRes
        public static final int viewId3157 = 3157;
        @IdRes
        public static final int viewId3163 = 3163;
        @IdRes
        public static final int viewId3354 = 3354;
        @IdRes
        public static final int viewId3244 = 3244;
        @IdRes
        public static final int viewId3695 = 3695;
        @IdRes
        public static final int viewId3412 = 3412;
        @IdRes
        public static final int viewId3359 = 3359;
        /**
         * The last field is not the largest value. The list is unordered, so appending after it
         * adds no meaning and leaves the existing values unchanged.
         */
        @IdRes
        public static final int viewId3251 = 3251;
    }

    public static final class DrawableIds {
        /**
         * First value of the run. Each later field is exactly one higher than the field above it:
         * 2803, 2804, 2805 and so on.
         */
        @DrawableRes
        public static final int drawable2803 = 2803;
        @DrawableRes
        public static final int drawable2804 = 2804;
        @DrawableRes
        public static final int driver_bonus_account_has_sign_in_for_task_type_1 = 2805;
        @DrawableRes
        public static final int page_icon_item_modify_name = 2806;
        @DrawableRes
        public static final int driver_icon_account_warn = 2807;
        @DrawableRes
        public static final int page_icon_page_notice = 2808;
        @DrawableRes
        public static final int driver_icon_enrolled_driver_name = 2809;
        /**
         * This field and the one below are separate ids, 2810 and 2811, even though their names
         * differ only by the suffix. Code that wants one cannot use the other.
         */
        @DrawableRes
        public static final int driver_icon_robot = 2810;
        @DrawableRes
        public static final int driver_icon_robot_size_43_43 = 2811;
        @DrawableRes
        public static final int driver_icon_enrolled_driver_bonus_account_title = 2812;
        @DrawableRes
        public static final int driver_icon_car_num = 2813;
        @DrawableRes
        public static final int driver_icon_bonus_account_holder = 2814;
        @DrawableRes
        public static final int app_icon_wechat = 2815;
        @DrawableRes
        public static final int page_icon_book_download_undo = 2816;
        @DrawableRes
        public static final int driver_icon_update_bank_account_number = 2817;
        @DrawableRes
        public static final int driver_home_bottom_wage_bottom_background = 2818;
        @DrawableRes
        public static final int driver_icon_success = 2819;
        @DrawableRes
        public static final int page_icon_shape_app_message = 2820;
        /**
         * The names differ only by the trailing _n. The values are 2821 here and 2831 further
         * down, not neighbours, so the pair cannot be found by value order.
         */
        @DrawableRes
        public static final int appwidget_bg_driver_warn_induction_2_shape_n = 2821;
        @DrawableRes
        public static final int bg_fillet_ffffff = 2822;
        @DrawableRes
        public static final int page_icon_notice_13_13 = 2823;
        @DrawableRes
        public static final int page_icon_shape_alarm_clock = 2824;
        @DrawableRes
        public static final int page_icon_location_10_17 = 2825;
        @DrawableRes
        public static final int ic_down = 2826;
        @DrawableRes
        public static final int ic_change_task_dialog_change_icon = 2827;
        @DrawableRes
        public static final int page_icon_right_arrow_gray_7_10 = 2828;
        @DrawableRes
        public static final int page_change_task_dialog_icon_address = 2829;
        @DrawableRes
        public static final int activity_icon_just_learn = 2830;
        @DrawableRes
        public static final int appwidget_bg_driver_warn_induction_2_shape = 2831;
        @DrawableRes
        public static final int page_icon_barrier_stroke_orange_ffda94 = 2832;
        @DrawableRes
        public static final int app_icon_pause = 2833;
        @DrawableRes
        public static final int bg_oval_rectangle_1 = 2834;
        @DrawableRes
        public static final int page_icon_shape_car = 2835;
        @DrawableRes
        public static final int switch_cold_repair_thumb = 2836;
        @DrawableRes
        public static final int font_start = 2837;
        @DrawableRes
        public static final int page_book_dialog_shape = 2838;
        @DrawableRes
        public static final int ic_begin = 2839;
        @DrawableRes
        public static final int page_icon_order_warning = 2840;
        @DrawableRes
        public static final int icon_circle_arrow_17_17 = 2841;
        @DrawableRes
        public static final int page_icon_scan_code_order_fees_wres_desc = 2842;
        @DrawableRes
        public static final int ic_scan_code_order_fees_square = 2843;
        @DrawableRes
        public static final int page_icon_scan_code_restore = 2844;
        @DrawableRes
        public static final int page_icon_scan_code_modify_address = 2845;
        @DrawableRes
        public static final int page_icon_right_arrow_up = 2846;
        @DrawableRes
        public static final int iv_plan_drive_page_dialog_scan_code_order = 2847;
        @DrawableRes
        public static final int page_icon_booking_address_drive_mark_12_12 = 2848;
        @DrawableRes
        public static final int bg_stroke_999dd1ff_r6 = 2849;
        @DrawableRes
        public static final int bg_oval_2080d5_top = 2850;
        @DrawableRes
        public static final int ic_plan_driver_page_dialog_title_logo = 2851;
        @DrawableRes
        public static final int line_driver_plan_page_order_record_surcharge = 2852;
        @DrawableRes
        public static final int page_icon_select_address = 2853;
        @DrawableRes
        public static final int ic_view_dialog_close = 2854;
        @DrawableRes
        public static final int bg_driver_page_notify_2 = 2855;
        @DrawableRes
        public static final int shape_wres_desc_deal_txt_bg = 2856;
        @DrawableRes
        public static final int bg_fillet_2080d5 = 2857;
        @DrawableRes
        public static final int bg_rectangle_radius_top_5_bottom_10 = 2858;
        @DrawableRes
        public static final int bg_scan_code_11_rectangle_fillet_fff = 2859;
        @DrawableRes
        public static final int iv_scan_code_order_fees_add = 2860;
        @DrawableRes
        public static final int bg_common_btn = 2861;
        @DrawableRes
        public static final int bg_filterbar_tv = 2862;
        @DrawableRes
        public static final int driver_bg_popup_special_click_me = 2863;
        @DrawableRes
        public static final int bg_plan_driver_page_reminder_not_drive_3h = 2864;
        @DrawableRes
        public static final int page_icon_top_vice = 2865;
        @DrawableRes
        public static final int app_bg_popup_window_triangle = 2866;
        @DrawableRes
        public static final int page_icon_book_task_tag = 2867;
        @DrawableRes
        public static final int page_bg_set_driver_offset = 2868;
        @DrawableRes
        public static final int page_bg_drawer_header2 = 2869;
        @DrawableRes
        public static final int page_bg_grey_dot = 2870;
        @DrawableRes
        public static final int common_ic_customer_service = 2871;
        @DrawableRes
        public static final int page_ic_warning_ffd53d = 2872;
        @DrawableRes
        public static final int shape_common_rectangle_6_white = 2873;
        @DrawableRes
        public static final int bg_base_tips_dialog = 2874;
        @DrawableRes
        public static final int page_bg_lead_rec_view_arrow = 2875;
        @DrawableRes
        public static final int page_icon_booking_address_good_mark = 2876;
        @DrawableRes
        public static final int bg_black_20_r6 = 2877;
        @DrawableRes
        public static final int bg_circle = 2878;
        @DrawableRes
        public static final int appwidget_bg_driver_page = 2879;
        @DrawableRes
        public static final int appwidget_bg_driver_page_2 = 2880;
        @DrawableRes
        public static final int bg_driver_btn_add = 2881;
        @DrawableRes
        public static final int bg_set_driver_menu_dialog = 2882;
        @DrawableRes
        public static final int bg_fillet_f5f5f5_a = 2883;
        @DrawableRes
        public static final int bg_common_dialog = 2884;
        @DrawableRes
        public static final int bg_oval_rectangle = 2885;
        @DrawableRes
        public static final int bg_common_dialog_top_oval_rectangle = 2886;
        @DrawableRes
        public static final int bg_fillet_2080d5_e = 2887;
        @DrawableRes
        public static final int ic_setting_driver_page_offset_des = 2888;
        @DrawableRes
        public static final int btn_driver_plan_page_operate_one = 2889;
        @DrawableRes
        public static final int dialog_icon_bottom = 2890;
        @DrawableRes
        public static final int dialog_icon_up = 2891;
        @DrawableRes
        public static final int bg_driver_plan_page_dialog_des = 2892;
        @DrawableRes
        public static final int bg_driver_plan_page_order_record_notice_left = 2893;
        @DrawableRes
        public static final int page_driver_page_bonus_account_wres_unread_tag = 2894;
        @DrawableRes
        public static final int ic_driver_page_bonus_account_wres_icon_fork = 2895;
        @DrawableRes
        public static final int page_driver_plan_page_resident_notice = 2896;
        @DrawableRes
        public static final int driver_bonus_account_btn_snapshot = 2897;
        @DrawableRes
        public static final int ic_driver_bonus_account_bottom_icon = 2898;
        @DrawableRes
        public static final int ic_driver_bonus_account_nav_back = 2899;
        @DrawableRes
        public static final int ic_driver_bonus_account_nav_icon = 2900;
        @DrawableRes
        public static final int ic_driver_bonus_account_bottom_bg = 2901;
        @DrawableRes
        public static final int scrollbar_shape_vertical = 2902;
        @DrawableRes
        public static final int page_scan_code_property_content_bg = 2903;
        @DrawableRes
        public static final int page_bg_drawer_header = 2904;
        @DrawableRes
        public static final int account_complaint_shape = 2905;
        @DrawableRes
        public static final int bg_alert_dialog_bottom_rectangle = 2906;
        @DrawableRes
        public static final int bg_wres_desc_icon = 2907;
        @DrawableRes
        public static final int line_f7f7f7_1 = 2908;
        @DrawableRes
        public static final int app_icon_login_driver_9_13 = 2909;
        @DrawableRes
        public static final int page_bg_dialog = 2910;
        @DrawableRes
        public static final int slide_bg_inout = 2911;
        @DrawableRes
        public static final int page_icon_top_main = 2912;
        @DrawableRes
        public static final int page_bg_addnotice_input = 2913;
        @DrawableRes
        public static final int page_shape_gray_e7e7e7_r100 = 2914;
        @DrawableRes
        public static final int page_common_shape_btn = 2915;
        @DrawableRes
        public static final int bg_rectangle_d9d9da_r10 = 2916;
        @DrawableRes
        public static final int ic_d_left_slide = 2917;
        @DrawableRes
        public static final int bg_stroke_50bcbfc5_r6 = 2918;
        @DrawableRes
        public static final int bg_drawer = 2919;
        @DrawableRes
        public static final int setting_icon_bonus = 2920;
        @DrawableRes
        public static final int page_dialog_bg = 2921;
        @DrawableRes
        public static final int line_d8d8d8 = 2922;
        @DrawableRes
        public static final int bg_page_account_rectangle = 2923;
        @DrawableRes
        public static final int setting_icon_contacts = 2924;
        @DrawableRes
        public static final int account_btn_shape_down = 2925;
        @DrawableRes
        public static final int driver_book_icon_driving_mark = 2926;
        @DrawableRes
        public static final int page_icon_arrow_right_gray = 2927;
        @DrawableRes
        public static final int bg_componet_12351f_r6 = 2928;
        @DrawableRes
        public static final int common_kv_bg_12 = 2929;
        @DrawableRes
        public static final int ic_driver_book_detail_no_img = 2930;
        @DrawableRes
        public static final int bg_black_80 = 2931;
        @DrawableRes
        public static final int account_common_btn_selector = 2932;
        @DrawableRes
        public static final int icon_order_back_close = 2933;
        @DrawableRes
        public static final int page_account_head_shape_up = 2934;
        @DrawableRes
        public static final int common_bottom_sheet_lv_shadow = 2935;
        @DrawableRes
        public static final int line_common_ffffff = 2936;
        @DrawableRes
        public static final int ic_search_icon_start = 2937;
        @DrawableRes
        public static final int item_shape_round_right = 2938;
        @DrawableRes
        public static final int appwidget_ic_warn_logo = 2939;
        @DrawableRes
        public static final int page_shape_gray_f6f6f6_r100 = 2940;
        @DrawableRes
        public static final int page_account_system_shape_round = 2941;
        @DrawableRes
        public static final int driver_navo_bg_icon_navo = 2942;
        @DrawableRes
        public static final int page_driver_rectangle = 2943;
        @DrawableRes
        public static final int ic_icon_switch = 2944;
        @DrawableRes
        public static final int icon_account_top_logo = 2945;
        /**
         * Spelled with three t's. Callers must use this exact spelling, since no field with the
         * shorter spelling exists here.
         */
        @DrawableRes
        public static final int settting_bg_icon_on = 2946;
        @DrawableRes
        public static final int page_shape_white_r6 = 2947;
        @DrawableRes
        public static final int icon_address_recevie = 2948;
        @DrawableRes
        public static final int page_account_head_shape_down = 2949;
        @DrawableRes
        public static final int dialog_drawer_list_popup_background = 2950;
        @DrawableRes
        public static final int page_icon_ordernotify_reserve_advance = 2951;
        @DrawableRes
        public static final int page_icon_ic_ordernotify_sycn_icon = 2952;
        @DrawableRes
        public static final int driver_common_oval_rectangle_tag = 2953;
        @DrawableRes
        public static final int ic_account_set = 2954;
        @DrawableRes
        public static final int background_account_detail_icon = 2955;
        @DrawableRes
        public static final int page_component_shape_oval = 2956;
        @DrawableRes
        public static final int driver_ic_trip_option_onsite = 2957;
        @DrawableRes
        public static final int icon_address_direction = 2958;
        @DrawableRes
        public static final int dialog_list_popup_background = 2959;
        @DrawableRes
        public static final int ic_message = 2960;
        @DrawableRes
        public static final int ic_side_dialog_close = 2961;
        @DrawableRes
        public static final int icon_address_mark = 2962;
        @DrawableRes
        public static final int common_ic_common_dot = 2963;
        @DrawableRes
        public static final int ic_arrow_up = 2964;
        @DrawableRes
        public static final int bg_loading_rectangle = 2965;
        @DrawableRes
        public static final int page_icon_back_start = 2966;
        @DrawableRes
        public static final int page_icon_top_mark = 2967;
        @DrawableRes
        public static final int page_icon_order_recording_off = 2968;
        @DrawableRes
        public static final int divider_8dp = 2969;
        @DrawableRes
        public static final int icon_current_address_mark = 2970;
        @DrawableRes
        public static final int page_icon_address_starting = 2971;
        @DrawableRes
        public static final int ic_time_clock = 2972;
        @DrawableRes
        public static final int page_icon_person = 2973;
        @DrawableRes
        public static final int page_image_placeholder = 2974;
        @DrawableRes
        public static final int page_du_image_logo = 2975;
        @DrawableRes
        public static final int page_notify_btn_shape_one = 2976;
        @DrawableRes
        public static final int ic_arrow_right_2 = 2977;
        @DrawableRes
        public static final int page_icon_booking_address_starting = 2978;
        @DrawableRes
        public static final int driver_book_icon_booking_address_awake = 2979;
        @DrawableRes
        public static final int account_shape = 2980;
        @DrawableRes
        public static final int ic_arrow_right = 2981;
        @DrawableRes
        public static final int page_bg_dialog_2 = 2982;
        @DrawableRes
        public static final int home_page_bg_rectangle_r10 = 2983;
        @DrawableRes
        public static final int order_bg_image_default = 2984;
        @DrawableRes
        public static final int bg_addnotice_pressed = 2985;
        @DrawableRes
        public static final int account_shape_button = 2986;
        @DrawableRes
        public static final int bg_floating_banner_default = 2987;
        @DrawableRes
        public static final int ic_scan_code_restore = 2988;
        @DrawableRes
        public static final int bg_shape_fff8f2_r8 = 2989;
        @DrawableRes
        public static final int ic_home_contacts = 2990;
        @DrawableRes
        public static final int bg_addnotice_normal = 2991;
        @DrawableRes
        public static final int page_ic_setting_menu = 2992;
        @DrawableRes
        public static final int icon_logo = 2993;
        @DrawableRes
        public static final int icon_complains = 2994;
        @DrawableRes
        public static final int page_plan_driver_page_operate_address_arrow_shape = 2995;
        @DrawableRes
        public static final int ic_driver_index_exception_handle_selected = 2996;
        @DrawableRes
        public static final int icon_coupo_start = 2997;
        @DrawableRes
        public static final int page_bg_booking_rewards_2 = 2998;
        @DrawableRes
        public static final int common_ic_dialog_close = 2999;
        /**
         * The numbered variants of this arrow are separate entries: ic_arrow_right_1 is 3000,
         * ic_arrow_right_2 is 2977 and ic_arrow_right is 2981. The suffix says nothing about value
         * order.
         */
        @DrawableRes
        public static final int ic_arrow_right_1 = 3000;
        @DrawableRes
        public static final int page_ic_left_run = 3001;
        @DrawableRes
        public static final int page_driver_page_bonus_account_wres_blue_bg = 3002;
        @DrawableRes
        public static final int bg_driver_page_red_tip = 3003;
        @DrawableRes
        public static final int driver_menu_ic_trip_setting = 3004;
        @DrawableRes
        public static final int ic_driver_page_bonus_account_waring = 3005;
        @DrawableRes
        public static final int ic_scan_code_modify_cancel = 3006;
        @DrawableRes
        public static final int appwidget_bg_driver_setting = 3007;
        @DrawableRes
        public static final int ic_arrow_left_2 = 3008;
        @DrawableRes
        public static final int page_ic_exception_handle = 3009;
        @DrawableRes
        public static final int btn_driver_plan_page_operate_two = 3010;
        @DrawableRes
        public static final int page_bg_booking_rewards = 3011;
        @DrawableRes
        public static final int ic_arrow_left_1 = 3012;
        @DrawableRes
        public static final int ic_online_tag = 3013;
        @DrawableRes
        public static final int ic_plan_driver_page_add = 3014;
        @DrawableRes
        public static final int page_ic_empty_state_no_notice = 3015;
        @DrawableRes
        public static final int page_icon_scan_code_time = 3016;
        @DrawableRes
        public static final int lottie_loading = 3017;
        @DrawableRes
        public static final int bg_shape_fff0e0_r8 = 3018;
        @DrawableRes
        public static final int page_ic_plan_driver_page_send = 3019;
        @DrawableRes
        public static final int page_ic_network_error = 3020;
        @DrawableRes
        public static final int driver_ic_trip_option_online = 3021;
        @DrawableRes
        public static final int icon_wechat = 3022;
        @DrawableRes
        public static final int ic_arrow_left = 3023;
        @DrawableRes
        public static final int bg_text_view = 3024;
        @DrawableRes
        public static final int bg_circle_fill = 3025;
        @DrawableRes
        public static final int ic_attention = 3026;
        @DrawableRes
        public static final int shape_bg_has_new_task = 3027;
        @DrawableRes
        public static final int account_custermer_service = 3028;
        @DrawableRes
        public static final int icon_order_dian = 3029;
        @DrawableRes
        public static final int icon_bouns_edge = 3030;
        @DrawableRes
        public static final int app_bg_popup_window = 3031;
        @DrawableRes
        public static final int ic_arrow_right_arrow = 3032;
        @DrawableRes
        public static final int page_icon_barrier_stroke_up_ffd53d = 3033;
        @DrawableRes
        public static final int bg_is_link = 3034;
        @DrawableRes
        public static final int warning_beyond_time_shape = 3035;
        @DrawableRes
        public static final int icon_odd_in_left = 3036;
        @DrawableRes
        public static final int ic_index_menu_selected = 3037;
        @DrawableRes
        public static final int page_icon_ordernotify_arrive_pick_up = 3038;
        @DrawableRes
        public static final int ic_index_menu_select = 3039;
        @DrawableRes
        public static final int ic_address_list = 3040;
        @DrawableRes
        public static final int text_color_selector = 3041;
        @DrawableRes
        public static final int page_ic_icon_ready = 3042;
        @DrawableRes
        public static final int btn_page_addnotice_pressed = 3043;
        @DrawableRes
        public static final int bg_corner_10 = 3044;
        @DrawableRes
        public static final int ic_index_menu_select_selector = 3045;
        @DrawableRes
        public static final int ic_index_menu_off = 3046;
        @DrawableRes
        public static final int ic_upgrade_tip = 3047;
        @DrawableRes
        public static final int page_driver_page_btn_pressed = 3048;
        @DrawableRes
        public static final int ic_status_message = 3049;
        @DrawableRes
        public static final int ic_driving_status = 3050;
        @DrawableRes
        public static final int shape_default_page_white_bg = 3051;
        @DrawableRes
        public static final int ic_arrow_down = 3052;
        @DrawableRes
        public static final int ic_last_arrow = 3053;
        @DrawableRes
        public static final int shape_btn_order_start_back = 3054;
        @DrawableRes
        public static final int ic_time = 3055;
        @DrawableRes
        public static final int bg_car_corner_2 = 3056;
        @DrawableRes
        public static final int bg_car_corner_3 = 3057;
        @DrawableRes
        public static final int bg_car_corner_0 = 3058;
        @DrawableRes
        public static final int bg_car_corner_1 = 3059;
        @DrawableRes
        public static final int page_icon_booking_address_direction = 3060;
        @DrawableRes
        public static final int ic_count_down_fail = 3061;
        @DrawableRes
        public static final int shape_custom_gray2 = 3062;
        @DrawableRes
        public static final int page_shape_default_common_white_bg = 3063;
        @DrawableRes
        public static final int bg_two_corner_r8 = 3064;
        @DrawableRes
        public static final int title_btn_finish_back = 3065;
        @DrawableRes
        public static final int ic_page_exit_bg = 3066;
        @DrawableRes
        public static final int ic_notice_icon_close = 3067;
        @DrawableRes
        public static final int ic_d_close = 3068;
        @DrawableRes
        public static final int ic_upgrade_close = 3069;
        @DrawableRes
        public static final int bg_window_corner_5 = 3070;
        @DrawableRes
        public static final int ic_super_download_set_selector = 3071;
        @DrawableRes
        public static final int main_audio_list_view_style = 3072;
        @DrawableRes
        public static final int ic_net_no = 3073;
        @DrawableRes
        public static final int bg_book_car_dialog = 3074;
        @DrawableRes
        public static final int bg_review_tip_r8 = 3075;
        @DrawableRes
        public static final int ic_circle_calendar_hour = 3076;
        @DrawableRes
        public static final int ic_plan_driver_page_add_icon = 3077;
        @DrawableRes
        public static final int action_bar_logo = 3078;
        @DrawableRes
        public static final int ic_net_repair = 3079;
        @DrawableRes
        public static final int bg_rect_circle_9 = 3080;
        @DrawableRes
        public static final int print_ic_dialog_close = 3081;
        @DrawableRes
        public static final int list_item_driver_order_info_nav = 3082;
        @DrawableRes
        public static final int page_icon_three = 3083;
        @DrawableRes
        public static final int ic_circle_calendar_date = 3084;
        @DrawableRes
        public static final int page_icon_one = 3085;
        @DrawableRes
        public static final int ic_total_time = 3086;
        @DrawableRes
        public static final int page_icon_two = 3087;
        @DrawableRes
        public static final int ic_arrow_down_2 = 3088;
        @DrawableRes
        public static final int ic_arrow_2_bottom = 3089;
        @DrawableRes
        public static final int ic_expand_off = 3090;
        @DrawableRes
        public static final int bg_corner_40 = 3091;
        @DrawableRes
        public static final int ic_arrow_down_1 = 3092;
        @DrawableRes
        public static final int ic_rx_icon_close = 3093;
        @DrawableRes
        public static final int page_icon_order_dialog_hint = 3094;
        @DrawableRes
        public static final int ic_circle_calendar = 3095;
        @DrawableRes
        public static final int page_btn_order_first = 3096;
        @DrawableRes
        public static final int bg_componet_10_stroke = 3097;
        @DrawableRes
        public static final int icon_no_data = 3098;
        @DrawableRes
        public static final int page_bg_dialog_order_first_use = 3099;
        @DrawableRes
        public static final int bg_half_corner_8649 = 3100;
        @DrawableRes
        public static final int icon_x = 3101;
        @DrawableRes
        public static final int logo_driver = 3102;
        @DrawableRes
        public static final int page_icon_arrow_right_red = 3103;
        @DrawableRes
        public static final int ic_x = 3104;
        @DrawableRes
        public static final int page_order_first_dialog_icon_close = 3105;
        @DrawableRes
        public static final int shape_custom_white = 3106;
        @DrawableRes
        public static final int ic_daohanglanjiabuweizhi = 3107;
        @DrawableRes
        public static final int ic_people_icon = 3108;
        @DrawableRes
        public static final int append_bg_corner_8 = 3109;
        @DrawableRes
        public static final int ic_city_tip_close = 3110;
        @DrawableRes
        public static final int page_bg_dialog_order_first_use_change_task = 3111;
        @DrawableRes
        public static final int ic_address = 3112;
        @DrawableRes
        public static final int page_bg_menu_setting = 3113;
        @DrawableRes
        public static final int ic_index_menu_calendar_selected = 3114;
        @DrawableRes
        public static final int ic_charge = 3115;
        @DrawableRes
        public static final int ic_range = 3116;
        @DrawableRes
        public static final int ic_index_menu_calendar_select = 3117;
        @DrawableRes
        public static final int ic_reward_point = 3118;
        @DrawableRes
        public static final int ic_circle_coupon = 3119;
        @DrawableRes
        public static final int icon_driver_hide = 3120;
        @DrawableRes
        public static final int bg_half_corner_10 = 3121;
        @DrawableRes
        public static final int ic_arrow_1_bottom = 3122;
        @DrawableRes
        public static final int logo_name_white = 3123;
        @DrawableRes
        public static final int page_ic_circle_calendar = 3124;
        @DrawableRes
        public static final int ic_icon_fork_red = 3125;
        @DrawableRes
        public static final int icon_in_left_begin = 3126;
        @DrawableRes
        public static final int ic_calendar = 3127;
        @DrawableRes
        public static final int ic_pick_cancel = 3128;
        @DrawableRes
        public static final int ic_suggest_close = 3129;
        @DrawableRes
        public static final int page_icon_plan_driver_page_add_white = 3130;
        @DrawableRes
        public static final int ic_driver_meeting_pop_close = 3131;
        @DrawableRes
        public static final int icon_in_right_begin = 3132;
        @DrawableRes
        public static final int ic_popup_window_triangle = 3133;
        @DrawableRes
        public static final int logo_logo_blue = 3134;
        @DrawableRes
        public static final int icon_stop = 3135;
        @DrawableRes
        public static final int page_icon_person_notify = 3136;
        /**
         * Last drawable value. A new entry appended after it takes 3138 to keep the run gapless. A
         * value already used in this class would break any switch that lists both fields.
         */
        @DrawableRes
        public static final int icon_in_right_end = 3137;
    }

    public static final class DimenIds {
        @DimenRes
        public static final int dimen2650 = 2650;
        @DimenRes
        public static final int dimen2687 = 2687;
        /**
         * Lower than the entries before it. Declaration order in this class carries no meaning, so
         * a new entry can go anywhere in the block.
         */
        @DimenRes
        public static final int dimen1483 = 1483;
        @DimenRes
        public static final int dimen2435 = 2435;
        @DimenRes
        public static final int dimen2723 = 2723;
        @DimenRes
        public static final int dimen2082 = 2082;
        @DimenRes
        public static final int dimen1453 = 1453;
        @DimenRes
        public static final int dimen1867 = 1867;
        @DimenRes
        public static final int dimen1544 = 1544;
        @DimenRes
        public static final int dimen2690 = 2690;
        @DimenRes
        public static final int dimen1535 = 1535;
        @DimenRes
        public static final int dimen2715 = 2715;
        @DimenRes
        public static final int dimen1644 = 1644;
        @DimenRes
        public static final int dimen2209 = 2209;
        @DimenRes
        public static final int dimen1985 = 1985;
        @DimenRes
        public static final int dimen2293 = 2293;
        @DimenRes
        public static final int dimen1615 = 1615;
        @DimenRes
        public static final int dimen1792 = 1792;
        @DimenRes
        public static final int dimen2491 = 2491;
        @DimenRes
        public static final int dimen1522 = 1522;
        @DimenRes
        public static final int dimen2060 = 2060;
        @DimenRes
        public static final int dimen2051 = 2051;
        @DimenRes
        public static final int dimen2774 = 2774;
        @DimenRes
        public static final int dimen2027 = 2027;
        @DimenRes
        public static final int dimen1794 = 1794;
        @DimenRes
        public static final int dimen1725 = 1725;
        @DimenRes
        public static final int dimen1774 = 1774;
        @DimenRes
        public static final int dimen2523 = 2523;
        @DimenRes
        public static final int dimen1854 = 1854;
        @DimenRes
        public static final int dimen1651 = 1651;
        @DimenRes
        public static final int dimen2694 = 2694;
        @DimenRes
        public static final int dimen2536 = 2536;
        @DimenRes
        public static final int dimen2135 = 2135;
        @DimenRes
        public static final int dimen2090 = 2090;
        @DimenRes
        public static final int dimen2155 = 2155;
        @DimenRes
        public static final int dimen2537 = 2537;
        @DimenRes
        public static final int dimen2679 = 2679;
        @DimenRes
        public static final int dimen1514 = 1514;
        @DimenRes
        public static final int dimen2441 = 2441;
        @DimenRes
        public static final int dimen1569 = 1569;
        @DimenRes
        public static final int dimen2170 = 2170;
        @DimenRes
        public static final int dimen2234 = 2234;
        @DimenRes
        public static final int dimen2672 = 2672;
        @DimenRes
        public static final int dimen2464 = 2464;
        @DimenRes
        public static final int dimen1987 = 1987;
        @DimenRes
        public static final int dimen2512 = 2512;
        @DimenRes
        public static final int dimen2047 = 2047;
        @DimenRes
        public static final int dimen2663 = 2663;
        @DimenRes
        public static final int dimen1789 = 1789;
        @DimenRes
        public static final int dimen2336 = 2336;
        @DimenRes
        public static final int dimen1964 = 1964;
        @DimenRes
        public static final int dimen1929 = 1929;
        @DimenRes
        public static final int dimen1560 = 1560;
        @DimenRes
        public static final int dimen1495 = 1495;
        @DimenRes
        public static final int dimen1458 = 1458;
        @DimenRes
        public static final int dimen1578 = 1578;
        @DimenRes
        public static final int dimen2347 = 2347;
        @DimenRes
        public static final int dimen1508 = 1508;
        @DimenRes
        public static final int dimen1593 = 1593;
        @DimenRes
        public static final int dimen1531 = 1531;
        @DimenRes
        public static final int dimen1972 = 1972;
        @DimenRes
        public static final int dimen2137 = 2137;
        @DimenRes
        public static final int dimen2484 = 2484;
        @DimenRes
        public static final int dimen2458 = 2458;
        @DimenRes
        public static final int dimen2548 = 2548;
        @DimenRes
        public static final int dimen1500 = 1500;
        @DimenRes
        public static final int dimen2696 = 2696;
        @DimenRes
        public static final int dimen1849 = 1849;
        @DimenRes
        public static final int dimen2339 = 2339;
        @DimenRes
        public static final int dimen2383 = 2383;
        @DimenRes
        public static final int dimen2245 = 2245;
        @DimenRes
        public static final int dimen1836 = 1836;
        @DimenRes
        public static final int dimen2756 = 2756;
        @DimenRes
        public static final int dimen2706 = 2706;
        @DimenRes
        public static final int dimen2342 = 2342;
        @DimenRes
        public static final int dimen2058 = 2058;
        @DimenRes
        public static final int dimen2272 = 2272;
        @DimenRes
        public static final int dimen2261 = 2261;
        @DimenRes
        public static final int dimen1492 = 1492;
        @DimenRes
        public static final int dimen1889 = 1889;
        @DimenRes
        public static final int dimen2671 = 2671;
        @DimenRes
        public static final int dimen2427 = 2427;
        @DimenRes
        public static final int dimen1853 = 1853;
        @DimenRes
        public static final int dimen2440 = 2440;
        @DimenRes
        public static final int dimen2747 = 2747;
        @DimenRes
        public static final int dimen2514 = 2514;
        @DimenRes
        public static final int dimen2415 = 2415;
        @DimenRes
        public static final int dimen1704 = 1704;
        @DimenRes
        public static final int dimen2116 = 2116;
        @DimenRes
        public static final int dimen2273 = 2273;
        @DimenRes
        public static final int dimen1687 = 1687;
        @DimenRes
        public static final int dimen2782 = 2782;
        @DimenRes
        public static final int dimen1716 = 1716;
        @DimenRes
        public static final int dimen2478 = 2478;
        @DimenRes
        public static final int dimen2557 = 2557;
        @DimenRes
        public static final int dimen2239 = 2239;
        @DimenRes
        public static final int dimen2044 = 2044;
        @DimenRes
        public static final int dimen2179 = 2179;
        @DimenRes
        public static final int dimen2404 = 2404;
        @DimenRes
        public static final int dimen2710 = 2710;
        @DimenRes
        public static final int dimen2564 = 2564;
        @DimenRes
        public static final int dimen2594 = 2594;
        @DimenRes
        public static final int dimen2048 = 2048;
        @DimenRes
        public static final int dimen2622 = 2622;
        @DimenRes
        public static final int dimen1533 = 1533;
        @DimenRes
        public static final int dimen2325 = 2325;
        @DimenRes
        public static final int dimen2153 = 2153;
        @DimenRes
        public static final int dimen1874 = 1874;
        @DimenRes
        public static final int dimen1463 = 1463;
        @DimenRes
        public static final int dimen1634 = 1634;
        @DimenRes
        public static final int dimen2154 = 2154;
        @DimenRes
        public static final int dimen2688 = 2688;
        @DimenRes
        public static final int dimen2395 = 2395;
        @DimenRes
        public static final int dimen1740 = 1740;
        @DimenRes
        public static final int dimen2772 = 2772;
        @DimenRes
        public static final int dimen1524 = 1524;
        @DimenRes
        public static final int dimen2674 = 2674;
        @DimenRes
        public static final int dimen1636 = 1636;
        @DimenRes
        public static final int dimen1686 = 1686;
        @DimenRes
        public static final int dimen2490 = 2490;
        @DimenRes
        public static final int dimen2121 = 2121;
        @DimenRes
        public static final int dimen2682 = 2682;
        @DimenRes
        public static final int dimen2131 = 2131;
        @DimenRes
        public static final int dimen1843 = 1843;
        @DimenRes
        public static final int dimen1944 = 1944;
        @DimenRes
        public static final int dimen1803 = 1803;
        @DimenRes
        public static final int dimen2680 = 2680;
        @DimenRes
        public static final int dimen2589 = 2589;
        @DimenRes
        public static final int dimen2397 = 2397;
        @DimenRes
        public static final int dimen2570 = 2570;
        @DimenRes
        public static final int dimen2517 = 2517;
        @DimenRes
        public static final int dimen2301 = 2301;
        @DimenRes
        public static final int dimen2064 = 2064;
        @DimenRes
        public static final int dimen1476 = 1476;
        @DimenRes
        public static final int dimen1547 = 1547;
        @DimenRes
        public static final int dimen2129 = 2129;
        @DimenRes
        public static final int dimen2073 = 2073;
        @DimenRes
        public static final int dimen2498 = 2498;
        @DimenRes
        public static final int dimen2258 = 2258;
        @DimenRes
        public static final int dimen2642 = 2642;
        @DimenRes
        public static final int dimen2569 = 2569;
        @DimenRes
        public static final int dimen2207 = 2207;
        @DimenRes
        public static final int dimen2147 = 2147;
        @DimenRes
        public static final int dimen1888 = 1888;
        @DimenRes
        public static final int dimen2572 = 2572;
        @DimenRes
        public static final int dimen2543 = 2543;
        @DimenRes
        public static final int dimen2773 = 2773;
        @DimenRes
        public static final int dimen1520 = 1520;
        @DimenRes
        public static final int dimen1656 = 1656;
        @DimenRes
        public static final int dimen1924 = 1924;
        @DimenRes
        public static final int dimen2050 = 2050;
        @DimenRes
        public static final int dimen2085 = 2085;
        @DimenRes
        public static final int dimen1754 = 1754;
        @DimenRes
        public static final int dimen1730 = 1730;
        @DimenRes
        public static final int dimen2474 = 2474;
        @DimenRes
        public static final int dimen1815 = 1815;
        @DimenRes
        public static final int dimen2208 = 2208;
        @DimenRes
        public static final int dimen2275 = 2275;
        @DimenRes
        public static final int dimen2786 = 2786;
        @DimenRes
        public static final int dimen2123 = 2123;
        @DimenRes
        public static final int dimen2631 = 2631;
        @DimenRes
        public static final int dimen1678 = 1678;
        @DimenRes
        public static final int dimen1798 = 1798;
        @DimenRes
        public static final int dimen2556 = 2556;
        @DimenRes
        public static final int dimen1484 = 1484;
        @DimenRes
        public static final int dimen2241 = 2241;
        @DimenRes
        public static final int dimen1960 = 1960;
        @DimenRes
        public static final int dimen2041 = 2041;
        @DimenRes
        public static final int dimen2316 = 2316;
        @DimenRes
        public static final int dimen1928 = 1928;
        @DimenRes
        public static final int dimen2718 = 2718;
        @DimenRes
        public static final int dimen1465 = 1465;
        @DimenRes
        public static final int dimen2196 = 2196;
        @DimenRes
        public static final int dimen2685 = 2685;
        @DimenRes
        public static final int dimen2152 = 2152;
        @DimenRes
        public static final int dimen2625 = 2625;
        @DimenRes
        public static final int dimen1808 = 1808;
        @DimenRes
        public static final int dimen1841 = 1841;
        @DimenRes
        public static final int dimen2379 = 2379;
        @DimenRes
        public static final int dimen2396 = 2396;
        @DimenRes
        public static final int dimen2528 = 2528;
        @DimenRes
        public static final int dimen1830 = 1830;
        @DimenRes
        public static final int dimen2709 = 2709;
        @DimenRes
        public static final int dimen2475 = 2475;
        @DimenRes
        public static final int dimen1806 = 1806;
        @DimenRes
        public static final int dimen1469 = 1469;
        @DimenRes
        public static final int dimen2784 = 2784;
        @DimenRes
        public static final int dimen1555 = 1555;
        @DimenRes
        public static final int dimen2100 = 2100;
        @DimenRes
        public static final int dimen1956 = 1956;
        @DimenRes
        public static final int dimen2118 = 2118;
        @DimenRes
        public static final int dimen1616 = 1616;
        @DimenRes
        public static final int dimen2565 = 2565;
        @DimenRes
        public static final int dimen2003 = 2003;
        @DimenRes
        public static final int dimen2122 = 2122;
        @DimenRes
        public static final int dimen2554 = 2554;
        @DimenRes
        public static final int dimen2193 = 2193;
        @DimenRes
        public static final int dimen1551 = 1551;
        @DimenRes
        public static final int dimen1494 = 1494;
        @DimenRes
        public static final int dimen2117 = 2117;
        @DimenRes
        public static final int dimen1536 = 1536;
        @DimenRes
        public static final int dimen1635 = 1635;
        @DimenRes
        public static final int dimen1591 = 1591;
        @DimenRes
        public static final int dimen1718 = 1718;
        @DimenRes
        public static final int dimen2799 = 2799;
        @DimenRes
        public static final int dimen1759 = 1759;
        @DimenRes
        public static final int dimen1540 = 1540;
        @DimenRes
        public static final int dimen1971 = 1971;
        @DimenRes
        public static final int dimen2037 = 2037;
        @DimenRes
        public static final int dimen1546 = 1546;
        @DimenRes
        public static final int dimen2296 = 2296;
        @DimenRes
        public static final int dimen1488 = 1488;
        /**
         * The value 2000 follows the same name-equals-value rule as every other entry and has no
         * special role in this class.
         */
        @DimenRes
        public static final int dimen2000 = 2000;
        @DimenRes
        public static final int dimen2666 = 2666;
        @DimenRes
        public static final int dimen2728 = 2728;
        @DimenRes
        public static final int dimen2505 = 2505;
        @DimenRes
        public static final int dimen2164 = 2164;
        @DimenRes
        public static final int dimen2281 = 2281;
        @DimenRes
        public static final int dimen2518 = 2518;
        @DimenRes
        public static final int dimen2386 = 2386;
        @DimenRes
        public static final int dimen2752 = 2752;
        @DimenRes
        public static final int dimen1869 = 1869;
        @DimenRes
        public static final int dimen1826 = 1826;
        @DimenRes
        public static final int dimen2365 = 2365;
        @DimenRes
        public static final int dimen2419 = 2419;
        @DimenRes
        public static final int dimen1925 = 1925;
        @DimenRes
        public static final int dimen2416 = 2416;
        @DimenRes
        public static final int dimen1779 = 1779;
        @DimenRes
        public static final int dimen2443 = 2443;
        @DimenRes
        public static final int dimen2579 = 2579;
        @DimenRes
        public static final int dimen1608 = 1608;
        @DimenRes
        public static final int dimen2294 = 2294;
        @DimenRes
        public static final int dimen1518 = 1518;
        @DimenRes
        public static final int dimen2277 = 2277;
        @DimenRes
        public static final int dimen2072 = 2072;
        @DimenRes
        public static final int dimen1712 = 1712;
        @DimenRes
        public static final int dimen2638 = 2638;
        @DimenRes
        public static final int dimen1614 = 1614;
        @DimenRes
        public static final int dimen2146 = 2146;
        @DimenRes
        public static final int dimen2405 = 2405;
        @DimenRes
        public static final int dimen2439 = 2439;
        @DimenRes
        public static final int dimen1857 = 1857;
        @DimenRes
        public static final int dimen1908 = 1908;
        @DimenRes
        public static final int dimen2633 = 2633;
        @DimenRes
        public static final int dimen1510 = 1510;
        @DimenRes
        public static final int dimen1855 = 1855;
        @DimenRes
        public static final int dimen2382 = 2382;
        @DimenRes
        public static final int dimen2214 = 2214;
        @DimenRes
        public static final int dimen1564 = 1564;
        @DimenRes
        public static final int dimen2381 = 2381;
        @DimenRes
        public static final int dimen1883 = 1883;
        @DimenRes
        public static final int dimen1943 = 1943;
        @DimenRes
        public static final int dimen1814 = 1814;
        @DimenRes
        public static final int dimen1561 = 1561;
        @DimenRes
        public static final int dimen1652 = 1652;
        @DimenRes
        public static final int dimen1459 = 1459;
        @DimenRes
        public static final int dimen1933 = 1933;
        @DimenRes
        public static final int dimen2420 = 2420;
        @DimenRes
        public static final int dimen2368 = 2368;
        @DimenRes
        public static final int dimen1452 = 1452;
        @DimenRes
        public static final int dimen1856 = 1856;
        @DimenRes
        public static final int dimen1992 = 1992;
        @DimenRes
        public static final int dimen2422 = 2422;
        @DimenRes
        public static final int dimen1738 = 1738;
        @DimenRes
        public static final int dimen1961 = 1961;
        @DimenRes
        public static final int dimen1588 = 1588;
        @DimenRes
        public static final int dimen1473 = 1473;
        @DimenRes
        public static final int dimen2470 = 2470;
        @DimenRes
        public static final int dimen1731 = 1731;
        @DimenRes
        public static final int dimen2719 = 2719;
        @DimenRes
        public static final int dimen2466 = 2466;
        @DimenRes
        public static final int dimen1596 = 1596;
        @DimenRes
        public static final int dimen2025 = 2025;
        @DimenRes
        public static final int dimen2492 = 2492;
        @DimenRes
        public static final int dimen1549 = 1549;
        @DimenRes
        public static final int dimen1763 = 1763;
        @DimenRes
        public static final int dimen2055 = 2055;
        @DimenRes
        public static final int dimen2645 = 2645;
        @DimenRes
        public static final int dimen1851 = 1851;
        @DimenRes
        public static final int dimen1604 = 1604;
        @DimenRes
        public static final int dimen2425 = 2425;
        @DimenRes
        public static final int dimen2353 = 2353;
        @DimenRes
        public static final int dimen2524 = 2524;
        @DimenRes
        public static final int dimen1641 = 1641;
        @DimenRes
        public static final int dimen2735 = 2735;
        @DimenRes
        public static final int dimen1606 = 1606;
        @DimenRes
        public static final int dimen1626 = 1626;
        @DimenRes
        public static final int dimen1676 = 1676;
        @DimenRes
        public static final int dimen2249 = 2249;
        @DimenRes
        public static final int dimen2717 = 2717;
        @DimenRes
        public static final int dimen1766 = 1766;
        @DimenRes
        public static final int dimen2337 = 2337;
        @DimenRes
        public static final int dimen2157 = 2157;
        @DimenRes
        public static final int dimen1962 = 1962;
        @DimenRes
        public static final int dimen2451 = 2451;
        @DimenRes
        public static final int dimen2669 = 2669;
        @DimenRes
        public static final int dimen2609 = 2609;
        @DimenRes
        public static final int dimen1658 = 1658;
        @DimenRes
        public static final int dimen1691 = 1691;
        @DimenRes
        public static final int dimen2530 = 2530;
        @DimenRes
        public static final int dimen2748 = 2748;
        @DimenRes
        public static final int dimen2727 = 2727;
        @DimenRes
        public static final int dimen2267 = 2267;
        @DimenRes
        public static final int dimen1665 = 1665;
        @DimenRes
        public static final int dimen2035 = 2035;
        @DimenRes
        public static final int dimen2661 = 2661;
        @DimenRes
        public static final int dimen2697 = 2697;
        @DimenRes
        public static final int dimen2734 = 2734;
        @DimenRes
        public static final int dimen2329 = 2329;
        @DimenRes
        public static final int dimen1566 = 1566;
        @DimenRes
        public static final int dimen1528 = 1528;
        @DimenRes
        public static final int dimen2106 = 2106;
        @DimenRes
        public static final int dimen2742 = 2742;
        @DimenRes
        public static final int dimen2314 = 2314;
        @DimenRes
        public static final int dimen2424 = 2424;
        @DimenRes
        public static final int dimen2714 = 2714;
        @DimenRes
        public static final int dimen2033 = 2033;
        @DimenRes
        public static final int dimen2788 = 2788;
        @DimenRes
        public static final int dimen1701 = 1701;
        @DimenRes
        public static final int dimen2635 = 2635;
        @DimenRes
        public static final int dimen2148 = 2148;
        @DimenRes
        public static final int dimen2280 = 2280;
        @DimenRes
        public static final int dimen2358 = 2358;
        @DimenRes
        public static final int dimen1963 = 1963;
        @DimenRes
        public static final int dimen2119 = 2119;
        @DimenRes
        public static final int dimen1654 = 1654;
        @DimenRes
        public static final int dimen1660 = 1660;
        @DimenRes
        public static final int dimen1823 = 1823;
        @DimenRes
        public static final int dimen1468 = 1468;
        @DimenRes
        public static final int dimen1756 = 1756;
        @DimenRes
        public static final int dimen2113 = 2113;
        @DimenRes
        public static final int dimen1778 = 1778;
        @DimenRes
        public static final int dimen2162 = 2162;
        @DimenRes
        public static final int dimen2216 = 2216;
        @DimenRes
        public static final int dimen2708 = 2708;
        @DimenRes
        public static final int dimen2616 = 2616;
        @DimenRes
        public static final int dimen1649 = 1649;
        @DimenRes
        public static final int dimen2766 = 2766;
        @DimenRes
        public static final int dimen1684 = 1684;
        @DimenRes
        public static final int dimen2749 = 2749;
        @DimenRes
        public static final int dimen2015 = 2015;
        @DimenRes
        public static final int dimen1611 = 1611;
        @DimenRes
        public static final int dimen1682 = 1682;
        @DimenRes
        public static final int dimen2257 = 2257;
        @DimenRes
        public static final int dimen1788 = 1788;
        @DimenRes
        public static final int dimen1741 = 1741;
        @DimenRes
        public static final int dimen2188 = 2188;
        @DimenRes
        public static final int dimen2375 = 2375;
        @DimenRes
        public static final int dimen1771 = 1771;
        @DimenRes
        public static final int dimen1521 = 1521;
        @DimenRes
        public static final int dimen2421 = 2421;
        @DimenRes
        public static final int dimen1478 = 1478;
        @DimenRes
        public static final int dimen1974 = 1974;
        @DimenRes
        public static final int dimen1809 = 1809;
        @DimenRes
        public static final int dimen1667 = 1667;
        @DimenRes
        public static final int dimen2059 = 2059;
        @DimenRes
        public static final int dimen1462 = 1462;
        @DimenRes
        public static final int dimen2695 = 2695;
        @DimenRes
        public static final int dimen1749 = 1749;
        @DimenRes
        public static final int dimen1858 = 1858;
        @DimenRes
        public static final int dimen2270 = 2270;
        @DimenRes
        public static final int dimen2004 = 2004;
        @DimenRes
        public static final int dimen2538 = 2538;
        @DimenRes
        public static final int dimen1675 = 1675;
        @DimenRes
        public static final int dimen2352 = 2352;
        @DimenRes
        public static final int dimen2513 = 2513;
        @DimenRes
        public static final int dimen2780 = 2780;
        @DimenRes
        public static final int dimen2703 = 2703;
        @DimenRes
        public static final int dimen2506 = 2506;
        @DimenRes
        public static final int dimen2169 = 2169;
        @DimenRes
        public static final int dimen2503 = 2503;
        @DimenRes
        public static final int dimen2093 = 2093;
        @DimenRes
        public static final int dimen1906 = 1906;
        @DimenRes
        public static final int dimen2483 = 2483;
        @DimenRes
        public static final int dimen1527 = 1527;
        @DimenRes
        public static final int dimen2653 = 2653;
        @DimenRes
        public static final int dimen2432 = 2432;
        @DimenRes
        public static final int dimen1482 = 1482;
        @DimenRes
        public static final int dimen1931 = 1931;
        @DimenRes
        public static final int dimen1669 = 1669;
        @DimenRes
        public static final int dimen2010 = 2010;
        @DimenRes
        public static final int dimen1822 = 1822;
        @DimenRes
        public static final int dimen1454 = 1454;
        @DimenRes
        public static final int dimen2599 = 2599;
        @DimenRes
        public static final int dimen2175 = 2175;
        @DimenRes
        public static final int dimen2298 = 2298;
        @DimenRes
        public static final int dimen2606 = 2606;
        @DimenRes
        public static final int dimen1534 = 1534;
        @DimenRes
        public static final int dimen2502 = 2502;
        @DimenRes
        public static final int dimen1537 = 1537;
        @DimenRes
        public static final int dimen2223 = 2223;
        @DimenRes
        public static final int dimen1517 = 1517;
        @DimenRes
        public static final int dimen2206 = 2206;
        @DimenRes
        public static final int dimen2619 = 2619;
        @DimenRes
        public static final int dimen1475 = 1475;
        @DimenRes
        public static final int dimen1795 = 1795;
        @DimenRes
        public static final int dimen2796 = 2796;
        @DimenRes
        public static final int dimen2409 = 2409;
        @DimenRes
        public static final int dimen1461 = 1461;
        @DimenRes
        public static final int dimen1970 = 1970;
        @DimenRes
        public static final int dimen1609 = 1609;
        @DimenRes
        public static final int dimen2793 = 2793;
        @DimenRes
        public static final int dimen1643 = 1643;
        @DimenRes
        public static final int dimen1710 = 1710;
        @DimenRes
        public static final int dimen2521 = 2521;
        @DimenRes
        public static final int dimen2311 = 2311;
        @DimenRes
        public static final int dimen1455 = 1455;
        @DimenRes
        public static final int dimen2430 = 2430;
        @DimenRes
        public static final int dimen2539 = 2539;
        @DimenRes
        public static final int dimen2292 = 2292;
        @DimenRes
        public static final int dimen2238 = 2238;
        @DimenRes
        public static final int dimen1466 = 1466;
        @DimenRes
        public static final int dimen2400 = 2400;
        @DimenRes
        public static final int dimen1594 = 1594;
        @DimenRes
        public static final int dimen1896 = 1896;
        @DimenRes
        public static final int dimen1773 = 1773;
        @DimenRes
        public static final int dimen1881 = 1881;
        @DimenRes
        public static final int dimen2675 = 2675;
        @DimenRes
        public static final int dimen1581 = 1581;
        @DimenRes
        public static final int dimen2429 = 2429;
        @DimenRes
        public static final int dimen2310 = 2310;
        @DimenRes
        public static final int dimen2140 = 2140;
        @DimenRes
        public static final int dimen2627 = 2627;
        @DimenRes
        public static final int dimen2297 = 2297;
        @DimenRes
        public static final int dimen1734 = 1734;
        @DimenRes
        public static final int dimen2730 = 2730;
        @DimenRes
        public static final int dimen2558 = 2558;
        @DimenRes
        public static final int dimen1516 = 1516;
        @DimenRes
        public static final int dimen2184 = 2184;
        @DimenRes
        public static final int dimen2402 = 2402;
        @DimenRes
        public static final int dimen2374 = 2374;
        @DimenRes
        public static final int dimen2361 = 2361;
        @DimenRes
        public static final int dimen2171 = 2171;
        @DimenRes
        public static final int dimen2527 = 2527;
        @DimenRes
        public static final int dimen2002 = 2002;
        @DimenRes
        public static final int dimen1663 = 1663;
        @DimenRes
        public static final int dimen1702 = 1702;
        @DimenRes
        public static final int dimen2266 = 2266;
        @DimenRes
        public static final int dimen2144 = 2144;
        @DimenRes
        public static final int dimen1556 = 1556;
        @DimenRes
        public static final int dimen2340 = 2340;
        @DimenRes
        public static final int dimen2350 = 2350;
        @DimenRes
        public static final int dimen2063 = 2063;
        @DimenRes
        public static final int dimen2658 = 2658;
        @DimenRes
        public static final int dimen1886 = 1886;
        @DimenRes
        public static final int dimen1950 = 1950;
        @DimenRes
        public static final int dimen2499 = 2499;
        @DimenRes
        public static final int dimen2174 = 2174;
        @DimenRes
        public static final int dimen2551 = 2551;
        @DimenRes
        public static final int dimen2613 = 2613;
        @DimenRes
        public static final int dimen1915 = 1915;
        @DimenRes
        public static final int dimen2307 = 2307;
        @DimenRes
        public static final int dimen1907 = 1907;
        @DimenRes
        public static final int dimen1572 = 1572;
        @DimenRes
        public static final int dimen2226 = 2226;
        @DimenRes
        public static final int dimen2076 = 2076;
        @DimenRes
        public static final int dimen1870 = 1870;
        @DimenRes
        public static final int dimen2711 = 2711;
        @DimenRes
        public static final int dimen2681 = 2681;
        @DimenRes
        public static final int dimen2767 = 2767;
        @DimenRes
        public static final int dimen2768 = 2768;
        @DimenRes
        public static final int dimen2043 = 2043;
        @DimenRes
        public static final int dimen1914 = 1914;
        @DimenRes
        public static final int dimen2472 = 2472;
        @DimenRes
        public static final int dimen2571 = 2571;
        @DimenRes
        public static final int dimen2760 = 2760;
        @DimenRes
        public static final int dimen2023 = 2023;
        @DimenRes
        public static final int dimen1942 = 1942;
        @DimenRes
        public static final int dimen2126 = 2126;
        @DimenRes
        public static final int dimen2791 = 2791;
        @DimenRes
        public static final int dimen1487 = 1487;
        @DimenRes
        public static final int dimen2759 = 2759;
        @DimenRes
        public static final int dimen2087 = 2087;
        @DimenRes
        public static final int dimen2612 = 2612;
        @DimenRes
        public static final int dimen2582 = 2582;
        @DimenRes
        public static final int dimen2626 = 2626;
        @DimenRes
        public static final int dimen2615 = 2615;
        @DimenRes
        public static final int dimen2348 = 2348;
        @DimenRes
        public static final int dimen2384 = 2384;
        @DimenRes
        public static final int dimen2142 = 2142;
        @DimenRes
        public static final int dimen2705 = 2705;
        @DimenRes
        public static final int dimen1543 = 1543;
        @DimenRes
        public static final int dimen2304 = 2304;
        @DimenRes
        public static final int dimen2204 = 2204;
        @DimenRes
        public static final int dimen1978 = 1978;
        @DimenRes
        public static final int dimen2471 = 2471;
        @DimenRes
        public static final int dimen2217 = 2217;
        @DimenRes
        public static final int dimen1990 = 1990;
        @DimenRes
        public static final int dimen1905 = 1905;
        @DimenRes
        public static final int dimen2546 = 2546;
        @DimenRes
        public static final int dimen2388 = 2388;
        @DimenRes
        public static final int dimen2699 = 2699;
        @DimenRes
        public static final int dimen2326 = 2326;
        @DimenRes
        public static final int dimen1575 = 1575;
        @DimenRes
        public static final int dimen2045 = 2045;
        @DimenRes
        public static final int dimen2089 = 2089;
        @DimenRes
        public static final int dimen2591 = 2591;
        @DimenRes
        public static final int dimen2597 = 2597;
        @DimenRes
        public static final int dimen2733 = 2733;
        @DimenRes
        public static final int dimen2668 = 2668;
        @DimenRes
        public static final int dimen2084 = 2084;
        @DimenRes
        public static final int dimen2390 = 2390;
        @DimenRes
        public static final int dimen1910 = 1910;
        @DimenRes
        public static final int dimen2716 = 2716;
        @DimenRes
        public static final int dimen2178 = 2178;
        @DimenRes
        public static final int dimen1750 = 1750;
        @DimenRes
        public static final int dimen2623 = 2623;
        @DimenRes
        public static final int dimen2103 = 2103;
        @DimenRes
        public static final int dimen2115 = 2115;
        @DimenRes
        public static final int dimen2407 = 2407;
        @DimenRes
        public static final int dimen2670 = 2670;
        @DimenRes
        public static final int dimen2732 = 2732;
        @DimenRes
        public static final int dimen2227 = 2227;
        @DimenRes
        public static final int dimen2254 = 2254;
        @DimenRes
        public static final int dimen2343 = 2343;
        @DimenRes
        public static final int dimen1847 = 1847;
        @DimenRes
        public static final int dimen2132 = 2132;
        @DimenRes
        public static final int dimen1958 = 1958;
        @DimenRes
        public static final int dimen2426 = 2426;
        @DimenRes
        public static final int dimen1511 = 1511;
        @DimenRes
        public static final int dimen2601 = 2601;
        @DimenRes
        public static final int dimen1744 = 1744;
        @DimenRes
        public static final int dimen2462 = 2462;
        @DimenRes
        public static final int dimen2630 = 2630;
        @DimenRes
        public static final int dimen2260 = 2260;
        @DimenRes
        public static final int dimen2079 = 2079;
        @DimenRes
        public static final int dimen2305 = 2305;
        @DimenRes
        public static final int dimen1697 = 1697;
        @DimenRes
        public static final int dimen2445 = 2445;
        @DimenRes
        public static final int dimen2014 = 2014;
        @DimenRes
        public static final int dimen2187 = 2187;
        @DimenRes
        public static final int dimen1973 = 1973;
        @DimenRes
        public static final int dimen2237 = 2237;
        @DimenRes
        public static final int dimen2533 = 2533;
        @DimenRes
        public static final int dimen1982 = 1982;
        @DimenRes
        public static final int dimen2737 = 2737;
        @DimenRes
        public static final int dimen1926 = 1926;
        @DimenRes
        public static final int dimen1901 = 1901;
        @DimenRes
        public static final int dimen2274 = 2274;
        @DimenRes
        public static final int dimen1632 = 1632;
        @DimenRes
        public static final int dimen1735 = 1735;
        @DimenRes
        public static final int dimen1793 = 1793;
        @DimenRes
        public static final int dimen2460 = 2460;
        @DimenRes
        public static final int dimen2480 = 2480;
        @DimenRes
        public static final int dimen1722 = 1722;
        @DimenRes
        public static final int dimen1945 = 1945;
        @DimenRes
        public static final int dimen2324 = 2324;
        @DimenRes
        public static final int dimen2580 = 2580;
        @DimenRes
        public static final int dimen2247 = 2247;
        @DimenRes
        public static final int dimen2657 = 2657;
        @DimenRes
        public static final int dimen2224 = 2224;
        @DimenRes
        public static final int dimen2299 = 2299;
        @DimenRes
        public static final int dimen1983 = 1983;
        @DimenRes
        public static final int dimen2334 = 2334;
        @DimenRes
        public static final int dimen1800 = 1800;
        @DimenRes
        public static final int dimen1831 = 1831;
        @DimenRes
        public static final int dimen1791 = 1791;
        @DimenRes
        public static final int dimen2417 = 2417;
        @DimenRes
        public static final int dimen1877 = 1877;
        @DimenRes
        public static final int dimen1470 = 1470;
        @DimenRes
        public static final int dimen1747 = 1747;
        @DimenRes
        public static final int dimen2149 = 2149;
        @DimenRes
        public static final int dimen2486 = 2486;
        @DimenRes
        public static final int dimen1760 = 1760;
        @DimenRes
        public static final int dimen2764 = 2764;
        @DimenRes
        public static final int dimen1552 = 1552;
        @DimenRes
        public static final int dimen1499 = 1499;
        @DimenRes
        public static final int dimen1890 = 1890;
        @DimenRes
        public static final int dimen1504 = 1504;
        @DimenRes
        public static final int dimen1683 = 1683;
        @DimenRes
        public static final int dimen2479 = 2479;
        @DimenRes
        public static final int dimen1784 = 1784;
        @DimenRes
        public static final int dimen1980 = 1980;
        @DimenRes
        public static final int dimen2201 = 2201;
        @DimenRes
        public static final int dimen2317 = 2317;
        @DimenRes
        public static final int dimen1502 = 1502;
        @DimenRes
        public static final int dimen2173 = 2173;
        @DimenRes
        public static final int dimen1657 = 1657;
        @DimenRes
        public static final int dimen2692 = 2692;
        @DimenRes
        public static final int dimen2561 = 2561;
        @DimenRes
        public static final int dimen2576 = 2576;
        @DimenRes
        public static final int dimen2349 = 2349;
        @DimenRes
        public static final int dimen1481 = 1481;
        @DimenRes
        public static final int dimen2746 = 2746;
        @DimenRes
        public static final int dimen2489 = 2489;
        @DimenRes
        public static final int dimen1592 = 1592;
        @DimenRes
        public static final int dimen2068 = 2068;
        @DimenRes
        public static final int dimen2083 = 2083;
        @DimenRes
        public static final int dimen2125 = 2125;
        @DimenRes
        public static final int dimen2525 = 2525;
        @DimenRes
        public static final int dimen1868 = 1868;
        @DimenRes
        public static final int dimen1979 = 1979;
        @DimenRes
        public static final int dimen1957 = 1957;
        @DimenRes
        public static final int dimen2398 = 2398;
        @DimenRes
        public static final int dimen1783 = 1783;
        @DimenRes
        public static final int dimen1526 = 1526;
        @DimenRes
        public static final int dimen1952 = 1952;
        @DimenRes
        public static final int dimen1860 = 1860;
        @DimenRes
        public static final int dimen2618 = 2618;
        @DimenRes
        public static final int dimen2392 = 2392;
        @DimenRes
        public static final int dimen2562 = 2562;
        @DimenRes
        public static final int dimen1490 = 1490;
        @DimenRes
        public static final int dimen2637 = 2637;
        @DimenRes
        public static final int dimen1893 = 1893;
        @DimenRes
        public static final int dimen1748 = 1748;
        @DimenRes
        public static final int dimen1714 = 1714;
        @DimenRes
        public static final int dimen1571 = 1571;
        @DimenRes
        public static final int dimen2437 = 2437;
        @DimenRes
        public static final int dimen1602 = 1602;
        @DimenRes
        public static final int dimen2150 = 2150;
        @DimenRes
        public static final int dimen1757 = 1757;
        @DimenRes
        public static final int dimen2139 = 2139;
        @DimenRes
        public static final int dimen2534 = 2534;
        @DimenRes
        public static final int dimen2598 = 2598;
        @DimenRes
        public static final int dimen2289 = 2289;
        @DimenRes
        public static final int dimen2578 = 2578;
        @DimenRes
        public static final int dimen1638 = 1638;
        @DimenRes
        public static final int dimen1996 = 1996;
        @DimenRes
        public static final int dimen2024 = 2024;
        @DimenRes
        public static final int dimen2095 = 2095;
        @DimenRes
        public static final int dimen2038 = 2038;
        @DimenRes
        public static final int dimen2112 = 2112;
        @DimenRes
        public static final int dimen2265 = 2265;
        @DimenRes
        public static final int dimen1467 = 1467;
        @DimenRes
        public static final int dimen1474 = 1474;
        @DimenRes
        public static final int dimen1911 = 1911;
        @DimenRes
        public static final int dimen1762 = 1762;
        @DimenRes
        public static final int dimen2519 = 2519;
        @DimenRes
        public static final int dimen1496 = 1496;
        @DimenRes
        public static final int dimen1939 = 1939;
        @DimenRes
        public static final int dimen2504 = 2504;
        @DimenRes
        public static final int dimen2127 = 2127;
        @DimenRes
        public static final int dimen2428 = 2428;
        @DimenRes
        public static final int dimen2393 = 2393;
        @DimenRes
        public static final int dimen2252 = 2252;
        @DimenRes
        public static final int dimen2654 = 2654;
        @DimenRes
        public static final int dimen1501 = 1501;
        @DimenRes
        public static final int dimen2596 = 2596;
        @DimenRes
        public static final int dimen1538 = 1538;
        @DimenRes
        public static final int dimen1497 = 1497;
        @DimenRes
        public static final int dimen1981 = 1981;
        @DimenRes
        public static final int dimen1755 = 1755;
        @DimenRes
        public static final int dimen2186 = 2186;
        @DimenRes
        public static final int dimen2535 = 2535;
        @DimenRes
        public static final int dimen1861 = 1861;
        @DimenRes
        public static final int dimen2566 = 2566;
        @DimenRes
        public static final int dimen2693 = 2693;
        @DimenRes
        public static final int dimen2066 = 2066;
        @DimenRes
        public static final int dimen2785 = 2785;
        @DimenRes
        public static final int dimen2544 = 2544;
        @DimenRes
        public static final int dimen2372 = 2372;
        @DimenRes
        public static final int dimen2006 = 2006;
        @DimenRes
        public static final int dimen2459 = 2459;
        @DimenRes
        public static final int dimen1859 = 1859;
        @DimenRes
        public static final int dimen2403 = 2403;
        @DimenRes
        public static final int dimen1903 = 1903;
        @DimenRes
        public static final int dimen1568 = 1568;
        @DimenRes
        public static final int dimen1923 = 1923;
        @DimenRes
        public static final int dimen2199 = 2199;
        @DimenRes
        public static final int dimen2124 = 2124;
        @DimenRes
        public static final int dimen1988 = 1988;
        @DimenRes
        public static final int dimen1770 = 1770;
        @DimenRes
        public static final int dimen1623 = 1623;
        @DimenRes
        public static final int dimen2029 = 2029;
        @DimenRes
        public static final int dimen2256 = 2256;
        @DimenRes
        public static final int dimen2436 = 2436;
        @DimenRes
        public static final int dimen1927 = 1927;
        @DimenRes
        public static final int dimen2321 = 2321;
        @DimenRes
        public static final int dimen1619 = 1619;
        @DimenRes
        public static final int dimen2497 = 2497;
        @DimenRes
        public static final int dimen2698 = 2698;
        @DimenRes
        public static final int dimen1824 = 1824;
        @DimenRes
        public static final int dimen1934 = 1934;
        @DimenRes
        public static final int dimen2495 = 2495;
        @DimenRes
        public static final int dimen1612 = 1612;
        @DimenRes
        public static final int dimen1732 = 1732;
        @DimenRes
        public static final int dimen2105 = 2105;
        @DimenRes
        public static final int dimen2092 = 2092;
        @DimenRes
        public static final int dimen1995 = 1995;
        @DimenRes
        public static final int dimen2724 = 2724;
        @DimenRes
        public static final int dimen2313 = 2313;
        @DimenRes
        public static final int dimen2431 = 2431;
        @DimenRes
        public static final int dimen1828 = 1828;
        @DimenRes
        public static final int dimen1909 = 1909;
        @DimenRes
        public static final int dimen1554 = 1554;
        @DimenRes
        public static final int dimen2130 = 2130;
        @DimenRes
        public static final int dimen1946 = 1946;
        @DimenRes
        public static final int dimen2370 = 2370;
        @DimenRes
        public static final int dimen2777 = 2777;
        @DimenRes
        public static final int dimen2285 = 2285;
        @DimenRes
        public static final int dimen1816 = 1816;
        @DimenRes
        public static final int dimen2369 = 2369;
        @DimenRes
        public static final int dimen2763 = 2763;
        @DimenRes
        public static final int dimen2743 = 2743;
        @DimenRes
        public static final int dimen1916 = 1916;
        @DimenRes
        public static final int dimen2028 = 2028;
        @DimenRes
        public static final int dimen2510 = 2510;
        @DimenRes
        public static final int dimen1550 = 1550;
        @DimenRes
        public static final int dimen1904 = 1904;
        @DimenRes
        public static final int dimen2268 = 2268;
        @DimenRes
        public static final int dimen1781 = 1781;
        @DimenRes
        public static final int dimen2161 = 2161;
        @DimenRes
        public static final int dimen1921 = 1921;
        @DimenRes
        public static final int dimen2604 = 2604;
        @DimenRes
        public static final int dimen2021 = 2021;
        @DimenRes
        public static final int dimen1479 = 1479;
        @DimenRes
        public static final int dimen2509 = 2509;
        @DimenRes
        public static final int dimenRes1727 = 1727;
        @DimenRes
        public static final int dimenRes2684 = 2684;
        @DimenRes
        public static final int dimenRes1627 = 1627;
        @DimenRes
        public static final int dimenRes1882 = 1882;
        @DimenRes
        public static final int dimenRes2052 = 2052;
        @DimenRes
        public static final int dimenRes2180 = 2180;
        @DimenRes
        public static final int dimenRes2108 = 2108;
        @DimenRes
        public static final int dimenRes1807 = 1807;
        @DimenRes
        public static final int dimenRes1736 = 1736;
        @DimenRes
        public static final int dimenRes1662 = 1662;
        @DimenRes
        public static final int dimenRes1838 = 1838;
        @DimenRes
        public static final int dimenRes2046 = 2046;
        @DimenRes
        public static final int dimenRes1703 = 1703;
        @DimenRes
        public static final int dimenRes1884 = 1884;
        @DimenRes
        public static final int dimenRes2191 = 2191;
        @DimenRes
        public static final int dimenRes2102 = 2102;
        @DimenRes
        public static final int dimenRes1805 = 1805;
        @DimenRes
        public static final int dimenRes1880 = 1880;
        @DimenRes
        public static final int dimenRes2587 = 2587;
        @DimenRes
        public static final int dimenRes2713 = 2713;
        @DimenRes
        public static final int dimenRes2726 = 2726;
        @DimenRes
        public static final int dimenRes1894 = 1894;
        @DimenRes
        public static final int dimenRes2111 = 2111;
        @DimenRes
        public static final int dimenRes1900 = 1900;
        @DimenRes
        public static final int dimenRes1696 = 1696;
        @DimenRes
        public static final int dimenRes2332 = 2332;
        @DimenRes
        public static final int dimenRes2263 = 2263;
        @DimenRes
        public static final int dimenRes1457 = 1457;
        @DimenRes
        public static final int dimenRes2779 = 2779;
        @DimenRes
        public static final int dimenRes1679 = 1679;
        @DimenRes
        public static final int dimenRes1637 = 1637;
        @DimenRes
        public static final int dimenRes2507 = 2507;
        @DimenRes
        public static final int dimenRes1645 = 1645;
        @DimenRes
        public static final int dimenRes2644 = 2644;
        @DimenRes
        public static final int dimenRes1523 = 1523;
        @DimenRes
        public static final int dimenRes2720 = 2720;
        @DimenRes
        public static final int dimenRes1688 = 1688;
        @DimenRes
        public static final int dimenRes1948 = 1948;
        @DimenRes
        public static final int dimenRes2593 = 2593;
        @DimenRes
        public static final int dimenRes1719 = 1719;
        @DimenRes
        public static final int dimenRes2232 = 2232;
        @DimenRes
        public static final int dimenRes2190 = 2190;
        @DimenRes
        public static final int dimenRes2376 = 2376;
        @DimenRes
        public static final int dimenRes2240 = 2240;
        @DimenRes
        public static final int dimenRes1542 = 1542;
        @DimenRes
        public static final int dimenRes1761 = 1761;
        @DimenRes
        public static final int dimenRes2138 = 2138;
        @DimenRes
        public static final int dimenRes2229 = 2229;
        @DimenRes
        public static final int dimenRes2438 = 2438;
        @DimenRes
        public static final int dimenRes2573 = 2573;
        @DimenRes
        public static final int dimenRes1715 = 1715;
        @DimenRes
        public static final int dimenRes1599 = 1599;
        @DimenRes
        public static final int dimenRes2665 = 2665;
        @DimenRes
        public static final int dimenRes2493 = 2493;
        @DimenRes
        public static final int dimenRes1480 = 1480;
        @DimenRes
        public static final int dimenRes2019 = 2019;
        @DimenRes
        public static final int dimenRes2446 = 2446;
        @DimenRes
        public static final int dimenRes2655 = 2655;
        @DimenRes
        public static final int dimenRes2467 = 2467;
        @DimenRes
        public static final int dimenRes2377 = 2377;
        @DimenRes
        public static final int dimenRes1819 = 1819;
        @DimenRes
        public static final int dimenRes2120 = 2120;
        @DimenRes
        public static final int dimenRes1936 = 1936;
        @DimenRes
        public static final int dimenRes1879 = 1879;
        @DimenRes
        public static final int dimenRes1940 = 1940;
        @DimenRes
        public static final int dimenRes1785 = 1785;
        @DimenRes
        public static final int dimenRes2221 = 2221;
        @DimenRes
        public static final int dimenRes1610 = 1610;
        @DimenRes
        public static final int dimenRes1525 = 1525;
        @DimenRes
        public static final int dimenRes1817 = 1817;
        @DimenRes
        public static final int dimenRes2107 = 2107;
        @DimenRes
        public static final int dimenRes2011 = 2011;
        @DimenRes
        public static final int dimenRes2568 = 2568;
        @DimenRes
        public static final int dimenRes2070 = 2070;
        @DimenRes
        public static final int dimenRes2075 = 2075;
        @DimenRes
        public static final int dimenRes2309 = 2309;
        @DimenRes
        public static final int dimenRes1935 = 1935;
        @DimenRes
        public static final int dimenRes1930 = 1930;
        @DimenRes
        public static final int dimenRes1586 = 1586;
        @DimenRes
        public static final int dimenRes1875 = 1875;
        @DimenRes
        public static final int dimenRes1671 = 1671;
        @DimenRes
        public static final int dimenRes1845 = 1845;
        @DimenRes
        public static final int dimenRes1999 = 1999;
        @DimenRes
        public static final int dimenRes2054 = 2054;
        @DimenRes
        public static final int dimenRes2001 = 2001;
        @DimenRes
        public static final int dimenRes1709 = 1709;
        @DimenRes
        public static final int dimenRes2099 = 2099;
        @DimenRes
        public static final int dimenRes2646 = 2646;
        @DimenRes
        public static final int dimenRes2753 = 2753;
        @DimenRes
        public static final int dimenRes1529 = 1529;
        @DimenRes
        public static final int dimenRes2312 = 2312;
        @DimenRes
        public static final int dimenRes1598 = 1598;
        @DimenRes
        public static final int dimenRes2286 = 2286;
        @DimenRes
        public static final int dimenRes2327 = 2327;
        @DimenRes
        public static final int dimenRes2588 = 2588;
        @DimenRes
        public static final int dimenRes2189 = 2189;
        @DimenRes
        public static final int dimenRes1742 = 1742;
        @DimenRes
        public static final int dimenRes2039 = 2039;
        @DimenRes
        public static final int dimenRes2335 = 2335;
        @DimenRes
        public static final int dimenRes2284 = 2284;
        @DimenRes
        public static final int dimenRes2590 = 2590;
        @DimenRes
        public static final int dimenRes1842 = 1842;
        @DimenRes
        public static final int dimenRes2549 = 2549;
        @DimenRes
        public static final int dimenRes2659 = 2659;
        @DimenRes
        public static final int dimenRes2176 = 2176;
        @DimenRes
        public static final int dimenRes2159 = 2159;
        @DimenRes
        public static final int dimenRes2508 = 2508;
        @DimenRes
        public static final int dimenRes2354 = 2354;
        @DimenRes
        public static final int dimenRes2141 = 2141;
        @DimenRes
        public static final int dimenRes2166 = 2166;
        @DimenRes
        public static final int dimenRes1887 = 1887;
        @DimenRes
        public static final int dimenRes1580 = 1580;
        @DimenRes
        public static final int dimenRes1530 = 1530;
        @DimenRes
        public static final int dimenRes1582 = 1582;
        @DimenRes
        public static final int dimenRes1640 = 1640;
        @DimenRes
        public static final int dimenRes2242 = 2242;
        @DimenRes
        public static final int dimenRes2423 = 2423;
        @DimenRes
        public static final int dimenRes2611 = 2611;
        @DimenRes
        public static final int dimenRes1647 = 1647;
        @DimenRes
        public static final int dimenRes1866 = 1866;
        @DimenRes
        public static final int dimenRes2330 = 2330;
        @DimenRes
        public static final int dimenRes2018 = 2018;
        @DimenRes
        public static final int dimenRes2677 = 2677;
        @DimenRes
        public static final int dimenRes1799 = 1799;
        @DimenRes
        public static final int dimenRes2496 = 2496;
        @DimenRes
        public static final int dimenRes2183 = 2183;
        @DimenRes
        public static final int dimenRes1664 = 1664;
        @DimenRes
        public static final int dimenRes1685 = 1685;
        @DimenRes
        public static final int dimenRes2778 = 2778;
        @DimenRes
        public static final int dimenRes1769 = 1769;
        @DimenRes
        public static final int dimenRes2541 = 2541;
        @DimenRes
        public static final int dimenRes2550 = 2550;
        @DimenRes
        public static final int dimenRes2592 = 2592;
        @DimenRes
        public static final int dimenRes1720 = 1720;
        @DimenRes
        public static final int dimenRes2401 = 2401;
        @DimenRes
        public static final int dimenRes2007 = 2007;
        @DimenRes
        public static final int dimenRes2357 = 2357;
        @DimenRes
        public static final int dimenRes2231 = 2231;
        @DimenRes
        public static final int dimenRes2399 = 2399;
        @DimenRes
        public static final int dimenRes2454 = 2454;
        @DimenRes
        public static final int dimenRes1539 = 1539;
        @DimenRes
        public static final int dimenRes1834 = 1834;
        @DimenRes
        public static final int dimenRes2761 = 2761;
        @DimenRes
        public static final int dimenRes1557 = 1557;
        @DimenRes
        public static final int dimenRes1835 = 1835;
        @DimenRes
        public static final int dimenRes1689 = 1689;
        @DimenRes
        public static final int dimenRes2448 = 2448;
        @DimenRes
        public static final int dimenRes1485 = 1485;
        @DimenRes
        public static final int dimenRes1694 = 1694;
        @DimenRes
        public static final int dimenRes2552 = 2552;
        @DimenRes
        public static final int dimenRes1753 = 1753;
        @DimenRes
        public static final int dimenRes2030 = 2030;
        @DimenRes
        public static final int dimenRes1681 = 1681;
        @DimenRes
        public static final int dimenRes1813 = 1813;
        @DimenRes
        public static final int dimenRes2012 = 2012;
        @DimenRes
        public static final int dimenRes2531 = 2531;
        @DimenRes
        public static final int dimenRes2198 = 2198;
        @DimenRes
        public static final int dimenRes2433 = 2433;
        @DimenRes
        public static final int dimenRes2236 = 2236;
        @DimenRes
        public static final int dimenRes2721 = 2721;
        @DimenRes
        public static final int dimenRes1708 = 1708;
        @DimenRes
        public static final int dimenRes1600 = 1600;
        @DimenRes
        public static final int dimenRes2165 = 2165;
        @DimenRes
        public static final int dimenRes1631 = 1631;
        @DimenRes
        public static final int dimenRes2212 = 2212;
        @DimenRes
        public static final int dimenRes2022 = 2022;
        @DimenRes
        public static final int dimenRes2356 = 2356;
        @DimenRes
        public static final int dimenRes1891 = 1891;
        @DimenRes
        public static final int dimenRes2648 = 2648;
        @DimenRes
        public static final int dimenRes1937 = 1937;
        @DimenRes
        public static final int dimenRes1625 = 1625;
        @DimenRes
        public static final int dimenRes1699 = 1699;
        @DimenRes
        public static final int dimenRes1775 = 1775;
        @DimenRes
        public static final int dimenRes2465 = 2465;
        @DimenRes
        public static final int dimenRes2607 = 2607;
        @DimenRes
        public static final int dimenRes1872 = 1872;
        @DimenRes
        public static final int dimenRes1752 = 1752;
        @DimenRes
        public static final int dimenRes2287 = 2287;
        @DimenRes
        public static final int dimenRes2109 = 2109;
        @DimenRes
        public static final int dimenRes1852 = 1852;
        @DimenRes
        public static final int dimenRes1920 = 1920;
        @DimenRes
        public static final int dimenRes1711 = 1711;
        @DimenRes
        public static final int dimenRes2300 = 2300;
        @DimenRes
        public static final int dimenRes2790 = 2790;
        @DimenRes
        public static final int dimenRes2686 = 2686;
        @DimenRes
        public static final int dimenRes2363 = 2363;
        @DimenRes
        public static final int dimenRes2750 = 2750;
        @DimenRes
        public static final int dimenRes2603 = 2603;
        @DimenRes
        public static final int dimenRes2302 = 2302;
        @DimenRes
        public static final int dimenRes2230 = 2230;
        @DimenRes
        public static final int dimenRes1515 = 1515;
        @DimenRes
        public static final int dimenRes2360 = 2360;
        @DimenRes
        public static final int dimenRes2447 = 2447;
        @DimenRes
        public static final int dimenRes2167 = 2167;
        @DimenRes
        public static final int dimenRes2367 = 2367;
        @DimenRes
        public static final int dimenRes2755 = 2755;
        @DimenRes
        public static final int dimenRes2235 = 2235;
        @DimenRes
        public static final int dimenRes1965 = 1965;
        @DimenRes
        public static final int dimenRes2636 = 2636;
        @DimenRes
        public static final int dimenRes2542 = 2542;
        @DimenRes
        public static final int dimenRes1991 = 1991;
        @DimenRes
        public static final int dimenRes1503 = 1503;
        @DimenRes
        public static final int dimenRes2387 = 2387;
        @DimenRes
        public static final int dimenRes2192 = 2192;
        @DimenRes
        public static final int dimenRes2026 = 2026;
        @DimenRes
        public static final int dimenRes2414 = 2414;
        @DimenRes
        public static final int dimenRes2769 = 2769;
        @DimenRes
        public static final int dimenRes2322 = 2322;
        @DimenRes
        public static final int dimenRes1648 = 1648;
        @DimenRes
        public static final int dimenRes1837 = 1837;
        @DimenRes
        public static final int dimenRes2248 = 2248;
        @DimenRes
        public static final int dimenRes2600 = 2600;
        @DimenRes
        public static final int dimenRes2067 = 2067;
        @DimenRes
        public static final int dimenRes2610 = 2610;
        @DimenRes
        public static final int dimenRes1506 = 1506;
        @DimenRes
        public static final int dimenRes2086 = 2086;
        @DimenRes
        public static final int dimenRes2406 = 2406;
        @DimenRes
        public static final int dimenRes1917 = 1917;
        @DimenRes
        public static final int dimenRes2151 = 2151;
        @DimenRes
        public static final int dimenRes2418 = 2418;
        @DimenRes
        public static final int dimenRes2453 = 2453;
        @DimenRes
        public static final int dimenRes2729 = 2729;
        @DimenRes
        public static final int dimenRes2481 = 2481;
        @DimenRes
        public static final int dimenRes2202 = 2202;
        @DimenRes
        public static final int dimenRes2738 = 2738;
        @DimenRes
        public static final int dimenRes1743 = 1743;
        @DimenRes
        public static final int dimenRes2602 = 2602;
        @DimenRes
        public static final int dimenRes2366 = 2366;
        @DimenRes
        public static final int dimenRes1993 = 1993;
        @DimenRes
        public static final int dimenRes2660 = 2660;
        @DimenRes
        public static final int dimenRes1587 = 1587;
        @DimenRes
        public static final int dimenRes1618 = 1618;
        @DimenRes
        public static final int dimenRes2802 = 2802;
        @DimenRes
        public static final int dimenRes1739 = 1739;
        @DimenRes
        public static final int dimenRes1562 = 1562;
        @DimenRes
        public static final int dimenRes2621 = 2621;
        @DimenRes
        public static final int dimenRes2283 = 2283;
        @DimenRes
        public static final int dimenRes2413 = 2413;
        @DimenRes
        public static final int dimenRes2031 = 2031;
        @DimenRes
        public static final int dimenRes2259 = 2259;
        @DimenRes
        public static final int dimenRes2211 = 2211;
        @DimenRes
        public static final int dimenRes2629 = 2629;
        @DimenRes
        public static final int dimenRes1507 = 1507;
        @DimenRes
        public static final int dimenRes2487 = 2487;
        @DimenRes
        public static final int dimenRes2762 = 2762;
        @DimenRes
        public static final int dimenRes2351 = 2351;
        @DimenRes
        public static final int dimenRes2080 = 2080;
        @DimenRes
        public static final int dimenRes1633 = 1633;
        @DimenRes
        public static final int dimenRes2583 = 2583;
        @DimenRes
        public static final int dimenRes1460 = 1460;
        @DimenRes
        public static final int dimenRes2315 = 2315;
        @DimenRes
        public static final int dimenRes2667 = 2667;
        @DimenRes
        public static final int dimenRes2449 = 2449;
        @DimenRes
        public static final int dimenRes2320 = 2320;
        @DimenRes
        public static final int dimenRes2081 = 2081;
        @DimenRes
        public static final int dimenRes2222 = 2222;
        @DimenRes
        public static final int dimenRes2520 = 2520;
        @DimenRes
        public static final int dimenRes1898 = 1898;
        @DimenRes
        public static final int dimenRes2355 = 2355;
        @DimenRes
        public static final int dimenRes1680 = 1680;
        @DimenRes
        public static final int dimenRes1692 = 1692;
        @DimenRes
        public static final int dimenRes1820 = 1820;
        @DimenRes
        public static final int dimenRes2364 = 2364;
        @DimenRes
        public static final int dimenRes2801 = 2801;
        @DimenRes
        public static final int dimenRes2676 = 2676;
        @DimenRes
        public static final int dimenRes2664 = 2664;
        @DimenRes
        public static final int dimenRes1553 = 1553;
        @DimenRes
        public static final int dimenRes1498 = 1498;
        @DimenRes
        public static final int dimenRes2476 = 2476;
        @DimenRes
        public static final int dimenRes2323 = 2323;
        @DimenRes
        public static final int dimenRes1839 = 1839;
        @DimenRes
        public static final int dimenRes2049 = 2049;
        @DimenRes
        public static final int dimenRes2269 = 2269;
        @DimenRes
        public static final int dimenRes2262 = 2262;
        @DimenRes
        public static final int dimenRes1902 = 1902;
        @DimenRes
        public static final int dimenRes1918 = 1918;
        @DimenRes
        public static final int dimenRes2628 = 2628;
        @DimenRes
        public static final int dimenRes1913 = 1913;
        @DimenRes
        public static final int dimenRes1922 = 1922;
        @DimenRes
        public static final int dimenRes2136 = 2136;
        @DimenRes
        public static final int dimenRes2691 = 2691;
        @DimenRes
        public static final int dimenRes1677 = 1677;
        @DimenRes
        public static final int dimenRes2511 = 2511;
        @DimenRes
        public static final int dimenRes1885 = 1885;
        @DimenRes
        public static final int dimenRes1579 = 1579;
        @DimenRes
        public static final int dimenRes1862 = 1862;
        @DimenRes
        public static final int dimenRes1590 = 1590;
        @DimenRes
        public static final int dimenRes2794 = 2794;
        @DimenRes
        public static final int dimenRes2450 = 2450;
        @DimenRes
        public static final int dimenRes2253 = 2253;
        @DimenRes
        public static final int dimenRes1797 = 1797;
        @DimenRes
        public static final int dimenRes2461 = 2461;
        @DimenRes
        public static final int dimenRes1919 = 1919;
        @DimenRes
        public static final int dimenRes1737 = 1737;
        @DimenRes
        public static final int dimenRes2408 = 2408;
        @DimenRes
        public static final int dimenRes2662 = 2662;
        @DimenRes
        public static final int dimenRes1491 = 1491;
        @DimenRes
        public static final int dimenRes2770 = 2770;
        @DimenRes
        public static final int dimenRes1782 = 1782;
        @DimenRes
        public static final int dimenRes2042 = 2042;
        @DimenRes
        public static final int dimenRes1541 = 1541;
        @DimenRes
        public static final int dimenRes2634 = 2634;
        @DimenRes
        public static final int dimenRes2555 = 2555;
        @DimenRes
        public static final int dimenRes1698 = 1698;
        @DimenRes
        public static final int dimenRes2559 = 2559;
        @DimenRes
        public static final int dimenRes2071 = 2071;
        @DimenRes
        public static final int dimenRes2246 = 2246;
        @DimenRes
        public static final int dimenRes2758 = 2758;
        @DimenRes
        public static final int dimenRes2725 = 2725;
        @DimenRes
        public static final int dimenRes2540 = 2540;
        @DimenRes
        public static final int dimenRes2276 = 2276;
        @DimenRes
        public static final int dimenRes2008 = 2008;
        @DimenRes
        public static final int dimenRes1659 = 1659;
        @DimenRes
        public static final int dimenRes2457 = 2457;
        @DimenRes
        public static final int dimenRes2303 = 2303;
        @DimenRes
        public static final int dimenRes1577 = 1577;
        @DimenRes
        public static final int dimenRes1642 = 1642;
        @DimenRes
        public static final int dimenRes2389 = 2389;
        @DimenRes
        public static final int dimenRes2233 = 2233;
        @DimenRes
        public static final int dimenRes2279 = 2279;
        @DimenRes
        public static final int dimenRes2532 = 2532;
        @DimenRes
        public static final int dimenRes2110 = 2110;
        @DimenRes
        public static final int dimenRes2712 = 2712;
        @DimenRes
        public static final int dimenRes2529 = 2529;
        @DimenRes
        public static final int dimenRes1607 = 1607;
        @DimenRes
        public static final int dimenRes1873 = 1873;
        @DimenRes
        public static final int dimenRes2757 = 2757;
        @DimenRes
        public static final int dimenRes2373 = 2373;
        @DimenRes
        public static final int dimenRes2344 = 2344;
        @DimenRes
        public static final int dimenRes1595 = 1595;
        @DimenRes
        public static final int dimenRes1585 = 1585;
        @DimenRes
        public static final int dimenRes1825 = 1825;
        @DimenRes
        public static final int dimenRes2371 = 2371;
        @DimenRes
        public static final int dimenRes2200 = 2200;
        @DimenRes
        public static final int dimenRes2595 = 2595;
        @DimenRes
        public static final int dimenRes2346 = 2346;
        @DimenRes
        public static final int dimenRes1994 = 1994;
        @DimenRes
        public static final int dimenRes2061 = 2061;
        @DimenRes
        public static final int dimenRes2359 = 2359;
        @DimenRes
        public static final int dimenRes1505 = 1505;
        @DimenRes
        public static final int dimenRes2477 = 2477;
        @DimenRes
        public static final int dimenRes2567 = 2567;
        @DimenRes
        public static final int dimenRes1804 = 1804;
        @DimenRes
        public static final int dimenRes2225 = 2225;
        @DimenRes
        public static final int dimenRes1846 = 1846;
        @DimenRes
        public static final int dimenRes2586 = 2586;
        @DimenRes
        public static final int dimenRes2605 = 2605;
        @DimenRes
        public static final int dimenRes1723 = 1723;
        @DimenRes
        public static final int dimenRes1629 = 1629;
        @DimenRes
        public static final int dimenRes1878 = 1878;
        @DimenRes
        public static final int dimenRes2290 = 2290;
        @DimenRes
        public static final int dimenRes1912 = 1912;
        @DimenRes
        public static final int dimen1746=1746;
        @DimenRes
        public static final int dimen1532=1532;
        @DimenRes
        public static final int dimen1724=1724;
        @DimenRes
        public static final int dimen1621=1621;
        @DimenRes
        public static final int dimen1977=1977;
        @DimenRes
        public static final int dimen2781=2781;
        @DimenRes
        public static final int dimen1567=1567;
        @DimenRes
        public static final int dimen1810=1810;
        @DimenRes
        public static final int dimen2032=2032;
        @DimenRes
        public static final int dimen2789=2789;
        @DimenRes
        public static final int dimen1573=1573;
        @DimenRes
        public static final int dimen1617=1617;
        @DimenRes
        public static final int dimen1713=1713;
        @DimenRes
        public static final int dimen2744=2744;
        @DimenRes
        public static final int dimen2482=2482;
        @DimenRes
        public static final int dimen2765=2765;
        @DimenRes
        public static final int dimen2651=2651;
        @DimenRes
        public static final int dimen2210=2210;
        @DimenRes
        public static final int dimen2306=2306;
        @DimenRes
        public static final int dimen1777=1777;
        @DimenRes
        public static final int dimen2608=2608;
        @DimenRes
        public static final int dimen1984=1984;
        @DimenRes
        public static final int dimen1653=1653;
        @DimenRes
        public static final int dimen1574=1574;
        @DimenRes
        public static final int dimen1892=1892;
        @DimenRes
        public static final int dimen2078=2078;
        @DimenRes
        public static final int dimen2624=2624;
        @DimenRes
        public static final int dimen2469=2469;
        @DimenRes
        public static final int dimen2291=2291;
        @DimenRes
        public static final int dimen2308=2308;
        @DimenRes
        public static final int dimen1464=1464;
        @DimenRes
        public static final int dimen2385=2385;
        @DimenRes
        public static final int dimen2205=2205;
        @DimenRes
        public static final int dimen2104=2104;
        @DimenRes
        public static final int dimen1570=1570;
        @DimenRes
        public static final int dimen2632=2632;
        @DimenRes
        public static final int dimen2614=2614;
        @DimenRes
        public static final int dimen1717=1717;
        @DimenRes
        public static final int dimen2013=2013;
        @DimenRes
        public static final int dimen2250=2250;
        @DimenRes
        public static final int dimen2098=2098;
        @DimenRes
        public static final int dimen2455=2455;
        @DimenRes
        public static final int dimen2134=2134;
        @DimenRes
        public static final int dimen1986=1986;
        @DimenRes
        public static final int dimen2168=2168;
        @DimenRes
        public static final int dimen2181=2181;
        @DimenRes
        public static final int dimen2271=2271;
        @DimenRes
        public static final int dimen1947=1947;
        @DimenRes
        public static final int dimen2485=2485;
        @DimenRes
        public static final int dimen1693=1693;
        @DimenRes
        public static final int dimen2380=2380;
        @DimenRes
        public static final int dimen2251=2251;
        @DimenRes
        public static final int dimen1650=1650;
        @DimenRes
        public static final int dimen1601=1601;
        @DimenRes
        public static final int dimen2057=2057;
        @DimenRes
        public static final int dimen2800=2800;
        @DimenRes
        public static final int dimen1583=1583;
        @DimenRes
        public static final int dimen1767=1767;
        @DimenRes
        public static final int dimen2391=2391;
        @DimenRes
        public static final int dimen1871=1871;
        @DimenRes
        public static final int dimen2319=2319;
        @DimenRes
        public static final int dimen2195=2195;
        @DimenRes
        public static final int dimen2091=2091;
        @DimenRes
        public static final int dimen2473=2473;
        @DimenRes
        public static final int dimen2213=2213;
        @DimenRes
        public static final int dimen2160=2160;
        @DimenRes
        public static final int dimen1655=1655;
        @DimenRes
        public static final int dimen1624=1624;
        @DimenRes
        public static final int dimen1493=1493;
        @DimenRes
        public static final int dimen2500=2500;
        @DimenRes
        public static final int dimen2185=2185;
        @DimenRes
        public static final int dimen1954=1954;
        @DimenRes
        public static final int dimen2701=2701;
        @DimenRes
        public static final int dimen2731=2731;
        @DimenRes
        public static final int dimen2741=2741;
        @DimenRes
        public static final int dimen1559=1559;
        @DimenRes
        public static final int dimen1969=1969;
        @DimenRes
        public static final int dimen2163=2163;
        @DimenRes
        public static final int dimen2128=2128;
        @DimenRes
        public static final int dimen2652=2652;
        @DimenRes
        public static final int dimen2617=2617;
        @DimenRes
        public static final int dimen2434=2434;
        @DimenRes
        public static final int dimen2333=2333;
        @DimenRes
        public static final int dimen2745=2745;
        @DimenRes
        public static final int dimen2394=2394;
        @DimenRes
        public static final int dimen2410=2410;
        @DimenRes
        public static final int dimen2640=2640;
        @DimenRes
        public static final int dimen2278=2278;
        @DimenRes
        public static final int dimen1840=1840;
        @DimenRes
        public static final int dimen2736=2736;
        @DimenRes
        public static final int dimen2452=2452;
        @DimenRes
        public static final int dimen2288=2288;
        @DimenRes
        public static final int dimen1512=1512;
        @DimenRes
        public static final int dimen2036=2036;
        @DimenRes
        public static final int dimen1489=1489;
        @DimenRes
        public static final int dimen1876=1876;
        @DimenRes
        public static final int dimen1832=1832;
        @DimenRes
        public static final int dimen2345=2345;
        @DimenRes
        public static final int dimen2700=2700;
        @DimenRes
        public static final int dimen1628=1628;
        @DimenRes
        public static final int dimen1563=1563;
        @DimenRes
        public static final int dimen2243=2243;
        @DimenRes
        public static final int dimen1548=1548;
        @DimenRes
        public static final int dimen2077=2077;
        @DimenRes
        public static final int dimen2501=2501;
        @DimenRes
        public static final int dimen1786=1786;
        @DimenRes
        public static final int dimen2172=2172;
        @DimenRes
        public static final int dimen2094=2094;
        @DimenRes
        public static final int dimen1899=1899;
        @DimenRes
        public static final int dimen2053=2053;
        @DimenRes
        public static final int dimen2328=2328;
        @DimenRes
        public static final int dimen1955=1955;
        @DimenRes
        public static final int dimen2056=2056;
        @DimenRes
        public static final int dimen1670=1670;
        @DimenRes
        public static final int dimen2065=2065;
        @DimenRes
        public static final int dimen1620=1620;
        @DimenRes
        public static final int dimen2776=2776;
        @DimenRes
        public static final int dimen2563=2563;
        @DimenRes
        public static final int dimen1818=1818;
        @DimenRes
        public static final int dimen2017=2017;
        @DimenRes
        public static final int dimen1672=1672;
        @DimenRes
        public static final int dimen1728=1728;
        @DimenRes
        public static final int dimen2647=2647;
        @DimenRes
        public static final int dimen1772=1772;
        @DimenRes
        public static final int dimen2522=2522;
        @DimenRes
        public static final int dimen1705=1705;
        @DimenRes
        public static final int dimen1707=1707;
        @DimenRes
        public static final int dimen2040=2040;
        @DimenRes
        public static final int dimen1953=1953;
        @DimenRes
        public static final int dimen2219=2219;
        @DimenRes
        public static final int dimen2203=2203;
        @DimenRes
        public static final int dimen2581=2581;
        @DimenRes
        public static final int dimen2034=2034;
        @DimenRes
        public static final int dimen2412=2412;
        @DimenRes
        public static final int dimen1706=1706;
        @DimenRes
        public static final int dimen2244=2244;
        @DimenRes
        public static final int dimen1764=1764;
        @DimenRes
        public static final int dimen2096=2096;
        @DimenRes
        public static final int dimen1589=1589;
        @DimenRes
        public static final int dimen1758=1758;
        @DimenRes
        public static final int dimen1811=1811;
        @DimenRes
        public static final int dimen2673=2673;
        @DimenRes
        public static final int dimen2553=2553;
        @DimenRes
        public static final int dimen2547=2547;
        @DimenRes
        public static final int dimen2771=2771;
        @DimenRes
        public static final int dimen1941=1941;
        @DimenRes
        public static final int dimen1848=1848;
        @DimenRes
        public static final int dimen1545=1545;
        @DimenRes
        public static final int dimen2585=2585;
        @DimenRes
        public static final int dimen2331=2331;
        @DimenRes
        public static final int dimen2215=2215;
        @DimenRes
        public static final int dimen2114=2114;
        @DimenRes
        public static final int dimen2488=2488;
        @DimenRes
        public static final int dimen2577=2577;
        @DimenRes
        public static final int dimen1932=1932;
        @DimenRes
        public static final int dimen1787=1787;
        @DimenRes
        public static final int dimen1938=1938;
        @DimenRes
        public static final int dimen2515=2515;
        @DimenRes
        public static final int dimen1613=1613;
        @DimenRes
        public static final int dimen1802=1802;
        @DimenRes
        public static final int dimen1486=1486;
        @DimenRes
        public static final int dimen1776=1776;
        @DimenRes
        public static final int dimen1796=1796;
        @DimenRes
        public static final int dimen2620=2620;
        @DimenRes
        public static final int dimen1729=1729;
        @DimenRes
        public static final int dimen1605=1605;
        @DimenRes
        public static final int dimen2069=2069;
        @DimenRes
        public static final int dimen2463=2463;
        @DimenRes
        public static final int dimen2005=2005;
        @DimenRes
        public static final int dimen1821=1821;
        @DimenRes
        public static final int dimen1968=1968;
        @DimenRes
        public static final int dimen1622=1622;
        @DimenRes
        public static final int dimen1951=1951;
        @DimenRes
        public static final int dimen2074=2074;
        @DimenRes
        public static final int dimen1976=1976;
        @DimenRes
        public static final int dimen1576=1576;
        @DimenRes
        public static final int dimen2378=2378;
        @DimenRes
        public static final int dimen2097=2097;
        @DimenRes
        public static final int dimen1844=1844;
        @DimenRes
        public static final int dimen1674=1674;
        @DimenRes
        public static final int dimen2792=2792;
        @DimenRes
        public static final int dimen2702=2702;
        @DimenRes
        public static final int dimen2516=2516;
        @DimenRes
        public static final int dimen2341=2341;
        @DimenRes
        public static final int dimen2641=2641;
        @DimenRes
        public static final int dimen1865=1865;
        @DimenRes
        public static final int dimen1456=1456;
        @DimenRes
        public static final int dimen1801=1801;
        @DimenRes
        public static final int dimen2338=2338;
        @DimenRes
        public static final int dimen2101=2101;
        @DimenRes
        public static final int dimen1721=1721;
        @DimenRes
        public static final int dimen2133=2133;
        @DimenRes
        public static final int dimen1959=1959;
        @DimenRes
        public static final int dimen2264=2264;
        @DimenRes
        public static final int dimen1513=1513;
        @DimenRes
        public static final int dimen1850=1850;
        @DimenRes
        public static final int dimen2656=2656;
        @DimenRes
        public static final int dimen1998=1998;
        @DimenRes
        public static final int dimen2295=2295;
        @DimenRes
        public static final int dimen1975=1975;
        @DimenRes
        public static final int dimen1519=1519;
        @DimenRes
        public static final int dimen2411=2411;
        @DimenRes
        public static final int dimen2194=2194;
        @DimenRes
        public static final int dimen2143=2143;
        @DimenRes
        public static final int dimen2575=2575;
        @DimenRes
        public static final int dimen2016=2016;
        @DimenRes
        public static final int dimen2775=2775;
        @DimenRes
        public static final int dimen1584=1584;
        @DimenRes
        public static final int dimen2145=2145;
        @DimenRes
        public static final int dimen1812=1812;
        @DimenRes
        public static final int dimen1989=1989;
        @DimenRes
        public static final int dimen2197=2197;
        @DimenRes
        public static final int dimen1751=1751;
        @DimenRes
        public static final int dimen1690=1690;
        @DimenRes
        public static final int dimen1733=1733;
        @DimenRes
        public static final int dimen1646=1646;
        @DimenRes
        public static final int dimen1967=1967;
        @DimenRes
        public static final int dimen1897=1897;
        @DimenRes
        public static final int dimen2456=2456;
        @DimenRes
        public static final int dimen2643=2643;
        @DimenRes
        public static final int dimen2783=2783;
        @DimenRes
        public static final int dimen1639=1639;
        @DimenRes
        public static final int dimen2218=2218;
        @DimenRes
        public static final int dimen1780=1780;
        @DimenRes
        public static final int dimen1997=1997;
        @DimenRes
        public static final int dimen1666=1666;
        @DimenRes
        public static final int dimen2362=2362;
        @DimenRes
        public static final int dimen2574=2574;
        @DimenRes
        public static final int dimen1790=1790;
        @DimenRes
        public static final int dimen2787=2787;
        @DimenRes
        public static final int dimen2722=2722;
        @DimenRes
        public static final int dimen1863=1863;
        @DimenRes
        public static final int dimen1864=1864;
        @DimenRes
        public static final int dimen2442=2442;
        @DimenRes
        public static final int dimen2689=2689;
        @DimenRes
        public static final int dimen2683=2683;
        @DimenRes
        public static final int dimen1603=1603;
        @DimenRes
        public static final int dimen2020=2020;
        @DimenRes
        public static final int dimen2639=2639;
        @DimenRes
        public static final int dimen2754=2754;
        @DimenRes
        public static final int dimen1695=1695;
        @DimenRes
        public static final int dimen1827=1827;
        @DimenRes
        public static final int dimen2156=2156;
        @DimenRes
        public static final int dimen1966=1966;
        @DimenRes
        public static final int dimen2584=2584;
        @DimenRes
        public static final int dimen1509=1509;
        @DimenRes
        public static final int dimen2158=2158;
        @DimenRes
        public static final int dimen2255=2255;
        @DimenRes
        public static final int dimen2282=2282;
        @DimenRes
        public static final int dimen1700=1700;
        @DimenRes
        public static final int dimen1597=1597;
        @DimenRes
        public static final int dimen2649=2649;
        @DimenRes
        public static final int dimen1829=1829;
        @DimenRes
        public static final int dimen2494=2494;
        @DimenRes
        public static final int dimen2798=2798;
        @DimenRes
        public static final int dimen2707=2707;
        @DimenRes
        public static final int dimen2751=2751;
        @DimenRes
        public static final int dimen1472=1472;
        @DimenRes
        public static final int dimen2797=2797;
        @DimenRes
        public static final int dimen2678=2678;
        @DimenRes
        public static final int dimen2062=2062;
        @DimenRes
        public static final int dimen2468=2468;
        @DimenRes
        public static final int dimen2177=2177;
        @DimenRes
        public static final int dimen1895=1895;
        @DimenRes
        public static final int dimen1768=1768;
        @DimenRes
        public static final int dimen2444=2444;
        @DimenRes
        public static final int dimen1949=1949;
        @DimenRes
        public static final int dimen1661=1661;
        @DimenRes
        public static final int dimen1833=1833;
        @DimenRes
        public static final int dimen2739=2739;
        @DimenRes
        public static final int dimen2088=2088;
        @DimenRes
        public static final int dimen1745=1745;
        @DimenRes
        public static final int dimen1765=1765;
        @DimenRes
        public static final int dimen2560=2560;
        @DimenRes
        public static final int dimen2545=2545;
        @DimenRes
        public static final int dimen2526=2526;
        @DimenRes
        public static final int dimen2228=2228;
        @DimenRes
        public static final int dimen1630=1630;
        @DimenRes
        public static final int dimen2182=2182;
        @DimenRes
        public static final int dimen1471=1471;
        @DimenRes
        public static final int dimen1477=1477;
        @DimenRes
        public static final int dimen1668=1668;
        @DimenRes
        public static final int dimen1558=1558;
        @DimenRes
        public static final int dimen2740=2740;
        @DimenRes
        public static final int dimen2318=2318;
        @DimenRes
        public static final int dimen2009=2009;
        @DimenRes
        public static final int dimen2795=2795;
        @DimenRes
        public static final int dimen1726=1726;
        @DimenRes
        public static final int dimen1673=1673;
        @DimenRes
        public static final int dimen2220=2220;
        @DimenRes
        public static final int dimen2704=2704;
        @DimenRes
        public static final int dimen1565=1565;
    }

    public static final class AttrIds {
        @AttrRes
        public static final int attrRes76 = 76;
        @AttrRes
        public static final int attrRes675 = 675;
        @AttrRes
        public static final int attrRes460 = 460;
        @AttrRes
        public static final int attrRes137 = 137;
        @AttrRes
        public static final int attrRes128 = 128;
        @AttrRes
        public static final int attrRes237 = 237;
        @AttrRes
        public static final int attrRes802 = 802;
        @AttrRes
        public static final int attrRes578 = 578;
        @AttrRes
        public static final int attrRes886 = 886;
        @AttrRes
        public static final int attrRes208 = 208;
        @AttrRes
        public static final int attrRes385 = 385;
        @AttrRes
        public static final int attrRes1084 = 1084;
        @AttrRes
        public static final int attrRes115 = 115;
        @AttrRes
        public static final int attrRes653 = 653;
        @AttrRes
        public static final int attrRes644 = 644;
        @AttrRes
        public static final int attrRes620 = 620;
        @AttrRes
        public static final int attrRes387 = 387;
        @AttrRes
        public static final int attrRes318 = 318;
        @AttrRes
        public static final int attrRes367 = 367;
        @AttrRes
        public static final int attrRes1116 = 1116;
        @AttrRes
        public static final int attrRes447 = 447;
        @AttrRes
        public static final int attrRes244 = 244;
        @AttrRes
        public static final int attrRes1129 = 1129;
        @AttrRes
        public static final int attrRes728 = 728;
        @AttrRes
        public static final int attrRes683 = 683;
        @AttrRes
        public static final int attrRes748 = 748;
        @AttrRes
        public static final int attrRes1130 = 1130;
        @AttrRes
        public static final int attrRes107 = 107;
        @AttrRes
        public static final int attrRes1034 = 1034;
        @AttrRes
        public static final int attrRes162 = 162;
        @AttrRes
        public static final int attrRes763 = 763;
        @AttrRes
        public static final int attrRes827 = 827;
        @AttrRes
        public static final int attrRes1057 = 1057;
        @AttrRes
        public static final int attrRes580 = 580;
        @AttrRes
        public static final int attrRes1105 = 1105;
        @AttrRes
        public static final int attrRes640 = 640;
        @AttrRes
        public static final int attrRes382 = 382;
        @AttrRes
        public static final int attrRes929 = 929;
        @AttrRes
        public static final int attrRes557 = 557;
        @AttrRes
        public static final int attrRes522 = 522;
        @AttrRes
        public static final int attrRes153 = 153;
        @AttrRes
        public static final int attrRes88 = 88;
        @AttrRes
        public static final int attrRes51 = 51;
        @AttrRes
        public static final int attrRes171 = 171;
        @AttrRes
        public static final int attrRes940 = 940;
        @AttrRes
        public static final int attrRes101 = 101;
        @AttrRes
        public static final int attrRes186 = 186;
        @AttrRes
        public static final int attrRes124 = 124;
        @AttrRes
        public static final int attrRes565 = 565;
        @AttrRes
        public static final int attrRes730 = 730;
        @AttrRes
        public static final int attrRes1077 = 1077;
        @AttrRes
        public static final int attrRes1051 = 1051;
        @AttrRes
        public static final int attrRes1028 = 1028;
        @AttrRes
        public static final int attrRes1141 = 1141;
        @AttrRes
        public static final int attrRes93 = 93;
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
        @AttrRes
        public static final int attr337 = 337;
    @AttrRes public static final int attr1055=1055;
    @AttrRes public static final int attr853=853;
    @AttrRes public static final int attr672=672;
    @AttrRes public static final int attr898=898;
    @AttrRes public static final int attr290=290;
    @AttrRes public static final int attr1038=1038;
    @AttrRes public static final int attr607=607;
    @AttrRes public static final int attr780=780;
    @AttrRes public static final int attr566=566;
    @AttrRes public static final int attr830=830;
    @AttrRes public static final int attr1126=1126;
    @AttrRes public static final int attr575=575;
    @AttrRes public static final int attr519=519;
    @AttrRes public static final int attr494=494;
    @AttrRes public static final int attr867=867;
    @AttrRes public static final int attr225=225;
    @AttrRes public static final int attr328=328;
    @AttrRes public static final int attr386=386;
    @AttrRes public static final int attr1053=1053;
    @AttrRes public static final int attr1073=1073;
    @AttrRes public static final int attr315=315;
    @AttrRes public static final int attr538=538;
    @AttrRes public static final int attr917=917;
    @AttrRes public static final int attr840=840;
    @AttrRes public static final int attr817=817;
    @AttrRes public static final int attr892=892;
    @AttrRes public static final int attr576=576;
    @AttrRes public static final int attr927=927;
    @AttrRes public static final int attr393=393;
    @AttrRes public static final int attr424=424;
    @AttrRes public static final int attr384=384;
    @AttrRes public static final int attr1010=1010;
    @AttrRes public static final int attr470=470;
    @AttrRes public static final int attr63=63;
    @AttrRes public static final int attr340=340;
    @AttrRes public static final int attr742=742;
    @AttrRes public static final int attr1079=1079;
    @AttrRes public static final int attr353=353;
    @AttrRes public static final int attr145=145;
    @AttrRes public static final int attr92=92;
    @AttrRes public static final int attr483=483;
    @AttrRes public static final int attr97=97;
    @AttrRes public static final int attr276=276;
    @AttrRes public static final int attr1072=1072;
    @AttrRes public static final int attr377=377;
    @AttrRes public static final int attr573=573;
    @AttrRes public static final int attr794=794;
    @AttrRes public static final int attr910=910;
    @AttrRes public static final int attr95=95;
    @AttrRes public static final int attr766=766;
    @AttrRes public static final int attr250=250;
    @AttrRes public static final int attr942=942;
    @AttrRes public static final int attr74=74;
    @AttrRes public static final int attr1082=1082;
    @AttrRes public static final int attr185=185;
    @AttrRes public static final int attr661=661;
    @AttrRes public static final int attr676=676;
    @AttrRes public static final int attr718=718;
    @AttrRes public static final int attr1118=1118;
    @AttrRes public static final int attr461=461;
    @AttrRes public static final int attr572=572;
    @AttrRes public static final int attr550=550;
    @AttrRes public static final int attr991=991;
    @AttrRes public static final int attr376=376;
    @AttrRes public static final int attr119=119;
    @AttrRes public static final int attr545=545;
    @AttrRes public static final int attr453=453;
    @AttrRes public static final int attr985=985;
    @AttrRes public static final int attr83=83;
    @AttrRes public static final int attr486=486;
    @AttrRes public static final int attr341=341;
    @AttrRes public static final int attr307=307;
    @AttrRes public static final int attr164=164;
    @AttrRes public static final int attr1030=1030;
    @AttrRes public static final int attr195=195;
    @AttrRes public static final int attr743=743;
    @AttrRes public static final int attr350=350;
    @AttrRes public static final int attr732=732;
    @AttrRes public static final int attr1127=1127;
    @AttrRes public static final int attr882=882;
    @AttrRes public static final int attr231=231;
    @AttrRes public static final int attr589=589;
    @AttrRes public static final int attr617=617;
    @AttrRes public static final int attr688=688;
    @AttrRes public static final int attr631=631;
    @AttrRes public static final int attr705=705;
    @AttrRes public static final int attr858=858;
    @AttrRes public static final int attr60=60;
    @AttrRes public static final int attr67=67;
    @AttrRes public static final int attr504=504;
    @AttrRes public static final int attr355=355;
    @AttrRes public static final int attr1112=1112;
    @AttrRes public static final int attr89=89;
    @AttrRes public static final int attr532=532;
    @AttrRes public static final int attr1097=1097;
    @AttrRes public static final int attr720=720;
    @AttrRes public static final int attr1021=1021;
    @AttrRes public static final int attr986=986;
    @AttrRes public static final int attr845=845;
    @AttrRes public static final int attr94=94;
    @AttrRes public static final int attr131=131;
    @AttrRes public static final int attr90=90;
    @AttrRes public static final int attr574=574;
    @AttrRes public static final int attr348=348;
    @AttrRes public static final int attr779=779;
    @AttrRes public static final int attr1128=1128;
    @AttrRes public static final int attr454=454;
    @AttrRes public static final int attr659=659;
    @AttrRes public static final int attr1137=1137;
    @AttrRes public static final int attr965=965;
    @AttrRes public static final int attr599=599;
    @AttrRes public static final int attr1052=1052;
    @AttrRes public static final int attr452=452;
    @AttrRes public static final int attr996=996;
    @AttrRes public static final int attr496=496;
    @AttrRes public static final int attr161=161;
    @AttrRes public static final int attr516=516;
    @AttrRes public static final int attr792=792;
    @AttrRes public static final int attr717=717;
    @AttrRes public static final int attr581=581;
    @AttrRes public static final int attr363=363;
    @AttrRes public static final int attr216=216;
    @AttrRes public static final int attr622=622;
    @AttrRes public static final int attr849=849;
    @AttrRes public static final int attr1029=1029;
    @AttrRes public static final int attr520=520;
    @AttrRes public static final int attr914=914;
    @AttrRes public static final int attr212=212;
    @AttrRes public static final int attr1090=1090;
    @AttrRes public static final int attr417=417;
    @AttrRes public static final int attr527=527;
    @AttrRes public static final int attr1088=1088;
    @AttrRes public static final int attr205=205;
    @AttrRes public static final int attr325=325;
    @AttrRes public static final int attr698=698;
    @AttrRes public static final int attr685=685;
    @AttrRes public static final int attr588=588;
    @AttrRes public static final int attr906=906;
    @AttrRes public static final int attr1024=1024;
    @AttrRes public static final int attr421=421;
    @AttrRes public static final int attr502=502;
    @AttrRes public static final int attr147=147;
    @AttrRes public static final int attr723=723;
    @AttrRes public static final int attr539=539;
    @AttrRes public static final int attr963=963;
    @AttrRes public static final int attr878=878;
    @AttrRes public static final int attr409=409;
    @AttrRes public static final int attr962=962;
    @AttrRes public static final int attr509=509;
    @AttrRes public static final int attr621=621;
    @AttrRes public static final int attr1103=1103;
    @AttrRes public static final int attr143=143;
    @AttrRes public static final int attr497=497;
    @AttrRes public static final int attr861=861;
    @AttrRes public static final int attr374=374;
    @AttrRes public static final int attr754=754;
    @AttrRes public static final int attr514=514;
    @AttrRes public static final int attr614=614;
    @AttrRes public static final int attr72=72;
    @AttrRes public static final int attr1102=1102;
    @AttrRes public static final int attr320=320;
    @AttrRes public static final int attr220=220;
    @AttrRes public static final int attr475=475;
    @AttrRes public static final int attr645=645;
    @AttrRes public static final int attr773=773;
    @AttrRes public static final int attr701=701;
    @AttrRes public static final int attr400=400;
    @AttrRes public static final int attr329=329;
    @AttrRes public static final int attr255=255;
    @AttrRes public static final int attr431=431;
    @AttrRes public static final int attr639=639;
    @AttrRes public static final int attr296=296;
    @AttrRes public static final int attr477=477;
    @AttrRes public static final int attr784=784;
    @AttrRes public static final int attr695=695;
    @AttrRes public static final int attr398=398;
    @AttrRes public static final int attr473=473;
    @AttrRes public static final int attr487=487;
    @AttrRes public static final int attr704=704;
    @AttrRes public static final int attr493=493;
    @AttrRes public static final int attr289=289;
    @AttrRes public static final int attr925=925;
    @AttrRes public static final int attr856=856;
    @AttrRes public static final int attr50=50;
    @AttrRes public static final int attr272=272;
    @AttrRes public static final int attr230=230;
    @AttrRes public static final int attr1100=1100;
    @AttrRes public static final int attr238=238;
    @AttrRes public static final int attr116=116;
    @AttrRes public static final int attr281=281;
    @AttrRes public static final int attr541=541;
    @AttrRes public static final int attr312=312;
    @AttrRes public static final int attr825=825;
    @AttrRes public static final int attr783=783;
    @AttrRes public static final int attr969=969;
    @AttrRes public static final int attr833=833;
    @AttrRes public static final int attr135=135;
    @AttrRes public static final int attr354=354;
    @AttrRes public static final int attr731=731;
    @AttrRes public static final int attr822=822;
    @AttrRes public static final int attr1031=1031;
    @AttrRes public static final int attr308=308;
    @AttrRes public static final int attr192=192;
    @AttrRes public static final int attr1086=1086;
    @AttrRes public static final int attr73=73;
    @AttrRes public static final int attr612=612;
    @AttrRes public static final int attr1039=1039;
    @AttrRes public static final int attr1060=1060;
    @AttrRes public static final int attr970=970;
    @AttrRes public static final int attr412=412;
    @AttrRes public static final int attr713=713;
    @AttrRes public static final int attr529=529;
    @AttrRes public static final int attr472=472;
    @AttrRes public static final int attr533=533;
    @AttrRes public static final int attr378=378;
    @AttrRes public static final int attr814=814;
    @AttrRes public static final int attr203=203;
    @AttrRes public static final int attr118=118;
    @AttrRes public static final int attr410=410;
    @AttrRes public static final int attr700=700;
    @AttrRes public static final int attr604=604;
    @AttrRes public static final int attr663=663;
    @AttrRes public static final int attr668=668;
    @AttrRes public static final int attr902=902;
    @AttrRes public static final int attr528=528;
    @AttrRes public static final int attr523=523;
    @AttrRes public static final int attr179=179;
    @AttrRes public static final int attr468=468;
    @AttrRes public static final int attr264=264;
    @AttrRes public static final int attr438=438;
    @AttrRes public static final int attr592=592;
    @AttrRes public static final int attr647=647;
    @AttrRes public static final int attr594=594;
    @AttrRes public static final int attr302=302;
    @AttrRes public static final int attr692=692;
    @AttrRes public static final int attr122=122;
    @AttrRes public static final int attr905=905;
    @AttrRes public static final int attr191=191;
    @AttrRes public static final int attr879=879;
    @AttrRes public static final int attr920=920;
    @AttrRes public static final int attr782=782;
    @AttrRes public static final int attr335=335;
    @AttrRes public static final int attr632=632;
    @AttrRes public static final int attr928=928;
    @AttrRes public static final int attr877=877;
    @AttrRes public static final int attr435=435;
    @AttrRes public static final int attr1142=1142;
    @AttrRes public static final int attr769=769;
    @AttrRes public static final int attr752=752;
    @AttrRes public static final int attr1101=1101;
    @AttrRes public static final int attr947=947;
    @AttrRes public static final int attr734=734;
    @AttrRes public static final int attr759=759;
    @AttrRes public static final int attr480=480;
    @AttrRes public static final int attr173=173;
    @AttrRes public static final int attr123=123;
    @AttrRes public static final int attr175=175;
    @AttrRes public static final int attr233=233;
    @AttrRes public static final int attr835=835;
    @AttrRes public static final int attr1016=1016;
    @AttrRes public static final int attr240=240;
    @AttrRes public static final int attr459=459;
    @AttrRes public static final int attr923=923;
    @AttrRes public static final int attr611=611;
    @AttrRes public static final int attr392=392;
    @AttrRes public static final int attr1089=1089;
    @AttrRes public static final int attr776=776;
    @AttrRes public static final int attr257=257;
    @AttrRes public static final int attr278=278;
    @AttrRes public static final int attr362=362;
    @AttrRes public static final int attr1134=1134;
    @AttrRes public static final int attr1143=1143;
    @AttrRes public static final int attr313=313;
    @AttrRes public static final int attr994=994;
    @AttrRes public static final int attr600=600;
    @AttrRes public static final int attr950=950;
    @AttrRes public static final int attr824=824;
    @AttrRes public static final int attr992=992;
    @AttrRes public static final int attr1047=1047;
    @AttrRes public static final int attr132=132;
    @AttrRes public static final int attr427=427;
    @AttrRes public static final int attr150=150;
    @AttrRes public static final int attr428=428;
    @AttrRes public static final int attr282=282;
    @AttrRes public static final int attr1041=1041;
    @AttrRes public static final int attr78=78;
    @AttrRes public static final int attr287=287;
    @AttrRes public static final int attr1145=1145;
    @AttrRes public static final int attr346=346;
    @AttrRes public static final int attr623=623;
    @AttrRes public static final int attr274=274;
    @AttrRes public static final int attr406=406;
    @AttrRes public static final int attr605=605;
    @AttrRes public static final int attr1124=1124;
    @AttrRes public static final int attr791=791;
    @AttrRes public static final int attr1026=1026;
    @AttrRes public static final int attr829=829;
    @AttrRes public static final int attr301=301;
    @AttrRes public static final int attr193=193;
    @AttrRes public static final int attr758=758;
    @AttrRes public static final int attr224=224;
    @AttrRes public static final int attr805=805;
    @AttrRes public static final int attr615=615;
    @AttrRes public static final int attr949=949;
    @AttrRes public static final int attr484=484;
    @AttrRes public static final int attr530=530;
    @AttrRes public static final int attr218=218;
    @AttrRes public static final int attr292=292;
    @AttrRes public static final int attr368=368;
    @AttrRes public static final int attr1058=1058;
    @AttrRes public static final int attr465=465;
    @AttrRes public static final int attr345=345;
    @AttrRes public static final int attr880=880;
    @AttrRes public static final int attr702=702;
    @AttrRes public static final int attr445=445;
    @AttrRes public static final int attr513=513;
    @AttrRes public static final int attr304=304;
    @AttrRes public static final int attr893=893;
    @AttrRes public static final int attr956=956;
    @AttrRes public static final int attr895=895;
    @AttrRes public static final int attr823=823;
    @AttrRes public static final int attr108=108;
    @AttrRes public static final int attr953=953;
    @AttrRes public static final int attr1040=1040;
    @AttrRes public static final int attr760=760;
    @AttrRes public static final int attr960=960;
    @AttrRes public static final int attr828=828;
    @AttrRes public static final int attr558=558;
    @AttrRes public static final int attr1135=1135;
    @AttrRes public static final int attr584=584;
    @AttrRes public static final int attr96=96;
    @AttrRes public static final int attr980=980;
    @AttrRes public static final int attr785=785;
    @AttrRes public static final int attr619=619;
    @AttrRes public static final int attr1007=1007;
    @AttrRes public static final int attr915=915;
    @AttrRes public static final int attr241=241;
    @AttrRes public static final int attr430=430;
    @AttrRes public static final int attr841=841;
    @AttrRes public static final int attr660=660;
    @AttrRes public static final int attr99=99;
    @AttrRes public static final int attr679=679;
    @AttrRes public static final int attr999=999;
    @AttrRes public static final int attr510=510;
    @AttrRes public static final int attr744=744;
    @AttrRes public static final int attr1011=1011;
    @AttrRes public static final int attr1046=1046;
    @AttrRes public static final int attr1074=1074;
    @AttrRes public static final int attr795=795;
    @AttrRes public static final int attr336=336;
    @AttrRes public static final int attr959=959;
    @AttrRes public static final int attr586=586;
    @AttrRes public static final int attr180=180;
    @AttrRes public static final int attr211=211;
    @AttrRes public static final int attr332=332;
    @AttrRes public static final int attr155=155;
    @AttrRes public static final int attr876=876;
    @AttrRes public static final int attr1006=1006;
    @AttrRes public static final int attr624=624;
    @AttrRes public static final int attr852=852;
    @AttrRes public static final int attr804=804;
    @AttrRes public static final int attr100=100;
    @AttrRes public static final int attr1080=1080;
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

    public static final class BoolResIds {
        @BoolRes
        public static final int boolRes1154 = 1154;
        @BoolRes
        public static final int boolRes1156 = 1156;
        /**
         * 1157 is the highest bool value, and the color group starts directly after it at 1158.
         */
        @BoolRes
        public static final int boolRes1157 = 1157;
        @BoolRes
        public static final int boolRes1155 = 1155;
    }

    public static final class ColorResIds {
        @ColorRes
        public static final int colorRes1189 = 1189;
        @ColorRes
        public static final int colorRes1250 = 1250;
        @ColorRes
        public static final int colorRes1241 = 1241;
        @ColorRes
        public static final int colorRes1350 = 1350;
        @ColorRes
        public static final int colorRes1321 = 1321;
        @ColorRes
        public static final int colorRes1228 = 1228;
        @ColorRes
        public static final int colorRes1431 = 1431;
        @ColorRes
        public static final int colorRes1357 = 1357;
        @ColorRes
        public static final int colorRes1220 = 1220;
        @ColorRes
        public static final int colorRes1275 = 1275;
        @ColorRes
        public static final int colorRes1266 = 1266;
        @ColorRes
        public static final int colorRes1201 = 1201;
        @ColorRes
        public static final int colorRes1164 = 1164;
        @ColorRes
        public static final int colorRes1284 = 1284;
        @ColorRes
        public static final int colorRes1214 = 1214;
        @ColorRes
        public static final int colorRes1299 = 1299;
        @ColorRes
        public static final int colorRes1237 = 1237;
        @ColorRes
        public static final int colorRes1206 = 1206;
        @ColorRes
        public static final int colorRes1198 = 1198;
        @ColorRes
        public static final int colorRes1410 = 1410;
        @ColorRes
        public static final int colorRes1393 = 1393;
        @ColorRes
        public static final int colorRes1422 = 1422;
        @ColorRes
        public static final int colorRes1239 = 1239;
        @ColorRes
        public static final int colorRes1169 = 1169;
        @ColorRes
        public static final int colorRes1340 = 1340;
        @ColorRes
        public static final int colorRes1446 = 1446;
        @ColorRes
        public static final int colorRes1230 = 1230;
        @ColorRes
        public static final int colorRes1342 = 1342;
        @ColorRes
        public static final int colorRes1392 = 1392;
        @ColorRes
        public static final int colorRes1182 = 1182;
        @ColorRes
        public static final int colorRes1253 = 1253;
        @ColorRes
        public static final int colorRes1226 = 1226;
        @ColorRes
        public static final int colorRes1362 = 1362;
        @ColorRes
        public static final int colorRes1436 = 1436;
        @ColorRes
        public static final int colorRes1384 = 1384;
        @ColorRes
        public static final int colorRes1190 = 1190;
        @ColorRes
        public static final int colorRes1171 = 1171;
        @ColorRes
        public static final int colorRes1175 = 1175;
        @ColorRes
        public static final int colorRes1261 = 1261;
        @ColorRes
        public static final int colorRes1322 = 1322;
        @ColorRes
        public static final int colorRes1257 = 1257;
        @ColorRes
        public static final int colorRes1200 = 1200;
        @ColorRes
        public static final int colorRes1242 = 1242;
        @ColorRes
        public static final int colorRes1341 = 1341;
        @ColorRes
        public static final int colorRes1297 = 1297;
        @ColorRes
        public static final int colorRes1424 = 1424;
        @ColorRes
        public static final int colorRes1246 = 1246;
        @ColorRes
        public static final int colorRes1252 = 1252;
        @ColorRes
        public static final int colorRes1194 = 1194;
        @ColorRes
        public static final int colorRes1314 = 1314;
        @ColorRes
        public static final int colorRes1224 = 1224;
        @ColorRes
        public static final int colorRes1418 = 1418;
        @ColorRes
        public static final int colorRes1320 = 1320;
        @ColorRes
        public static final int colorRes1216 = 1216;
        @ColorRes
        public static final int colorRes1270 = 1270;
        @ColorRes
        public static final int colorRes1267 = 1267;
        @ColorRes
        public static final int colorRes1358 = 1358;
        @ColorRes
        public static final int colorRes1165 = 1165;
        /**
         * 1158 is the lowest color value, one above the highest bool ID.
         */
        @ColorRes
        public static final int colorRes1158 = 1158;
        @ColorRes
        public static final int colorRes1444 = 1444;
        @ColorRes
        public static final int colorRes1294 = 1294;
        @ColorRes
        public static final int colorRes1179 = 1179;
        @ColorRes
        public static final int colorRes1437 = 1437;
        @ColorRes
        public static final int colorRes1302 = 1302;
        @ColorRes
        public static final int colorRes1255 = 1255;
        @ColorRes
        public static final int colorRes1310 = 1310;
        @ColorRes
        public static final int colorRes1347 = 1347;
        @ColorRes
        public static final int colorRes1312 = 1312;
        @ColorRes
        public static final int colorRes1332 = 1332;
        @ColorRes
        public static final int colorRes1382 = 1382;
        @ColorRes
        public static final int colorRes1364 = 1364;
        @ColorRes
        public static final int colorRes1397 = 1397;
        @ColorRes
        public static final int colorRes1371 = 1371;
        @ColorRes
        public static final int colorRes1272 = 1272;
        @ColorRes
        public static final int colorRes1234 = 1234;
        @ColorRes
        public static final int colorRes1407 = 1407;
        @ColorRes
        public static final int colorRes1360 = 1360;
        @ColorRes
        public static final int colorRes1366 = 1366;
        @ColorRes
        public static final int colorRes1174 = 1174;
        @ColorRes
        public static final int colorRes1355 = 1355;
        @ColorRes
        public static final int colorRes1390 = 1390;
        @ColorRes
        public static final int colorRes1317 = 1317;
        @ColorRes
        public static final int colorRes1388 = 1388;
        @ColorRes
        public static final int colorRes1447 = 1447;
        @ColorRes
        public static final int colorRes1227 = 1227;
        @ColorRes
        public static final int colorRes1184 = 1184;
        @ColorRes
        public static final int colorRes1373 = 1373;
        @ColorRes
        public static final int colorRes1168 = 1168;
        @ColorRes
        public static final int colorRes1381 = 1381;
        @ColorRes
        public static final int colorRes1233 = 1233;
        @ColorRes
        public static final int colorRes1188 = 1188;
        @ColorRes
        public static final int colorRes1375 = 1375;
        @ColorRes
        public static final int colorRes1160 = 1160;
        @ColorRes
        public static final int colorRes1240 = 1240;
        @ColorRes
        public static final int colorRes1243 = 1243;
        @ColorRes
        public static final int colorRes1223 = 1223;
        @ColorRes
        public static final int colorRes1181 = 1181;
        @ColorRes
        public static final int colorRes1167 = 1167;
        @ColorRes
        public static final int colorRes1315 = 1315;
        @ColorRes
        public static final int colorRes1349 = 1349;
        @ColorRes
        public static final int colorRes1416 = 1416;
        @ColorRes
        public static final int colorRes1161 = 1161;
        @ColorRes
        public static final int colorRes1172 = 1172;
        @ColorRes
        public static final int colorRes1300 = 1300;
        @ColorRes
        public static final int colorRes1287 = 1287;
        @ColorRes
        public static final int colorRes1440 = 1440;
        @ColorRes
        public static final int colorRes1222 = 1222;
        @ColorRes
        public static final int colorRes1369 = 1369;
        @ColorRes
        public static final int colorRes1408 = 1408;
        @ColorRes
        public static final int colorRes1262 = 1262;
        @ColorRes
        public static final int colorRes1278 = 1278;
        @ColorRes
        public static final int colorRes1193 = 1193;
        @ColorRes
        public static final int colorRes1249 = 1249;
        @ColorRes
        public static final int colorRes1281 = 1281;
        @ColorRes
        public static final int colorRes1217 = 1217;
        @ColorRes
        public static final int colorRes1450 = 1450;
        @ColorRes
        public static final int colorRes1403 = 1403;
        @ColorRes
        public static final int colorRes1338 = 1338;
        @ColorRes
        public static final int colorRes1441 = 1441;
        @ColorRes
        public static final int colorRes1428 = 1428;
        @ColorRes
        public static final int colorRes1176 = 1176;
        @ColorRes
        public static final int colorRes1258 = 1258;
        @ColorRes
        public static final int colorRes1205 = 1205;
        @ColorRes
        public static final int colorRes1210 = 1210;
        @ColorRes
        public static final int colorRes1389 = 1389;
        @ColorRes
        public static final int colorRes1208 = 1208;
        @ColorRes
        public static final int colorRes1363 = 1363;
        @ColorRes
        public static final int colorRes1187 = 1187;
        @ColorRes
        public static final int colorRes1298 = 1298;
        @ColorRes
        public static final int colorRes1232 = 1232;
        @ColorRes
        public static final int colorRes1159 = 1159;
        @ColorRes
        public static final int colorRes1196 = 1196;
        @ColorRes
        public static final int colorRes1420 = 1420;
        @ColorRes
        public static final int colorRes1277 = 1277;
        @ColorRes
        public static final int colorRes1308 = 1308;
        @ColorRes
        public static final int colorRes1344 = 1344;
        @ColorRes
        public static final int colorRes1173 = 1173;
        @ColorRes
        public static final int colorRes1180 = 1180;
        @ColorRes
        public static final int colorRes1202 = 1202;
        @ColorRes
        public static final int colorRes1207 = 1207;
        @ColorRes
        public static final int colorRes1244 = 1244;
        @ColorRes
        public static final int colorRes1203 = 1203;
        @ColorRes
        public static final int colorRes1274 = 1274;
        @ColorRes
        public static final int colorRes1329 = 1329;
        @ColorRes
        public static final int colorRes1325 = 1325;
        @ColorRes
        public static final int colorRes1318 = 1318;
        @ColorRes
        public static final int colorRes1438 = 1438;
        @ColorRes
        public static final int colorRes1260 = 1260;
        @ColorRes
        public static final int colorRes1256 = 1256;
        @ColorRes
        public static final int colorRes1185 = 1185;
        @ColorRes
        public static final int colorRes1433 = 1433;
        @ColorRes
        public static final int colorRes1333 = 1333;
        @ColorRes
        public static final int colorRes1442 = 1442;
        @ColorRes
        public static final int colorRes1368 = 1368;
        @ColorRes
        public static final int colorRes1409 = 1409;
        @ColorRes
        public static final int colorRes1402 = 1402;
        @ColorRes
        public static final int colorRes1163 = 1163;
        @ColorRes
        public static final int colorRes1385 = 1385;
        @ColorRes
        public static final int colorRes1343 = 1343;
        @ColorRes
        public static final int colorRes1351 = 1351;
        @ColorRes
        public static final int colorRes1229 = 1229;
        @ColorRes
        public static final int colorRes1394 = 1394;
        @ColorRes
        public static final int colorRes1425 = 1425;
        @ColorRes
        public static final int colorRes1248 = 1248;
        @ColorRes
        public static final int colorRes1421 = 1421;
        @ColorRes
        public static final int colorRes1305 = 1305;
        @ColorRes
        public static final int colorRes1186 = 1186;
        @ColorRes
        public static final int colorRes1316 = 1316;
        @ColorRes
        public static final int colorRes1231 = 1231;
        @ColorRes
        public static final int colorRes1292 = 1292;
        @ColorRes
        public static final int colorRes1377 = 1377;
        @ColorRes
        public static final int colorRes1415 = 1415;
        @ColorRes
        public static final int colorRes1235 = 1235;
        @ColorRes
        public static final int colorRes1304 = 1304;
        @ColorRes
        public static final int colorRes1448 = 1448;
        @ColorRes
        public static final int colorRes1286 = 1286;
        @ColorRes
        public static final int colorRes1236 = 1236;
        @ColorRes
        public static final int colorRes1288 = 1288;
        @ColorRes
        public static final int colorRes1346 = 1346;
        @ColorRes
        public static final int colorRes1353 = 1353;
        @ColorRes
        public static final int colorRes1370 = 1370;
        @ColorRes
        public static final int colorRes1391 = 1391;
        @ColorRes
        public static final int colorRes1426 = 1426;
        @ColorRes
        public static final int colorRes1245 = 1245;
        @ColorRes
        public static final int colorRes1263 = 1263;
        @ColorRes
        public static final int colorRes1395 = 1395;
        @ColorRes
        public static final int colorRes1191 = 1191;
        @ColorRes
        public static final int colorRes1400 = 1400;
        @ColorRes
        public static final int colorRes1387 = 1387;
        @ColorRes
        public static final int colorRes1414 = 1414;
        @ColorRes
        public static final int colorRes1306 = 1306;
        @ColorRes
        public static final int colorRes1337 = 1337;
        @ColorRes
        public static final int colorRes1331 = 1331;
        @ColorRes
        public static final int colorRes1405 = 1405;
        @ColorRes
        public static final int colorRes1417 = 1417;
        @ColorRes
        public static final int colorRes1221 = 1221;
        @ColorRes
        public static final int colorRes1209 = 1209;
        @ColorRes
        public static final int colorRes1354 = 1354;
        @ColorRes
        public static final int colorRes1212 = 1212;
        @ColorRes
        public static final int colorRes1449 = 1449;
        @ColorRes
        public static final int colorRes1293 = 1293;
        @ColorRes
        public static final int colorRes1324 = 1324;
        @ColorRes
        public static final int colorRes1445 = 1445;
        @ColorRes
        public static final int colorRes1268 = 1268;
        @ColorRes
        public static final int colorRes1213 = 1213;
        @ColorRes
        public static final int colorRes1339 = 1339;
        @ColorRes
        public static final int colorRes1166 = 1166;
        @ColorRes
        public static final int colorRes1386 = 1386;
        @ColorRes
        public static final int colorRes1398 = 1398;
        @ColorRes
        public static final int colorRes1259 = 1259;
        @ColorRes
        public static final int colorRes1204 = 1204;
        @ColorRes
        public static final int colorRes1383 = 1383;
        @ColorRes
        public static final int colorRes1285 = 1285;
        @ColorRes
        public static final int colorRes1296 = 1296;
        @ColorRes
        public static final int colorRes1443 = 1443;
        @ColorRes
        public static final int colorRes1197 = 1197;
        @ColorRes
        public static final int colorRes1247 = 1247;
        @ColorRes
        public static final int colorRes1404 = 1404;
        @ColorRes
        public static final int colorRes1365 = 1365;
        @ColorRes
        public static final int colorRes1283 = 1283;
        @ColorRes
        public static final int colorRes1348 = 1348;
        @ColorRes
        public static final int colorRes1313 = 1313;
        @ColorRes
        public static final int colorRes1301 = 1301;
        @ColorRes
        public static final int colorRes1291 = 1291;
        @ColorRes
        public static final int colorRes1211 = 1211;
        @ColorRes
        public static final int colorRes1429 = 1429;
        @ColorRes
        public static final int colorRes1335 = 1335;
        @ColorRes
        public static final int colorRes1238 = 1238;
        @ColorRes
        public static final int colorRes1430 = 1430;
        @ColorRes
        public static final int colorRes1327 = 1327;
        @ColorRes
        public static final int colorRes1273 = 1273;
        @ColorRes
        public static final int colorRes1279 = 1279;
        @ColorRes
        public static final int colorRes1323 = 1323;
        @ColorRes
        public static final int colorRes1419 = 1419;
        @ColorRes
        public static final int colorRes1359 = 1359;
        @ColorRes
        public static final int colorRes1280 = 1280;
        @ColorRes
        public static final int colorRes1170 = 1170;
        @ColorRes
        public static final int colorRes1276 = 1276;
        @ColorRes
        public static final int colorRes1423 = 1423;
        @ColorRes
        public static final int colorRes1399 = 1399;
        @ColorRes
        public static final int colorRes1356 = 1356;
        @ColorRes
        public static final int colorRes1307 = 1307;
        @ColorRes
        public static final int colorRes1289 = 1289;
        @ColorRes
        public static final int colorRes1361 = 1361;
        @ColorRes
        public static final int colorRes1330 = 1330;
        @ColorRes
        public static final int colorRes1199 = 1199;
        @ColorRes
        public static final int colorRes1265 = 1265;
        @ColorRes
        public static final int colorRes1218 = 1218;
        @ColorRes
        public static final int colorRes1195 = 1195;
        @ColorRes
        public static final int colorRes1334 = 1334;
        @ColorRes
        public static final int colorRes1269 = 1269;
        @ColorRes
        public static final int colorRes1254 = 1254;
        @ColorRes
        public static final int colorRes1376 = 1376;
        @ColorRes
        public static final int colorRes1326 = 1326;
        @ColorRes
        public static final int colorRes1378 = 1378;
        @ColorRes
        public static final int colorRes1434 = 1434;
        @ColorRes
        public static final int colorRes1411 = 1411;
        @ColorRes
        public static final int colorRes1413 = 1413;
        @ColorRes
        public static final int colorRes1412 = 1412;
        @ColorRes
        public static final int colorRes1295 = 1295;
        @ColorRes
        public static final int colorRes1251 = 1251;
        @ColorRes
        public static final int colorRes1319 = 1319;
        @ColorRes
        public static final int colorRes1192 = 1192;
        @ColorRes
        public static final int colorRes1435 = 1435;
        @ColorRes
        public static final int colorRes1311 = 1311;
        @ColorRes
        public static final int colorRes1328 = 1328;
        @ColorRes
        public static final int colorRes1282 = 1282;
        @ColorRes
        public static final int colorRes1380 = 1380;
        @ColorRes
        public static final int colorRes1162 = 1162;
        @ColorRes
        public static final int colorRes1427 = 1427;
        @ColorRes
        public static final int colorRes1219 = 1219;
        @ColorRes
        public static final int colorRes1225 = 1225;
        @ColorRes
        public static final int colorRes1290 = 1290;
        @ColorRes
        public static final int colorRes1396 = 1396;
        @ColorRes
        public static final int colorRes1439 = 1439;
        @ColorRes
        public static final int colorRes1352 = 1352;
        @ColorRes
        public static final int colorRes1345 = 1345;
        @ColorRes
        public static final int colorRes1372 = 1372;
        @ColorRes
        public static final int colorRes1309 = 1309;
        @ColorRes
        public static final int colorRes1401 = 1401;
        @ColorRes
        public static final int colorRes1215 = 1215;
        @ColorRes
        public static final int colorRes1406 = 1406;
        @ColorRes
        public static final int colorRes1303 = 1303;
        @ColorRes
        public static final int colorRes1178 = 1178;
        @ColorRes
        public static final int colorRes1367 = 1367;
        @ColorRes
        public static final int colorRes1451 = 1451;
        @ColorRes
        public static final int colorRes1336 = 1336;
        @ColorRes
        public static final int colorRes1177 = 1177;
        @ColorRes
        public static final int colorRes1183 = 1183;
        @ColorRes
        public static final int colorRes1374 = 1374;
        @ColorRes
        public static final int colorRes1264 = 1264;
        @ColorRes
        public static final int colorRes1432 = 1432;
        @ColorRes
        public static final int colorRes1379 = 1379;
        @ColorRes
        public static final int colorRes1271 = 1271;
    }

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
        @AnimRes
        public static final int animId44 = 44;
    }
}
