// Stand-in for the ad SDK's bridge callback result (bridge files only).
package valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class CallbackResult {
    public CallbackResult(boolean success, int code, String message, ValueSet values) {
    }
}
