package com.syvetor.account;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Resource ids of the account module.
 */
public final class ResourceIds {

    /**
     * Style ids. Every value here lies between 4236 and 4980. That is above all string ids (3995
     * to 4234) and the plural id (3994), so a style id never equals an id from the other two
     * groups. A new style id should stay outside those lower ranges to keep that true.
     */
    public static final class StyleIds {
        @StyleRes
        public static final int style4246 = 4246;
        /**
         * Each name ends in its own value, so style4236 holds 4236. If a value changes without the
         * name, code reading the name gets a number the name no longer shows.
         */
        @StyleRes
        public static final int style4236 = 4236;
        /**
         * These are compile-time constants, so javac copies the literal into every class that
         * reads them. A changed value reaches a caller only after that caller is compiled again.
         */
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

    /**
     * String ids. They run from 3995 (stringRes3995) up to 4234 (stringRes4234) and are not listed
     * in numeric order. To find an id or check whether a value is free, search by value rather
     * than by position. A new value must also avoid 3994, used by the plural id, and 4236 and
     * above, used by the style ids.
     */
    public static final class StringResources {
        /**
         * Annotated as a string resource, so lint expects the constant at string lookups such as
         * getString or setText(int) and flags it when it is passed as a style or plural id. As
         * with the style ids, the name ends in the value (stringRes4026 is 4026), and callers hold
         * an inlined copy of the number until they are rebuilt.
         */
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
        /**
         * Lowest string id. The only value below it in this file is the plural id 3994, so moving
         * this one down by one would make a string id equal to the plural id.
         */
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
        /**
         * Highest string id. The next value up that is not in use is 4235; the style ids begin at
         * 4236.
         */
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

    /**
     * Plural ids. The single value 3994 sits directly below the string range. Any further plural
     * id has to avoid both the string values (3995 to 4234) and the style values (4236 to 4980) to
     * keep the three groups apart.
     */
    public static final class PluralResources {
        /**
         * Annotated as a plurals resource, so lint expects it at quantity-string lookups such as
         * Resources.getQuantityString. A plain getString call with this constant is what the
         * annotation lets lint flag.
         */
        @PluralsRes
        public static final int pluralRes3994 = 3994;
    }

}
