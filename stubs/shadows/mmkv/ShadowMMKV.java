/*
 * Maps each MMKV ID to a handle, numbered from 1 in order of first use, and each handle to its own
 * map; encodes and decodes read and write that map under the class lock.
 */
package mmkv;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MMKV's native library (libmmkv.so, which cannot load on a desktop JVM): each store
 * lives in memory for the run, and MMKV's own Java code runs on top of it.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();
    private static final Map<String, Long> handles = new HashMap<>();

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleOf("mmkv.default");
    }

    /**
     * Mode, crypt key and root path are ignored here, so nothing is encrypted, unlike MMKV given a
     * crypt key.
     */
    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        return handleOf(mmapID);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    private static synchronized long handleOf(String id) {
        Long handle = handles.get(id);
        if (handle == null) {
            handle = (long) handles.size() + 1;
            handles.put(id, handle);
            stores.put(handle, new HashMap<>());
        }
        return handle;
    }

    private static synchronized Object get(long handle, String key) {
        return stores.get(handle).get(key);
    }

    private static synchronized boolean put(long handle, String key, Object value) {
        stores.get(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = get(handle, key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object value = get(handle, key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = get(handle, key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return get(handle, key) != null;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        synchronized (ShadowMMKV.class) {
            stores.get(handle).remove(key);
        }
    }

    /**
     * Empties every store, as a fresh install has them.
     */
    public static synchronized void reset() {
        stores.values().forEach(Map::clear);
    }
}
