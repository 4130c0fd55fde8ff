/*
 * Shows only the publish time of a public-platform row, unlike FiveNewsItemBottomView, which joins
 * the source and the time.
 */
package com.cmstop.cloud.officialaccount.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cmstop.cloud.entities.NewItem;

/** The bottom bar of a public-platform row: the publish time. */
public class PublicPlatformItemBottomView extends TextView {

    public PublicPlatformItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewItem item) {
        setText(item.getPublishTime());
    }
}
