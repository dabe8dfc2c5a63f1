// Stand-in for the Umeng share SDK's mini-program media, written from the app's callers: it holds what
// the app sets.
package com.umeng.socialize.media;

public class UMMin {
    final String url;
    UMImage thumb;
    String title;
    String description;
    String path;
    String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
