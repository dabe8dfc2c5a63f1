// Replacement shop backend (stand-in for a server that can't be had): generation A's API (Retrofit APIService paths).
package shopserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import shopserver.Data.After;
import shopserver.Data.Cart;
import shopserver.Data.Cat;
import shopserver.Data.Goods;
import shopserver.Data.Live;
import shopserver.Data.Order;
import shopserver.Data.Store;
import shopserver.Data.User;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;

import static shopserver.ApiB.m;
import static shopserver.Data.img;
import static shopserver.Data.time;
import static shopserver.Data.yuan;

/**
 * Generation A (Retrofit APIService, /addons/shimmer_liveshop/…/api/6/3/): {status:200,msg,data},
 * 401 when a login is needed. Paging by page (or pages) and limit.
 */
final class ApiA {
    private final ShopServer s;
    private final Data db;

    ApiA(ShopServer s) {
        this.s = s;
        this.db = s.db;
    }

    private void on(String path, Handler h) {
        s.routes.put("A:" + path, h);
    }

    static <T> List<T> page(Req r, List<T> all) {
        int limit = r.i("limit", 10) <= 0 ? 10 : r.i("limit", 10);
        int page = Math.max(1, r.i("page", r.i("pages", 1)));
        int from = (page - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private int inCart(User u, long goodsId) {
        return u == null ? 0 : db.cartOf(u).stream().filter(c -> c.goodsId == goodsId && !c.now).mapToInt(c -> c.num).sum();
    }

    Map<String, Object> goods(Goods g, User u) {
        Store st = db.storeOrNull(g.storeId);
        int n = inCart(u, g.id);
        Cat c = db.catOrNull(g.catId);
        List<Data.Comment> cs = db.reviews(0, g.id);
        return m("id", g.id, "goods_id", g.id, "good_id", g.id, "product_id", g.id, "title", g.title, "good_title", g.title,
                "thumb", g.image(), "image", g.image(), "discountprice", yuan(g.price), "marketprice", yuan(g.market),
                "price", yuan(g.price), "ot_price", yuan(g.market), "concessional_price", yuan(g.price), "original_price", yuan(g.market),
                "unit", g.unit, "unit_name", g.unit, "unit_price_per_jin", yuan(g.price), "stock", g.stock, "sale_num", g.sales,
                "sales", g.sales, "sales_volume", g.sales, "monthly_sales", g.sales, "goods_weight", String.valueOf(g.weight),
                "store_id", g.storeId, "store_name", st == null ? "" : st.name, "store_logo", st == null ? "" : st.logo(),
                "logo", st == null ? "" : st.logo(), "offline_shop_name", st == null ? "" : st.name, "is_self_store", st != null && st.self ? 1 : 0,
                "is_close", st != null && st.closed ? 1 : 0, "is_support", 1, "add_cart_num", n, "cart_num", n, "cartCount", n, "num", n,
                "role_id", g.storeId, "goods_status", g.enabled ? 1 : 0, "state", g.enabled ? 1 : 0, "retail_postage", yuan(Data.FREIGHT),
                "base_freight", yuan(Data.FREIGHT), "send_fees", "0.00", "distance", "1.2", "express_name", "同城配送", "star", Data.starLevel(cs),
                "category_name", c == null ? "" : c.name, "good_sum", n, "favorable_comments", Data.praiseRate(cs), "type", 0,
                "label", List.of(), "thumbs", String.join(",", g.photos), "category_id", g.catId, "store_category_id", g.storeCatId);
    }

    /** The store's paid orders, its monthly_sales. */
    private long paidOrders(Store st) {
        return db.orders.stream().filter(o -> o.storeId == st.id && o.paidAt > 0).count();
    }

    Map<String, Object> store(Store st, User u) {
        return m("id", st.id, "sid", st.id, "name", st.name, "offline_shop_name", st.name, "store_name", st.name, "logo", st.logo(),
                "store_logo", st.logo(), "in_store_photo", img("inner" + st.id), "address", st.address, "whole_address", st.address,
                "store_current_address", st.address, "mobile", st.phone, "intro", st.intro, "business_hours", st.hours,
                "is_close", st.closed ? 1 : 0, "is_self_store", st.self ? 1 : 0, "is_self_extracting", 0, "sales_model", st.salesModel,
                "star", Data.starLevel(db.reviews(st.id, 0)), "monthly_sales", paidOrders(st),
                "base_freight", yuan(Data.FREIGHT), "send_fees", "0.00", "express_name", "同城配送", "salecate", "生鲜",
                "distance", "1", "is_collect", u != null && u.follows.contains(st.id), "check", false,
                "live_id", db.lives.stream().filter(l -> l.storeId == st.id && l.living).mapToLong(l -> l.id).findFirst().orElse(0),
                "store_banner", List.of(img("banner" + st.id)), "store_qualifications_img", String.valueOf(st.info.getOrDefault("licenseImg", "")),
                "lat", String.valueOf(st.lat), "lng", String.valueOf(st.lng),
                "goods", db.onSale().stream().filter(g -> g.storeId == st.id).map(g -> goods(g, u)).collect(Collectors.toList()));
    }

    private static int aStatus(Order o) {
        return o.status == 1 ? 7 : o.status <= 2 ? 0 : o.status == 3 ? 1 : o.status == 4 ? 2 : 3;
    }

    Map<String, Object> order(Order o, User u) {
        Store st = db.storeOrNull(o.storeId);
        After a = db.afterOrNull(o.afterId);
        int status = a != null && a.status <= 1 ? 6 : aStatus(o);
        List<Object> cart = o.lines.stream().map(l -> m("id", l.goodsId, "product_id", l.goodsId, "cart_num", l.num,
                "discountPrice", yuan(l.price), "marketPrice", yuan(l.price), "give_goods", 0, "is_fabulous", 0, "starNum", 5,
                "productInfo", m("id", l.goodsId, "image", l.image, "price", yuan(l.price), "store_name", l.name, "unit_name", l.unit),
                "store", st == null ? null : store(st, u))).collect(Collectors.toList());
        Data.Address ad = o.addr;
        return m("id", o.id, "order_id", o.no, "paid", o.paidAt > 0 ? 1 : 0, "status", status,
                "refund_status", a == null ? 0 : a.status <= 1 ? 1 : a.status >= 4 ? 2 : 3, "refund_type", a == null ? 0 : a.type,
                "cancel_res", o.cancelReason, "created_at", time(o.created), "_pay_time", time(o.paidAt), "arrive_time", o.deliveryTime,
                "finish_time", o.status >= 4 ? time(o.paidAt) : "", "delivery_method", 1, "logistics_type", 1, "sales_mode", st == null ? 0 : st.salesModel,
                "mark", o.remarks, "miao", (int) Data.payLeft(o), "pay_price", yuan(o.goodsAmount() + o.freight), "total_price", yuan(o.goodsAmount()),
                "total_postage", yuan(o.freight), "total_num", o.lines.stream().mapToInt(l -> l.num).sum(), "pay_type", o.payType,
                "real_name", ad.realname, "user_phone", ad.mobile, "user_address", ad.province + ad.city + ad.district + ad.specific,
                "kilometre_price", "0.00", "weight_price", "0.00",
                "logistics_desc", m("kilometre_text", "", "weight_text", "", "retail_postage", yuan(o.freight), "over_weight_price", "0.00"),
                "store", st == null ? null : store(st, u), "cartInfo", cart, "_status", m("_title", status == 7 ? "已取消" : o.paidAt == 0 ? "待付款" : "已付款"));
    }

    private Map<String, Object> login(User u) {
        return m("is_login", true, "token", db.login(u), "hash", "",
                "userInfo", m("avatar", u.avatar, "is_store", u.storeId != 0 ? 1 : 0, "nickname", u.nickName));
    }

    private Map<String, Object> after(After a) {
        Store st = db.storeOrNull(a.storeId);
        Order o = db.orderOrNull(a.orderId);
        List<Object> goods = a.lines.stream().map(l -> m("goods_name", l.name, "name", l.name, "goods_img", l.image, "img", l.image,
                "goods_apply_num", l.num, "apply_goods_num", l.num, "cart_num", l.num, "cart_goods_num", l.num, "goods_price", yuan(l.price),
                "cart_goods_price", yuan(l.price), "goods_unit", l.unit)).collect(Collectors.toList());
        String title = a.status <= 1 ? "审核中" : a.status == 2 ? "已驳回" : a.status == 3 ? "已取消" : "已通过";
        // generation A's codes: 1 awaiting review, 3 refused, 4 closed, 6 refunded
        int status = a.status <= 1 ? 1 : a.status == 2 ? 3 : a.status == 3 ? 4 : 6;
        List<Object> progress = new ArrayList<>();
        progress.add(m("msg", "提交申请", "estimateMsg", "提交申请", "time", time(a.created)));
        if (a.status > 1) {
            progress.add(m("msg", title, "estimateMsg", title, "time", time(System.currentTimeMillis())));
        }
        return m("id", a.id, "apply_id", a.id, "order_id", o == null ? "" : o.no, "store_id", a.storeId, "status", status,
                "apply_price", yuan(a.amount), "apply_num", goods.size(), "buy_num", goods.size(), "pay_price", yuan(a.amount),
                "reason", a.reason, "desc", a.explain, "imgs", a.images, "created_at", time(a.created), "sales_model", st == null ? 0 : st.salesModel,
                "applyGoods", goods, "applyCart", goods, "goods", goods, "progress", progress, "refuse_reason", a.rejectReason,
                "storeInfo", m("offline_shop_name", st == null ? "" : st.name, "store_logo", st == null ? "" : st.logo()),
                "store", m("store_name", st == null ? "" : st.name),
                "apply", m("id", a.id, "order_id", o == null ? "" : o.no, "status", status, "apply_num", goods.size(), "apply_price", yuan(a.amount),
                        "reason", a.reason, "desc", a.explain, "imgs", a.images, "created_at", time(a.created), "refuse_reason", a.rejectReason,
                        "pay_time", o == null ? "" : time(o.paidAt), "pay_type", o == null ? 0 : List.of("weixin", "alipay", "abcp").indexOf(o.payType) + 1,
                        "store_phone", st == null ? "" : st.phone,
                        "customer_service_phone", "4000000000"),
                "user_name", "", "order", m("order_id", o == null ? "" : o.no, "pay_time", o == null ? "" : time(o.paidAt)),
                "status_info", m("status", status, "title", m("msg", title, "remaining_time", 0),
                        "msg", m("msg", progress.stream().map(x -> ((Map<?, ?>) x).get("msg")).collect(Collectors.toList()), "status_title", title)));
    }

    private Map<String, Object> comment(Data.Comment c) {
        User u = db.userOrNull(c.user);
        Goods g = db.goodsOrNull(c.goodsId);
        Store st = db.storeOrNull(c.storeId);
        Order o = db.orderOrNull(c.orderId);
        Map<String, Object> user = m("avatar", u == null ? "" : u.avatar, "nickname", u == null ? "" : u.nickName);
        return m("id", c.id, "reply_id", c.id, "comment", c.content, "created_at", time(c.created), "pics", c.images, "service_score", c.service,
                "goods_name", g == null ? "" : g.name, "goods_num", o == null ? 1 : o.lines.stream().filter(x -> x.goodsId == c.goodsId).mapToInt(x -> x.num).sum(),
                "goods_unit", g == null ? "" : g.unit, "user", user, "quality", c.quality, "packing", c.packing,
                "replay", m("id", c.id, "comment", c.content, "created_at", time(c.created), "pics", c.images, "service_score", c.service,
                        "quality", c.quality, "packing", c.packing, "rider_evaluate", c.express),
                "goods", List.of(m("goods_name", g == null ? "" : g.name, "is_fabulous", c.fabulous > 0 ? c.fabulous : c.good() ? 1 : 0)),
                "store", m("store_id", c.storeId, "store_logo", st == null ? "" : st.logo(), "store_name", st == null ? "" : st.name));
    }

    private List<Goods> filterGoods(Req r) {
        String kw = r.s("keyword", "keyWord", "keywords");
        long sid = r.id("store_id", "storeId");
        long[] index = db.indexCats.get(r.id("index_category_id"));
        long cat = index != null ? index[0] : r.id("sid", "categoryId", "category_id", "index_category_id");
        // the sales mode (index_status 0 retail, 1 wholesale, or an index category's), unless a store is named
        long mode = index != null ? index[1] : sid > 0 ? -1 : r.i("index_status", -1);
        List<Goods> l = db.onSale().stream().filter(g -> (kw.isEmpty() || g.name.contains(kw) || g.title.contains(kw))
                && (sid <= 0 || g.storeId == sid) && (cat <= 0 || db.inCategory(cat).contains(g) || g.storeCatId == cat)
                && (mode != 0 && mode != 1 || db.store(g.storeId).salesModel == mode)).collect(Collectors.toList());
        if (!r.s("priceOrder").isEmpty()) {
            l.sort(Comparator.comparingLong((Goods g) -> g.price));
            if (r.s("priceOrder").equalsIgnoreCase("desc")) {
                java.util.Collections.reverse(l);
            }
        } else if (!r.s("salesOrder").isEmpty()) {
            l.sort(Comparator.comparingInt((Goods g) -> -g.sales));
        } else if (!r.s("news").isEmpty()) {
            l.sort(Comparator.comparingLong((Goods g) -> -g.created));
        }
        return l;
    }

    private List<Object> goodsList(Req r, List<Goods> l) {
        User u = r.who();
        return page(r, l).stream().map(g -> goods(g, u)).collect(Collectors.toList());
    }

    private List<Object> cats(long pid) {
        return db.cats.stream().filter(c -> c.pid == pid).map(c -> m("id", c.id, "name", c.name, "pic", img("cat" + c.id),
                "subtitle", c.name, "check", false, "child", db.cats.stream().filter(x -> x.pid == c.id)
                        .map(x -> m("id", x.id, "name", x.name, "pic", img("cat" + x.id))).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    private Store mine(User u) {
        if (u.storeId == 0) {
            throw new Fail(400, "您还没有店铺");
        }
        return db.store(u.storeId);
    }

    private Goods ownGoods(User u, long id) {
        Goods g = db.goods(id);
        if (g.storeId != u.storeId) {
            throw new Fail(400, "无权操作该商品");
        }
        return g;
    }

    private Map<String, Object> countReply(User u) {
        int retail = 0, whole = 0;
        for (Cart c : db.cartOf(u)) {
            if (c.now) {
                continue;
            }
            Store st = db.storeOrNull(c.storeId);
            if (st != null && st.salesModel == 1) {
                whole += c.num;
            } else {
                retail += c.num;
            }
        }
        return m("count", m("pfcount", whole, "lscount", retail), "cartNum", retail + whole);
    }

    private int storeStatus(User u) {
        if (u.storeId != 0 && db.store(u.storeId).status == 4) {
            return 4;
        }
        Map<String, Object> st = db.apply(u, "settle");
        Object review = st.get("review");
        return "passed".equals(review) ? 3 : "rejected".equals(review) ? 5 : st.containsKey("committed") ? 2 : st.isEmpty() ? 0 : 1;
    }

    private Object newOrderReply(List<Order> l, String payType) {
        long amount = l.stream().mapToLong(o -> o.goodsAmount() + o.freight).sum();
        l.forEach(o -> o.payType = payType);
        String no = l.get(0).no;
        // Billing stand-in: the payment request is made; nothing here pays it.
        return m("order_id", no, "orderId", no, "result", m("orderId", no, "alipay_param", "app_id=stand-in&out_trade_no=" + no + "&total_amount=" + yuan(amount) + "&sign=unsigned",
                "abcApp", "stand-in-" + no, "jsConfig", m("appid", "stand-in", "partnerid", "stand-in", "prepayid", "prepay" + no,
                        "noncestr", Long.toHexString(db.rnd.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "package", "Sign=WXPay", "packageX", "Sign=WXPay", "sign", "unsigned")));
    }

    /** The seckill's window (Data's) and the server's time now, in seconds. */
    private Map<String, Object> seckillTimes() {
        return m("start_time", db.seckillStart, "end_time", db.seckillEnd, "service_time", System.currentTimeMillis() / 1000);
    }

    private Map<String, Object> address(Data.Address a) {
        return m("id", a.id, "realname", a.realname, "mobile", a.mobile, "province", a.province, "city", a.city, "district", a.district,
                "address_info", a.specific, "house_number", a.house, "label", a.tag, "is_default", a.def ? 1 : 0,
                "lat", String.valueOf(a.lat), "lng", String.valueOf(a.lng));
    }

    private Map<String, Object> live(Live l, User u) {
        Store st = db.store(l.storeId);
        return m("goods", l.goods.stream().map(db::goodsOrNull).filter(g -> g != null).limit(3).map(g -> goods(g, u)).collect(Collectors.toList()),
                "live", m("id", l.id, "chat_id", "group" + l.id, "cover", l.cover, "title", l.title, "sales_model", st.salesModel),
                "user", m("avatar", st.logo(), "nickname", st.name));
    }

    void register() {
        // ---- login and user
        on("login/getVerify", r -> {
            if (r.s("mobile").length() != 11) {
                throw new Fail(400, "手机号格式不正确");
            }
            db.sendSms(r.s("mobile"));
            return m("msg", "验证码已发送");
        });
        on("login/mobile/code", r -> {
            if (!db.checkSms(r.s("mobile"), r.s("code"))) {
                throw new Fail(400, "验证码错误");
            }
            return login(db.user(r.s("mobile")));
        });
        Handler pwd = r -> {
            User u = db.users.get(r.s("mobile", "username"));
            if (u == null || u.pwd == null || !u.pwd.equals(r.s("pwd", "password"))) {
                throw new Fail(400, "账号或密码错误");
            }
            return login(u);
        };
        on("login/mobile/pwd", pwd);
        on("login/login", pwd);
        on("wechat/login/check/bind-phone", r -> {
            // Sign-in stand-in: the WeChat code is the identity; an unbound code gets a hash to bind a phone.
            User u = db.wechat.get(r.s("code"));
            if (u != null) {
                return login(u);
            }
            String hash = UUID.randomUUID().toString();
            db.checks.put(hash, r.s("code"));
            return m("is_login", false, "hash", hash);
        });
        on("wechat/login", r -> {
            String code = db.checks.get(r.s("hash"));
            if (code == null) {
                throw new Fail(400, "授权已过期，请重新授权");
            }
            if (!db.checkSms(r.s("mobile"), r.s("sms_code"))) {
                throw new Fail(400, "验证码错误");
            }
            User u = db.user(r.s("mobile"));
            u.wechat = code;
            db.wechat.put(code, u);
            db.checks.remove(r.s("hash"));
            return login(u);
        });
        on("userinfo", r -> {
            User u = r.user();
            List<Order> mine = db.orders.stream().filter(o -> o.user == u.id).collect(Collectors.toList());
            Predicate<Store> retail = st -> st.salesModel == 0;
            long fr = db.stores.stream().filter(st -> u.follows.contains(st.id) && retail.test(st)).count();
            long hr = u.footprints.keySet().stream().map(db::goodsOrNull).filter(g -> g != null && retail.test(db.store(g.storeId))).count();
            return m("store_status", storeStatus(u), "nickname", u.nickName, "avatar", u.avatar, "mobile", u.phone,
                    "follow_count", m("retail", fr, "wholesale", u.follows.size() - fr),
                    "history_list", m("retail", hr, "wholesale", u.footprints.size() - hr),
                    "stick_count", m("retail", u.collects.size(), "wholesale", 0),
                    "orderStatusNum", m("to_be_paid_count", mine.stream().filter(o -> o.status == 0).count(),
                            "to_be_delivered_count", mine.stream().filter(o -> o.status == 2).count(),
                            "goods_to_be_received_count", mine.stream().filter(o -> o.status == 3).count(),
                            "to_be_evaluated_count", mine.stream().filter(o -> o.status == 4).count(),
                            "refund_order_count", db.afters.stream().filter(a -> a.user == u.id && a.status <= 1).count()));
        });

        // ---- home and browsing
        on("common/indexDataSales", r -> m("banners", db.onSale().stream().limit(3).map(g -> m("pic", img("banner" + g.id), "id", g.id)).collect(Collectors.toList()),
                "indexWholesaleCategory", cats(0), "activity_goods_buy_give", false, "activity_goods_buy_give_data", m("no_participate_store_id", List.of())));
        on("common/indexData", r -> m("bannersWholesale", db.onSale().stream().skip(3).limit(3).map(g -> m("pic", img("banner" + g.id))).collect(Collectors.toList()),
                "activity", m("free_mail_activity", m("is_free_mail_activity", false, "free_mail_activity_number", 0)),
                "indexWholesaleCategory", cats(0),
                "xfdPriceArray", db.onSale().stream().limit(5).map(g -> m("name", g.name, "average_price", yuan(g.price), "bottom_price", yuan(g.cost),
                        "top_price", yuan(g.market), "company", g.unit, "specifications", g.spec, "release_date", time(System.currentTimeMillis()).substring(0, 10)))
                        .collect(Collectors.toList())));
        Handler indexGoods = r -> goodsList(r, filterGoods(r));
        on("common/getIndexGoodsList", indexGoods);
        on("common/indexGoods", indexGoods);
        on("shop/goods/buyOftenGoods", r -> {
            User u = r.who();
            List<Long> bought = u == null ? List.of() : db.orders.stream().filter(o -> o.user == u.id).flatMap(o -> o.lines.stream())
                    .map(l -> l.goodsId).distinct().collect(Collectors.toList());
            List<Goods> l = db.onSale().stream().filter(g -> bought.contains(g.id)).collect(Collectors.toList());
            db.onSale().stream().filter(g -> !l.contains(g)).sorted(Comparator.comparingInt((Goods g) -> -g.sales)).forEach(l::add);
            return goodsList(r, l);
        });
        on("common/selfOwnedShop", r -> db.stores.stream().filter(st -> st.self).limit(Math.max(1, r.i("limit", 4)))
                .map(st -> store(st, r.who())).collect(Collectors.toList()));
        on("shop/activity/getTestActivity", r -> m("family_shopping_activity", db.onSale().stream()
                .filter(g -> db.store(g.storeId).salesModel == r.i("sales_model", 0)).limit(4).map(g -> goods(g, r.who())).collect(Collectors.toList())));
        // The family list is a retail page (its rows open the retail shop, its badge is the retail count).
        on("activity/family_shop/list", r -> goodsList(r, db.onSale().stream().filter(g -> db.store(g.storeId).salesModel == 0).collect(Collectors.toList())));
        on("common/nearShop", r -> {
            // retail stores within distance km of lat/lng (when sent), by sort: distance, monthly_sales, else as listed
            boolean at = r.s("lat").matches("-?[0-9.]+") && r.s("lng").matches("-?[0-9.]+");
            double lat = at ? Double.parseDouble(r.s("lat")) : 0, lng = at ? Double.parseDouble(r.s("lng")) : 0, within = r.i("distance", 0);
            Map<Store, Double> km = new LinkedHashMap<>();
            db.stores.stream().filter(st -> st.salesModel == 0).forEach(st -> km.put(st, at ? Data.km(lat, lng, st.lat, st.lng) : 0));
            km.values().removeIf(d -> within > 0 && d > within);
            List<Store> l = new ArrayList<>(km.keySet());
            if (r.s("sort").equals("distance")) {
                l.sort(Comparator.comparingDouble(km::get));
            } else if (r.s("sort").equals("monthly_sales")) {
                l.sort(Comparator.comparingLong((Store st) -> -paidOrders(st)));
            }
            return m("dataList", page(r, l).stream().map(st -> {
                Map<String, Object> v = store(st, r.who());
                v.put("distance", at ? String.format("%.1fkm", km.get(st)) : "");
                return v;
            }).collect(Collectors.toList()));
        });
        on("shop/goods/category", r -> {
            int status = r.i("index_status", 0);
            if (status != 3 && status != 4) {
                return cats(Math.max(0, r.id("pid")));
            }
            // the found-goods titles of the market home (3) and the retail home (4): that mode's index categories
            long mode = status == 3 ? 1 : 0;
            return db.indexCats.entrySet().stream().filter(e -> e.getValue()[1] == mode).map(e -> {
                Cat c = db.catOrNull(e.getValue()[0]);
                return m("id", e.getKey(), "name", c.name, "pic", img("cat" + c.id), "subtitle", c.name, "check", false, "child", List.of());
            }).collect(Collectors.toList());
        });
        on("shop/goods/categoryListAll", r -> cats(0));
        on("common/picListWareHouse", r -> db.inCategory(r.id("category_id")).stream().map(g -> m("name", g.name, "pic", g.photos)).collect(Collectors.toList()));
        on("shop/goods/listAll", r -> {
            if (r.i("is_store", 0) == 1) {
                String kw = r.s("keyword");
                long sid = r.id("store_id");
                int mode = r.i("index_status", -1);
                List<Store> l = db.stores.stream().filter(st -> sid <= 0 || st.id == sid).filter(st -> mode != 0 && mode != 1 || st.salesModel == mode)
                        .filter(st -> kw.isEmpty() || st.name.contains(kw)
                        || db.onSale().stream().anyMatch(g -> g.storeId == st.id && g.name.contains(kw))).collect(Collectors.toList());
                return page(r, l).stream().map(st -> store(st, r.who())).collect(Collectors.toList());
            }
            return goodsList(r, filterGoods(r));
        });
        on("common/searchKeyword", r -> {
            String kw = r.s("keyword");
            return m("goods", db.onSale().stream().filter(g -> g.name.contains(kw)).map(g -> m("title", g.title, "id", g.id)).collect(Collectors.toList()),
                    "store", db.stores.stream().filter(st -> st.name.contains(kw)).map(st -> store(st, r.who())).collect(Collectors.toList()));
        });
        on("shop/goods/search/keywords", r -> db.hotWords);
        on("shop/goods/search/keywords/retail", r -> db.hotWords.stream().map(w -> m("name", w, "is_hot", 1, "is_activity", 0)).collect(Collectors.toList()));
        on("shop/goods/retail/search/list", r -> {
            User u = r.who();
            return m("cartCount", u == null ? 0 : db.cartCount(u), "goods", goodsList(r, filterGoods(r)));
        });
        on("shop/retail/search/shopList", r -> {
            String kw = r.s("keyWord");
            return page(r, db.stores.stream().filter(st -> kw.isEmpty() || st.name.contains(kw)).collect(Collectors.toList()))
                    .stream().map(st -> store(st, r.who())).collect(Collectors.toList());
        });

        // ---- goods detail, activities, footprints
        on("shop/goods/detail/*", r -> {
            Goods g = db.goods(r.id("@"));
            User u = r.who();
            if (u != null) {
                u.footprints.remove(g.id);
                u.footprints.put(g.id, System.currentTimeMillis());
            }
            Store st = db.store(g.storeId);
            Map<String, Object> info = goods(g, u);
            info.put("slider_image", g.photos);
            info.put("discount_price", yuan(g.price));
            info.put("is_postage", 0);
            info.put("preferential_activities", m("title", "", "content", ""));
            info.put("goods_ensures", m("title", "", "content", ""));
            // the limit-buy or seckill the goods is in (as the activity lists hold it), and its one spec
            Map<String, Object> deal = m("concessional_price", yuan(g.price), "original_price", yuan(g.market), "specifications", g.spec, "stock", g.stock);
            Map<String, Object> activity = m("type", g.activity);
            if (g.activity == 2) {
                activity.put("limit_purchase", deal);
            } else if (g.activity == 3) {
                deal.putAll(seckillTimes());
                deal.put("concessional_price_every_catty", yuan(g.price));
                deal.put("original_price_every_catty", yuan(g.market));
                activity.put("limit_time_good", deal);
            }
            int n = inCart(u, g.id);
            return m("is_coll", u != null && u.collects.contains(g.id), "add_cart_num", n, "is_support", 1,
                    "live_id", db.lives.stream().filter(l -> l.storeId == st.id && l.living).mapToLong(l -> l.id).findFirst().orElse(0),
                    "productValue", List.of(m("num", n, "unique", String.valueOf(g.id), "suk", g.spec, "price", yuan(g.price),
                            "product_id", String.valueOf(g.id))), "shopInfo", store(st, u), "storeInfo", info,
                    "wholesale_activities", activity);
        });
        on("shop/goods/storeGoodsList", r -> goodsList(r, filterGoods(r)));
        Handler limits = r -> goodsList(r, db.onSale().stream().filter(g -> g.activity == 2).collect(Collectors.toList()));
        on("activity/limit_purchase/list", limits);
        on("activity/limit_purchase/high_sales/list", r -> db.onSale().stream().sorted(Comparator.comparingInt((Goods g) -> -g.sales)).limit(5)
                .map(g -> goods(g, r.who())).collect(Collectors.toList()));
        Handler seckill = r -> {
            List<Object> l = r.rest.isEmpty() ? goodsList(r, db.onSale().stream().filter(g -> g.activity == 3).collect(Collectors.toList()))
                    : List.of(goods(db.goods(r.id("@")), r.who()));
            Map<String, Object> out = seckillTimes();
            out.put("stock", r.rest.isEmpty() ? 0 : db.goods(r.id("@")).stock);
            out.put("goods", l);
            return out;
        };
        on("activity/limit_time_good/list", seckill);
        on("activity/limit_time_good/get/stock/*", seckill);
        on("activity/limit_purchase/get/stock/*", r -> m("stock", db.goods(r.id("@")).stock));
        on("shop/goods/collect/add", r -> {
            db.goods(r.id("id"));
            r.user().collects.add(r.id("id"));
            return null;
        });
        on("shop/goods/collect/del", r -> {
            r.user().collects.remove(r.id("id"));
            return null;
        });
        on("shop/goods/historyList", r -> {
            User u = r.user();
            List<Object> retail = new ArrayList<>(), whole = new ArrayList<>();
            List<Long> ids = new ArrayList<>(u.footprints.keySet());
            java.util.Collections.reverse(ids);
            for (Long id : ids) {
                Goods g = db.goodsOrNull(id);
                if (g == null) {
                    continue;
                }
                Map<String, Object> v = goods(g, u);
                v.put("time", u.footprints.get(id) / 1000); // seconds, as the app reads it
                (db.store(g.storeId).salesModel == 0 ? retail : whole).add(v);
            }
            return m("retail", page(r, retail), "wholesale", page(r, whole));
        });
        on("shop/goods/historyDel", r -> {
            User u = r.user();
            if (r.i("type", 0) == 1) {
                u.footprints.clear();
            } else {
                u.footprints.remove(r.id("goods_id"));
            }
            return null;
        });

        // ---- cart
        on("shop/cart/add", r -> {
            User u = r.user();
            int n = Math.max(1, r.i("cartNum", 1));
            Goods g = db.goods(r.id("productId"));
            if (r.i("is_new", 0) == 1) {
                Cart c = new Cart();
                c.id = db.next();
                c.user = u.id;
                c.goodsId = g.id;
                c.storeId = g.storeId;
                c.num = n;
                c.now = true;
                db.cart.add(c);
                Map<String, Object> out = countReply(u);
                out.put("cartId", c.id);
                return out;
            }
            db.addCart(u, g.id, n, false);
            return countReply(u);
        });
        on("shop/cart/count", r -> {
            // CarCountBeen reads data as one number: the count of the mode asked for (index_status).
            Map<?, ?> count = (Map<?, ?>) countReply(r.user()).get("count");
            return count.get(r.i("index_status", 0) == 1 ? "pfcount" : "lscount");
        });
        on("shop/cart/list", r -> {
            User u = r.user();
            int model = r.i("index_status", 0);
            long sid = r.id("store_id");
            Map<Long, List<Cart>> by = new LinkedHashMap<>();
            db.cartOf(u).stream().filter(c -> !c.now && (sid <= 0 || c.storeId == sid) && db.store(c.storeId).salesModel == model)
                    .forEach(c -> by.computeIfAbsent(c.storeId, k -> new ArrayList<>()).add(c));
            List<Object> valid = new ArrayList<>(), invalid = new ArrayList<>();
            by.forEach((k, l) -> {
                Store st = db.store(k);
                List<Object> ok = new ArrayList<>(), bad = new ArrayList<>();
                for (Cart c : l) {
                    Goods g = db.goods(c.goodsId);
                    Map<String, Object> v = m("id", c.id, "cart_num", c.num, "is_select", c.selected, "is_support", 1, "product_id", g.id,
                            "goods_weight", String.valueOf(g.weight), "store", m("is_self_store", st.self ? "1" : "0"),
                            "productInfo", m("id", g.id, "image", g.image(), "ot_price", yuan(g.market), "price", yuan(g.price),
                                    "store_name", g.name, "unit_name", g.unit, "stock", g.stock));
                    (g.enabled && g.stock > 0 ? ok : bad).add(v);
                }
                Map<String, Object> sv = m("id", st.id, "name", st.name, "offline_shop_name", st.name);
                if (!ok.isEmpty()) {
                    valid.add(m("store", sv, "is_select", l.stream().allMatch(c -> c.selected), "is_all_select", l.stream().allMatch(c -> c.selected),
                            "is_shixiao", false, "goods", ok));
                }
                if (!bad.isEmpty()) {
                    invalid.add(m("store", sv, "is_select", false, "is_all_select", false, "is_shixiao", true, "goods", bad));
                }
            });
            return m("valid", valid, "invalid", invalid);
        });
        on("shop/cart/num", r -> {
            User u = r.user();
            Cart c = db.cartLine(u, r.id("id"));
            int n = r.i("number", c.num);
            if (n > db.goods(c.goodsId).stock) {
                throw new Fail(400, "库存不足");
            }
            if (n <= 0) {
                db.cart.remove(c);
            } else {
                c.num = n;
            }
            return null;
        });
        on("shop/cart/del", r -> {
            User u = r.user();
            List<Object> ids = r.list("ids");
            db.cart.removeIf(c -> c.user == u.id && ids.contains(String.valueOf(c.id)));
            return null;
        });

        // ---- checkout, payment and orders
        on("shop/order/confirm", r -> {
            User u = r.user();
            List<Long> ids = r.list("cartId").stream().map(x -> (long) Double.parseDouble(String.valueOf(x))).collect(Collectors.toList());
            List<Cart> lines = db.cartOf(u).stream().filter(c -> ids.contains(c.id)).collect(Collectors.toList());
            if (lines.isEmpty()) {
                throw new Fail(400, "请选择要结算的商品");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            u.orderKeys.put(key, ids);
            Map<Long, List<Cart>> by = new LinkedHashMap<>();
            lines.forEach(c -> by.computeIfAbsent(c.storeId, k -> new ArrayList<>()).add(c));
            long total = lines.stream().mapToLong(c -> db.goods(c.goodsId).price * c.num).sum();
            long freight = Data.FREIGHT * by.size();
            Data.Address a = db.defaultAddress(u);
            List<Object> slots = new ArrayList<>();
            for (String t : new String[]{"09:00-12:00", "14:00-18:00"}) {
                slots.add(m("deliveryTime", t));
            }
            return m("orderKey", key, "addressInfo", a == null ? null : address(a), "is_delivery", 1, "is_self_raising", false,
                    "is_self_raising_message", "", "is_can_submit_order", true, "submit_order_error_message", "",
                    "deliveryTimeList", m("sameDay", slots, "nextDay", slots, "thirdDay", slots),
                    "priceGroup", m("totalPrice", yuan(total), "paymentPrice", yuan(total + freight), "storePostage", yuan(freight),
                            "goods_weight", String.valueOf(lines.stream().mapToInt(c -> db.goods(c.goodsId).weight * c.num).sum())),
                    "active", m("free_mail_active", m("is_free_mail_activity", false, "content", m("is_retail_store", false, "remnant_number", 0))),
                    "cartInfo", by.entrySet().stream().map(e -> {
                        Store st = db.store(e.getKey());
                        return m("store", m("id", st.id, "name", st.name), "priceGroup", m("note", ""), "goods", e.getValue().stream().map(c -> {
                            Goods g = db.goods(c.goodsId);
                            return m("cart_num", c.num, "discountPrice", yuan(g.price), "marketPrice", yuan(g.market), "give_goods", 0,
                                    "goodsTotalPrice", yuan(g.price * c.num), "store", m("is_self_store", st.self ? "1" : "0"),
                                    "productInfo", m("image", g.image(), "price", yuan(g.price), "store_name", g.name, "unit_name", g.unit));
                        }).collect(Collectors.toList()));
                    }).collect(Collectors.toList()));
        });
        on("shop/order/address/retail/logistics", r -> {
            User u = r.user();
            List<Long> ids = u.orderKeys.get(r.s("orderKey"));
            if (ids == null) {
                throw new Fail(400, "订单已过期，请重新下单");
            }
            long total = db.cartOf(u).stream().filter(c -> ids.contains(c.id)).mapToLong(c -> db.goods(c.goodsId).price * c.num).sum();
            return m("price", m("is_can_submit_order", true, "goods_weight", "0", "basicFreight", yuan(Data.FREIGHT), "storePostage", yuan(Data.FREIGHT),
                    "costPrice", yuan(total), "paymentPrice", yuan(total + Data.FREIGHT), "vipPrice", yuan(total), "sortingFee", 0,
                    "kilometre_price", "0.00", "weight_price", "0.00", "totalPrice", yuan(total + Data.FREIGHT), "submit_order_error_message", "",
                    "logistics_desc", m("kilometre_text", "", "weight_text", "")));
        });
        on("shop/order/test/sf/address", r -> {
            // delivery reaches Beijing only
            Data.Address a = db.addressesOf(r.user()).stream().filter(x -> x.id == r.id("address_id")).findFirst().orElseThrow(() -> new Fail(400, "地址不存在"));
            return m("is_in", (a.province + a.city).contains("北京") ? 1 : 0);
        });
        on("shop/order/create/*", r -> {
            User u = r.user();
            List<Long> ids = u.orderKeys.remove(r.s("@"));
            if (ids == null) {
                throw new Fail(400, "订单已过期，请重新下单");
            }
            Data.Address a = db.addresses.stream().filter(x -> x.user == u.id && x.id == r.id("addressId")).findFirst().orElse(db.defaultAddress(u));
            Map<String, String> marks = new LinkedHashMap<>();
            List<Order> l = db.submit(u, ids, a, marks, r.s("payType"));
            l.forEach(o -> o.remarks = r.s("marks"));
            return newOrderReply(l, r.s("payType"));
        });
        on("shop/order/pay", r -> {
            List<Order> l = db.mine(r.user(), r.s("uni"));
            if (l.stream().anyMatch(o -> o.status != 0)) {
                throw new Fail(400, "订单不是待支付状态");
            }
            return newOrderReply(l, r.s("paytype"));
        });
        on("shop/order/list", r -> {
            User u = r.user();
            String type = r.s("type");
            int model = r.i("sales_model", -1);
            List<Order> l = db.orders.stream().filter(o -> o.user == u.id)
                    .filter(o -> model < 0 || db.store(o.storeId).salesModel == model)
                    .filter(o -> type.isEmpty() || type.equals("all") || (type.equals("0") ? o.status == 0 : type.equals("1") ? o.status == 2
                            : type.equals("2") ? o.status == 2 || o.status == 3 : type.equals("3") ? o.status == 4 : o.status == 5))
                    .sorted(Comparator.comparingLong((Order o) -> -o.id)).collect(Collectors.toList());
            return page(r, l).stream().map(o -> order(o, u)).collect(Collectors.toList());
        });
        on("shop/order/detail/*", r -> {
            User u = r.user();
            return order(db.mine(u, r.s("@")).get(0), u);
        });
        on("shop/order/cancel", r -> {
            User u = r.user();
            db.cancel(db.mine(u, r.s("order_id", "uni", "orderId")), r.s("reason"));
            return null;
        });
        on("shop/order/take", r -> {
            // The store ships (paid → shipped); the buyer confirms receipt (shipped → received).
            User u = r.user();
            List<Order> l = db.mine(u, r.s("uni"));
            if (l.get(0).storeId == u.storeId && l.get(0).user != u.id || l.get(0).storeId == u.storeId && l.get(0).status == 2) {
                if (l.get(0).status != 2) {
                    throw new Fail(400, "订单不是待发货状态");
                }
                l.forEach(o -> {
                    o.status = 3;
                    db.tell(o.user, "订单已发货", "订单 " + o.no + " 已发货，请留意收货。");
                });
            } else {
                db.receive(l);
            }
            return null;
        });
        on("shop/order/getRule", r -> m("content", "每个店铺收取配送费 " + yuan(Data.FREIGHT) + " 元。"));
        Handler track = r -> {
            Order o = db.mine(r.user(), r.s("@")).get(0);
            List<Object> routes = new ArrayList<>();
            if (o.status >= 3 && o.status != 1) {
                routes.add(m("remark", "配送中", "accept_time", time(o.paidAt + 60_000), "context", "配送中", "time", time(o.paidAt + 60_000)));
            }
            return m("express_number", o.status >= 3 ? "SF" + o.id : "", "routers", routes);
        };
        on("shop/order/sf/logistics/track/*", track);
        on("shop/order/damalu/logistics/track/*", track);
        on("common/SFriderlatestposition", r -> m("name", "配送员", "phone", "13000000000", "lat", "39.9", "lng", "116.4"));

        // ---- after-sales
        Handler apply = r -> {
            User u = r.user();
            Order o = db.mine(u, r.s("orderId")).get(0);
            List<String> imgs = r.list("img").stream().map(String::valueOf).collect(Collectors.toList());
            // the picked goods: retail {product_id, number}, wholesale {goods_id, num}
            Map<Long, Integer> picked = new LinkedHashMap<>();
            for (Object x : r.list("goods")) {
                Map<?, ?> g = (Map<?, ?>) x;
                Object id = g.containsKey("product_id") ? g.get("product_id") : g.get("goods_id");
                Object n = g.containsKey("number") ? g.get("number") : g.get("num");
                picked.merge((long) Double.parseDouble(String.valueOf(id)), (int) Double.parseDouble(String.valueOf(n)), Integer::sum);
            }
            After a = db.after(u, o, r.i("applyType", 2), r.s("reason"), r.s("desc"), imgs, picked);
            return m("apply_id", a.id);
        };
        on("after/sale/apply", apply);
        on("after/sale/wholesale/apply", apply);
        on("shop/order/after/sale/apply", r -> {
            // Its caller reads the reply into the reason-list bean, so no apply id comes back here.
            apply.run(r);
            return null;
        });
        Handler cancelApply = r -> {
            User u = r.user();
            After a = db.afterOrNull(r.id("applyId"));
            if (a == null || a.user != u.id) {
                throw new Fail(400, "售后单不存在");
            }
            if (a.status > 1) {
                throw new Fail(400, "售后单已处理");
            }
            a.status = 3;
            return null;
        };
        on("after/sale/cancelApply", cancelApply);
        on("after/sale/wholesale/apply/cancel", cancelApply);
        Handler afterInfo = r -> {
            User u = r.user();
            After a = db.afterOrNull(r.id("applyId"));
            if (a == null || (a.user != u.id && a.storeId != u.storeId)) {
                throw new Fail(400, "售后单不存在");
            }
            Map<String, Object> v = after(a);
            v.put("status", v.remove("status_info"));
            v.put("user", m("user_name", u.nickName, "user_phone", u.phone, "avatar", u.avatar, "address", ""));
            return v;
        };
        on("after/sale/getApplyProgress", r -> {
            User u = r.user();
            After a = db.afterOrNull(r.id("applyId"));
            if (a == null || (a.user != u.id && a.storeId != u.storeId)) {
                throw new Fail(400, "售后单不存在");
            }
            return after(a);
        });
        on("after/sale/wholesale/apply/user/info", afterInfo);
        on("after/sale/wholesale/apply/store/info", afterInfo);
        on("after/sale/isExceedTime", r -> {
            Order o = db.mine(r.user(), r.s("orderId")).get(0);
            if (o.paidAt > 0 && System.currentTimeMillis() - o.paidAt > 7 * 86400_000L) {
                throw new Fail(400, "已超过售后期限");
            }
            return null;
        });
        on("after/sale/userApplyList", r -> {
            User u = r.user();
            return m("apply", page(r, db.afters.stream().filter(a -> a.user == u.id).sorted(Comparator.comparingLong((After a) -> -a.id))
                    .collect(Collectors.toList())).stream().map(this::after).collect(Collectors.toList()));
        });
        on("after/sale/wholesale/apply/user/list", r -> {
            User u = r.user();
            return page(r, db.afters.stream().filter(a -> a.user == u.id && db.store(a.storeId).salesModel == 1)
                    .collect(Collectors.toList())).stream().map(this::after).collect(Collectors.toList());
        });
        on("after/sale/storeApplyList", r -> {
            Store st = mine(r.user());
            List<After> l = db.afters.stream().filter(a -> a.storeId == st.id).collect(Collectors.toList());
            return m("apply", page(r, l).stream().map(this::after).collect(Collectors.toList()),
                    "count", m("reviewed", l.stream().filter(a -> a.status <= 1).count(), "approved", l.stream().filter(a -> a.status >= 4).count(),
                            "reject", l.stream().filter(a -> a.status == 2).count()));
        });
        on("after/sale/wholesale/apply/store/list", r -> {
            Store st = mine(r.user());
            return page(r, db.afters.stream().filter(a -> a.storeId == st.id).collect(Collectors.toList())).stream().map(this::after).collect(Collectors.toList());
        });
        Handler reasons = r -> List.of("不想要了", "商品质量问题", "商品与描述不符", "未按时送达", "其他");
        on("shop/order/after/sale/reason", reasons);
        on("shop/order/refund/reason", reasons);

        // ---- comments
        Function<Boolean, Handler> addReply = retail -> r -> {
            User u = r.user();
            List<Order> l = db.mine(u, r.s("orderId"));
            if (l.stream().anyMatch(o -> o.status != 4)) {
                throw new Fail(400, "订单当前不能评价");
            }
            List<Object> imgs = r.list("img");
            // wholesale: each goods' own stars, text and pictures: goods [{goods_id, star, content, img}];
            // retail: goods [{goods_id, star, content}] with star the goods' 赞 (1) / 踩 (2) and content its name
            Map<String, Map<?, ?>> each = new LinkedHashMap<>();
            r.list("goods").forEach(x -> each.put(String.valueOf(((Map<?, ?>) x).get("goods_id")), (Map<?, ?>) x));
            for (Order o : l) {
                for (Data.Line x : o.lines) {
                    Map<?, ?> g = each.getOrDefault(String.valueOf(x.goodsId), Map.of());
                    Data.Comment c = new Data.Comment();
                    c.id = db.next();
                    c.orderId = o.id;
                    c.goodsId = x.goodsId;
                    c.storeId = o.storeId;
                    c.user = u.id;
                    c.fabulous = retail && g.get("star") != null ? (int) Double.parseDouble(String.valueOf(g.get("star"))) : 0;
                    c.star = g.get("star") == null || retail ? Math.max(1, r.i("quality", r.i("all", 5))) : (int) Double.parseDouble(String.valueOf(g.get("star")));
                    c.service = r.i("all", c.star);
                    c.express = r.i("rider", 5);
                    c.quality = r.i("quality", 5);
                    c.packing = r.i("packing", 5);
                    c.content = retail || g.get("content") == null || String.valueOf(g.get("content")).isEmpty() ? r.s("storeDesc") : String.valueOf(g.get("content"));
                    List<Object> pics = g.get("img") == null ? imgs : Req.listOf(String.valueOf(g.get("img")));
                    pics.forEach(i -> c.images.add(String.valueOf(i)));
                    c.created = System.currentTimeMillis();
                    db.comments.add(c);
                }
                o.status = 5;
            }
            return null;
        };
        on("shop/order/replies/add", addReply.apply(true));
        on("shop/order/replies/wholesale/add", addReply.apply(false));
        on("shop/order/replies/dissatisfied", r -> List.of(m("title", "配送慢", "check", false), m("title", "包装破损", "check", false), m("title", "商品不新鲜", "check", false)));
        Handler storeReplies = r -> {
            long sid = r.id("storeId");
            long gid = r.id("goodsId");
            List<Data.Comment> l = db.reviews(sid, gid);
            l.sort(Comparator.comparingLong((Data.Comment c) -> -c.id));
            long good = l.stream().filter(Data.Comment::good).count();
            // search: 2 good, 3 bad, 4 with pictures, 5 with content (else all)
            int search = r.b("isContent") ? 5 : r.i("search", 1);
            List<Data.Comment> shown = l.stream().filter(c -> search == 2 ? c.good() : search == 3 ? !c.good()
                    : search == 4 ? !c.images.isEmpty() : search != 5 || !c.content.isEmpty()).collect(Collectors.toList());
            String stars = Data.stars(l);
            return m("count", m("allCount", l.size(), "isContentCount", l.stream().filter(c -> !c.content.isEmpty()).count(),
                    "praiseRate", Data.praiseRate(l), "start", stars),
                    "comprehensive", stars, "favorableCount", good, "negative", l.size() - good, "isImg", l.stream().filter(c -> !c.images.isEmpty()).count(),
                    "isHaveContentCount", l.stream().filter(c -> !c.content.isEmpty()).count(),
                    "reply", page(r, shown).stream().map(this::comment).collect(Collectors.toList()));
        };
        on("shop/order/replies/store/list", r -> {
            // The retail list gives the count as one number (the wholesale list, as an object).
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) storeReplies.run(r);
            out.put("count", ((Map<?, ?>) out.get("count")).get("allCount"));
            return out;
        });
        on("shop/order/replies/wholesale/list", storeReplies);
        on("shop/order/replies/user/list", r -> {
            User u = r.user();
            return page(r, db.comments.stream().filter(c -> c.user == u.id).sorted(Comparator.comparingLong((Data.Comment c) -> -c.id))
                    .collect(Collectors.toList())).stream().map(this::comment).collect(Collectors.toList());
        });
        on("shop/order/replies/user/wholesale/list", r -> {
            // one list per combined order, of its store orders, each with its goods' reviews
            User u = r.user();
            Map<Long, Map<Long, List<Data.Comment>>> by = new LinkedHashMap<>();
            db.comments.stream().filter(c -> c.user == u.id && db.store(c.storeId).salesModel == 1).sorted(Comparator.comparingLong((Data.Comment c) -> -c.id))
                    .forEach(c -> by.computeIfAbsent(db.orderOrNull(c.orderId) == null ? -c.orderId : db.orderOrNull(c.orderId).cid, k -> new LinkedHashMap<>())
                            .computeIfAbsent(c.orderId, k -> new ArrayList<>()).add(c));
            return page(r, new ArrayList<>(by.values())).stream().map(orders -> orders.values().stream().map(l -> {
                Store st = db.store(l.get(0).storeId);
                return m("reply", l.stream().map(this::comment).collect(Collectors.toList()), "store_id", st.id, "store_logo", st.logo(), "store_name", st.name);
            }).collect(Collectors.toList())).collect(Collectors.toList());
        });
        on("shop/order/replies/user/del", r -> {
            User u = r.user();
            if (!db.comments.removeIf(c -> c.user == u.id && c.id == r.id("replyId"))) {
                throw new Fail(400, "评价不存在");
            }
            return null;
        });

        // ---- addresses
        on("address", r -> page(r, db.addressesOf(r.user())).stream().map(this::address).collect(Collectors.toList()));
        on("address/store", r -> {
            Data.Address a = db.saveAddress(r.user(), r.id("id"), 400, r.i("is_default", 0) == 1, r.s("realname"), r.s("mobile"),
                    r.s("province"), r.s("city"), r.s("district"), r.s("address_info"));
            a.house = r.s("house_number");
            a.tag = r.i("label", 0);
            try {
                a.lat = Double.parseDouble(r.s("lat"));
                a.lng = Double.parseDouble(r.s("lng"));
            } catch (NumberFormatException ignored) {
                // keeps the default position
            }
            return address(a);
        });
        on("address/del", r -> {
            User u = r.user();
            if (!db.addresses.removeIf(a -> a.user == u.id && a.id == r.id("id"))) {
                throw new Fail(400, "地址不存在");
            }
            return null;
        });
        on("address/change-default", r -> {
            User u = r.user();
            db.setDefault(db.addressesOf(u).stream().filter(a -> a.id == r.id("id")).findFirst().orElseThrow(() -> new Fail(400, "地址不存在")));
            return null;
        });

        // ---- shops and follows
        on("common/storeInfo", r -> store(db.store(r.id("store_id")), r.who()));
        on("plugin/merch/user/goods/getCategoryAndGoods/*", r -> {
            Store st = db.store(r.id("@"));
            User u = r.who();
            return st.cats.stream().map(c -> m("categorey_name", c.name, "goods_info", db.onSale().stream().filter(g -> g.storeId == st.id && g.storeCatId == c.id)
                    .map(g -> goods(g, u)).collect(Collectors.toList()))).collect(Collectors.toList());
        });
        on("plugin/merch/user/store/collect/*", r -> {
            User u = r.user();
            long id = db.store(r.id("@")).id;
            if (!u.follows.remove(id)) {
                u.follows.add(id);
            }
            return m("is_collect", u.follows.contains(id));
        });
        on("plugin/merch/user/store/collect-list", r -> {
            User u = r.user();
            List<Store> l = db.stores.stream().filter(st -> u.follows.contains(st.id)).collect(Collectors.toList());
            return m("retail", page(r, l.stream().filter(st -> st.salesModel == 0).collect(Collectors.toList())).stream().map(st -> store(st, u)).collect(Collectors.toList()),
                    "wholesale", page(r, l.stream().filter(st -> st.salesModel == 1).collect(Collectors.toList())).stream().map(st -> store(st, u)).collect(Collectors.toList()));
        });

        // ---- merchant
        on("plugin/merch/store/manager/infoZx", r -> {
            User u = r.user();
            Store st = mine(u);
            Map<String, Object> v = store(st, u);
            List<Order> l = db.orders.stream().filter(o -> o.storeId == st.id).collect(Collectors.toList());
            v.put("isAnchor", st.status == 4);
            v.put("status", st.status);
            v.put("realname", st.contact);
            v.put("bank_open_name", String.valueOf(db.apply(u, "account").getOrDefault("bankName", "")));
            v.put("orderStatusNum", m("to_be_paid_count", l.stream().filter(o -> o.status == 0).count(), "to_be_delivered_count", l.stream().filter(o -> o.status == 2).count(),
                    "goods_to_be_received_count", l.stream().filter(o -> o.status == 3).count(), "to_be_evaluated_count", l.stream().filter(o -> o.status == 4).count(),
                    "refund_order_count", db.afters.stream().filter(a -> a.storeId == st.id && a.status <= 1).count()));
            return v;
        });
        on("plugin/merch/common/apply/updateBusinesschecking", r -> {
            Store st = mine(r.user());
            if (r.p.containsKey("is_close")) {
                st.closed = r.i("is_close", 0) == 1;
            }
            if (!r.s("business_hours").isEmpty()) {
                st.hours = r.s("business_hours");
            }
            if (r.i("auto_modify_business_status", 0) == 1) {
                st.closed = false;
            }
            return store(st, r.user());
        });
        on("anchor/apply", r -> {
            Store st = mine(r.user());
            if (st.status != 4) {
                throw new Fail(400, "店铺未通过审核");
            }
            st.anchor = true;
            return null;
        });
        on("plugin/merch/store/category/list", r -> mine(r.user()).cats.stream().map(c -> m("id", c.id, "name", c.name, "check", false)).collect(Collectors.toList()));
        on("plugin/merch/store/goods/list", r -> {
            User u = r.user();
            Store st = mine(u);
            String kw = r.s("keyword");
            int type = r.i("type", 1);
            return page(r, db.goods.stream().filter(g -> g.storeId == st.id && (kw.isEmpty() || g.name.contains(kw)) && (type == 3 || g.enabled == (type == 1)))
                    .collect(Collectors.toList())).stream().map(g -> goods(g, u)).collect(Collectors.toList());
        });
        on("plugin/merch/store/goods/info/*", r -> {
            User u = r.user();
            Goods g = ownGoods(u, r.id("@"));
            Cat c = db.catOrNull(g.catId);
            Map<String, Object> v = goods(g, u);
            v.put("category_pid", c == null ? 0 : c.pid);
            v.put("thumbs", g.photos); // the edit form reads a list
            v.put("store_category_name", mine(u).cats.stream().filter(x -> x.id == g.storeCatId).map(x -> x.name).findFirst().orElse(""));
            return v;
        });
        Handler saveGoods = r -> {
            User u = r.user();
            Store st = mine(u);
            Goods g = r.rest.isEmpty() ? new Goods() : ownGoods(u, r.id("@"));
            if (r.s("title").isEmpty()) {
                throw new Fail(400, "请填写商品名称");
            }
            if (g.id == 0) {
                g.id = db.next();
                g.storeId = st.id;
                g.created = System.currentTimeMillis();
                db.goods.add(g);
            }
            g.name = r.s("title");
            g.title = r.s("title");
            g.enabled = r.i("state", 1) == 1;
            g.market = Data.cents(r.s("marketprice"));
            g.price = Data.cents(r.s("discountprice"));
            g.stock = r.i("stock", g.stock);
            g.catId = r.id("category_id") > 0 ? r.id("category_id") : g.catId;
            g.storeCatId = r.id("store_category_id") > 0 ? r.id("store_category_id") : g.storeCatId;
            g.weight = r.i("goods_weight", g.weight);
            g.unit = r.s("unit").isEmpty() ? g.unit : r.s("unit");
            if (!r.s("thumbs").isEmpty()) {
                // The app sends [{"url":"…"}, …], in grid order.
                g.photos = r.list("thumbs").stream().map(x -> String.valueOf(x instanceof Map ? ((Map<?, ?>) x).get("url") : x))
                        .collect(Collectors.toList());
            }
            return null;
        };
        on("plugin/merch/store/goods/store", saveGoods);
        on("plugin/merch/store/goods/update/*", saveGoods);
        on("plugin/merch/store/goods/upState/*", r -> {
            ownGoods(r.user(), r.id("@")).enabled = r.i("state", 0) == 1;
            return null;
        });
        on("plugin/merch/store/goods/updateNumPrice/*", r -> {
            User u = r.user();
            Goods g = db.goods(r.id("@"));
            if (g.storeId != u.storeId) {
                throw new Fail(400, "无权操作该商品");
            }
            g.market = r.s("marketprice").isEmpty() ? g.market : Data.cents(r.s("marketprice"));
            g.price = r.s("discountprice").isEmpty() ? g.price : Data.cents(r.s("discountprice"));
            g.stock = r.i("stock", g.stock);
            return null;
        });
        on("shop/goods/library/list", r -> {
            User u = r.user();
            String kw = r.s("keyword");
            long cat = r.id("categoryId");
            return page(r, db.onSale().stream().filter(g -> g.storeId != u.storeId && (kw.isEmpty() || g.name.contains(kw))
                    && (cat <= 0 || db.inCategory(cat).contains(g))).collect(Collectors.toList())).stream().map(g -> {
                Map<String, Object> v = goods(g, u);
                boolean has = db.goods.stream().anyMatch(x -> x.storeId == u.storeId && x.name.equals(g.name));
                v.put("is_check", has ? 1 : 0);
                v.put("checked", false);
                return v;
            }).collect(Collectors.toList());
        });
        on("shop/goods/library/add", r -> {
            User u = r.user();
            Store st = mine(u);
            for (Object o : r.list("data")) {
                Object id = o instanceof Map ? ((Map<?, ?>) o).get("goods_id") : o;
                Goods src = db.goods((long) Double.parseDouble(String.valueOf(id)));
                Goods g = new Goods();
                g.id = db.next();
                g.storeId = st.id;
                g.name = src.name;
                g.title = src.title;
                g.catId = src.catId;
                g.storeCatId = r.id("storeCategory") > 0 ? r.id("storeCategory") : st.cats.isEmpty() ? 0 : st.cats.get(0).id;
                g.price = src.price;
                g.market = src.market;
                g.cost = src.cost;
                g.photos = new ArrayList<>(src.photos);
                g.created = System.currentTimeMillis();
                db.goods.add(g);
            }
            return mine(u).cats.stream().map(c -> m("id", c.id, "name", c.name, "check", false)).collect(Collectors.toList());
        });
        on("plugin/merch/store/order/list", r -> {
            User u = r.user();
            Store st = mine(u);
            int status = r.i("status", -1);
            String kw = r.s("keyWord");
            return page(r, db.orders.stream().filter(o -> o.storeId == st.id && (status < 0 || aStatus(o) == status && o.paidAt > 0 || status == 0 && o.status == 2)
                    && (kw.isEmpty() || o.no.contains(kw))).sorted(Comparator.comparingLong((Order o) -> -o.id)).collect(Collectors.toList()))
                    .stream().map(o -> {
                        Map<String, Object> v = order(o, u);
                        v.put("pay_time", o.paidAt / 1000); // epoch seconds, as ShopInOrderListAdapter reads it
                        return v;
                    }).collect(Collectors.toList());
        });
        on("plugin/merch/store/order/detailPring", r -> {
            User u = r.user();
            Store st = mine(u);
            Order o = db.mine(u, r.s("order_id")).get(0);
            return m("current_order_time", time(o.created), "order_day_number", o.id % 1000, "status", aStatus(o), "store_name", st.name, "unit", "元",
                    "goods_total_num", o.lines.stream().mapToInt(l -> l.num).sum(), "goods_total_price", yuan(o.goodsAmount()),
                    "goods_total_weight", "0", "operator_phone", st.phone, "platform_phone", "4000000000", "user_phone", o.addr.mobile,
                    "receive_address", o.addr.province + o.addr.city + o.addr.district + o.addr.specific,
                    "goods_list", o.lines.stream().map(l -> m("title", l.name, "num", l.num, "price", yuan(l.price))).collect(Collectors.toList()));
        });
        on("plugin/merch/common/apply/getPrintingContent", r -> {
            Order o = db.mine(r.user(), r.s("order_id")).get(0);
            return m("content", o.no + " " + o.lines.stream().map(l -> l.name + "x" + l.num).collect(Collectors.joining(",")));
        });
        on("plugin/merch/store/order/storeCancelsOrder", r -> {
            User u = r.user();
            Order o = db.mine(u, r.s("order_id")).get(0);
            if (o.storeId != u.storeId) {
                throw new Fail(400, "无权操作该订单");
            }
            db.cancel(List.of(o), "商家取消");
            return null;
        });
        on("cash_out/index", r -> {
            Store st = mine(r.user());
            return m("money", yuan(db.orders.stream().filter(o -> o.storeId == st.id && o.status >= 4 && !o.withdrawn)
                    .mapToLong(Order::goodsAmount).sum()));
        });
        on("cash_out/order_list", r -> {
            Store st = mine(r.user());
            List<Order> l = db.orders.stream().filter(o -> o.storeId == st.id && o.status >= 4 && !o.withdrawn).collect(Collectors.toList());
            return m("cash_out_money", yuan(l.stream().mapToLong(Order::goodsAmount).sum()), "total", l.size(),
                    "order_list", page(r, l).stream().map(o -> m("order_sn", o.no, "order_status", 0, "pay_price", yuan(o.goodsAmount()),
                            "add_time", time(o.created), "is_select", false, "goods_list", o.lines.stream().map(x -> x.image).collect(Collectors.toList())))
                            .collect(Collectors.toList()));
        });
        on("cash_out/done", r -> {
            Store st = mine(r.user());
            List<Object> sns = r.list("order_sn");
            // is_full 1: every withdrawable order except those named; else only those named
            boolean full = r.i("is_full", 0) == 1;
            List<Order> l = db.orders.stream().filter(o -> o.storeId == st.id && sns.contains(o.no) != full && o.status >= 4 && !o.withdrawn).collect(Collectors.toList());
            if (l.isEmpty()) {
                throw new Fail(400, "请选择可提现的订单");
            }
            l.forEach(o -> o.withdrawn = true);
            return "提现金额：" + yuan(l.stream().mapToLong(Order::goodsAmount).sum()) + "元，共" + l.size() + "笔订单";
        });

        // ---- shop-in application (ruzhu); OCR and e-contract are plain stand-ins
        on("stores/getStepInfo", r -> db.apply(r.user(), "step-" + r.s("step")));
        on("stores/storeSettleIn", r -> {
            User u = r.user();
            String step = r.s("step");
            if (!List.of("one", "two", "three").contains(step)) {
                throw new Fail(400, "步骤错误");
            }
            if (step.equals("one") && (r.s("name").isEmpty() || r.s("mobile").isEmpty())) {
                throw new Fail(400, "请填写店铺名称和联系电话");
            }
            Map<String, Object> m = db.apply(u, "step-" + step);
            m.putAll(r.p);
            m.put("is_perfect", true);
            db.apply(u, "settle").put(step, true);
            return m("store_id", u.id);
        });
        on("stores/storeSettleInInfoList", r -> {
            User u = r.user();
            Map<String, Object> st = db.apply(u, "settle");
            return m("store_id", u.id, "one", m("is_perfect", st.containsKey("one")), "two", m("is_perfect", st.containsKey("two")),
                    "three", m("is_perfect", st.containsKey("three")));
        });
        on("stores/commitStore", r -> {
            User u = r.user();
            Map<String, Object> st = db.apply(u, "settle");
            if (!st.containsKey("one") || !st.containsKey("two") || !st.containsKey("three")) {
                throw new Fail(400, "请先完善全部入驻资料");
            }
            st.put("committed", true);
            st.remove("review");
            return null;
        });
        // The signing QR code is the one B's /merchant/getSignQrCode gives, served as an image.
        on("stores/applyResult", r -> m("sign_state", storeStatus(r.user()) == 4 ? "SIGNED" : "UNSIGNED",
                "sign_url_qr_code", ShopServer.ROOT + "/sign/" + r.user().id + ".png"));
        on("plugin/merch/user/store/getIdCard", r -> m("name", "", "idNo", "", "validityPeriod", ""));
        on("plugin/merch/user/store/getLicenseImg", r -> m("name", "", "certNo", "", "legalRepName", "", "address", "", "validTerm", ""));
        on("plugin/merch/user/store/getBankCard", r -> m("bankCardNo", "", "bankName", ""));
        on("common/eleContractMake", r -> m("shortUrl", ShopServer.ROOT + "/contract/" + r.user().id));
        on("plugin/merch/common/apply/businesschecking", r -> {
            User u = r.user();
            if (r.s("store_name").isEmpty()) {
                throw new Fail(400, "请填写店铺名称");
            }
            db.apply(u, "settle").putAll(r.p);
            db.apply(u, "settle").put("committed", true);
            db.apply(u, "settle").remove("review");
            return null;
        });
        on("plugin/merch/common/apply/uploadImg", r -> {
            List<String> up = r.uploads();
            if (up.isEmpty()) {
                return new ShopServer.Raw(m("errno", "400", "message", "请选择图片"));
            }
            return new ShopServer.Raw(m("errno", "200", "message", "上传成功", "data", m("src", up.size() == 1 ? up.get(0) : up)));
        });

        // ---- procurement
        on("purchase/page_info", r -> m("image_path", img("purchase"), "name", "采购专员", "phone", "4000000000"));
        on("purchase/index", r -> db.cats.stream().filter(c -> c.pid == 0).map(c -> m("category_name", c.name, "is_open", false,
                "goods_list", db.inCategory(c.id).stream().map(g -> m("id", g.id, "goods_name", g.name, "goods_spec", g.spec, "goods_producer", "新发地",
                        "goods_num", 0, "goods_min_price", "", "goods_max_price", "", "purchase_type", 1, "jiaodian_type", 0, "is_jiaodian", false,
                        "is_select", false)).collect(Collectors.toList()))).collect(Collectors.toList()));
        on("purchase/submit", r -> {
            User u = r.user();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object o : r.list("goods_list")) {
                if (o instanceof Map) {
                    Map<String, Object> g = new LinkedHashMap<>();
                    ((Map<?, ?>) o).forEach((k, v) -> g.put(String.valueOf(k), v));
                    g.put("id", String.valueOf(db.next()));
                    l.add(g);
                }
            }
            if (l.isEmpty()) {
                throw new Fail(400, "请选择采购商品");
            }
            Data.Purchase p = new Data.Purchase();
            p.sn = "P" + db.next();
            p.user = u.id;
            p.created = System.currentTimeMillis();
            p.goods = l;
            db.purchases.add(p);
            return purchase(p);
        });
        on("purchase/edit", r -> {
            Data.Purchase p = purchase(r.user(), r.s("purchase_sn"));
            for (Object o : r.list("update_data")) {
                Map<?, ?> x = (Map<?, ?>) o;
                for (Map<String, Object> g : p.goods) {
                    if (String.valueOf(g.get("id")).equals(String.valueOf(x.get("id")))) {
                        x.forEach((k, v) -> g.put(String.valueOf(k), v));
                    }
                }
            }
            return purchase(p);
        });
        on("purchase/list", r -> {
            User u = r.user();
            boolean paid = r.i("pay_status", 1) == 2;
            return m("purchase_list", db.purchases.stream().filter(p -> p.user == u.id && p.paid == paid).map(this::purchase).collect(Collectors.toList()));
        });
        on("purchase/del", r -> {
            db.purchases.remove(purchase(r.user(), r.s("purchase_sn")));
            return null;
        });

        // ---- live
        on("category/waterfall-live-lists", r -> m("lists", page(r, db.lives.stream().filter(l -> l.living).collect(Collectors.toList()))
                .stream().map(l -> live(l, r.who())).collect(Collectors.toList())));
        on("follow/list", r -> {
            User u = r.user();
            return m("lists", page(r, db.lives.stream().filter(l -> u.lives.contains(l.id)).collect(Collectors.toList()))
                    .stream().map(l -> live(l, u)).collect(Collectors.toList()));
        });
        on("follow/follow/*", r -> {
            User u = r.user();
            Live l = live(r.id("@"));
            if (!u.lives.remove(l.id)) {
                u.lives.add(l.id);
            }
            return m("is_follow", u.lives.contains(l.id) ? 1 : 0);
        });
        on("follow/incLiveRoomFabulous", r -> {
            live(r.id("live_id")).likes++;
            return null;
        });
        on("goods/get-live-goods/*", r -> {
            Live l = live(r.id("@"));
            User u = r.who();
            return m("is_follow", u != null && u.lives.contains(l.id) ? 1 : 0, "goods", l.goods.stream().map(db::goodsOrNull)
                    .filter(g -> g != null).map(g -> goods(g, u)).collect(Collectors.toList()));
        });
        on("live/get-chat-config/*", r -> {
            User u = r.user();
            // Room 0 names none (the main screen's sign-in): the user's own account, in no group.
            String chat = r.id("@") == 0 ? "" : "group" + live(r.id("@")).id;
            // Chat stand-in: the IM service is not rebuilt; these are plain identifiers.
            return m("chat_id", chat, "uid", "u" + u.id, "usersig", "stand-in", "liveUsersigBean", m("uid", "u" + u.id, "usersig", "stand-in"));
        });
        on("live/get-live-info/*", r -> {
            Live l = live(r.id("@"));
            User u = r.who();
            Store st = db.store(l.storeId);
            l.viewers++;
            Map<String, Object> info = store(st, u);
            info.put("chat_id", "group" + l.id);
            info.put("fabulous_num", l.likes);
            info.put("follow_num", db.users.values().stream().filter(x -> x.lives.contains(l.id)).count());
            info.put("is_follow", u != null && u.lives.contains(l.id) ? 1 : 0);
            info.put("viewers", u == null ? List.of() : List.of(m("user", m("id", u.id, "avatar", u.avatar, "nickname", u.nickName))));
            return m("play_url", m("flv", "rtmp://127.0.0.1/live/" + l.id + ".flv"), "storeInfo", info);
        });
        on("anchor/get-live-info", r -> {
            // A store has one live room; each broadcast in it is kept as a history line.
            Live cur = room(mine(r.user()));
            return m("live", m("id", cur.id, "cover", cur.cover, "title", cur.title), "live_list", cur.history);
        });
        on("anchor/get-push-info", r -> m("pushUrl", "rtmp://127.0.0.1/live/" + mine(r.user()).id));
        on("live/live-start", r -> {
            Store st = mine(r.user());
            if (!st.anchor) {
                throw new Fail(400, "请先申请成为主播");
            }
            Live l = room(st);
            if (!r.s("title").isEmpty()) {
                l.title = r.s("title");
            }
            if (!r.s("live_cover").isEmpty()) {
                l.cover = r.s("live_cover");
            }
            l.living = true;
            l.started = System.currentTimeMillis();
            l.viewers = 0;
            l.likes = 0;
            return m("live_id", l.id);
        });
        on("live/live-end-count", r -> {
            Store st = mine(r.user());
            Live l = db.lives.stream().filter(x -> x.storeId == st.id && x.living).findFirst().orElseThrow(() -> new Fail(400, "当前没有直播"));
            l.living = false;
            // sold from the room: its goods in the store's orders paid since the live began
            long sold = db.orders.stream().filter(o -> o.storeId == st.id && o.paidAt >= l.started && o.status != 1)
                    .flatMap(o -> o.lines.stream()).filter(x -> l.goods.contains(x.goodsId)).mapToLong(x -> x.price * x.num).sum();
            l.history.add(0, m("cover", l.cover, "title", l.title, "start_at", l.started / 1000, "real_num", l.viewers, "pay_price", yuan(sold)));
            return m("live_time", (System.currentTimeMillis() - l.started) / 1000, "real_num", l.viewers, "fabulous_num", l.likes);
        });
        on("goods/getStoreGoodsList", r -> {
            User u = r.user();
            Store st = mine(u);
            List<Goods> l = db.goods.stream().filter(g -> g.storeId == st.id && (r.s("keywords").isEmpty() || g.name.contains(r.s("keywords")))).collect(Collectors.toList());
            return m("goods_num", l.size(), "goods", page(r, l).stream().map(g -> goods(g, u)).collect(Collectors.toList()));
        });
        on("goods/add-live-goods/*", r -> {
            Store st = mine(r.user());
            Live l = live(r.id("@"));
            if (l.storeId != st.id) {
                throw new Fail(400, "无权操作该直播间");
            }
            for (Object id : r.list("goods_ids")) {
                long g = (long) Double.parseDouble(String.valueOf(id));
                if (db.goods(g).storeId == st.id && !l.goods.contains(g)) {
                    l.goods.add(g);
                }
            }
            return null;
        });

        // ---- misc
        on("poster", r -> m("home_purchase", m("image_path", img("poster1"), "describe", "家庭采购", "poster_url", "http://h5.shop.example/familyShopping/index.html"),
                "group_buying", m("image_path", img("poster2"), "describe", "采购", "poster_url", "cn.dranovio.android.apps.shop.activity.procurement.ProcurementHomeActivity"),
                "store_entry", m("image_path", img("poster3"), "describe", "商家入驻", "poster_url", "")));
        on("common/feedBack", r -> {
            if (r.s("content").isEmpty()) {
                throw new Fail(400, "请填写反馈内容");
            }
            db.feedback.add(m("content", r.s("content"), "phone", r.s("phone"), "time", time(System.currentTimeMillis())));
            return null;
        });
        // data is the HTML itself (AgreementBeen); the shop-in agreement by type: 0 retail, 1 wholesale
        on("common/getAgreement", r -> {
            // The agreement read is the applicant's choice of shop: the store opened on signing takes its mode.
            if (r.who() != null) {
                db.apply(r.who(), "mode").put("sales_model", r.i("type", 0));
            }
            return "<h3>" + (r.i("type", 0) == 1 ? "批发市场" : "社区零售") + "商家入驻协议</h3><p>入驻商家须如实提交店铺、资质和结算资料，"
                    + (r.i("type", 0) == 1 ? "按批发价向采购商供货" : "为周边居民提供零售配送") + "，平台审核通过并签约后开店。</p>";
        });
        on("common/getPrivacyAgreement", r -> "<h3>隐私政策</h3><p>我们仅为下单、配送和售后收集您的手机号、收货地址和位置，不向第三方出售。</p>");
        on("common/getServiceAgreement", r -> "<h3>用户协议</h3><p>注册即表示您同意遵守平台的购物、支付和评价规则。</p>");
        on("common/getServiceAgreementCopy", r -> "<h3>服务协议</h3><p>平台为买卖双方提供交易撮合、配送和售后服务。</p>");
        on("common/config/1/version", r -> m("version", "2.1.0", "downloadUrl", "https://app.shop.example/download/shop-2.1.0.apk", "is_force", 0, "content", ""));
        on("getEquipmentNumber", r -> null);
        on("message/core/list", r -> r.user().messages);
    }

    private Live live(long id) {
        return db.lives.stream().filter(l -> l.id == id).findFirst().orElseThrow(() -> new Fail(400, "直播间不存在"));
    }

    /**
     * The store's live room, made on first use.
     */
    private Live room(Store st) {
        return db.lives.stream().filter(x -> x.storeId == st.id).findFirst().orElseGet(() -> {
            Live l = new Live();
            l.id = db.next();
            l.storeId = st.id;
            l.title = st.name + "的直播";
            l.cover = st.logo();
            db.lives.add(l);
            return l;
        });
    }

    private Data.Purchase purchase(User u, String sn) {
        return db.purchases.stream().filter(p -> p.user == u.id && p.sn.equals(sn)).findFirst().orElseThrow(() -> new Fail(400, "采购单不存在"));
    }

    private Map<String, Object> purchase(Data.Purchase p) {
        return m("purchase_sn", p.sn, "date", time(p.created).substring(0, 10), "goods_num", p.goods.stream().mapToLong(g -> (long) Double.parseDouble(String.valueOf(g.getOrDefault("goods_num", 0)))).sum(),
                "is_update", false, "category_num", p.goods.size(), "goods_list", p.goods);
    }
}
