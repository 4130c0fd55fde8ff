/*
 * Checks PublicPlatformHolders, which makes and binds the public-platform rows by style, without
 * going through a RecyclerView. The first test binds each style once and reads the title, the
 * platform header, the time-only bottom bar and the read mark. The second test rebinds one
 * right-picture holder with different items and reads the layout rules of its bottom bar after
 * each bind. The helpers come from PlatformListActivityTest, so the same title-derived texts
 * apply.
 */
package app.news.list;

import static app.news.list.PlatformListActivityTest.idle;
import static app.news.list.PlatformListActivityTest.item;
import static app.news.list.PlatformListActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cmstop.cloud.officialaccount.entity.PlatformItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.BaseViewHolder;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * Native graphics measures text with real fonts, so a long title really wraps to more lines when
 * the rows are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicPlatformHoldersTest {

    @Test
    public void bindsEveryStyleWithHeaderBarAndMark() {
        // The parent takes a set-up activity as its context, so holders inflate their layouts with
        // that activity's resources and theme.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(PlatformListActivity.class).setup().get());
        for (int style : new int[]{0, 2, 10, 1}) {
            PlatformItem item = item(style, "t" + style);
            // Only the style-2 item is marked read, so the mark must be visible there and GONE for
            // the other three styles.
            item.setReaded(style == 2);
            BaseViewHolder holder = PublicPlatformHolders.getViewHolder(parent, style);
            // The list argument is null here and binding still completes for every style.
            PublicPlatformHolders.bindItem(null, holder, item);
            assertEquals("t" + style, text(holder.itemView, R.id.news_item_top));
            assertEquals("source t" + style, text(holder.itemView, R.id.public_platform_top));
            // The bottom bar here holds the time alone, not "source  time" as in the news-list
            // rows.
            assertEquals("time t" + style, text(holder.itemView, R.id.news_item_bottom));
            assertEquals(style == 2 ? View.VISIBLE : View.GONE, holder.itemView.findViewById(R.id.news_item_mark).getVisibility());
        }
        PlatformItem platforms = item(4, "list");
        platforms.setPlatforms(Arrays.asList(item(1, "p1")));
        BaseViewHolder holder = PublicPlatformHolders.getViewHolder(parent, 4);
        PublicPlatformHolders.bindItem(null, holder, platforms);
        // The style-4 holder's view is a LinearLayout with one label for the one platform.
        assertEquals(1, ((LinearLayout) holder.itemView).getChildCount());
    }

    @Test
    public void rightPicBarFollowsThumbAndTitleLength() {
        PlatformListActivity activity = Robolectric.buildActivity(PlatformListActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The parent is made the content view, and the holder's view is added to it below, so
        // binds are laid out for real and their rules take effect.
        activity.setContentView(parent);
        BaseViewHolder holder = PublicPlatformHolders.getViewHolder(parent, 1);
        parent.addView(holder.itemView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemView.findViewById(R.id.news_item_bottom).getLayoutParams();
        // getRules returns the params' own array, so reading this one array after each bind sees
        // that bind's rules, as long as the view keeps the same params object.
        int[] rules = params.getRules();

        PlatformItem item = item(1, "short");
        // Without a thumb the bar is expected to sit below the title.
        item.setThumb(null);
        PublicPlatformHolders.bindItem(null, holder, item);
        idle();
        assertEquals(R.id.news_item_top, rules[RelativeLayout.BELOW]);
        assertEquals(25, params.topMargin);

        // With a thumb and a one-line title, BELOW is cleared and the bar sits left of the
        // picture, aligned to the parent's bottom.
        PublicPlatformHolders.bindItem(null, holder, item(1, "short"));
        idle();
        assertEquals(0, rules[RelativeLayout.BELOW]);
        assertEquals(R.id.news_item_right_pic, rules[RelativeLayout.LEFT_OF]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Repeated eight times, the title wraps past the picture, so the bar moves below the
        // picture and LEFT_OF and ALIGN_PARENT_BOTTOM are cleared.
        PublicPlatformHolders.bindItem(null, holder, item(1, "a long title that wraps ".repeat(8)));
        idle();
        assertEquals(0, rules[RelativeLayout.LEFT_OF]);
        assertEquals(R.id.news_item_right_pic, rules[RelativeLayout.BELOW]);
        assertEquals(5, params.topMargin);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Going from the thumb layout back to the no-thumb item must clear LEFT_OF and
        // ALIGN_PARENT_BOTTOM, so rules from an earlier item do not carry over in a reused holder.
        PublicPlatformHolders.bindItem(null, holder, item(1, "short"));
        idle();
        PublicPlatformHolders.bindItem(null, holder, item);
        idle();
        assertEquals(0, rules[RelativeLayout.LEFT_OF]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }
}
