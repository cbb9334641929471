package permission;

import java.util.List;

import shared.PermissionScope;

/**
 * Called with a scope and the permissions that need a rationale shown.
 */
public interface PermissionRationaleListener {
    void showRationale(PermissionScope scope, List<String> list);
}
