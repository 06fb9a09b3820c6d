/*
 * Holds the int ids that bindings pass to setVariable and notifyPropertyChanged; the Impl classes
 * compare against these values as literals rather than through the constants.
 */
package com.norvonix.sampleox;

/**
 * Data binding property ids for notifyPropertyChanged, numbered as com.quaveria.androidcommon.BR.
 * _all (0) refreshes every bound property.
 */
public class BR {
  public static final int _all = 0;
  public static final int characterCountText = 1;
  public static final int color = 2;
  public static final int colorDescription = 3;
  public static final int expandCollapseText = 4;
  public static final int hedonicValueEmoji = 5;
  public static final int hedonicValueText = 6;
  public static final int intensityDescription = 7;
  public static final int loginmodel = 8;
  /**
   * The Impl classes test setVariable ids against 9 and fire notifyPropertyChanged(9) from
   * setModel, so changing this value breaks them.
   */
  public static final int model = 9;
  public static final int modelvisible = 10;
  public static final int nextIndicatorAlpha = 11;
  public static final int palateScoreModel = 12;
  public static final int prevIndicatorAlpha = 13;
  public static final int sampleScoreModel = 14;
  public static final int selected = 15;
  public static final int termsModel = 16;
}
