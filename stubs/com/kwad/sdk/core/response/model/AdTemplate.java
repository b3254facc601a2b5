package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the Kuaishou ad SDK's ad template (com.kwad.sdk, not served): the ads one response holds.
 * Only the field the app reads.
 */
public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
