package com.brilaro.digitaltasbeehcounter.tooltip;

import android.view.View;

/**
 * The tapped tooltip comes with its anchor, so one listener can serve several.
 */
public interface TooltipClickListener {

    /**
     * Register tap events on the Tooltip layout
     * @param view The anchor view
     */
    void onClick(View view, Tooltip tooltip);
}
