package ads;

/**
 * Shared event hooks for the banner, full-screen video and splash ad loaders.
 */
public interface AdEventCallback {
    // 画面展示
    void onShow();

    // 画面クリック
    void onClick();

    // 画面閉じる
    void onClose();

    // 読み込み成功
    void onSuccess();

    // 読み込み失败
    void onError();
}
