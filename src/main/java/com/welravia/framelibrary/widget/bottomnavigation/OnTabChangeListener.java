package com.welravia.framelibrary.widget.bottomnavigation;

/**
 * Receives selection changes of the bottom navigation tabs.
 */
public interface OnTabChangeListener {

  /**
   * 选择
   * @param position the new selected position
   */
  void onTabSelected(int position);

  /**
   * 取消选择
   * @param position the new unselected position
   */
  void onTabUnselected(int position);

  /**
   * 重新选择
   * @param position select position
   */
  void onTabReselected(int position);
}
