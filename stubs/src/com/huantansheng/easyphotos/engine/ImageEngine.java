/*
 * Stand-in for the EasyPhotos photo picker library (see EasyPhotos.java): the image loader the album is
 * given. No caller uses a method of it, so it has none.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
