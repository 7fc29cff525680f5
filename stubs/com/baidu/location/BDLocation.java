// Stand-in for the Baidu location SDK: one fix, over plain fields. Address, region and
// operator fields stay empty, since only Baidu's servers fill them.
package com.baidu.location;

import java.util.List;

public class BDLocation {

  public static final int TypeGpsLocation = 61;
  public static final int TypeCriteriaException = 62;
  public static final int TypeNetWorkException = 63;
  public static final int TypeOffLineLocation = 66;
  public static final int TypeNetWorkLocation = 161;
  public static final int TypeServerError = 167;

  private int locType;
  private String locTypeDescription;
  private double latitude;
  private double longitude;
  private float radius;
  private String time;
  private float speed;
  private double altitude;
  private boolean hasAltitude;
  private float direction;
  private int satelliteNumber;
  private int gpsAccuracyStatus;
  private int operators;
  private int userIndoorState;
  private String countryCode;
  private String country;
  private String province;
  private String cityCode;
  private String city;
  private String district;
  private String town;
  private String street;
  private String streetNumber;
  private String addrStr;
  private String locationDescribe;
  private List<Poi> poiList;
  private PoiRegion poiRegion;

  public int getLocType() {
    return locType;
  }

  public void setLocType(int locType) {
    this.locType = locType;
  }

  public String getLocTypeDescription() {
    return locTypeDescription;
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
    return satelliteNumber;
  }

  public int getGpsAccuracyStatus() {
    return gpsAccuracyStatus;
  }

  public int getOperators() {
    return operators;
  }

  public int getUserIndoorState() {
    return userIndoorState;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCountry() {
    return country;
  }

  public String getProvince() {
    return province;
  }

  public String getCityCode() {
    return cityCode;
  }

  public String getCity() {
    return city;
  }

  public String getDistrict() {
    return district;
  }

  public String getTown() {
    return town;
  }

  public String getStreet() {
    return street;
  }

  public String getStreetNumber() {
    return streetNumber;
  }

  public String getAddrStr() {
    return addrStr;
  }

  public String getLocationDescribe() {
    return locationDescribe;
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
