// Stand-in for the Baidu location SDK: start() takes Android's last known position from
// LocationManager (no Baidu servers) and hands it to the registered listeners;
// without one they get a failed fix (type 62) and its diagnostic.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

  private final Context context;
  private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
  private LocationClientOption option = new LocationClientOption();
  private boolean started;

  public LocationClient(Context context) {
    this.context = context;
  }

  public void registerLocationListener(BDAbstractLocationListener listener) {
    listeners.add(listener);
  }

  public void unRegisterLocationListener(BDAbstractLocationListener listener) {
    listeners.remove(listener);
  }

  public void setLocOption(LocationClientOption option) {
    this.option = option;
  }

  /**
   * Here listeners are called at once on the calling thread and only the last known position is
   * read, unlike the Baidu SDK, which locates and then calls back asynchronously.
   */
  public void start() {
    started = true;
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    boolean gps = option.isOpenGps();
    Location last = manager.getLastKnownLocation(gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
    for (BDAbstractLocationListener listener : listeners) {
      if (last == null) {
        BDLocation failed = new BDLocation();
        failed.setLocType(BDLocation.TypeCriteriaException);
        listener.onReceiveLocation(failed);
        listener.onLocDiagnosticMessage(BDLocation.TypeCriteriaException, 4, "no last known position");
      } else {
        listener.onReceiveLocation(toBDLocation(last, gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation));
      }
    }
  }

  private static BDLocation toBDLocation(Location last, int locType) {
    BDLocation location = new BDLocation();
    location.setLocType(locType);
    location.setLatitude(last.getLatitude());
    location.setLongitude(last.getLongitude());
    location.setRadius(last.getAccuracy());
    location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(last.getTime())));
    location.setSpeed(last.getSpeed());
    if (last.hasAltitude()) {
      location.setAltitude(last.getAltitude());
    }
    location.setDirection(last.getBearing());
    return location;
  }

  public void stop() {
    started = false;
  }

  public boolean isStarted() {
    return started;
  }

  /**
   * Fixed text here; the Baidu SDK reports its own version.
   */
  public String getVersion() {
    return "stand-in 1.0";
  }
}
