package unnamed;

/**
 * <p> 广告关闭监听器 </p>
 */
public interface AdCloseCallback {
    void onClose();
}
