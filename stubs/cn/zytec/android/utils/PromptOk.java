// Replaces the cn.zytec.android.utils OK dialog: a title, a message and one button.
package cn.zytec.android.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PromptOk {

  private final AlertDialog dialog;

  public PromptOk(Context context, boolean cancelable) {
    dialog = new AlertDialog.Builder(context).setCancelable(cancelable).create();
  }

  public void show(String title, String message, String okText) {
    dialog.setTitle(title);
    dialog.setMessage(message);
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface d, int which) {
        onOk();
      }
    });
    dialog.show();
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  protected void onOk() {
    dialog.dismiss();
  }
}
