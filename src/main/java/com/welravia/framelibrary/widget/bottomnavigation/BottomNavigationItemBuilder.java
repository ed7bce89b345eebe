package com.welravia.framelibrary.widget.bottomnavigation;

import android.graphics.drawable.Drawable;

/**
 * Holds the look of one bottom navigation item; each setter returns this so calls can be chained.
 */
public class BottomNavigationItemBuilder {
    /**
     * Both colors stay 0 until they are set.
     */
    private int color, selectedColor;
    /**
     * Used when setTextSize is never called; this class gives no unit for it.
     */
    private int textSize = 25;
    /**
     * badge has no setter in this class, so getBadge() returns null. The icons and title are null
     * until set.
     */
    private Drawable normalIcon, selectedIcon, badge;
    private String title;

    public Drawable getNormalIcon() {
        return normalIcon;
    }

    /**
     * set the label text color
     *
     * @param color the specific text color
     * @return the builder
     */
    public BottomNavigationItemBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * set the normal status icon
     *
     * @param normalIcon the normal status icon
     * @return the builder
     */
    public BottomNavigationItemBuilder setNormalIcon(Drawable normalIcon) {
        this.normalIcon = normalIcon;
        return this;
    }


    /**
     * set the label text
     *
     * @param title the label text
     * @return the builder
     */
    public BottomNavigationItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public Drawable getSelectedIcon() {
        return selectedIcon;
    }

    /**
     * set the selected label text color
     *
     * @param selectedColor the specific  selected text color
     * @return the builder
     */
    public BottomNavigationItemBuilder setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    /**
     * set the selected status icon
     *
     * @param selectedIcon the selected status icon
     * @return the builder
     */
    public BottomNavigationItemBuilder setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    /**
     * set the label text size
     *
     * @param textSize the label text size
     * @return the builder
     */
    public BottomNavigationItemBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public Drawable getBadge() {
        return badge;
    }

    public int getTextSize() {
        return textSize;
    }
}
