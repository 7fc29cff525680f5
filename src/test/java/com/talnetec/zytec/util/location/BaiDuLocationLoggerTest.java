/*
 * Checks the texts BaiDuLocationLogger builds for diagnostics and successful fixes, using
 * hand-made BDLocation values and the App's location service for the SDK version.
 */
package com.talnetec.zytec.util.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.talnetec.zytec.App;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaiDuLocationLoggerTest {

  private final BaiDuLocationLogger logger = new BaiDuLocationLogger();
  /**
   * Robolectric creates App and runs its onCreate, so this service exists before any test runs.
   */
  private final LocationService locationService = ((App) RuntimeEnvironment.getApplication()).locationService;

  /**
   * Each text is the 诊断结果 prefix, then advice picked by location type and diagnostic type, a line
   * break and the message. For example, 161 with 1 gives the GPS advice, 67 with 3 the network
   * advice and 167 with 8 the permission advice. 167 with 4 yields only the prefix, without the
   * message.
   */
  @Test public void diagnosticsAreDescribedByLocTypeAndDiagnostic() {
    assertEquals("诊断结果: 网络定位成功，没有开启GPS，建议打开GPS会更好\nmsg",
      logger.logLocationError(BDLocation.TypeNetWorkLocation, 1, "msg"));
    assertEquals("诊断结果: 定位失败，请您检查您的网络状态\nmsg", logger.logLocationError(67, 3, "msg"));
    assertEquals("诊断结果: 定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限\nmsg",
      logger.logLocationError(BDLocation.TypeServerError, 8, "msg"));
    assertEquals("诊断结果: ", logger.logLocationError(BDLocation.TypeServerError, 4, "msg"));
  }

  @Test public void gpsFixShowsSpeed() {
    BDLocation location = new BDLocation();
    location.setLocType(BDLocation.TypeGpsLocation);
    location.setSpeed(3.5f);
    String info = logger.logLocationInfo(location, locationService);
    assertTrue(info, info.contains("\nspeed : 3.5") && info.endsWith("gps定位成功"));
  }

  @Test public void networkFixShowsPoisRegionAndSdkVersion() {
    BDLocation location = new BDLocation();
    location.setLocType(BDLocation.TypeNetWorkLocation);
    location.setPoiList(Collections.singletonList(new Poi("公园", "旅游景点")));
    location.setPoiRegion(new PoiRegion("内", "小区", "住宅"));
    String info = logger.logLocationInfo(location, locationService);
    assertTrue(info, info.contains("poiName:公园, poiTag:旅游景点\n"));
    assertTrue(info, info.contains("DerectionDesc:内; Name:小区; Tags:住宅; "));
    assertTrue(info, info.contains(locationService.getSDKVersion()) && info.endsWith("网络定位成功"));
  }
}
