/*
 * Shows or hides a mark from the item's read flag, using GONE rather than INVISIBLE so an unread
 * row gives the mark no space.
 */
package com.cmstop.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cmstop.cloud.entities.NewItem;

/** A small mark, shown only on items already read. */
public class NewsItemReadedMarkView extends View {

    public NewsItemReadedMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(NewItem item) {
        setVisibility(item.isReaded() ? VISIBLE : GONE);
    }
}
