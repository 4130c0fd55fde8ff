/*
 * Shows the source and publish time joined by two spaces, for example "source big  time big", in
 * either the default or the platform text colour.
 */
package com.cmstop.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cmstop.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

/** The row's bottom bar: source and publish time. setData resets the colour to the default. */
public class FiveNewsItemBottomView extends TextView {

    public FiveNewsItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewItem item) {
        setText(item.getSource() + "  " + item.getPublishTime());
        // Every bind restores the default colour, so a recycled view drops an earlier platform
        // colour; setPlatformStyle must come after setData for its colour to stay.
        setTextColor(getContext().getColor(R.color.news_item_bottom));
    }

    public void setPlatformStyle() {
        setTextColor(getContext().getColor(R.color.news_item_bottom_platform));
    }
}
