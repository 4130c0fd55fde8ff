/*
 * Decides that an item auto-plays only when its autoPlay flag is set and its video is neither null
 * nor empty.
 */
package com.cmstop.cloud.base;

import android.text.TextUtils;

import com.cmstop.cloud.entities.NewItem;

public class ActivityUtils {

    public static boolean isAutoPlayVideo(NewItem item) {
        return item.isAutoPlay() && !TextUtils.isEmpty(item.getVideo());
    }
}
