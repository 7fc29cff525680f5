/*
 * Drives MainActivity under Robolectric as its page would: each test sets permissions, provider
 * switches and a last known position on the shadow LocationManager, then calls startLocation. It
 * reads the page's answer as the WebView's last loaded URL, and also checks logs, dialogs and the
 * service's started flag. The cases are a delivered fix, no fix, a denied permission and location
 * switched off.
 */
package com.talnetec.zytec;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private final Application application = RuntimeEnvironment.getApplication();
  private final LocationManager locationManager = application.getSystemService(LocationManager.class);
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  /**
   * Each test starts with both permissions granted and GPS on, so it only changes the condition it
   * checks; setup() runs create, start and resume.
   */
  @Before public void setUp() {
    shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, true);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  /**
   * Sets the GPS provider's last known fix to latitude 30.5, longitude 114.25, the values the
   * callback test expects on the page.
   */
  private void knownPosition() {
    Location fix = new Location(GPS_PROVIDER);
    fix.setLatitude(30.5);
    fix.setLongitude(114.25);
    shadowOf(locationManager).setLastKnownLocation(GPS_PROVIDER, fix);
  }

  /**
   * The DWebView is the content view, so it is the first child of android.R.id.content.
   */
  private WebView webView() {
    return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * The helper answers the page by loading a javascript: URL, so this is what the page received;
   * null means nothing was sent.
   */
  private String pageUrl() {
    return shadowOf(webView()).getLastLoadedUrl();
  }

  /**
   * Reads the started flag of the service held by App.
   */
  private boolean locationStarted() {
    return ((App) activity.getApplication()).locationService.isStart();
  }

  /**
   * Fetching the object registered as locationHelper also checks the JavaScript name. The page
   * gets onLocation with JSON whose latitude and longitude are quoted strings, and the service is
   * stopped after the fix. After onDestroy, restarting the service adds no second javascript: log
   * line, so the destroyed helper no longer answers.
   */
  @Test public void pageGetsThePositionThroughItsCallback() {
    knownPosition();
    ((MainActivity) shadowOf(webView()).getJavascriptInterface("locationHelper")).startLocation("onLocation");
    String url = pageUrl();
    assertTrue(url, url.startsWith("javascript:onLocation('{") && url.endsWith("}')"));
    assertTrue(url, url.contains("\"latitude\":\"30.5\"") && url.contains("\"longitude\":\"114.25\""));
    assertFalse(locationStarted());
    controller.destroy();
    ((App) application).locationService.start();
    assertEquals(1, ShadowLog.getLogsForTag("TekkamanBlade").stream().filter(log -> log.msg.startsWith("javascript:")).count());
  }

  /**
   * With no last known position the client reports a failed fix and a diagnostic. The page gets
   * nothing, the diagnostic is logged, and the service stays started until onDestroy.
   */
  @Test public void noKnownPositionLogsTheDiagnosticAndDestroyStopsTheService() {
    activity.startLocation("onLocation");
    assertNull(pageUrl());
    assertTrue(ShadowLog.getLogsForTag("TekkamanBlade").stream()
      .anyMatch(log -> log.msg.contains("定位失败，无法获取任何有效定位依据")));
    assertTrue(locationStarted());
    controller.destroy();
    assertFalse(locationStarted());
  }

  /**
   * Two requests while permissions are denied show only one prompt. Its button asks for both
   * permissions, and idling the main looper runs the queued click work.
   */
  @Test public void missingPermissionPromptsOnceThenRetriesWhenGranted() {
    knownPosition();
    shadowOf(application).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    activity.startLocation("onLocation");
    activity.startLocation("onLocation");
    assertNull(pageUrl());
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);

    // A result of 0, which is PERMISSION_GRANTED, makes the helper locate again and answer the
    // earlier onLocation callback.
    shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
    assertTrue(pageUrl(), pageUrl().startsWith("javascript:onLocation('"));
  }

  /**
   * With both providers off, the prompt's button opens the location settings and the page gets no
   * answer.
   */
  @Test public void locationOffPromptsToOpenTheSettings() {
    shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, false);
    shadowOf(locationManager).setProviderEnabled(NETWORK_PROVIDER, false);
    activity.startLocation("onLocation");
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("提示", shadowOf(dialog).getTitle());
    assertEquals("获取地理位置信息，请开启GPS开关！", shadowOf(dialog).getMessage());
    assertEquals("去开启", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    assertNull(pageUrl());
  }
}
