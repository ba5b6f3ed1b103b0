/*
 * Permission state carried in a result: denied, or not known either way.
 */
package com.quatatec.locationservice.bean

enum class PermissionStatus {
    PERMISSION_DENY,
    PERMISSION_UNKNOWN
}
