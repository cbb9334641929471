package callback;

/**
 * Hook with no arguments or result, for plain notifications.
 */
public interface VoidCallback {
    void execute();
}
