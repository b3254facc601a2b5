package com.syvetor.account;
import androidx.annotation.DimenRes;

/**
 * Holds integer constants grouped by resource kind, with no methods and no state beyond them. Each
 * field is a static final int set from a literal, so it is a compile-time constant and javac
 * copies its value into every class that reads it. After changing a number here, recompile those
 * callers as well. A caller that is not rebuilt keeps the old value with no error or warning.
 */
public final class ResourceIds {

    /**
     * A static nested class, so callers reach these fields as ResourceIds.DimenIds.name without
     * creating a ResourceIds instance. Only dimension ids belong in this group. Because every
     * value is a constant expression, callers may use these fields as case labels in a switch or
     * as annotation arguments. Making a field non-final, or setting it from a method call, would
     * turn such uses into compile errors.
     */
    public static final class DimenIds {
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
    }
}
