// Stand-in for the ad SDK's AdView: no ad service is reachable here. It reaches no network, and
// every request is answered with a failure that says so.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  private AdListener adListener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Answers on the main loop's next turn, so a listener set right after this call still hears the
   * failure.
   */
  public void loadAd(AdRequest request) {
    post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError("No ad service is available"));
      }
    });
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }
}
