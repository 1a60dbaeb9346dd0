// Stand-in for Play services' Gservices reader: values from the Gservices provider and their cache.
package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    public static final HashMap<String, Object> booleanCache = new HashMap<>();
    // Changes whenever the cache is reset, so a value read before then is not cached.
    public static Object cacheVersion;

    private Gservices() {}

    public static synchronized void ensureCacheInitialized(ContentResolver resolver) {
        // The resolver is unused and nothing observes the provider, so the version is set once and
        // the cache never reset; Gservices resets both when provider values change.
        if (cacheVersion == null) {
            cacheVersion = new Object();
        }
    }

    public static synchronized Object getCachedValue(HashMap<String, Object> cache, String key, Object defaultValue) {
        if (!cache.containsKey(key)) {
            return null;
        }
        Object value = cache.get(key);
        return value != null ? value : defaultValue;
    }

    public static String getString(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{key}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        }
    }

    public static synchronized void putCachedValue(Object version, HashMap<String, Object> cache, String key, Object value) {
        if (version == cacheVersion) {
            cache.put(key, value);
        }
    }
}
