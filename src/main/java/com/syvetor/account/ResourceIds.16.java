package com.syvetor.account;
import androidx.annotation.DimenRes;

/**
 * Holds integer resource identifiers as compile-time constants, grouped by resource type in nested
 * classes. Every field is a static final int set from a literal. javac therefore copies the value
 * into each class that reads it. Changing a value here has no effect on callers compiled earlier
 * until they are rebuilt as well.
 */
public final class ResourceIds {

    public static final class DimenIds {
        /**
         * Each name ends in the same digits as its value, so dimen1453 holds 1453. Nothing in the
         * compiler enforces that match. Keep name and value in step when adding or editing an
         * entry. Entries are not ordered by value, so find one by name rather than by its position
         * in the list.
         */
        @DimenRes
        public static final int dimen1453=1453;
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
        /**
         * Because these are constant expressions, they can be used directly as case labels in a
         * switch on a dimension identifier. Two entries with the same value in one switch would
         * then fail to compile with a duplicate case label error.
         */
        @DimenRes
        public static final int dimen1565=1565;
    }
}
