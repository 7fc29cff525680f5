// Replaces the cn.zytec.android.utils permission prompt: its button asks Android for the permissions.
package cn.zytec.android.utils.permission.prompt;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zytec.android.utils.permission.prompt.model.LocationPermissionPrompter;

public class PermissionPromptUtil {

  public static PermissionPromptDialog prompt(final Activity activity, String title,
    final LocationPermissionPrompter prompter, final Runnable onConfirm) {
    PermissionPromptDialog dialog = new PermissionPromptDialog(activity);
    dialog.setTitle(title);
    dialog.setCancelable(!prompter.necessary);
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "去授权", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface d, int which) {
        activity.requestPermissions(prompter.permissions, 0);
        if (onConfirm != null) {
          onConfirm.run();
        }
      }
    });
    dialog.show();
    return dialog;
  }
}
