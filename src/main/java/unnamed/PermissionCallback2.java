/*
 * Receives permission results: success, failed lists with or without never-ask-again,
 * per-permission rationale or denial, and a cancel click.
 */
package unnamed;

import java.util.List;

public interface PermissionCallback2 {
    public void onPermissionSuccess();
    public void onPermissionFailure(List<String> permissions);
    public void onPermissionFailureWithAskNeverAgain(List<String> permissions);
    public void onPermissionRationaleShown(String permission);
    public void onPermissionDenied(String permission);
    public void clickCancel();
}
