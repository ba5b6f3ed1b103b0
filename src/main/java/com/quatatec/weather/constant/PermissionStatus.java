/*
 * Two outcomes of a permission request, each with a fixed string that getName returns for storage.
 */
package com.quatatec.weather.constant;

/**
 * 权限申请结果，按名称保存在权限缓存中
 */
public enum PermissionStatus {
    PermissionSuccess("permission_success"),
    PermissionFailureWithAskNeverAgain("permission_failure_never_ask");

    private final String name;

    PermissionStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
