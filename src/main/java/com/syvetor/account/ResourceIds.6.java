package com.syvetor.account;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants, grouped by resource kind in two nested classes, with no
 * state and no initialization logic. Each field is static final with a literal initializer, so
 * javac copies its value into every class that reads it. Changing a number here does not reach
 * callers that are already compiled until they are rebuilt as well.
 */
public final class ResourceIds {
    /**
     * Every name is "style" followed by its own value, so style4235 holds 4235. Keep the name and
     * the value in step when editing, because the compiler cannot see a mismatch and callers would
     * silently get a different number than the name suggests. Entries rise from 4235 to 4984 with
     * gaps between them, and nothing in this file relies on the gaps or on the order.
     */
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
        /**
         * This is the largest style value, 4984, and it stays below the smallest Styleable value,
         * 4986. So no int appears in both nested classes. A new entry should keep the two sets
         * apart if any code compares values across them or uses both in one switch.
         */
        @StyleRes
        public static final int style4984 = 4984;
    }

    /**
     * Uses the same naming rule as StyleIds, "styleable" followed by the value, and the same
     * inlining applies: callers keep the old number until they are recompiled. Unlike StyleIds,
     * the entries here are not sorted. Nothing depends on their order, so inserting anywhere or
     * re-sorting does not change any value.
     */
    public static final class Styleable {
        @StyleableRes
        public static final int styleable4986 = 4986;
        @StyleableRes
        public static final int styleable4997 = 4997;
        @StyleableRes
        public static final int styleable5206 = 5206;
        @StyleableRes
        public static final int styleable5259 = 5259;
        @StyleableRes
        public static final int styleable5542 = 5542;
        @StyleableRes
        public static final int styleable5753 = 5753;
        @StyleableRes
        public static final int styleable6328 = 6328;
        @StyleableRes
        public static final int styleable6446 = 6446;
        /**
         * This entry, 5098, breaks the ascending run that stops at 6446 above it, and the run then
         * resumes at 6237. Such an out-of-order placement is harmless, because each value is read
         * by name and never by position.
         */
        @StyleableRes
        public static final int styleable5098 = 5098;
        @StyleableRes
        public static final int styleable6237 = 6237;
        @StyleableRes
        public static final int styleable6559 = 6559;
        @StyleableRes
        public static final int styleable6672 = 6672;
    }
}
