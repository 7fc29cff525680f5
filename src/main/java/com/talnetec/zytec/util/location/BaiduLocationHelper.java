/*
 * Starts a single Baidu location request for a DWebView page and returns the resulting coordinates
 * to a JavaScript callback. The constructor takes the shared LocationService from the App instance
 * and attaches this helper's listener. startLocation first checks location permission and whether
 * location is turned on, showing at most one dialog of each kind, and starts the service on the UI
 * thread only when both checks pass. The listener ignores failed results. On a usable fix it sends
 * latitude and longitude to the page through loadUrl, logs the details, and stops the service.
 */
package com.talnetec.zytec.util.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import cn.zytec.android.utils.PromptOk;
import cn.zytec.android.utils.permission.PermissionUtil;
import cn.zytec.android.utils.permission.prompt.PermissionPromptDialog;
import cn.zytec.android.utils.permission.prompt.PermissionPromptUtil;
import cn.zytec.android.utils.permission.prompt.model.LocationPermissionPrompter;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.zytec.App;

import java.util.HashMap;

import wendu.dsbridge.DWebView;

public class BaiduLocationHelper {

  /**
   * This is the application-wide instance, so listener registration and start or stop calls affect
   * every user of it.
   */
  private LocationService locationService = null;

  /**
   * This is the name of the page's JavaScript function. While it is null, locations are still
   * received but nothing is sent to the page.
   */
  private String callback;

  private Context context;

  private DWebView webView;

  /**
   * The context must be an Activity, because startLocation casts it to show dialogs and to reach
   * the UI thread.
   */
  public BaiduLocationHelper(Context context, DWebView webView) {
    this.context = context;
    this.webView = webView;

    // Application中已经对百度地图的定位服务进行初始化，并把该实例对象存放到Application中，现在直接从application中获取
    locationService = ((App) App.getAppContext()).locationService;

    // Field initializers run before this body, so mListener is already set. Unregistering first
    // keeps it from being registered twice if it was already attached.
    locationService.unregisterListener(mListener);

    // 注册百度地图定位的监听事件
    locationService.registerListener(mListener);

    // 使用默认的定位参数
    LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
  }

  /**
   * This reuses the callback from the last startLocation(String) call, which is null if none was
   * made.
   */
  public void startLocation() {
    startLocation(callback);
  }

  private LocationPermissionPrompter locationPermissionPrompter;
  private PermissionPromptDialog locationPermissionPromptDialog;
  private PromptOk prompterOpenGps;

  /**
   * 开启百度定位
   *
   * @return false 如果有需要开启的权限或者GPS没开；否则开启百度定位服务并返回true。
   */
  public boolean startLocation(String callback) {
    // The callback is stored before the checks, so a later no-argument call after the user grants
    // permission or enables location reports to the same function.
    this.callback = callback;
    // 如果用应用已经获取了用户授权，则定位，如果还没有获取权限。一样弹出授权窗口
    boolean checkSuccess = true;
    if (locationPermissionPrompter == null) {
      locationPermissionPrompter = new LocationPermissionPrompter(false);
    }
    // The permission and location checks run independently, so one call can show both dialogs. The
    // isShowing tests stop repeated calls from stacking duplicate dialogs.
    if (!PermissionUtil.checkPermissions(context, locationPermissionPrompter)) {
      // 未授权
      App.Logger.e("TekkamanBlade", "定位未授权！");
      if (locationPermissionPromptDialog != null && locationPermissionPromptDialog.isShowing()) {
        App.Logger.e("TekkamanBlade", "提示开启定位权限对话框正在显示，不用再次弹出！");
      } else {
        App.Logger.e("TekkamanBlade", "弹出开启定位权限对话框！");
        locationPermissionPromptDialog = PermissionPromptUtil.prompt((Activity) context, "需要开启定位", locationPermissionPrompter, null);
      }
      checkSuccess = false;
    }
    if (!LocationUtils.isLocationOpen(context)) {
      // 未开启定位
      App.Logger.e("TekkamanBlade", "未开启GPS！");
      if(prompterOpenGps != null && prompterOpenGps.isShowing()){
        App.Logger.e("TekkamanBlade", "提示开启GPS对话框正在显示，不用再次弹出！");
      }else {
        App.Logger.e("TekkamanBlade", "弹出提示开启GPS对话框！");
        // Pressing OK opens the system location settings. The qualified this is needed because the
        // code runs inside an anonymous subclass.
        prompterOpenGps = new PromptOk(context, false) {
          @Override
          protected void onOk() {
            super.onOk();
            LocationUtils.openGpsSettings(BaiduLocationHelper.this.context);
          }
        };
        prompterOpenGps.show("提示", "获取地理位置信息，请开启GPS开关！", "去开启");
      }
      checkSuccess = false;
    }
    // The service is started on the Activity's UI thread, even when startLocation is called from
    // another thread.
    if (checkSuccess) {
      ((Activity) context).runOnUiThread(new Runnable() {
        @Override
        public void run() {
          App.Logger.e("TekkamanBlade", "开启百度定位服务!");
          locationService.start();
        }
      });
    }
    // A false result means nothing was started, and the caller has to call again once the user has
    // acted.
    return checkSuccess;
  }

