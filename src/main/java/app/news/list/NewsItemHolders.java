/*
 * Creates and binds the row holders for a news list drawn in the platform style. getViewHolder
 * turns a view type into a holder with its inflated layout. bindItem later works out the style
 * from the item again and casts the holder to the matching class, so both switches must map each
 * style to the same class or the cast fails. Styles 0, 2 and the default use local subclasses that
 * bind through their parent and then call setPlatformStyle on the bottom bar. Style 4 uses
 * PlatformListViewHolder and style 10 a plain BigPicViewHolder.
 */
package app.news.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmstop.cloud.base.FiveNewsItemUtils;
import com.cmstop.cloud.entities.NewItem;
import com.cmstop.cloud.views.PlatformListViewHolder;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class NewsItemHolders extends FiveNewsItemUtils {

    /**
     * Any view type other than 0, 2, 4 and 10 gets a right-picture row, so an unknown style still
     * yields a holder. Layouts are inflated with attachToRoot false because RecyclerView attaches
     * the row view itself.
     */
    public static RecyclerViewWithHeaderFooter.BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new GalleryHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.five_news_item_sytle_gallery_pic, parent, false));
            case 2:
                return new BigPicHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.five_news_item_sytle_big_pic, parent, false));
            case 4:
                return new PlatformListViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_news_list_paltform, parent, false));
            // Style 10 is built as a plain BigPicViewHolder, not BigPicHolder, so its bottom bar
            // is never switched to the platform style; bindItem casts it the same way.
            case 10:
                return new BigPicViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.five_news_item_sytle_vertical_pic, parent, false));
            default:
                return new RightPicHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.five_news_item_sytle_right_pic, parent, false));

        }
    }

    /**
     * The style is recomputed from the item rather than read from the holder. For example, an item
     * of style 2 must reach the BigPicHolder made for view type 2, or the cast throws
     * ClassCastException.
     */
    public static void bindItem(RecyclerViewWithHeaderFooter recyclerView, RecyclerViewWithHeaderFooter.BaseViewHolder holder, NewItem item, boolean showDivider) {
        switch (FiveNewsItemUtils.getNewsItemStyle(item)) {
            case 0:
                ((GalleryHolder) holder).bindData(recyclerView, item, showDivider);
                break;
            case 4:
                ((PlatformListViewHolder) holder).bindData(item);
                break;
            case 10:
                ((BigPicViewHolder) holder).bindData(recyclerView, item, null, false, null, showDivider);
                break;
            case 2:
                ((BigPicHolder) holder).bindData(recyclerView, item, showDivider);
                break;
            default:
                ((RightPicHolder) holder).bindData(recyclerView, item, showDivider);
                break;
        }
    }

    public static class GalleryHolder extends GalleryViewHolder {

        public GalleryHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, boolean showDivider) {
            // The restyle runs after the parent binding, so it is the last setting applied to the
            // bar.
            super.bindData(recyclerView, item, false, null, showDivider);
            bottomView.setPlatformStyle();
        }
    }

    public static class BigPicHolder extends BigPicViewHolder {

        public BigPicHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, boolean showDivider) {
            super.bindData(recyclerView, item, showDivider);
            bottomView.setPlatformStyle();
        }
    }

    public static class RightPicHolder extends RightPicViewHolder {

        public RightPicHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, boolean showDivider) {
            super.bindData(recyclerView, item, showDivider);
            bottomView.setPlatformStyle();
        }
    }
}
