/*
 * Shows an item's picture and can lay a video over it. The ImageView is added in the constructor
 * and stays as child 0. startAutoPlay adds a VideoView once, as child 1 on top of the picture, and
 * setData removes it again, so a rebound row starts with only the image. setData also stores the
 * item that startAutoPlay later reads for the video URI, so setData has to be called first.
 */
package com.cmstop.cloud.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.cmstop.cloud.entities.NewItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.Arrays;
import java.util.List;

/**
 * The row's picture: the item's thumb, or for a gallery cell the matching one of its thumbs.
 * startAutoPlay plays the item's video in its place.
 */
public class FiveNewsItemCenterView extends FrameLayout {
    private final ImageView imageView;
    private VideoView videoView;
    private NewItem item;

    public FiveNewsItemCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setData(RecyclerViewWithHeaderFooter recyclerView, NewItem item, RecyclerViewWithHeaderFooter.BaseViewHolder holder) {
        this.item = item;
        if (videoView != null) {
            removeView(videoView);
            videoView = null;
        }
        // For example, id gallery2 gives cell 1 and thumbs[1]. Id gallery3 with only two thumbs
        // gives null, which clears the image. Any other id gives -1 and uses the single thumb.
        int cell = Arrays.asList(R.id.news_item_gallery1, R.id.news_item_gallery2, R.id.news_item_gallery3).indexOf(getId());
        List<String> thumbs = item.getThumbs();
        String thumb = cell < 0 ? item.getThumb() : thumbs != null && cell < thumbs.size() ? thumbs.get(cell) : null;
        imageView.setImageURI(thumb == null ? null : Uri.parse(thumb));
    }

    public void startAutoPlay(int position) {
        // A second call reuses the VideoView already added and just calls start again.
        if (videoView == null) {
            videoView = new VideoView(getContext());
            addView(videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            videoView.setVideoURI(Uri.parse(item.getVideo()));
        }
        videoView.start();
    }
}
