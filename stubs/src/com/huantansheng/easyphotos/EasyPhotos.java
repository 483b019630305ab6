/*
 * Stand-in for the EasyPhotos photo picker library (com.huantansheng.easyphotos), which no registry serves.
 * Camera and photo album are devices: createCamera/createAlbum return a builder whose start(requestCode)
 * starts the system camera or image-picker intent for a result; the caller reads the result itself.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }

    /**
     * isShowCamera and imageEngine are ignored here; EasyPhotos uses them for a camera cell in the
     * album and to load the album's images.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }
}
