/*
 * Checks for and requests the WRITE_EXTERNAL_STORAGE runtime permission for an activity through
 * the AndroidX compat helpers. It also reads the outcome from the arrays passed to the permission
 * result callback.
 */
package app.actions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class StoragePermissionHelper {

    public static final StoragePermissionHelper INSTANCE = new StoragePermissionHelper();
    
    private StoragePermissionHelper() {}
    
    public static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity) {
        // Android returns the answer to this activity's onRequestPermissionsResult with request
        // code 222. That code is what the callback has to match.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 222);
    }

    /**
     * Only the first grant result is checked, which is enough because exactly one permission is
     * requested.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults) {

        // If request is cancelled, the result arrays are empty.

        return !(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

}
