/*
 * Callback pair for a confirmation prompt: confirm on accept, clickCancel on cancel.
 */
package unnamed;

public interface ConfirmListener {

    void confirm();

    void clickCancel();
}
