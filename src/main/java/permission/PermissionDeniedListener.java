package permission;

import java.util.List;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * Called with a scope and the permissions reported as denied.
 */
public interface PermissionDeniedListener extends ForwardToSettingsCallback {
}
