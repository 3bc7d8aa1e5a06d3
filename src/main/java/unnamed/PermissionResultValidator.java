/*
 * Declares a single check applied to a permission request code.
 */
package unnamed;

public interface PermissionResultValidator {
    void validateRequestPermissionsRequestCode(int requestCode);
}
