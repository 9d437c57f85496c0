/*
 * Builds a rounded TextView bubble over the activity's content frame, just above an anchor view,
 * and removes it after a delay. on(anchor) returns a builder whose setters only store fields and
 * return the same object, and nothing is drawn until show. show reads those fields inside a task
 * posted to the anchor, so a setting changed before that task runs still counts, and each call
 * adds a new, separate bubble.
 */
package com.brilaro.digitaltasbeehcounter.tooltip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A text bubble over the anchor's screen, built with Tooltip.on(anchor) and shown with show(duration),
 * after which it hides by itself.
 */
public class Tooltip {

    private final View anchor;
    private CharSequence text;
    private int textColor = Color.BLACK;
    private int color = Color.WHITE;
    private int borderColor = Color.TRANSPARENT;
    private float borderWidth;
    private boolean clickToHide = true;
    /**
     * Corner radius in raw pixels, not scaled by density; the default 0 gives square corners.
     */
    private int corner;

    private Tooltip(View anchor) {
        this.anchor = anchor;
    }

    public static Tooltip on(View anchor) {
        return new Tooltip(anchor);
    }

    public Tooltip text(CharSequence text) {
        this.text = text;
        return this;
    }

    public Tooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Tooltip color(int color) {
        this.color = color;
        return this;
    }

    /**
     * The sizes of the start and end icons. A bubble shows text alone, so there is no icon for
     * these sizes to apply to.
     */
    public Tooltip iconStartSize(int width, int height) {
        return this;
    }

    public Tooltip iconEndSize(int width, int height) {
        return this;
    }

    public Tooltip border(int color, float width) {
        this.borderColor = color;
        this.borderWidth = width;
        return this;
    }

    /** Whether a tap on the bubble hides it before its time is up. */
    public Tooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public Tooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    /** TOP is the one position there is: the bubble stands centred above its anchor. */
    public Tooltip position(Position position) {
        return this;
    }

    /**
     * Shows the bubble once the anchor is on screen, and hides it after duration milliseconds.
     */
    public void show(long duration) {
        // Deferred to the main loop so that the anchor's window position and width read below are
        // laid-out values.
        anchor.post(() -> {
            ViewGroup content = anchor.getRootView().findViewById(android.R.id.content);
            TextView bubble = new TextView(anchor.getContext());
            bubble.setText(text);
            bubble.setTextColor(textColor);
            // 8 dp on each side, in pixels: at density 2.0 that is 16.
            int padding = Math.round(8 * anchor.getResources().getDisplayMetrics().density);
            bubble.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            background.setCornerRadius(corner);
            background.setStroke(Math.round(borderWidth), borderColor);
            bubble.setBackground(background);
            if (clickToHide) {
                // After a tap the timed removal still runs, and removeView then finds no such
                // child and removes nothing.
                bubble.setOnClickListener(v -> content.removeView(bubble));
            }
            content.addView(bubble, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The bubble has just been added and not laid out, so it is measured here to know its
            // size before placing it.
            bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] anchorAt = new int[2];
            int[] contentAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            content.getLocationInWindow(contentAt);
            // Centres the bubble on the anchor: anchor x 100, content x 0, anchor 200 wide and
            // bubble 120 wide give 100 + 40 = 140.
            bubble.setX(anchorAt[0] - contentAt[0] + (anchor.getWidth() - bubble.getMeasuredWidth()) / 2f);
            // Sets the bubble's bottom edge on the anchor's top: anchor y 500, content y 50 and a
            // bubble 60 high give 390.
            bubble.setY(anchorAt[1] - contentAt[1] - bubble.getMeasuredHeight());

            anchor.postDelayed(() -> content.removeView(bubble), duration);
        });
    }
}
