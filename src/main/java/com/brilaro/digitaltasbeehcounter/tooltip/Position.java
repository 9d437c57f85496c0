/*
 * Passed to Tooltip.position; show places every bubble above its anchor.
 */
package com.brilaro.digitaltasbeehcounter.tooltip;

/**
 * Where a tooltip stands beside its anchor.
 */
public enum Position {
    TOP
}
