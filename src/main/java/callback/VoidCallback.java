package callback;

/**
 * Hook with no arguments or result, for plain notifications.
 */
public interface VoidCallback extends com.chad.library.adapter.base.listener.OnLoadMoreListener {
    void execute();

    @Override
    default void onLoadMore() {
        execute();
    }
}
