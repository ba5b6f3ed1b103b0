/*
 * Lists the outcomes of a permission request, from no result yet to denied with never-ask-again,
 * each paired with a short name that getName returns.
 */
package unnamed;

/**
 * 权限申请的结果
 */

public enum PermissionResult {
    PermissionNone("None"),
    PermissionSuccess("Success"),
    PermissionFailure("Failure"),
    //当我们选择了禁止后所产生的一个回调内容
    PermissionFailureWithAskNeverAgain("FailureWithAskNever");

    public String mName = "";

    PermissionResult(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
