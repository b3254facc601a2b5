package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Searches an ad object's fields (and the items of its lists, arrays and maps) by reflection for the first value
 * that {@link #isTarget} accepts, under the field named {@link #targetFieldName} when one is set. Objects are
 * entered only when their class name starts with one of {@link #whitelistPrefixes} (no prefixes: all are).
 */
public abstract class FieldPathSearcher<T> {

    private static final int MAX_DEPTH = 12;

    protected final List<String> whitelistPrefixes = new ArrayList<>();
    /** The field (or map key) the value must stand under; null: any. */
    protected String targetFieldName;
    /** The key of the map value that {@link #findMapValue} takes out. */
    protected String slotId;
    /** Field names and item indexes from the searched object to the last value found. */
    private final LinkedList<Object> path = new LinkedList<>();

    public static class SearchRecord<T> {
        public T foundValue;
    }

    protected abstract boolean isTarget(Object obj);

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    @SuppressWarnings("unchecked")
    public SearchRecord<T> search(Object currentObj) {
        SearchRecord<T> record = new SearchRecord<>();
        path.clear();
        record.foundValue = (T) find(currentObj, null, value -> isTarget(value), targetFieldName, 0,
                Collections.newSetFromMap(new IdentityHashMap<>()));
        return record;
    }

    /** The value that a map inside the object holds under the slot id, or null. */
    protected Object findMapValue(Object currentObj) {
        if (slotId == null) {
            return null;
        }
        Object map = find(currentObj, null, value -> value instanceof Map && ((Map<?, ?>) value).containsKey(slotId),
                null, 0, Collections.newSetFromMap(new IdentityHashMap<>()));
        path.clear();
        return map == null ? null : ((Map<?, ?>) map).get(slotId);
    }

    /** The path of the last value found, as a JSON array of field names and indexes. */
    public String getPathJson() {
        return new JSONArray(path).toString();
    }

    private Object find(Object value, String name, Predicate<Object> target, String fieldName, int depth, Set<Object> seen) {
        if (value == null) {
            return null;
        }
        if (target.test(value) && (fieldName == null || fieldName.equals(name))) {
            return value;
        }
        if (depth >= MAX_DEPTH || value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Class || value instanceof Enum || !seen.add(value)) {
            return null;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                Object found = find(entry.getValue(), key, target, fieldName, depth + 1, seen);
                if (found != null) {
                    path.addFirst(key);
                    return found;
                }
            }
            return null;
        }
        if (value instanceof Collection || value instanceof Object[]) {
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                Object found = find(items[i], name, target, fieldName, depth + 1, seen);
                if (found != null) {
                    path.addFirst(i);
                    return found;
                }
            }
            return null;
        }
        if (!isWhitelisted(value.getClass().getName())) {
            return null;
        }
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                Object fieldValue;
                try {
                    field.setAccessible(true);
                    fieldValue = field.get(value);
                } catch (RuntimeException | IllegalAccessException e) {
                    continue;
                }
                Object found = find(fieldValue, field.getName(), target, fieldName, depth + 1, seen);
                if (found != null) {
                    path.addFirst(field.getName());
                    return found;
                }
            }
        }
        return null;
    }

    private boolean isWhitelisted(String className) {
        if (whitelistPrefixes.isEmpty()) {
            return true;
        }
        for (String prefix : whitelistPrefixes) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
