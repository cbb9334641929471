package permission;

import java.util.List;

import shared.PermissionScope;

/**
 * Called with a scope and the permissions reported as denied.
 */
public interface PermissionDeniedListener {
    void onPermissionDenied(PermissionScope scope, List<String> list);
}
