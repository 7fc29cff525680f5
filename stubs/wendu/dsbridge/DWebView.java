// Stand-in for DSBridge's DWebView: a WebView with JavaScript on.
package wendu.dsbridge;

import android.content.Context;
import android.webkit.WebView;

public class DWebView extends WebView {

  public DWebView(Context context) {
    super(context);
    getSettings().setJavaScriptEnabled(true);
  }
}
