// Stand-in for the Baidu location SDK: one fix, over plain fields. Address, region, operator and
// satellite getters answer empty, since only Baidu's servers and the SDK's own GPS reading fill them.
package com.baidu.location;

import java.util.List;

public class BDLocation {

  public static final int TypeGpsLocation = 61;
  public static final int TypeCriteriaException = 62;
  public static final int TypeNetWorkException = 63;
  public static final int TypeOffLineLocation = 66;
  public static final int TypeOffLineLocationNetworkFail = 67;
  public static final int TypeNetWorkLocation = 161;
  public static final int TypeServerError = 167;

  private int locType;
  private double latitude;
  private double longitude;
  private float radius;
  private String time;
  private float speed;
  private double altitude;
  private boolean hasAltitude;
  private float direction;
  private List<Poi> poiList;
  private PoiRegion poiRegion;

  public int getLocType() {
    return locType;
  }

  public void setLocType(int locType) {
    this.locType = locType;
  }

  /**
   * Always null here, whereas the Baidu SDK gives a text describing the location type.
   */
  public String getLocTypeDescription() {
    return null;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public float getRadius() {
    return radius;
  }

  public void setRadius(float radius) {
    this.radius = radius;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public float getSpeed() {
    return speed;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public double getAltitude() {
    return altitude;
  }

  public boolean hasAltitude() {
    return hasAltitude;
  }

  public void setAltitude(double altitude) {
    this.altitude = altitude;
    this.hasAltitude = true;
  }

  public float getDirection() {
    return direction;
  }

  public void setDirection(float direction) {
    this.direction = direction;
  }

  public int getSatelliteNumber() {
    return 0;
  }

  public int getGpsAccuracyStatus() {
    return 0;
  }

  public int getOperators() {
    return 0;
  }

  public int getUserIndoorState() {
    return 0;
  }

  public String getCountryCode() {
    return null;
  }

  public String getCountry() {
    return null;
  }

  public String getProvince() {
    return null;
  }

  public String getCityCode() {
    return null;
  }

  public String getCity() {
    return null;
  }

  public String getDistrict() {
    return null;
  }

  public String getTown() {
    return null;
  }

  public String getStreet() {
    return null;
  }

  public String getStreetNumber() {
    return null;
  }

  public String getAddrStr() {
    return null;
  }

  public String getLocationDescribe() {
    return null;
  }

  public List<Poi> getPoiList() {
    return poiList;
  }

  public void setPoiList(List<Poi> poiList) {
    this.poiList = poiList;
  }

  public PoiRegion getPoiRegion() {
    return poiRegion;
  }

  public void setPoiRegion(PoiRegion poiRegion) {
    this.poiRegion = poiRegion;
  }
}
