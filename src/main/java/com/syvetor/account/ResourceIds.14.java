package com.syvetor.account;

import androidx.annotation.DimenRes;

/**
 * Holds resource identifiers as int constants, grouped by resource type in nested classes. Each
 * field is a static final int set from a literal, so the Java compiler copies its value into every
 * class that reads it. Editing a value here does not reach callers that are already compiled until
 * they are rebuilt as well.
 */
public final class ResourceIds {

    public static final class DimenIds {
        /**
         * Each field name is "dimen" followed by the field's own value; for example, dimen2695
         * holds 2695. Keep the name and the value in step when adding or editing an entry. A name
         * that disagrees with its value would send lookups to a different dimension than the name
         * suggests. Under this scheme, two fields can never share a value, because Java allows
         * only one field per name.
         */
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
        public static final int dimen1453 = 1453;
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
    }
}
