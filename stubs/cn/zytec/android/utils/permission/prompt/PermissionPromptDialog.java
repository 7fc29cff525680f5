// Replaces the cn.zytec.android.utils permission prompt dialog.
package cn.zytec.android.utils.permission.prompt;

import android.app.AlertDialog;
import android.content.Context;

public class PermissionPromptDialog extends AlertDialog {

  public PermissionPromptDialog(Context context) {
    super(context);
  }
}
