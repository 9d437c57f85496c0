package com.brilaro.digitaltasbeehcounter;

/**
 * Holds constants required for data binding.
 */
public class BR {
  /**
   * Zero is the catch-all id; this class defines no other entries.
   */
  public static final int _all = 0;
}
