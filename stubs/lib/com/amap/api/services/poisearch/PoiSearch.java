// Stand-in for the AMap place search (a server this host can't reach), written from the app's callers:
// searchPOIAsyn searches the place list the stand-in ships (core.Places). A place matches when the
// keyword is empty or is part of its name or address; with a SearchBound only places within the radius
// count, nearest first; places in the query's city come before the others. The page the query asks for
// (numbered from 1) is reported to the listener on the main thread with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        List<PoiItem> found = new ArrayList<>();
        String keyword = q.keyword == null ? "" : q.keyword.trim();
        for (PoiItem p : Places.ALL) {
            boolean named = keyword.isEmpty() || p.getTitle().contains(keyword) || p.getSnippet().contains(keyword);
            if (named && (b == null || Places.distance(b.center, p.getLatLonPoint()) <= b.radius)) {
                found.add(p);
            }
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem x, PoiItem y) {
                int byCity = Boolean.compare(!inCity(x, q.city), !inCity(y, q.city));
                if (byCity != 0 || b == null) {
                    return byCity;
                }
                return Double.compare(Places.distance(b.center, x.getLatLonPoint()), Places.distance(b.center, y.getLatLonPoint()));
            }
        });
        int from = Math.min(found.size(), (Math.max(1, q.pageNum) - 1) * q.pageSize);
        final PoiResult result = new PoiResult(found.subList(from, Math.min(found.size(), from + q.pageSize)));
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    private static boolean inCity(PoiItem p, String city) {
        return city != null && !city.isEmpty() && (p.getCityName().contains(city) || city.contains(p.getCityName()));
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
