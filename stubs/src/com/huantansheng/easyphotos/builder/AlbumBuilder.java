/*
 * Stand-in for the EasyPhotos photo picker library (see EasyPhotos.java): what to start, the camera or the
 * album, and how many pictures may be picked.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean camera;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** The system camera keeps its own picture here, so no file provider is needed. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** The album has no puzzle screen here. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // Only whether count is above 1 is passed on, and the system picker sets no upper
            // limit; EasyPhotos' album stops the choice at count.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
