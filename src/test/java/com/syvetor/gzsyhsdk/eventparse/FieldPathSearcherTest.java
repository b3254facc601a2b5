/*
 * Exercises the field searchers over plain object graphs. A search walks fields, map entries and
 * list items, and returns the first matching value with its path as a JSON array. A slot id starts
 * the search at that map entry, and a whitelist limits which classes the search goes through. The
 * second test runs the string and JSON parsers: the search picks the value holding the key, and
 * parse copies that key's value into AdSessionInfo and records the path as impressionResultKey.
 */
package com.syvetor.gzsyhsdk.eventparse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The field search and its parsers. Hidden field names and whitelist prefixes read "" here: a searcher whose
 * field name is hidden looks for a field (or key) named "", a hidden prefix admits every class, and the JSON
 * parsers look for (and read) the key "".
 */
@RunWith(RobolectricTestRunner.class)
public class FieldPathSearcherTest {

    /**
     * Insertion order makes "slot-a" the first entry, so a search without a slot id reaches it
     * first.
     */
    static class Slots {
        Map<String, Object> bySlot = new LinkedHashMap<>();
    }

    /**
     * Only raw is both valid JSON and holds the key: plain fails to parse, and other lacks the
     * key.
     */
    static class Payload {
        String plain = "no json";
        String other = "{\"id\":1}";
        String raw = "{\"\":\"Acme\"}";
    }

    static AdTemplate template() {
        AdTemplate template = new AdTemplate();
        template.adInfoList.add(new AdInfo());
        return template;
    }

    @Test
    public void searchTakesTheSlotsValueAndKeepsToItsNameAndWhitelist() {
        Slots slots = new Slots();
        AdTemplate a = template();
        AdTemplate b = template();
        slots.bySlot.put("slot-a", a);
        slots.bySlot.put("slot-b", b);

        AdInfoEventHandler any = new AdInfoEventHandler();
        assertSame(a.adInfoList.get(0), any.search(slots).foundValue);
        // The path traced is field bySlot, map key "slot-a", field adInfoList, then index 0.
        assertEquals("[\"bySlot\",\"slot-a\",\"adInfoList\",0]", any.getPathJson());
        any.setSlotId("slot-b");
        assertSame(b.adInfoList.get(0), any.search(slots).foundValue);
        // With a slot id the path starts from that slot's value, so it drops the field and key
        // steps.
        assertEquals("[\"adInfoList\",0]", any.getPathJson());

        // A search with no match still returns a record, whose foundValue is null.
        assertNull(new AdTemplateSearchHandler().search(slots).foundValue);

        AdInfoChecker kuaishouOnly = new AdInfoChecker();
        kuaishouOnly.whitelistPrefixes.add("com.kwad.");
        // Starting from the test's own Slots class, outside the prefix, finds nothing; starting at
        // the AdTemplate, inside it, finds the AdInfo.
        assertNull(kuaishouOnly.search(slots).foundValue);
        assertSame(a.adInfoList.get(0), kuaishouOnly.search(a).foundValue);
    }

    @Test
    public void jsonAndStringParsersFillTheSessionFromTheMatchingJson() throws Exception {
        StringFieldParser strings = new StringFieldParser();
        FieldPathSearcher.SearchRecord<String> found = strings.search(new Payload());
        // The string parser's search returns the raw JSON text itself, not a parsed object.
        assertEquals("{\"\":\"Acme\"}", found.foundValue);
        AdSessionInfo session = new AdSessionInfo();
        strings.parse(found.foundValue, session);
        assertEquals("Acme", session.mediationLabel);
        assertEquals("Acme", session.placementKey);
        assertEquals("[\"raw\"]", session.impressionResultKey);

        JsonObjectParser json = new JsonObjectParser();
        // Payload holds only strings, so the JSON parser's search finds no JSONObject.
        assertNull(json.search(new Payload()).foundValue);
        JSONObject creative = new JSONObject().put("", "Beta");
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("meta", new JSONObject().put("id", 2));
        ad.put("creative", creative);
        // meta is a JSONObject without the key, so it is passed over for creative, and the very
        // object put in comes back.
        assertSame(creative, json.search(ad).foundValue);
        json.parse(creative, session);
        assertEquals("Beta", session.sceneKey);
        // The second parse replaces the impressionResultKey set by the string parser.
        assertEquals("[\"creative\"]", session.impressionResultKey);
    }
}
