package com.brilaro.digitaltasbeehcounter.tooltip;

import android.view.View;

/**
 * One callback covers both showing and dismissal; isShowing tells which happened.
 */
public interface DisplayListener {

    /**
     * Report when a tooltip has been displayed to the user or when is dismissed
     * @param view The anchor view
     */
    public void onDisplay(View view, boolean isShowing);
}
