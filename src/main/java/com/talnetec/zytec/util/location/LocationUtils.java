/*
 * Static helpers that tell whether any location provider is on and open the system location
 * settings.
 */
package com.talnetec.zytec.util.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationUtils {

  /**
   * GPS或网络定位是否开启
   */
  public static boolean isLocationOpen(Context context) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
      || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /**
   * 打开系统的定位设置
   */
  public static void openGpsSettings(Context context) {
    // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }
}
