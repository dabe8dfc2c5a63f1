// Stand-in for EasyPhotos' image-loading engine interface, written from the app's callers: the app's
// util.GlideEngine is handed in as one. The stand-in album shows no thumbnails, so it asks nothing of it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
