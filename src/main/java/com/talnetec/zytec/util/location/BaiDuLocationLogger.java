/*
 * Builds human-readable diagnostic and location reports from Baidu location SDK data, writes each
 * to the app logger and to standard output, and returns the text. logLocationError maps a location
 * type plus a diagnostic code to a fixed Chinese hint followed by the SDK's own message.
 * logLocationInfo walks a BDLocation's address, POI and region fields, then appends details chosen
 * by its location type. Each call builds its report in a new buffer, so no state carries over
 * between calls.
 */
package com.talnetec.zytec.util.location;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.talnetec.zytec.App;

public class BaiDuLocationLogger {

  /**
   * Replaced at the start of every logLocationInfo call, so it only ever holds the most recent
   * report; the returned String is the value callers should use.
   */
  private StringBuffer sbLocationInfo;

  /**
   * Replaced at the start of every logLocationError call in the same way.
   */
  private StringBuffer sbLocationError;

  /**
   * 记录百度定位SDK的诊断信息，打印并返回诊断描述
   *
   * @param locType 定位类型
   * @param diagnostic 诊断类型
   * @param diagnosticMessage 诊断信息
   */
  public String logLocationError(int locType, int diagnostic, String diagnosticMessage) {
    // 256 is only the initial capacity; the buffer grows as needed for long SDK messages.
    sbLocationError = new StringBuffer(256);
    sbLocationError.append("诊断结果: ");

    // The method matches locType first and the diagnostic code second. A pair not listed leaves
    // only the prefix: for example, TypeNetWorkLocation with diagnostic 3 returns just "诊断结果: ".
    if (locType == BDLocation.TypeNetWorkLocation) {
      // 网络定位成功，但定位条件不是最佳
      if (diagnostic == 1) {
        sbLocationError.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
        sbLocationError.append("\n" + diagnosticMessage);
      } else if (diagnostic == 2) {
        sbLocationError.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
        sbLocationError.append("\n" + diagnosticMessage);
      }
    } else if (locType == BDLocation.TypeOffLineLocationNetworkFail) {
      if (diagnostic == 3) {
        sbLocationError.append("定位失败，请您检查您的网络状态");
        sbLocationError.append("\n" + diagnosticMessage);
      }
    } else if (locType == BDLocation.TypeCriteriaException) {
      // 无法获取有效定位依据
      if (diagnostic == 4) {
        sbLocationError.append("定位失败，无法获取任何有效定位依据");
        sbLocationError.append("\n" + diagnosticMessage);
      } else if (diagnostic == 5) {
        sbLocationError.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
        sbLocationError.append(diagnosticMessage);
      } else if (diagnostic == 6) {
        sbLocationError.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
        sbLocationError.append("\n" + diagnosticMessage);
      } else if (diagnostic == 7) {
        sbLocationError.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
        sbLocationError.append("\n" + diagnosticMessage);
      } else if (diagnostic == 9) {
        sbLocationError.append("定位失败，无法获取任何有效定位依据");
        sbLocationError.append("\n" + diagnosticMessage);
      }
    } else if (locType == BDLocation.TypeServerError && diagnostic == 8) {
      sbLocationError.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
      sbLocationError.append("\n" + diagnosticMessage);
    }

    // The same text goes to the app logger at error level and to standard output before being
    // returned.
    String logError = sbLocationError.toString();
    App.Logger.e("TekkamanBlade", logError);
    System.out.println(logError);

    return logError;
  }

  /**
   * 记录百度定位结果的详细信息，打印并返回
   */

