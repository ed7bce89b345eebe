package com.bralebex.pin.card.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;

/**
 * Gives Html.fromHtml a font tag of its own name: {@code <myfont color=#999999 size=36px>text</myfont>}
 * colours the enclosed text and sets its size in pixels. Html hands over no attributes, so they are
 * read from the parser's element being opened; if that fails the text shows unstyled.
 */
public class MyFontTagHandler implements Html.TagHandler {
    private final String tag;
    /**
     * Holds one open tag at a time: an inner tag of the same name resets these, and the outer
     * closing tag then reuses the inner start and values.
     */
    private int start;
    private String color;
    private String size;

    public MyFontTagHandler(String tag) {
        this.tag = tag;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Html passes every tag it does not know here; other names are left alone.
        if (!this.tag.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
            // Cleared first so a failed read does not reuse the previous tag's values.
            color = null;
            size = null;
            try {
                // theNewElement and theAtts are private fields of the parser Html uses; a parser
                // without them throws, and the catch leaves the text unstyled.
                Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
                elementField.setAccessible(true);
                Object element = elementField.get(xmlReader);
                Field attsField = element.getClass().getDeclaredField("theAtts");
                attsField.setAccessible(true);
                Attributes atts = (Attributes) attsField.get(element);
                color = atts.getValue("color");
                size = atts.getValue("size");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        int end = output.length();
        if (color != null) {
            // Color.parseColor takes #RRGGBB, #AARRGGBB or a colour name; any other value throws
            // IllegalArgumentException out of fromHtml.
            output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (size != null) {
            // "36px" becomes 36 pixels; a value that is not an integer once "px" is removed throws
            // NumberFormatException.
            output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size.replace("px", "").trim())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
