package com.syvetor.account;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds int constants grouped by the kind of resource they name. Each nested class covers one kind
 * and one numeric range, and the ranges do not overlap: view ids 3144 to 3759, integers 3762 to
 * 3789, layouts 3790 to 3993. Every field is a static final int set from a literal, so javac
 * copies the value into each class that reads it. Changing a number here therefore reaches callers
 * only after they are recompiled. The same property lets these fields serve as switch case labels
 * and annotation arguments.
 */
public final class ResourceIds {

  public static final class LayoutIds {

    /**
     * Each field name ends in its own value, so a renumbered field must also be renamed, or the
     * name will no longer match the number it holds.
     */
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

    /**
     * This is the highest value in the file. A new layout entry at 3994 stays clear of the integer
     * and view ranges below it.
     */
    @LayoutRes
    public static final int layout3993 = 3993;
  }

  /**
   * Integer ids fill 3762 to 3789 without gaps, 28 entries, ending one below the first layout id.
   * A 29th entry at 3790 would share its value with layout3790, so this group cannot grow upward
   * without overlapping the layouts.
   */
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

  /**
   * View ids ascend from 3144 to 3759 with gaps, 114 entries in all. A new id can go into one of
   * those gaps and stay inside this range, clear of the other groups, as long as it does not reuse
   * a listed number.
   */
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

    /**
     * This is the highest view id. The values 3760 and 3761 remain unused before integer3762
     * begins.
     */
    @IdRes
    public static final int idRes3759 = 3759;
  }
}
