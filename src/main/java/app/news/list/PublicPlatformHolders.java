/*
 * Builds and binds the rows of a public-platform news list. getViewHolder picks a holder class and
 * layout from the view type, and bindItem recomputes the style from the item and casts the holder
 * to the matching class. Styles 2 and 10 share PlatformBigPicHolder with different layouts, style
 * 4 uses PlatformListViewHolder, style 0 the gallery holder, and every other style the
 * right-picture holder. Each holder looks up its child views once in its constructor and fills
 * them from one NewItem. The right-picture holder also moves its bottom bar: first by whether a
 * thumbnail exists, then, after layout, by how many lines the title takes.
 */
package app.news.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cmstop.cloud.base.FiveNewsItemUtils;
import com.cmstop.cloud.entities.NewItem;
import com.cmstop.cloud.officialaccount.views.NewPublicPlatformItemTopView;
import com.cmstop.cloud.officialaccount.views.PublicPlatformItemBottomView;
import com.cmstop.cloud.views.FiveNewsItemCenterView;
import com.cmstop.cloud.views.FiveNewsItemTopView;
import com.cmstop.cloud.views.NewsItemReadedMarkView;
import com.cmstop.cloud.views.PlatformListViewHolder;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class PublicPlatformHolders extends FiveNewsItemUtils {

    /**
     * A recycled holder reuses the same bottom-bar LayoutParams object, so every binding must set
     * or clear each rule it depends on.
     */
    public static class PlatformRightPicHolder extends RecyclerViewWithHeaderFooter.BaseViewHolder {
        private NewPublicPlatformItemTopView platformTopView;
        private final NewsItemReadedMarkView readedMark;
        protected PublicPlatformItemBottomView bottomView;
        private FiveNewsItemTopView topView;
        private FiveNewsItemCenterView centerView;
        /**
         * The task last posted to topView, kept so that the next binding can cancel it before it
         * runs.
         */
        private Runnable layoutTask;

        /**
         * Views are looked up once here, and bindPlatformItem expects all five to exist in the
         * inflated layout.
         */
        public PlatformRightPicHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.news_item_top);
            centerView = itemView.findViewById(R.id.news_item_right_pic);
            bottomView = itemView.findViewById(R.id.news_item_bottom);
            readedMark = itemView.findViewById(R.id.news_item_mark);
            platformTopView = itemView.findViewById(R.id.public_platform_top);
        }

        /**
         * Fills all child views, then positions the bottom bar. With a thumbnail and a two-line
         * title, the bar ends up left of the picture and pinned to the row bottom. With four
         * lines, it moves below the picture with a 5dp gap.
         */
        public void bindPlatformItem(RecyclerViewWithHeaderFooter recyclerView, final NewItem item) {
            topView.setData(item);
            platformTopView.setData(item);
            bottomView.setData(item);
            centerView.setData(recyclerView, item, this);
            readedMark.setData(item);
            // A task posted for an earlier item must not place the bar for this one.
            topView.removeCallbacks(layoutTask);
            // The params are edited in place and shared with the posted task, so the task changes
            // the same object after this method has returned.
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
            if (TextUtils.isEmpty(item.getThumb())) {
                // Without a thumbnail the bar always sits under the title with a 25dp gap, not beside the picture.
                params.addRule(RelativeLayout.LEFT_OF, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.topMargin = bottomView.getContext().getResources().getDimensionPixelSize(R.dimen.DIMEN_25DP);
                params.addRule(RelativeLayout.BELOW, R.id.news_item_top);
            } else {
                // The title's line count is only known after layout; a short title keeps the bottom bar beside the picture.
                topView.post(layoutTask = new Runnable() {
                    @Override
                    public void run() {
                        if (topView.getLineCount() < 3) {
                            // BELOW is cleared because an earlier binding of this holder may have
                            // set it, which would clash with aligning to the bottom.
                            params.addRule(RelativeLayout.BELOW, 0);
                            params.addRule(RelativeLayout.LEFT_OF, R.id.news_item_right_pic);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        } else {
                            // Clears the LEFT_OF and ALIGN_PARENT_BOTTOM rules left by an earlier
                            // binding, so the bar can span the row below the picture.
                            params.addRule(RelativeLayout.LEFT_OF, 0);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                            params.topMargin = bottomView.getContext().getResources().getDimensionPixelSize(R.dimen.DIMEN_5DP);
                            params.addRule(RelativeLayout.BELOW, R.id.news_item_right_pic);
                        }
                        // Setting the params again requests a new layout, so rules changed after
                        // the first pass take effect.
                        bottomView.setLayoutParams(params);
                    }
                });
            }
            // Applies the no-thumbnail rules at once. With a thumbnail, it reapplies whatever
            // rules the params already hold until the posted task replaces them.
            bottomView.setLayoutParams(params);
        }
    }

    /**
     * A three-picture row; unlike the right-picture holder, its bottom bar keeps the position set
     * in its layout.
     */
    public static class PlatformGalleryHolder extends RecyclerViewWithHeaderFooter.BaseViewHolder {
        protected PublicPlatformItemBottomView bottomView;
        private NewsItemReadedMarkView readedMark;
        private FiveNewsItemTopView topView;
        private FiveNewsItemCenterView gallery1;
        private FiveNewsItemCenterView gallery2;
        private FiveNewsItemCenterView gallery3;
        private NewPublicPlatformItemTopView platformTopView;

        public PlatformGalleryHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.news_item_top);
            gallery1 = itemView.findViewById(R.id.news_item_gallery1);
            gallery2 = itemView.findViewById(R.id.news_item_gallery2);
            gallery3 = itemView.findViewById(R.id.news_item_gallery3);
            bottomView = itemView.findViewById(R.id.news_item_bottom);
            readedMark = itemView.findViewById(R.id.news_item_mark);
            platformTopView = itemView.findViewById(R.id.public_platform_top);
        }

        public void bindPlatformItem(RecyclerViewWithHeaderFooter recyclerView, NewItem item) {
            topView.setData(item);
            gallery1.setData(recyclerView, item, this);
            gallery2.setData(recyclerView, item, this);
            gallery3.setData(recyclerView, item, this);
            readedMark.setData(item);
            platformTopView.setData(item);
            bottomView.setData(item);
        }
    }

    /**
     * Serves both the big-picture and the vertical-picture layouts, so both must contain the five
     * ids looked up in the constructor.
     */
    public static class PlatformBigPicHolder extends RecyclerViewWithHeaderFooter.BaseViewHolder {
        protected PublicPlatformItemBottomView bottomView;
        private final NewsItemReadedMarkView readedMark;
        private NewPublicPlatformItemTopView platformTopView;
        private FiveNewsItemTopView topView;
        private FiveNewsItemCenterView bigPicView;

        public PlatformBigPicHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.news_item_top);
            bigPicView = itemView.findViewById(R.id.news_item_big_pic);
            bottomView = itemView.findViewById(R.id.news_item_bottom);
            readedMark = itemView.findViewById(R.id.news_item_mark);
            platformTopView = itemView.findViewById(R.id.public_platform_top);
        }

        public void bindPlatformItem(RecyclerViewWithHeaderFooter recyclerView, NewItem item) {
            topView.setData(item);
            bigPicView.setData(recyclerView, item, this);
            readedMark.setData(item);
            platformTopView.setData(item);
            bottomView.setData(item);
        }
    }

    /**
     * Casts by the item's style, so the holder must have been created by getViewHolder from the
     * same style. For instance, a style 10 item must meet a PlatformBigPicHolder, not a
     * right-picture one.
     */
    public static void bindItem(RecyclerViewWithHeaderFooter recyclerView, RecyclerViewWithHeaderFooter.BaseViewHolder holder, NewItem item) {
        switch (FiveNewsItemUtils.getNewsItemStyle(item)) {
            case 0:
                ((PlatformGalleryHolder) holder).bindPlatformItem(recyclerView, item);
                break;
            case 4:
                ((PlatformListViewHolder) holder).bindData(item);
                break;
            // Cases 10 and 2 fall through to one binding, since only the layout chosen in
            // getViewHolder differs.
            case 10:
            case 2:
                ((PlatformBigPicHolder) holder).bindPlatformItem(recyclerView, item);
                break;
            default:
                ((PlatformRightPicHolder) holder).bindPlatformItem(recyclerView, item);
                break;
        }
    }

    /**
     * Unlisted view types fall back to the right-picture holder, matching the default branch of
     * bindItem.
     */
    public static RecyclerViewWithHeaderFooter.BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new PlatformGalleryHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.public_platform_item_gallery_pic, parent, false));
            case 4:
                return new PlatformListViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_news_list_paltform, parent, false));
            case 10:
                return new PlatformBigPicHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.public_platform_item_vertical_pic, parent, false));
            case 2:
                return new PlatformBigPicHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.public_platform_item_big_pic, parent, false));
            default:
                return new PlatformRightPicHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.public_platform_item_right_pic, parent, false));

        }
    }
}
