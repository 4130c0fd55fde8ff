/*
 * Runs PlatformListActivity under Robolectric and checks which row each item gets and when videos
 * start. Items are built from a title so that every text in a row is predictable, and they are
 * launched through the same Intent extra the activity reads. The main looper is idled so that
 * layout and scrolling finish before rows are read. Rows are found by adapter position through the
 * layout manager, and playback is read from the VideoView that startAutoPlay adds to the big
 * picture.
 */
package app.news.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.cmstop.cloud.officialaccount.entity.PlatformItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlatformListActivityTest {

    /**
     * Every text derives from the title, so the title "big" gives source "source big", time "time
     * big" and thumb "big.png".
     */
    static PlatformItem item(int style, String title) {
        PlatformItem item = new PlatformItem();
        item.setStyle(style);
        item.setTitle(title);
        item.setSource("source " + title);
        item.setPublishTime("time " + title);
        item.setThumb(title + ".png");
        return item;
    }

    static PlatformItem video(int style, String title) {
        PlatformItem item = item(style, title);
        item.setVideo("file:///" + title + ".mp4");
        item.setAutoPlay(true);
        return item;
    }

    /**
     * setup() takes the activity through onCreate to resumed, and idle() then lets the first
     * layout run. The list is the only child of the content frame, since onCreate sets it as the
     * content view.
     */
    static RecyclerView launch(PlatformItem... items) {
        Intent intent = new Intent().putExtra("items", new ArrayList<>(Arrays.asList(items)));
        PlatformListActivity activity = Robolectric.buildActivity(PlatformListActivity.class, intent).setup().get();
        idle();
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void idle() {
        // Advancing the paused main looper by one second runs posted layout passes and lets smooth
        // scrolls finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Gives null for a position that is not laid out on screen.
     */
    static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Child 1 of the big-picture frame is the VideoView that startAutoPlay adds above the
     * ImageView. The result is null when no VideoView was added or when it is not playing.
     */
    static String playing(RecyclerView list, int position) {
        VideoView video = (VideoView) ((ViewGroup) row(list, position).findViewById(R.id.news_item_big_pic)).getChildAt(1);
        return video != null && video.isPlaying() ? shadowOf(video).getVideoURIString() : null;
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void showsEachItemInTheRowOfItsStyle() {
        PlatformItem platforms = item(4, "list");
        platforms.setPlatforms(Arrays.asList(item(1, "p1"), item(1, "p2")));
        RecyclerView list = launch(item(0, "gallery"), item(2, "big"), platforms, item(1, "right"), item(10, "vertical"));
        // Index 2 is the platform-list row, which has no title view, so the loop below skips it
        // and checks it separately.
        String[] titles = {"gallery", "big", null, "right", "vertical"};
        int platform = list.getContext().getColor(R.color.news_item_bottom_platform);
        for (int i : new int[]{0, 1, 3, 4}) {
            View row = row(list, i);
            assertEquals(titles[i], text(row, R.id.news_item_top));
            TextView bottom = row.findViewById(R.id.news_item_bottom);
            assertEquals("source " + titles[i] + "  time " + titles[i], bottom.getText().toString());
            // Style 10 keeps the default colour; the others get the platform style.
            assertEquals(i != 4, bottom.getCurrentTextColor() == platform);
            assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_divider).getVisibility());
        }
        // The style-4 row is itself a LinearLayout holding one label per platform, in list order.
        LinearLayout names = (LinearLayout) row(list, 2);
        assertEquals(2, names.getChildCount());
        assertEquals("source p2", ((TextView) names.getChildAt(1)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void playsTheFirstVisibleVideoWhenScrollingStops() {
        RecyclerView list = launch(video(1, "right"), video(2, "big"), video(10, "vertical"));
        // Playback here can only start from the scroll listener when the state returns to idle, so
        // the test scrolls and then idles.
        list.smoothScrollBy(0, 1);
        idle();
        // Only the big-picture row can be read by playing(); the style-10 row must not be playing
        // even though its item has auto-play set.
        assertEquals("file:///big.mp4", playing(list, 1));
        assertNull(playing(list, 2));
    }

    @Test
    public void negativeBoundsAndClearedPositionsStartNothing() {
        RecyclerView list = launch(video(2, "big"));
        PlatformAdapter adapter = (PlatformAdapter) list.getAdapter();
        // A first bound of -1 is what the layout manager reports when no row is visible. The test
        // expects no video after it, and none after clearing the played positions and asking again
        // for position 0.
        adapter.autoPlayVisibleVideo(-1, 0);
        adapter.clearPlayedPositions();
        adapter.autoPlayVisibleVideo(0, 0);
        assertNull(playing(list, 0));
    }

    @Test
    public void playsOnlyWhenLessThanAQuarterIsCutAtTheTop() {
        RecyclerView list = launch(video(2, "big"), item(10, "a"), item(10, "b"));
        PlatformAdapter adapter = (PlatformAdapter) list.getAdapter();
        View picture = row(list, 0).findViewById(R.id.news_item_big_pic);
        // Worked for a 400 px picture: the list scrolls past the picture's top plus 150 px, so 3/8
        // of it is hidden above the list and no video starts.
        list.scrollBy(0, picture.getTop() + picture.getHeight() * 3 / 8);
        adapter.autoPlayVisibleVideo(0, 0);
        assertNull(playing(list, 0));
        // Scrolling back by 100 px leaves 50 px, or 1/8, hidden, which is under the quarter limit,
        // so the same call now starts the video.
        list.scrollBy(0, -picture.getHeight() / 4);
        adapter.autoPlayVisibleVideo(0, 0);
        assertEquals("file:///big.mp4", playing(list, 0));
    }

    @Test
    public void adapterWithoutDividerHidesIt() {
        RecyclerView list = launch();
        // launch() with no items gives an empty list to reuse. With false as the third argument
        // the divider ends up GONE, while the activity's two-argument adapter shows it.
        PlatformAdapter adapter = new PlatformAdapter(list.getContext(), (RecyclerViewWithHeaderFooter) list, false);
        list.setAdapter(adapter);
        adapter.appendToList(Arrays.asList(item(1, "right")));
        idle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.news_item_divider).getVisibility());
    }
}
