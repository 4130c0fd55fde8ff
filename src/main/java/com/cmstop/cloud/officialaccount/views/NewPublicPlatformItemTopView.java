/*
 * Shows the item's source as the header text of a public-platform row; a null source leaves the
 * text empty.
 */
package com.cmstop.cloud.officialaccount.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cmstop.cloud.entities.NewItem;

/** The platform header of a public-platform row: the item's source. */
public class NewPublicPlatformItemTopView extends TextView {

    public NewPublicPlatformItemTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewItem item) {
        setText(item.getSource());
    }
}
