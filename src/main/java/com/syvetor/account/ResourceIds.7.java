package com.syvetor.account;

import androidx.annotation.StyleRes;

/**
 * Holder for integer style resource identifiers in the account package. Every field is a static
 * final int set from a literal, so javac copies the value into each class that reads it. A changed
 * value reaches a caller only after that caller is recompiled as well.
 */
public final class ResourceIds {
  /**
   * Style identifiers only. The fields follow no numeric order and callers reach them by name, so
   * a new entry can go anywhere in the list. What matters is that each value stays distinct and
   * keeps matching its name.
   */
  public static final class StyleIds {
    /**
     * The digits after "style" in each name are the field's value in decimal. For example,
     * 0x00001096 is 4096 + 150 = 4246, hence style4246. Keep that match when adding or editing an
     * entry, because the hex literal is the part most easily mistyped.
     */
    @StyleRes
    public static final int style4246 = 0x00001096;
    @StyleRes
    public static final int style4236 = 0x0000108c;
    @StyleRes
    public static final int style4257 = 0x000010a1;
    /**
     * Java rejects two fields with the same name, and every name here spells out its own value.
     * So, as long as names and literals stay in step, a repeated value shows up as a compile error
     * rather than as two styles silently sharing one identifier.
     */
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
    /**
     * This is the highest value in the class: 0x00001377 is 4096 + 887 = 4983. Every value shown
     * lies between 4236 and 4983, so all of them fit in the low 16 bits.
     */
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
    /**
     * The last entry follows the same rule as the rest: 0x00001286 is 4096 + 646 = 4742. Append
     * new entries in that form, with the name's digits matching the literal.
     */
    @StyleRes
    public static final int style4742 = 0x00001286;
  }
}
