package com.syvetor.basis.componentprovider.ad.bean;

/**
 * A loaded ad waiting in the ad layer's cache for its placement. Ordered by eCPM, highest first.
 */
public class ValidCache implements Comparable<ValidCache> {
    public String adId;
    public double ecpm;
    public String adSource;
    public String adCode;
    public String cacheKey;
    public String createdAt;

    @Override
    public int compareTo(ValidCache other) {
        return Double.compare(other.ecpm, ecpm);
    }
}
