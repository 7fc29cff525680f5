// Stand-in for the Baidu location SDK: the options LocationClient reads.
package com.baidu.location;

public class LocationClientOption {

  private boolean openGps;

  public void setOpenGps(boolean openGps) {
    this.openGps = openGps;
  }

  public boolean isOpenGps() {
    return openGps;
  }
}
