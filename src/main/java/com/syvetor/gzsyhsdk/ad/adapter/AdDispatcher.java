/*
 * Picks a per-ad-type parser that searches a raw ad response for a payload, then gives the caller
 * a task that copies that payload's fields into the ad session. Seven static maps keyed by AType
 * are filled once in the static initializer and are shared by every instance. loadAd chooses a map
 * family by matching the session's requestInfo against decrypted constants. It sets the placement
 * id on the chosen parser, runs its search and casts the found value. On a hit it passes a
 * Runnable to the callback; on any miss or caught exception it ends with callback.accept(null), so
 * the callback is reached on every path.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import com.syvetor.basis.callback.Callback;
import com.syvetor.gzsyhsdk.eventparse.AbstractJsonFieldParser;
import com.syvetor.gzsyhsdk.eventparse.AbstractJsonSearch;
import com.syvetor.gzsyhsdk.eventparse.AbstractTemplateSearch;
import com.syvetor.gzsyhsdk.eventparse.AdInfoEventHandler;
import com.syvetor.gzsyhsdk.eventparse.AdInfoEventParser;
import com.syvetor.gzsyhsdk.eventparse.AdInfoMatcherParser;
import com.syvetor.gzsyhsdk.eventparse.AdTemplateMatcherParser;
import com.syvetor.gzsyhsdk.eventparse.AdTemplateSearchHandler;
import com.syvetor.gzsyhsdk.eventparse.AdTemplateSearchHandlerAlt;
import com.syvetor.gzsyhsdk.eventparse.BaseJsonEventHandler;
import com.syvetor.gzsyhsdk.eventparse.BaseSearchHandler;
import com.syvetor.gzsyhsdk.eventparse.JsonEventHandlerAlt;
import com.syvetor.gzsyhsdk.eventparse.JsonEventHandlerB;
import com.syvetor.gzsyhsdk.eventparse.JsonEventMatcher;
import com.syvetor.gzsyhsdk.eventparse.JsonKeyEventHandler;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectDefaultParser;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectEventParser;
import com.syvetor.gzsyhsdk.eventparse.JsonEventParser2;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectParser;
import com.syvetor.gzsyhsdk.eventparse.JsonSearchB;
import com.syvetor.gzsyhsdk.eventparse.JsonSearchC;
import com.syvetor.gzsyhsdk.eventparse.JsonSearchD;
import com.syvetor.gzsyhsdk.eventparse.JsonValueEventParser;
import com.syvetor.gzsyhsdk.eventparse.KeyedStringEventParser;
import com.syvetor.gzsyhsdk.eventparse.NullKeyJsonEventHandler;
import com.syvetor.gzsyhsdk.eventparse.StringEventHandler;
import com.syvetor.gzsyhsdk.eventparse.StringEventParserAlt;
import com.syvetor.gzsyhsdk.eventparse.StringFieldParser;
import com.syvetor.gzsyhsdk.eventparse.StringSearchHandler;
import com.syvetor.gzsyhsdk.eventparse.FieldPathSearcher.SearchRecord;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class AdDispatcher {

    /**
     * JSON-field parsers for the first requestInfo branch. BANNER is present here but absent from
     * adLoaders and providers.
     */
    private static final HashMap<AType, AbstractJsonFieldParser<JSONObject>> jsonLoaders = new HashMap<>();
    /**
     * Template searchers whose result is turned into an AdInfo model before the fields are filled.
     */
    private static final HashMap<AType, AbstractTemplateSearch<?>> adLoaders = new HashMap<>();
    /**
     * JSON handlers for the third branch. There is no BANNER entry, so that branch does nothing
     * for banners.
     */
    private static final HashMap<AType, BaseJsonEventHandler> providers = new HashMap<>();

    /**
     * Only SPLASH is registered in the two splash maps, and only non-splash types in the two
     * string maps. In the fourth branch a splash therefore always goes through the JSON path, and
     * every other type goes through the string path.
     */
    private static final HashMap<AType, JsonEventParser2<JSONObject>> primarySplashLoaders = new HashMap<>();
    private static final HashMap<AType, JsonEventParser2<JSONObject>> altSplashLoaders = new HashMap<>();
    private static final HashMap<AType, BaseSearchHandler<String>> primaryStringLoaders = new HashMap<>();
    private static final HashMap<AType, BaseSearchHandler<String>> altStringLoaders = new HashMap<>();

    static {
        primaryStringLoaders.put(AType.REWARD, new KeyedStringEventParser());
        primarySplashLoaders.put(AType.SPLASH, new JsonObjectParser());
        primaryStringLoaders.put(AType.FULL_VIDEO, new StringEventHandler());
        primaryStringLoaders.put(AType.INTERSTITIAL, new StringEventParserAlt());
        primaryStringLoaders.put(AType.INFO_FLOW, new StringFieldParser());
        primaryStringLoaders.put(AType.BANNER, new StringSearchHandler());

        altStringLoaders.put(AType.REWARD, new KeyedStringEventParser());
        altSplashLoaders.put(AType.SPLASH, new JsonObjectParser());
        altStringLoaders.put(AType.FULL_VIDEO, new StringEventHandler());
        altStringLoaders.put(AType.INTERSTITIAL, new StringEventParserAlt());
        altStringLoaders.put(AType.INFO_FLOW, new StringFieldParser());
        altStringLoaders.put(AType.BANNER, new StringSearchHandler());

        providers.put(AType.REWARD, new JsonEventHandlerB());
        providers.put(AType.SPLASH, new JsonEventMatcher());
        providers.put(AType.INTERSTITIAL, new JsonValueEventParser());
        providers.put(AType.FULL_VIDEO, new JsonObjectEventParser());
        providers.put(AType.INFO_FLOW, new JsonEventHandlerAlt());

        jsonLoaders.put(AType.REWARD, new JsonKeyEventHandler());
        jsonLoaders.put(AType.FULL_VIDEO, new JsonSearchB());
        jsonLoaders.put(AType.INTERSTITIAL, new JsonSearchD());
        jsonLoaders.put(AType.SPLASH, new JsonSearchC());
        jsonLoaders.put(AType.INFO_FLOW, new JsonObjectDefaultParser());
        jsonLoaders.put(AType.BANNER, new NullKeyJsonEventHandler());

        adLoaders.put(AType.SPLASH, new AdTemplateSearchHandlerAlt());
        adLoaders.put(AType.INTERSTITIAL, new AdTemplateSearchHandler());
        adLoaders.put(AType.FULL_VIDEO, new AdTemplateMatcherParser());
        adLoaders.put(AType.REWARD, new AdInfoMatcherParser());
        adLoaders.put(AType.INFO_FLOW, new AdInfoEventHandler());
    }

    /**
     * Reads the session, type and placement from the adapter, then tries at most one branch. The
     * callback receives either a deferred parse task or null. The parse itself runs only when the
     * callback invokes the Runnable, not inside this method.
     */
    public void loadAd(Object response, BaseAdAdapter adapter, Callback<Runnable> callback) {
        try {
            AdSessionInfo session = adapter.getAdReport();
            AType type = adapter.getAdType();
            String placementId = adapter.getAdPlacementId();

            // The branches are tested in order, and the first whose decrypted constant equals
            // requestInfo wins. If none match, control drops straight to the null callback.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(session.requestInfo)) {
                AbstractJsonFieldParser entry = jsonLoaders.get(type);
                if (entry != null) {
                    // The parsers are shared static objects, so the placement id must be set just
                    // before search for the search to use this call's slot.
                    entry.setSlotId(placementId);
                    SearchRecord record = entry.search(response);
                    if (record != null) {
                        JSONObject json = (JSONObject) record.foundValue;
                        if (json != null) {
                            // The lambda captures json and session, so the field copy happens
                            // later on whatever thread runs the task. Returning here skips the
                            // null callback at the end.
                            callback.accept(() -> entry.readEventFields(json, session));
                            return;
                        }
                    }
                }
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(session.requestInfo)) {
                AbstractTemplateSearch entry = adLoaders.get(type);
                if (entry != null) {
                    entry.setSlotId(placementId);
                    SearchRecord record = entry.search(response);
                    if (record != null && record.foundValue != null) {
                        // Converts the found record into the kwad AdInfo model. A null result
                        // counts as a miss and leads to the null callback.
                        AdInfo adInfo = AdInfoEventParser.extractAdInfo(record);
                        if (adInfo != null) {
                            callback.accept(() -> entry.fillFromAdInfo(adInfo, session));
                            return;
                        }
                    }
                }
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(session.requestInfo)) {
                BaseJsonEventHandler entry = providers.get(type);
                if (entry != null) {
                    entry.setSlotId(placementId);
                    SearchRecord record = entry.search(response);
                    JSONObject json = (JSONObject) record.foundValue;
                    callback.accept(() -> entry.parseJson(json, session));
                    return;
                }
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(session.requestInfo)) {
                JsonEventParser2<JSONObject> jsonLoader = null;
                BaseSearchHandler<String> stringLoader = null;

                // Adapters whose network id equals customNetworkId use the alt maps; all others
                // use the primary maps. For a non-splash type, the JSON lookup yields null either
                // way.
                if (adapter.getNetworkId() == BaseAdAdapter.customNetworkId) {
                    jsonLoader = altSplashLoaders.get(type);
                    stringLoader = altStringLoaders.get(type);
                } else {
                    jsonLoader = primarySplashLoaders.get(type);
                    stringLoader = primaryStringLoaders.get(type);
                }

                if (jsonLoader != null) {
                    jsonLoader.setSlotId(placementId);
                    SearchRecord record = jsonLoader.search(response);
                    if (record != null) {
                        JSONObject json = (JSONObject) record.foundValue;
                        if (json != null) {
                            // jsonLoader is assigned in two places, so it is not effectively
                            // final. The lambda therefore needs this final copy; the same applies
                            // to stringLoader below.
                            final JsonEventParser2<JSONObject> finalJsonLoader = jsonLoader;
                            callback.accept(() -> finalJsonLoader.parse(json, session));
                            return;
                        }
                    }
                }

                // Reached only when the JSON path found nothing. For example, a REWARD on the
                // primary network has no JSON loader and is searched as a String by
                // KeyedStringEventParser.
                if (stringLoader != null) {
                    stringLoader.setSlotId(placementId);
                    SearchRecord record = stringLoader.search(response);
                    if (record != null) {
                        String value = (String) record.foundValue;
                        if (value != null) {
                            final BaseSearchHandler<String> finalStringLoader = stringLoader;
                            callback.accept(() -> finalStringLoader.parse(value, session));
                            return;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Shared fallback for every unmatched type, empty search, null value or caught exception.
        // Callers must treat a null Runnable as no parse.
        callback.accept(null);
    }
}
