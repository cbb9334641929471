package permission;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Receives the outcome of a request, split into granted and denied lists.
 */
public interface PermissionResultListener extends RequestCallback {
}
