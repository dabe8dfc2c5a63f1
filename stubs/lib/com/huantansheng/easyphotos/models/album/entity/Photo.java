// Stand-in for EasyPhotos' picked-photo entity, written from the app's callers (they read path).
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
