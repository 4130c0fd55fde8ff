/*
 * Shows the item's title as plain text; a null title leaves the view empty.
 */
package com.cmstop.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cmstop.cloud.entities.NewItem;

/** The row's title. */
public class FiveNewsItemTopView extends TextView {

    public FiveNewsItemTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewItem item) {
        setText(item.getTitle());
    }
}
