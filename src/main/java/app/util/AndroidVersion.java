/*
 * Caches the device SDK level once, as a nullable Integer.
 */
package app.util;

public final class AndroidVersion {

    public static final class SdkVersion {
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
        static {
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                version = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                version = null;
            }
            // A missing class, as on a plain JVM, or a non-Integer field yields null; SDK_INT 33
            // stays 33, while 0 becomes null.
            sdkInt = version != null && version.intValue() > 0 ? version : null;
        }
    }
}
