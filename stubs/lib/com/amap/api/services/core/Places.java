// Part of the stand-in for the AMap place search (a server this host can't reach): the small place list
// it searches, and the distance it measures with. The location stand-in names a fix after these places.
package com.amap.api.services.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Places {
    public static final List<PoiItem> ALL = Collections.unmodifiableList(Arrays.asList(
            place("天安门广场", "东长安街", "北京市", "东城区", 39.903740, 116.397827),
            place("故宫博物院", "景山前街4号", "北京市", "东城区", 39.916345, 116.397155),
            place("王府井步行街", "王府井大街", "北京市", "东城区", 39.914356, 116.410917),
            place("北京站", "毛家湾胡同甲13号", "北京市", "东城区", 39.902780, 116.427287),
            place("北京西站", "莲花池东路118号", "北京市", "丰台区", 39.894914, 116.321592),
            place("三里屯太古里", "三里屯路19号", "北京市", "朝阳区", 39.935460, 116.454370),
            place("国贸商城", "建国门外大街1号", "北京市", "朝阳区", 39.908620, 116.460260),
            place("国家体育场", "国家体育场南路1号", "北京市", "朝阳区", 39.992900, 116.396420),
            place("颐和园", "新建宫门路19号", "北京市", "海淀区", 39.999982, 116.275461),
            place("北京大学", "颐和园路5号", "北京市", "海淀区", 39.992894, 116.310316),
            place("中关村广场", "中关村大街", "北京市", "海淀区", 39.983860, 116.316680),
            place("首都国际机场", "机场路", "北京市", "顺义区", 40.080111, 116.584556),
            place("外滩", "中山东一路", "上海市", "黄浦区", 31.240010, 121.490440),
            place("东方明珠", "世纪大道1号", "上海市", "浦东新区", 31.239703, 121.499763)));

    private Places() {
    }

    private static PoiItem place(String name, String street, String city, String district, double lat, double lng) {
        return new PoiItem(name, district + street, new LatLonPoint(lat, lng), city, district);
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double p1 = Math.toRadians(a.getLatitude());
        double p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1;
        double dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The place nearest to the point. */
    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        for (PoiItem p : ALL) {
            if (best == null || distance(point, p.getLatLonPoint()) < distance(point, best.getLatLonPoint())) {
                best = p;
            }
        }
        return best;
    }
}
