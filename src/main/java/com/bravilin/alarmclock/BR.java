/*
 * Gives each binding variable a fixed int id, in name order after _all; binding classes compare
 * against these ids in setVariable.
 */
package com.bravilin.alarmclock;

/** The app's binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * Zero stands for all variables at once rather than for one named variable.
   */
  public static final int _all = 0;
  /**
   * CityItemBindingImpl accepts only this id, 1, and returns false for any other.
   */
  public static final int bean = 1;
  public static final int checked = 2;
  public static final int descColor = 3;
  public static final int detail = 4;
  public static final int goneImage = 5;
  public static final int goneRight = 6;
  public static final int icon = 7;
  public static final int imgRs = 8;
  public static final int isGone = 9;
  public static final int lineColor = 10;
  public static final int loadMoreState = 11;
  public static final int mv = 12;
  public static final int onClickBack = 13;
  public static final int onClickCancel = 14;
  public static final int onClickClose = 15;
  public static final int onClickConfirm = 16;
  public static final int onClickJump = 17;
  public static final int onItemClick = 18;
  public static final int onItemClickListener = 19;
  public static final int onclickAdd = 20;
  /**
   * AddWatchFragmentListBindingImpl takes page (21) and viewModel (26);
   * DialogRepeatLayoutBindingImpl takes mv (12).
   */
  public static final int page = 21;
  public static final int position = 22;
  public static final int title = 23;
  public static final int titleColor = 24;
  public static final int url = 25;
  public static final int viewModel = 26;
  public static final int vm = 27;
}
