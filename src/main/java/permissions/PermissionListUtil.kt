/*
 * Tests whether a permission name appears in a list, by exact match.
 */
package permissions

object PermissionListUtil {
    fun contains(permissions: List<String>, permission: String) = permission in permissions
}