  /**
   * 停止百度定位服务
   */
  public void stop() {
    if (locationService != null) {
      locationService.unregisterListener(mListener);
    }
    // The service is stopped only if it reports that it has started; the listener is detached in
    // either case.
    if( locationService != null && locationService.isStart()){
      locationService.stop();
    }
  }

  /**
   * 百度定位监听事件
   */
  private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

    @Override public void onReceiveLocation(BDLocation location) {
      // 定位的回调接口，定位失败（服务端错误、网络异常、无定位依据）的结果不回传
      if (location != null && location.getLocType() != BDLocation.TypeServerError
        && location.getLocType() != BDLocation.TypeNetWorkException && location.getLocType() != BDLocation.TypeCriteriaException) {
        // The coordinates are turned into strings by concatenation, and the type argument is
        // always null here.
        backLocationInfoToWeb(null, location.getLatitude() + "", location.getLongitude() + "");
        new BaiDuLocationLogger().logLocationInfo(location, locationService);
        // Stopping after the first accepted fix makes each start a one-shot request.
        locationService.stop();// 获取到位置后停止定位服务
      }
    }

    @Override public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
      super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
    }

    /**
     * 定位诊断信息回调，打印诊断结果
     *
     * @param locType 定位类型
     * @param diagnosticType 诊断类型
     * @param diagnosticMessage 具体的诊断信息释义
     */
    @Override public void onLocDiagnosticMessage(int locType, int diagnosticType,
      String diagnosticMessage) {
      super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
      // Diagnostics are only logged; the page is never notified of them.
      new BaiDuLocationLogger().logLocationError(locType, diagnosticType, diagnosticMessage);
    }
  };

  /**
   * This map is reused across results; each call overwrites both keys, so only the latest
   * coordinates remain.
   */
  private HashMap<String, String> location = new HashMap<String, String>();

  private Gson gson = new GsonBuilder().create();

  private void backLocationInfoToWeb(String address, Location location) {
    backLocationInfoToWeb(address, location.getLatitude() + "", location.getLongitude() + "");
  }

  private void backLocationInfoToWeb(String netType, String lat, String lng) {
    location.put("latitude", lat);
    location.put("longitude", lng);
    if (callback != null) {
      // For example, callback "onLoc" with lat "39.9" and lng "116.4" gives
      // javascript:onLoc('{"latitude":"39.9","longitude":"116.4"}'). The key order follows HashMap
      // iteration and is not fixed, and both values are JSON strings.
      String str = "javascript:" + callback + "('" + gson.toJson(location) + "')";
      App.Logger.e("TekkamanBlade", str);
      webView.loadUrl(str);
    }
  }
}
