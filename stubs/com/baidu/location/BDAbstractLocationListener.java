// Stand-in for the Baidu location SDK: receives what LocationClient finds.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

  public abstract void onReceiveLocation(BDLocation location);

  public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
  }

  public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
  }
}
