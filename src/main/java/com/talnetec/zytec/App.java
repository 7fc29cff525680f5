/*
 * Keeps the application context in a static field and builds the location service as the process
 * starts, so activities and tests reach both through this class.
 */
package com.talnetec.zytec;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.talnetec.zytec.util.location.LocationService;

public class App extends Application {

  /**
   * Null until onCreate has run.
   */
  private static Context appContext;

  // 百度地图定位服务，在应用启动时初始化
  public LocationService locationService;

  @Override public void onCreate() {
    super.onCreate();
    appContext = this;
    locationService = new LocationService(this);
  }

  public static Context getAppContext() {
    return appContext;
  }

  public static class Logger {

    public static void e(String tag, String msg) {
      Log.e(tag, msg);
    }
  }
}
