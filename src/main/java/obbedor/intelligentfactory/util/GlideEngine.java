/*
 * Creates a single instance lazily on the first getInstance call; the private constructor stops
 * any other instance from being made.
 */
package obbedor.intelligentfactory.util;

import com.huantansheng.easyphotos.engine.ImageEngine;

// The image engine handed to the photo album (the album stand-in asks nothing of it).
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
