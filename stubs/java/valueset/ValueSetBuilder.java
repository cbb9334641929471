// Stand-in for the ad SDK's value-set builder (bridge files only); it keeps nothing.
package valueset;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * build() gives null here, where the SDK's builder gives a value set.
 */
public final class ValueSetBuilder {
    public static final Bridge EMPTY = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet args, Class<T> valueType) {
            return null;
        }

        @Override
        public ValueSet values() {
            return null;
        }
    };

    public final Map<Integer, Object> map = new HashMap<>();

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder();
    }

    public void putInt(int key, int value) {
    }

    public void putLong(int key, long value) {
    }

    public void putBoolean(int key, boolean value) {
    }

    public void putString(int key, String value) {
    }

    public void putObject(int key, Object value) {
    }

    public ValueSet build() {
        return null;
    }
}
