/*
 * Holds the row holders of the news list and the style lookup used to choose between them.
 * RightPicViewHolder finds the title, bottom bar, read mark, divider and one or more picture views
 * in a row, and bindData fills all of them from the same NewItem. BigPicViewHolder and
 * GalleryViewHolder reuse that binding and differ only in which picture ids they look up: one big
 * picture or three gallery cells. Each picture view works out its own image from the item.
 */
package com.cmstop.cloud.base;

import android.content.Context;
import android.view.View;

import com.cmstop.cloud.entities.NewItem;
import com.cmstop.cloud.views.FiveNewsItemBottomView;
import com.cmstop.cloud.views.FiveNewsItemCenterView;
import com.cmstop.cloud.views.FiveNewsItemTopView;
import com.cmstop.cloud.views.NewsItemReadedMarkView;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

/** Row holders of the news list, and the style code that picks one; they differ in their pictures. */
public class FiveNewsItemUtils {

    /**
     * Returns the item's style code unchanged, with no mapping or range check, so an unknown code
     * reaches the caller as it is.
     */
    public static int getNewsItemStyle(NewItem item) {
        return item.getStyle();
    }

    public static class RightPicViewHolder extends RecyclerViewWithHeaderFooter.BaseViewHolder {
        /**
         * This field is protected, so subclasses and this package can reach it. bindData resets
         * the bar's colour on every bind, so any restyling has to happen after bindData.
         */
        protected FiveNewsItemBottomView bottomView;
        private final FiveNewsItemTopView topView;
        private final NewsItemReadedMarkView readedMark;
        private final View divider;
        private final FiveNewsItemCenterView[] pictures;

        public RightPicViewHolder(View itemView) {
            this(itemView, R.id.news_item_right_pic);
        }

        /**
         * Looks up one picture view per id, in the given order. Every id must exist in itemView,
         * because bindData calls setData on each slot.
         */
        RightPicViewHolder(View itemView, int... pictureIds) {
            super(itemView);
            topView = itemView.findViewById(R.id.news_item_top);
            bottomView = itemView.findViewById(R.id.news_item_bottom);
            readedMark = itemView.findViewById(R.id.news_item_mark);
            divider = itemView.findViewById(R.id.news_item_divider);
            pictures = new FiveNewsItemCenterView[pictureIds.length];
            for (int i = 0; i < pictureIds.length; i++) {
                pictures[i] = itemView.findViewById(pictureIds[i]);
            }
        }

        /**
         * The list and this holder are handed on to every picture view, while the text views get
         * only the item.
         */
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, boolean showDivider) {
            topView.setData(item);
            for (FiveNewsItemCenterView picture : pictures) {
                picture.setData(recyclerView, item, this);
            }
            bottomView.setData(item);
            readedMark.setData(item);
            // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
            divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }
    }

    public static class BigPicViewHolder extends RightPicViewHolder {

        public BigPicViewHolder(View itemView) {
            super(itemView, R.id.news_item_big_pic);
        }

        public BigPicViewHolder(Context context, View itemView) {
            this(itemView);
        }

        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, Object tag, boolean flag, Object listener, boolean showDivider) {
            super.bindData(recyclerView, item, showDivider);
        }
    }

    public static class GalleryViewHolder extends RightPicViewHolder {

        public GalleryViewHolder(View itemView) {
            // Each cell picks its thumb from its own id, not from its place in this list: gallery1
            // takes thumbs index 0, gallery2 index 1 and gallery3 index 2.
            super(itemView, R.id.news_item_gallery1, R.id.news_item_gallery2, R.id.news_item_gallery3);
        }

        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, boolean flag, Object listener, boolean showDivider) {
            super.bindData(recyclerView, item, showDivider);
        }
    }
}
