package com.syvetor.account;
import androidx.annotation.IdRes;

/**
 * Holds view ids as public static final int literals. These are compile-time constants, so Java
 * copies each value into every class that reads it. A changed value only reaches those callers
 * once they are recompiled.
 */
public final class ResourceIds {

  /**
   * Each field name ends in the same digits as its value, so viewId3144 holds 3144. If a value is
   * changed without renaming its field, the name will misreport the number.
   */
  public static final class ViewIds {

    @IdRes public static final int viewId3144 = 3144;

    /**
     * Values are listed in no numeric order and span 3138 to 3761. A new entry has no fixed slot,
     * and finding a given value means scanning the whole list.
     */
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

  }
}
