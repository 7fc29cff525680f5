/*
 * Shows one DWebView as the whole screen and exposes this activity to the page as locationHelper.
 * Page calls to startLocation reach BaiduLocationHelper on the UI thread, a permission result
 * makes the helper try again, and onDestroy stops it.
 */
package com.talnetec.zytec;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.talnetec.zytec.util.location.BaiduLocationHelper;

import wendu.dsbridge.DWebView;

public class MainActivity extends Activity {

  private BaiduLocationHelper helper;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DWebView webView = new DWebView(this);
    setContentView(webView);
    helper = new BaiduLocationHelper(this, webView);
    // 页面通过 locationHelper.startLocation('回调函数名') 请求定位
    webView.addJavascriptInterface(this, "locationHelper");
  }

  @JavascriptInterface
  public void startLocation(final String callback) {
    // JavascriptInterface methods run on a WebView thread, so the helper is driven from the UI
    // thread instead.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        helper.startLocation(callback);
      }
    });
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 授权结果返回后，用页面上次的回调重新定位
    helper.startLocation();
  }

  @Override protected void onDestroy() {
    helper.stop();
    super.onDestroy();
  }
}
