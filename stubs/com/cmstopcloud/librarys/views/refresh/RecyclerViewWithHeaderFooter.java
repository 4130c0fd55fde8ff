// Stand-in for the outside list library's list: a plain RecyclerView; nothing here uses headers or footers.
package com.cmstopcloud.librarys.views.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewWithHeaderFooter extends RecyclerView {

    public RecyclerViewWithHeaderFooter(Context context) {
        super(context);
    }

    public RecyclerViewWithHeaderFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
