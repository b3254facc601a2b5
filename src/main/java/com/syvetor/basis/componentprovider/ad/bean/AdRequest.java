package com.syvetor.basis.componentprovider.ad.bean;

import com.syvetor.basis.componentprovider.ad.AdCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * What an ad is asked for with, and who listens to it.
 */
public class AdRequest {

    private final List<AdCallback> listeners = new ArrayList<>();

    public void addListener(AdCallback listener) {
        listeners.add(listener);
    }
}