  public String logLocationInfo(BDLocation location, LocationService locationService) {
    // The location must be non-null, because every getter below is called on it directly.
    sbLocationInfo = new StringBuffer(256);
    sbLocationInfo.append("time : ");
    sbLocationInfo.append(location.getTime());
    sbLocationInfo.append("\nlocType : ");// 定位类型
    sbLocationInfo.append(location.getLocType());
    sbLocationInfo.append("\nlocType description : "); // 对应的定位类型说明
    sbLocationInfo.append(location.getLocTypeDescription());

    sbLocationInfo.append("\nlatitude : "); // 纬度
    sbLocationInfo.append(location.getLatitude());
    sbLocationInfo.append("\nlongtitude : "); // 经度
    sbLocationInfo.append(location.getLongitude());
    sbLocationInfo.append("\nradius : "); // 半径
    sbLocationInfo.append(location.getRadius());

    sbLocationInfo.append("\nCountryCode : "); // 国家码
    sbLocationInfo.append(location.getCountryCode());

    sbLocationInfo.append("\nProvince : "); // 获取省份
    sbLocationInfo.append(location.getProvince());

    sbLocationInfo.append("\nCountry : "); // 国家名称
    sbLocationInfo.append(location.getCountry());

    sbLocationInfo.append("\ncitycode : "); // 城市编码
    sbLocationInfo.append(location.getCityCode());

    sbLocationInfo.append("\ncity : "); // 城市
    sbLocationInfo.append(location.getCity());

    sbLocationInfo.append("\nDistrict : "); // 区
    sbLocationInfo.append(location.getDistrict());

    sbLocationInfo.append("\nTown : "); // 获取镇信息
    sbLocationInfo.append(location.getTown());

    sbLocationInfo.append("\nStreet : "); // 街道
    sbLocationInfo.append(location.getStreet());

    sbLocationInfo.append("\naddr : "); // 地址信息
    sbLocationInfo.append(location.getAddrStr());

    sbLocationInfo.append("\nStreetNumber : "); // 获取街道号码
    sbLocationInfo.append(location.getStreetNumber());

    /**
     * 获取室内外状态
     */
    sbLocationInfo.append("\nUserIndoorState: ");
    sbLocationInfo.append(location.getUserIndoorState());

    sbLocationInfo.append("\nDirection(not all devices have value): ");
    sbLocationInfo.append(location.getDirection());// 方向

    sbLocationInfo.append("\nlocationdescribe: ");
    sbLocationInfo.append(location.getLocationDescribe());// 位置语义化信息

    sbLocationInfo.append("\nPoi: "); // POI信息
    // A null or empty POI list appends nothing after the label, so the next section continues on
    // the same line.
    if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
      // Each POI is written as "poiName:<name>, poiTag:<tags>" followed by a newline. The list
      // getter is called again on every iteration.
      for (int i = 0; i < location.getPoiList().size(); i++) {
        Poi poi = location.getPoiList().get(i);
        sbLocationInfo.append("poiName:");
        sbLocationInfo.append(poi.getName() + ", ");
        sbLocationInfo.append("poiTag:");
        sbLocationInfo.append(poi.getTags() + "\n");
      }
    }

    // The region section, with its direction, name and tags separated by "; ", is written only
    // when the SDK supplies a region.
    if (location.getPoiRegion() != null) {
      sbLocationInfo.append("PoiRegion: "); // 定位位置相对poi的位置关系
      PoiRegion poiRegion = location.getPoiRegion();
      sbLocationInfo.append("DerectionDesc:");

      sbLocationInfo.append(poiRegion.getDerectionDesc() + "; ");
      sbLocationInfo.append("Name:"); // POI名称
      sbLocationInfo.append(poiRegion.getName() + "; ");
      sbLocationInfo.append("Tags:"); // POI标签
      sbLocationInfo.append(poiRegion.getTags() + "; ");

      sbLocationInfo.append("\nSDK版本: ");
    }

    // The SDK version string is appended for every location, whether or not the region block above
    // ran.
    sbLocationInfo.append(locationService.getSDKVersion()); // 获取SDK版本

    // The closing section depends on the location type. GPS fixes add speed, satellite count,
    // altitude and accuracy status. Network, offline and the three failure types add a
    // description. Any other type adds nothing more.
    if (location.getLocType() == BDLocation.TypeGpsLocation) { // GPS定位结果
      sbLocationInfo.append("\nspeed : ");
      sbLocationInfo.append(location.getSpeed()); // 速度
      sbLocationInfo.append("\nsatellite : ");
      sbLocationInfo.append(location.getSatelliteNumber());
      sbLocationInfo.append("\nheight : ");
      sbLocationInfo.append(location.getAltitude()); // 获取海拔高度信息
      sbLocationInfo.append("\ngps status : ");
      sbLocationInfo.append(location.getGpsAccuracyStatus()); // 获取GPS质量判断
      sbLocationInfo.append("\ndescribe : ");
      sbLocationInfo.append("gps定位成功");
    } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
      // For network fixes, altitude is written only when the result reports that it has one.
      if (location.hasAltitude()) {// 如果当前定位结果包含海拔信息
        sbLocationInfo.append("\nheight : ");
        sbLocationInfo.append(location.getAltitude());
      }
      sbLocationInfo.append("\noperationers : ");
      sbLocationInfo.append(location.getOperators()); // 运营商信息
      sbLocationInfo.append("\ndescribe : ");
      sbLocationInfo.append("网络定位成功");
    } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
      sbLocationInfo.append("\ndescribe : ");
      sbLocationInfo.append("离线定位成功，离线定位结果也是有效的");
    } else if (location.getLocType() == BDLocation.TypeServerError) {
      sbLocationInfo.append("\ndescribe : ");
      sbLocationInfo.append(
        "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
    } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
      sbLocationInfo.append("\ndescribe : ");
      sbLocationInfo.append("网络不同导致定位失败，请检查网络是否通畅");
    } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
      sbLocationInfo.append("\ndescribe : ");
      sbLocationInfo.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
    }

    // The report is logged and printed the same way as the diagnostic report.
    String logInfo = sbLocationInfo.toString();
    App.Logger.e("TekkamanBlade", logInfo);
    System.out.println(logInfo);

    return logInfo;
  }
}
