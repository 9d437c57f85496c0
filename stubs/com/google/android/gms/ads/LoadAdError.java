// Stand-in for the ad SDK's LoadAdError: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
  private final String message;

  LoadAdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
