package unnamed;

/**
 * Taps on the two protocol links of a text. The first link is the user agreement, the second the
 * privacy policy; onProtocolClick and onPolicyClick are the same two taps.
 */
public interface ProtocolClickListener {
    void onFirstLinkClick();

    void onSecondLinkClick();

    default void onProtocolClick() {
        onFirstLinkClick();
    }

    default void onPolicyClick() {
        onSecondLinkClick();
    }
}
