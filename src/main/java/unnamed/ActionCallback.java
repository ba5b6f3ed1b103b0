package unnamed;

/**
 * The answer to a protocol dialog: agree, or disagree (also called refuse).
 */
public interface ActionCallback {
    void onAgree();

    void onDisagree();

    default void onRefuse() {
        onDisagree();
    }
}
