package com.syvetor.account;
import androidx.annotation.IdRes;

/**
 * Holder for view id constants, grouped in a nested class so callers write
 * ResourceIds.ViewIds.name. It only holds static constants and keeps no state.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int initialised with a literal, which makes it a
     * compile-time constant. javac copies the value into each class that reads it. If a number
     * changes here, callers compiled earlier still carry the old value until they are rebuilt as
     * well.
     */
    public static final class ViewIds {


        @IdRes
        public static final int viewId3144 = 3144;

        /**
         * Declaration order has no effect. Java resolves each constant by its name, so entries can
         * be added anywhere or sorted without changing any value.
         */
        @IdRes
        public static final int viewId3139 = 3139;

        /**
         * A new entry should not reuse a value already in this class. Two names would then resolve
         * to the same view, and a lookup by either would return the same one.
         */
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

        /**
         * This is the lowest value declared here, and viewId3760 is the highest. Every id in the
         * class falls between 3142 and 3760, but not every number in that range is used.
         */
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
}
