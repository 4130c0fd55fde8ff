/*
 * Fills a style-4 row with one TextView per platform, each showing that platform's source. The row
 * view must be a LinearLayout, and the item's platforms list must be set. bindData clears the row
 * first, so rebinding a recycled row replaces its labels instead of adding to them.
 */
package com.cmstop.cloud.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmstop.cloud.entities.NewItem;
import com.cmstop.cloud.officialaccount.entity.PlatformItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/** A style-4 row: one label per platform of the item. */
public class PlatformListViewHolder extends RecyclerViewWithHeaderFooter.BaseViewHolder {

    public PlatformListViewHolder(Context context, View itemView) {
        super(itemView);
    }

    public void bindData(NewItem item) {
        LinearLayout list = (LinearLayout) itemView;
        list.removeAllViews();
        for (PlatformItem platform : item.getPlatforms()) {
            TextView name = new TextView(list.getContext());
            name.setText(platform.getSource());
            list.addView(name);
        }
    }
}
