/*
 * Shows a list of news items passed in the Intent and starts videos when scrolling settles.
 * onCreate builds the list, a vertical layout manager and a PlatformAdapter tied to that list. It
 * fills the adapter before attaching it and then makes the list the whole content view. Each time
 * scrolling comes to rest, the visible row range goes to the adapter, which decides what to play.
 */
package app.news.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cmstop.cloud.officialaccount.entity.PlatformItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

import java.util.ArrayList;

/** The start: shows the Intent extra "items" and auto-plays a visible video when the list stops scrolling. */
public class PlatformListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerViewWithHeaderFooter recyclerView = new RecyclerViewWithHeaderFooter(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        final PlatformAdapter adapter = new PlatformAdapter(this, recyclerView);
        // The extra is null when the activity starts without it, as in launch() with no items, and
        // the empty list then gives an empty adapter.
        ArrayList<PlatformItem> items = (ArrayList<PlatformItem>) getIntent().getSerializableExtra("items");
        adapter.appendToList(items != null ? items : new ArrayList<PlatformItem>());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With no row laid out, both bounds are RecyclerView.NO_POSITION, which is -1.
                    adapter.autoPlayVisibleVideo(layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition());
                }
            }
        });
        setContentView(recyclerView);
    }
}
