package unnamed;

/**
 * Work to run when an ad that was closed is finished with; stored on its AdResponseData.
 */
public interface AdCloseListener {
    void exc();
}
