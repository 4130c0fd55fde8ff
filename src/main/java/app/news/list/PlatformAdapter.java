/*
 * Adapter for a list of PlatformItem rows that hands holder creation and binding to
 * NewsItemHolders. It uses the item's news style as the view type, so the holder created for a row
 * always matches the class bindItem casts to. While binding, it records the positions of items
 * that auto-play video. autoPlayVisibleVideo scans a visible range against that record and starts
 * the first big picture that is visible enough. The record only grows until clearPlayedPositions
 * empties it.
 */
package app.news.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.cmstop.cloud.base.ActivityUtils;
import com.cmstop.cloud.base.FiveNewsItemUtils;
import com.cmstop.cloud.officialaccount.entity.PlatformItem;
import com.cmstop.cloud.views.FiveNewsItemCenterView;
import com.cmstopcloud.librarys.views.refresh.BaseRecyclerAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.HashMap;

public class PlatformAdapter extends BaseRecyclerAdapter<PlatformItem> {
    /**
     * The list this adapter serves: bindItem receives it, and autoPlayVisibleVideo finds row views
     * through its layout manager.
     */
    RecyclerViewWithHeaderFooter recyclerView;
    private boolean showDivider = true;
    /**
     * Used as a set: the key and the value are the same position, and only whether a key is
     * present is checked.
     */
    private HashMap<Integer, Integer> autoPlayPositions = new HashMap<>();

    public PlatformAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        showDivider = true;
    }

    public PlatformAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView, boolean showDivider) {
        super(context);
        this.recyclerView = recyclerView;
        this.showDivider = showDivider;
    }

    @Override
    public RecyclerViewWithHeaderFooter.BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return NewsItemHolders.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(RecyclerViewWithHeaderFooter.BaseViewHolder holder, int position) {
        NewsItemHolders.bindItem(recyclerView, holder, items.get(position), showDivider);
        if (ActivityUtils.isAutoPlayVideo(items.get(position))) {
            // Stores the holder's adapter position rather than the index into items, because
            // autoPlayVisibleVideo passes these keys straight to findViewByPosition.
            int adapterPosition = holder.getAdapterPosition();
            autoPlayPositions.put(adapterPosition, adapterPosition);
        }
    }

    @Override
    public int getContentItemViewType(int position) {
        return FiveNewsItemUtils.getNewsItemStyle(items.get(position));
    }

    // Starts the first auto-play item in the range whose big picture is at least three quarters visible.
    public void autoPlayVisibleVideo(int firstVisible, int lastVisible) {
        // Negative bounds, which a layout manager reports when no row is visible, end the scan at
        // once.
        if (firstVisible < 0 || lastVisible < 0) {
            return;
        }
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (autoPlayPositions.get(i) != null) {
                View viewByPosition = recyclerView.getLayoutManager().findViewByPosition(i);
                // A row whose layout has no news_item_big_pic view is skipped.
                FiveNewsItemCenterView bigPicView = viewByPosition.findViewById(R.id.news_item_big_pic);
                if (bigPicView == null)
                    continue;
                Rect visibleRect = new Rect();
                if (bigPicView.getLocalVisibleRect(visibleRect)) {
                    // The height is multiplied before dividing, so a height of 401 gives a cut-off
                    // of 300. With a height of 400 and a cut-off of 300, a visible rect of 0..320
                    // passes the first clause and 90..400 the second, while 250..400 (150 visible) does not.
                    if ((visibleRect.top == 0 && visibleRect.bottom > bigPicView.getHeight() * 3 / 4) || (bigPicView.getHeight() == visibleRect.bottom && bigPicView.getHeight() - visibleRect.top > bigPicView.getHeight() * 3 / 4)) {
                        bigPicView.startAutoPlay(i);
                        // Returning after the first start means each call plays at most one video,
                        // in the topmost qualifying row.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Entries are only added by binding, so clearing stops stale positions from matching once the
     * rows change; they come back as items are bound again.
     */
    public void clearPlayedPositions() {
        autoPlayPositions.clear();
    }

}
