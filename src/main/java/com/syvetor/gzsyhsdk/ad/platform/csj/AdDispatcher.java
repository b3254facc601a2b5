/*
 * Picks a parser for a loaded ad object and hands the caller a deferred task that reads event
 * fields from it. The parser depends on two things: which of four parser maps matches the
 * session's requestInfo, and the loader's ad type. The static block fills the five maps once,
 * keyed by AType. In dispatch, the parser's search locates a value in adData, the value is cast or
 * converted, and a Runnable that finishes the parsing is passed to the callback. If nothing is
 * found, or anything throws, the callback gets null.
 */
package com.syvetor.gzsyhsdk.ad.platform.csj;

import com.syvetor.basis.callback.Callback;
import com.syvetor.gzsyhsdk.eventparse.JsonFallbackEventHandler;
import com.syvetor.gzsyhsdk.eventparse.StringMatchEventHandler;
import com.syvetor.gzsyhsdk.eventparse.AdInfoMatchEventHandler;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectEventHandler;
import com.syvetor.gzsyhsdk.eventparse.StringListEventParser;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectListParser;
import com.syvetor.gzsyhsdk.eventparse.JsonEventParserAlt;
import com.syvetor.gzsyhsdk.eventparse.JsonEventParserSecond;
import com.syvetor.gzsyhsdk.eventparse.StringListEventParserAlt;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectParser;
import com.syvetor.gzsyhsdk.eventparse.AdInfoEventParser;
import com.syvetor.gzsyhsdk.eventparse.JsonObjectListParserAlt;
import com.syvetor.gzsyhsdk.eventparse.StringSearchHandler;
import com.syvetor.gzsyhsdk.eventparse.AdTemplateChecker;
import com.syvetor.gzsyhsdk.eventparse.AdTemplateCheckerAlt;
import com.syvetor.gzsyhsdk.eventparse.JsonSearchA;
import com.syvetor.gzsyhsdk.eventparse.JsonSearchB;
import com.syvetor.gzsyhsdk.eventparse.AdInfoChecker;
import com.syvetor.gzsyhsdk.eventparse.AbstractJsonFieldParser;
import com.syvetor.gzsyhsdk.eventparse.JsonEventHandlerC;
import com.syvetor.gzsyhsdk.eventparse.JsonEventParser2;
import com.syvetor.gzsyhsdk.eventparse.StringEventParserAlt;
import com.syvetor.gzsyhsdk.eventparse.JsonEventParser;
import com.syvetor.gzsyhsdk.eventparse.JsonEventHandler;
import com.syvetor.gzsyhsdk.eventparse.GenericEventHandler;
import com.syvetor.gzsyhsdk.eventparse.FieldPathSearcher.SearchRecord;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class AdDispatcher {
    /**
     * Parsers for the first branch, which need an AdInfo extracted from the search result; BANNER
     * has no entry here, so banner ads never match in that branch.
     */
    private static final HashMap<AType, AdInfoEventParser<?>> loaders = new HashMap<>();
    /**
     * Parsers for the second branch, whose search result must be a JSONObject; this is the only
     * map besides stringLoaders with a BANNER entry.
     */
    private static final HashMap<AType, AbstractJsonFieldParser<JSONObject>> jsonLoaders = new HashMap<>();
    /**
     * Parsers for the fourth branch; like loaders, it has no BANNER entry.
     */
    private static final HashMap<AType, JsonEventParser> typedLoaders = new HashMap<>();
    /**
     * Only SPLASH has an entry here, and it is tried before stringLoaders in the third branch.
     */
    private static final HashMap<AType, JsonEventParser2<JSONObject>> splashJsonLoaders = new HashMap<>();
    /**
     * Covers every registered type except SPLASH, so in the third branch the string parser is the
     * only option for REWARD, FULL_VIDEO, INFO_FLOW, BANNER and INTERSTITIAL.
     */
    private static final HashMap<AType, JsonEventParser2<String>> stringLoaders = new HashMap<>();

    // Picks the parser set matching the session's source, then the parser for the ad type; hands back null when none applies.
    public void dispatch(Object adData, CsjMediationAdapter loader, Callback<Runnable> callback) {
        // Any exception is swallowed, including a ClassCastException from the casts below or a
        // failure inside callback.accept, and control falls through to callback.accept(null).
        try {
            AdSessionInfo requestInfo  = loader.getAdReport();
            AType adType = loader.getAdType();

            // Branches are chosen by comparing requestInfo with decrypted constants. Only the
            // first equal branch runs, and if its parser finds nothing the later branches are not
            // tried; control goes straight to the null callback.
            if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(requestInfo.requestInfo)) {
                AdInfoEventParser parser = loaders.get(adType);
                if (parser != null) {
                    // A null record, or a record whose foundValue is null, means the parser
                    // located nothing in adData.
                    SearchRecord record = parser.search(adData);
                    if (record != null && record.foundValue != null) {
                        // If the found value cannot be turned into an AdInfo, no task is produced
                        // and the null callback follows.
                        AdInfo adInfo = AdInfoEventParser.extractAdInfo(record);
                        if (adInfo != null) {
                            // The fill is deferred: the callback receives a Runnable that captures
                            // adInfo and requestInfo, and nothing is parsed until the caller runs
                            // it.
                            callback.accept(() -> parser.fillFromAdInfo(adInfo, requestInfo));
                            return;
                        }
                    }
                }
            } else if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(requestInfo.requestInfo)) {
                AbstractJsonFieldParser parser = jsonLoaders.get(adType);
                if (parser != null) {
                    SearchRecord record = parser.search(adData);
                    if (record != null && record.foundValue != null) {
                        // This cast assumes the parser located a JSONObject; any other type throws
                        // and ends in the null callback.
                        JSONObject jsonObject = (JSONObject) record.foundValue;
                        callback.accept(() -> parser.readEventFields(jsonObject, requestInfo));
                        return;
                    }
                }
            } else if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(requestInfo.requestInfo)) {
                // Both parsers are looked up at once. For SPLASH only jsonParser exists; for
                // REWARD only stringParser does.
                JsonEventParser2 jsonParser = splashJsonLoaders.get(adType);
                JsonEventParser2 stringParser = stringLoaders.get(adType);
                if (jsonParser != null) {
                    SearchRecord record = jsonParser.search(adData);
                    if (record != null && record.foundValue != null) {
                        JSONObject jsonObject = (JSONObject) record.foundValue;
                        callback.accept(() -> jsonParser.parse(jsonObject, requestInfo));
                        return;
                    }
                }
                // Reached only when there is no JSON parser or it found nothing.
                if (stringParser != null) {
                    SearchRecord record = stringParser.search(adData);
                    if (record != null && record.foundValue != null) {
                        String str = (String) record.foundValue;
                        callback.accept(() -> stringParser.parse(str, requestInfo));
                        return;
                    }
                }
            } else if (StringDecryptor.decrypt(new byte[0], new byte[0]).equals(requestInfo.requestInfo)) {
                JsonEventParser parser = typedLoaders.get(adType);
                if (parser != null) {
                    SearchRecord record = parser.search(adData);
                    JSONObject jsonObject = (JSONObject) record.foundValue;
                    callback.accept(() -> parser.parseJson(jsonObject, requestInfo));
                    return;
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no branch matched, no parser is registered, nothing was found, or an
        // exception occurred.
        callback.accept(null);
    }

    static {
        // Each put creates its own instance, so REWARD and INTERSTITIAL get separate AdInfoChecker
        // objects.
        loaders.put(AType.INTERSTITIAL, new AdInfoChecker());
        loaders.put(AType.SPLASH, new AdTemplateCheckerAlt());
        loaders.put(AType.INFO_FLOW, new AdInfoMatchEventHandler());
        loaders.put(AType.REWARD, new AdInfoChecker());
        loaders.put(AType.FULL_VIDEO, new AdTemplateChecker());

        stringLoaders.put(AType.REWARD, new StringEventParserAlt());
        stringLoaders.put(AType.FULL_VIDEO, new StringMatchEventHandler());
        splashJsonLoaders.put(AType.SPLASH, new JsonObjectParser());
        stringLoaders.put(AType.INFO_FLOW, new StringListEventParserAlt());
        stringLoaders.put(AType.BANNER, new StringSearchHandler());
        stringLoaders.put(AType.INTERSTITIAL, new StringListEventParser());

        jsonLoaders.put(AType.REWARD, new JsonSearchB());
        jsonLoaders.put(AType.INTERSTITIAL, new JsonObjectListParser());
        jsonLoaders.put(AType.FULL_VIDEO, new JsonObjectEventHandler());
        jsonLoaders.put(AType.SPLASH, new JsonFallbackEventHandler());
        jsonLoaders.put(AType.BANNER, new JsonObjectListParserAlt());
        jsonLoaders.put(AType.INFO_FLOW, new JsonSearchA());

        typedLoaders.put(AType.INTERSTITIAL, new JsonEventParserSecond());
        typedLoaders.put(AType.SPLASH, new JsonEventHandler());
        typedLoaders.put(AType.REWARD, new GenericEventHandler());
        typedLoaders.put(AType.INFO_FLOW, new JsonEventParserAlt());
        typedLoaders.put(AType.FULL_VIDEO, new JsonEventHandlerC());
    }
}
