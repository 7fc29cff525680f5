// Replaces the cn.zytec.android.utils location permission prompter.
package cn.zytec.android.utils.permission.prompt.model;

import android.Manifest;

public class LocationPermissionPrompter {

  public final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

  // A necessary permission's prompt can't be cancelled.
  public final boolean necessary;

  public LocationPermissionPrompter(boolean necessary) {
    this.necessary = necessary;
  }
}
