/*
 * Wraps a Baidu LocationClient kept in a static field, so each new LocationService replaces the
 * client, and all instances as well as the static setLocationOption work on the latest one.
 * Callers register a listener, set an option such as the GPS-enabled default, start, and later
 * stop.
 */
package com.talnetec.zytec.util.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务，包装一个 LocationClient
 */
public class LocationService {

  /**
   * Null until the first constructor runs; any method called before that throws
   * NullPointerException.
   */
  private static LocationClient client = null;

  public LocationService(Context locationContext) {
    client = new LocationClient(locationContext);
  }

  public void registerListener(BDAbstractLocationListener listener) {
    client.registerLocationListener(listener);
  }

  public void unregisterListener(BDAbstractLocationListener listener) {
    client.unRegisterLocationListener(listener);
  }

  public static void setLocationOption(LocationClientOption option) {
    client.setLocOption(option);
  }

  /**
   * 默认定位参数：打开GPS，只定位一次
   */
  public LocationClientOption getDefaultLocationClientOption() {
    LocationClientOption option = new LocationClientOption();
    option.setOpenGps(true);
    return option;
  }

  public void start() {
    client.start();
  }

  public void stop() {
    client.stop();
  }

  public boolean isStart() {
    return client.isStarted();
  }

  public String getSDKVersion() {
    return client.getVersion();
  }
}
