package permission;

import java.util.List;

/**
 * Receives the outcome of a request, split into granted and denied lists.
 */
public interface PermissionResultListener {
    void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
