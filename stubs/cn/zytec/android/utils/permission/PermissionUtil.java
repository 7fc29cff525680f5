// Replaces the cn.zytec.android.utils permission check.
package cn.zytec.android.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.zytec.android.utils.permission.prompt.model.LocationPermissionPrompter;

public class PermissionUtil {

  /**
   * @return true when every permission of the prompter is granted
   */
  public static boolean checkPermissions(Context context, LocationPermissionPrompter prompter) {
    for (String permission : prompter.permissions) {
      if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
