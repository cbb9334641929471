package permission;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;

/**
 * Called with a scope and the permissions that need a rationale shown.
 */
public interface PermissionRationaleListener extends ExplainReasonCallback {
}
