// Replacement shop backend (stand-in for a server that can't be had): its in-memory state, start data and rules.
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/** The replacement backend's in-memory state and its start data (made here in code). */
final class Data {

    private final AtomicLong seq = new AtomicLong(1000);
    final Random rnd = new Random();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Set<String> guests = new HashSet<>();
    final Map<String, User> wechat = new HashMap<>();
    final List<Cat> cats = new ArrayList<>();
    final List<Store> stores = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Cart> cart = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<After> afters = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Live> lives = new ArrayList<>();
    final List<Purchase> purchases = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<String> hotWords = new ArrayList<>();
    /** The home pages' found-goods categories (index_category_id): {top category id, sales mode} by id. */
    final Map<Long, long[]> indexCats = new LinkedHashMap<>();
    final Map<String, String> checks = new HashMap<>();
    /** The seckill's window in seconds: it opened an hour before the server started and runs for a day. */
    final long seckillStart = System.currentTimeMillis() / 1000 - 3600, seckillEnd = seckillStart + 24 * 3600;

    long next() {
        return seq.incrementAndGet();
    }

    static String img(String name) {
        return ShopServer.ROOT + "/img/" + name + ".png";
    }

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static long cents(String s) {
        try {
            return Math.round(Double.parseDouble(s) * 100);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Distance in km between two positions (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The reviews' average stars, "5.0" when there are none. */
    static String stars(List<Comment> l) {
        return String.format("%.1f", l.stream().mapToInt(c -> c.star).average().orElse(5));
    }

    /** The reviews' star level: their average, rounded (5 when there are none). */
    static int starLevel(List<Comment> l) {
        return (int) Math.round(l.stream().mapToInt(c -> c.star).average().orElse(5));
    }

    /** The share of good reviews (four stars and up), "100%" when there are none. */
    static String praiseRate(List<Comment> l) {
        return l.isEmpty() ? "100%" : l.stream().filter(Comment::good).count() * 100 / l.size() + "%";
    }

    static String time(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    // ------------------------------------------------------------------ model

    static final class User {
        long id;
        String phone, pwd, nickName, avatar, birthday = "", wechat;
        boolean gender, promoter;
        long storeId;
        final Set<Long> follows = new HashSet<>(), collects = new HashSet<>(), lives = new HashSet<>();
        final LinkedHashMap<Long, Long> footprints = new LinkedHashMap<>();
        List<Long> confirming = new ArrayList<>();
        final Map<String, List<Long>> orderKeys = new HashMap<>();
        final Map<String, Map<String, Object>> apply = new HashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    static final class Cat {
        long id, pid;
        String name;
    }

    static final class Store {
        long id, owner;
        String name, address, phone, contact, intro = "", hours = "08:00-22:00";
        int salesModel, status = 4;
        boolean self, closed, anchor;
        double lat = 39.9, lng = 116.4;
        final List<Cat> cats = new ArrayList<>();
        final Map<String, Object> info = new LinkedHashMap<>();

        String logo() {
            return img("store" + id);
        }
    }

    static final class Goods {
        long id, storeId, catId, storeCatId, price, market, cost, created;
        String name, title, unit = "斤", spec = "500g", quality = "7天";
        int stock = 100, sales, weight = 500;
        /** The activity the goods is in: 0 none, 2 limit-buy, 3 seckill (the detail's wholesale_activities type). */
        int activity;
        boolean enabled = true, confirmed = true;
        List<String> photos = new ArrayList<>(), details = new ArrayList<>();

        String image() {
            return photos.isEmpty() ? img("goods" + id) : photos.get(0);
        }
    }

    static final class Cart {
        long id, user, goodsId, storeId;
        int num;
        boolean selected = true, now;
    }

    static final class Line {
        long goodsId, price;
        int num;
        String name, image, spec, unit;
    }

    static final class Order {
        long id, cid, user, storeId, created, paidAt, freight, addressId;
        String no, cno, cancelReason = "", remarks = "", payType = "", deliveryTime = "", company = "同城配送";
        int status;
        boolean withdrawn;
        long afterId = -1;
        Address addr;
        final List<Line> lines = new ArrayList<>();

        long goodsAmount() {
            return lines.stream().mapToLong(l -> l.price * l.num).sum();
        }
    }

    static final class Address {
        long id, user;
        String realname, mobile, province, city, district, specific, house = "";
        int tag;
        boolean def;
        double lat = 39.9, lng = 116.4;
    }

    static final class After {
        long id, orderId, user, storeId, amount, created;
        String no, reason, explain = "", rejectReason = "";
        int type, status;
        List<String> images = new ArrayList<>();
        final List<Line> lines = new ArrayList<>();
    }

    static final class Comment {
        long id, orderId, goodsId, storeId, user, created;
        int star = 5, service = 5, express = 5, quality = 5, packing = 5;
        int fabulous; // a retail goods' 赞 (1) / 踩 (2), 0 when not given
        String content = "";
        List<String> images = new ArrayList<>();

        /** A good review: four stars and up. */
        boolean good() {
            return star >= 4;
        }
    }

    static final class Live {
        long id, storeId, started;
        String title, cover;
        boolean living;
        int likes, viewers;
        final List<Long> goods = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Purchase {
        long user, created;
        String sn;
        boolean paid;
        List<Map<String, Object>> goods = new ArrayList<>();
    }

    // ------------------------------------------------------------------ start data

    Data() {
        String[][] tree = {
                {"蔬菜", "叶菜", "根茎", "菌菇"},
                {"水果", "苹果梨", "柑橘", "瓜类"},
                {"肉禽蛋", "猪肉", "禽肉", "蛋类"},
                {"粮油", "大米", "食用油"}};
        String[][] names = {
                {"菠菜", "油麦菜"}, {"土豆", "胡萝卜"}, {"香菇", "金针菇"},
                {"红富士苹果", "雪花梨"}, {"砂糖橘", "脐橙"}, {"西瓜", "哈密瓜"},
                {"五花肉", "里脊肉"}, {"鸡胸肉", "鸭腿"}, {"土鸡蛋", "鹌鹑蛋"},
                {"东北大米", "香米"}, {"花生油", "菜籽油"}};
        for (String[] t : tree) {
            Cat top = cat(0, t[0]);
            for (int i = 1; i < t.length; i++) {
                cat(top.id, t[i]);
            }
        }
        String[] sn = {"鲜丰自营店", "社区果蔬店", "新发地自营批发", "老王批发行"};
        for (int i = 0; i < sn.length; i++) {
            Store s = new Store();
            s.id = next();
            s.name = sn[i];
            s.salesModel = i < 2 ? 0 : 1;
            s.self = i % 2 == 0;
            s.address = "北京市丰台区新发地路" + (i + 1) + "号";
            s.phone = "0106000000" + i;
            s.contact = "店长" + (i + 1);
            s.intro = sn[i] + "，新鲜直供";
            s.lat = 39.85 + 0.03 * i;
            s.lng = 116.35 + 0.03 * i;
            if (i > 0) { // the first has not uploaded its licence yet
                s.info.put("licenseImg", img("license" + s.id));
            }
            for (int k = 0; k < 2; k++) {
                Cat c = new Cat();
                c.id = next();
                c.name = k == 0 ? "时令推荐" : "热销";
                s.cats.add(c);
            }
            stores.add(s);
        }
        List<Cat> leaves = cats.stream().filter(c -> c.pid != 0).collect(Collectors.toList());
        for (int i = 0; i < leaves.size(); i++) {
            for (int j = 0; j < names[i].length; j++) {
                // every sub-category has goods of both sales modes (stores 0-1 retail, 2-3 wholesale)
                Store s = stores.get((i + (j == 1 && i % 2 == 0 ? 3 : j)) % stores.size());
                Goods g = new Goods();
                g.id = next();
                g.storeId = s.id;
                g.catId = leaves.get(i).id;
                g.storeCatId = s.cats.get(j % 2).id;
                g.name = names[i][j];
                g.title = names[i][j] + " 产地直发";
                g.price = 300 + 150L * ((i * 3 + j * 7) % 13);
                g.market = g.price + 200;
                g.cost = g.price - 100;
                g.sales = 10 * (i + j + 1);
                g.created = System.currentTimeMillis() - 3600_000L * (i * 2 + j);
                g.photos.add(img("goods" + g.id));
                g.photos.add(img("goods" + g.id + "b"));
                g.details.add(img("detail" + g.id));
                g.activity = goods.size() % 5 == 0 ? 3 : goods.size() % 5 == 1 ? 2 : 0;
                goods.add(g);
            }
        }
        for (int mode = 0; mode < 2; mode++) {
            for (Cat c : cats) {
                if (c.pid == 0) {
                    indexCats.put(next(), new long[]{c.id, mode});
                }
            }
        }
        hotWords.add("苹果");
        hotWords.add("大米");
        hotWords.add("鸡蛋");
        hotWords.add("土豆");
        User demo = user("13800000000");
        demo.pwd = "123456";
        demo.nickName = "演示商户";
        demo.storeId = stores.get(1).id;
        demo.promoter = true;
        stores.get(1).owner = demo.id;
        Live live = new Live();
        live.id = next();
        live.storeId = stores.get(2).id;
        live.title = "新发地早市直播";
        live.cover = img("live" + live.id);
        live.living = true;
        live.started = System.currentTimeMillis();
        goods.stream().filter(g -> g.storeId == live.storeId).forEach(g -> live.goods.add(g.id));
        lives.add(live);
    }

    private Cat cat(long pid, String name) {
        Cat c = new Cat();
        c.id = next();
        c.pid = pid;
        c.name = name;
        cats.add(c);
        return c;
    }

    // ------------------------------------------------------------------ look-ups and rules

    User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = next();
            u.phone = phone;
            u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            u.avatar = img("avatar" + u.id);
            users.put(phone, u);
        }
        return u;
    }

    String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    String logout(String token) {
        tokens.remove(token);
        String g = "guest" + UUID.randomUUID().toString().replace("-", "");
        guests.add(g);
        return g;
    }

    String sendSms(String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone, code);
        ShopServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    boolean checkSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(sms.get(phone))) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    Goods goods(long id) {
        Goods g = goodsOrNull(id);
        if (g == null) {
            throw new ShopServer.Fail(404, "商品不存在");
        }
        return g;
    }

    Goods goodsOrNull(long id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    Store store(long id) {
        Store s = storeOrNull(id);
        if (s == null) {
            throw new ShopServer.Fail(404, "店铺不存在");
        }
        return s;
    }

    Store storeOrNull(long id) {
        return stores.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    User userOrNull(long id) {
        return users.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    Order orderOrNull(long id) {
        return orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    Cat catOrNull(long id) {
        return cats.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** Goods on sale in a category or any of its sub-categories. */
    List<Goods> inCategory(long catId) {
        return goods.stream().filter(g -> g.enabled && g.confirmed).filter(g -> {
            Cat c = catOrNull(g.catId);
            return g.catId == catId || (c != null && c.pid == catId);
        }).collect(Collectors.toList());
    }

    List<Goods> onSale() {
        return goods.stream().filter(g -> g.enabled && g.confirmed).collect(Collectors.toList());
    }

    List<Cart> cartOf(User u) {
        return cart.stream().filter(c -> c.user == u.id).collect(Collectors.toList());
    }

    int cartCount(User u) {
        return cartOf(u).stream().filter(c -> !c.now).mapToInt(c -> c.num).sum();
    }

    /** Adds to the cart (or sets the count when set is true); returns the cart line. */
    Cart addCart(User u, long goodsId, int num, boolean set) {
        Goods g = goods(goodsId);
        if (!g.enabled) {
            throw new ShopServer.Fail(400, "商品已下架");
        }
        Cart c = cartOf(u).stream().filter(x -> x.goodsId == goodsId && !x.now).findFirst().orElse(null);
        if (c == null) {
            c = new Cart();
            c.id = next();
            c.user = u.id;
            c.goodsId = goodsId;
            c.storeId = g.storeId;
            cart.add(c);
        }
        c.num = set ? num : c.num + Math.max(1, num);
        if (c.num > g.stock) {
            c.num = g.stock;
            throw new ShopServer.Fail(400, "库存不足");
        }
        if (c.num <= 0) {
            cart.remove(c);
        }
        return c;
    }

    Cart cartLine(User u, long id) {
        return cartOf(u).stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> new ShopServer.Fail(404, "购物车商品不存在"));
    }

    List<Address> addressesOf(User u) {
        return addresses.stream().filter(a -> a.user == u.id).collect(Collectors.toList());
    }

    Address defaultAddress(User u) {
        List<Address> l = addressesOf(u);
        return l.stream().filter(a -> a.def).findFirst().orElse(l.isEmpty() ? null : l.get(0));
    }

    void setDefault(Address a) {
        addresses.stream().filter(x -> x.user == a.user).forEach(x -> x.def = false);
        a.def = true;
    }

    /**
     * Saves the user's address with this id (a new one for id 0) with the fields both APIs send;
     * it becomes the default when asked, or when it is the user's only one. failCode is the
     * caller's API's code for a refused request.
     */
    Address saveAddress(User u, long id, int failCode, boolean asDefault, String realname, String mobile,
                        String province, String city, String district, String specific) {
        Address a = id > 0 ? addressesOf(u).stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new ShopServer.Fail(failCode, "地址不存在")) : new Address();
        if (realname.isEmpty() || mobile.isEmpty() || specific.isEmpty()) {
            throw new ShopServer.Fail(failCode, "请填写完整的收货信息");
        }
        if (a.id == 0) {
            a.id = next();
            a.user = u.id;
            addresses.add(a);
        }
        a.realname = realname;
        a.mobile = mobile;
        a.province = province;
        a.city = city;
        a.district = district;
        a.specific = specific;
        if (asDefault || addressesOf(u).size() == 1) {
            setDefault(a);
        }
        return a;
    }

    static final long FREIGHT = 500;

    /** Turns cart lines into unpaid orders, one per store, under one combined number. */
    List<Order> submit(User u, List<Long> cartIds, Address addr, Map<String, String> remarks, String payType) {
        List<Cart> lines = cartOf(u).stream().filter(c -> cartIds.contains(c.id)).collect(Collectors.toList());
        if (lines.isEmpty()) {
            throw new ShopServer.Fail(400, "请选择要结算的商品");
        }
        if (addr == null) {
            throw new ShopServer.Fail(400, "请选择收货地址");
        }
        long cid = next();
        String cno = "C" + cid + System.currentTimeMillis() % 100000;
        Map<Long, Order> byStore = new LinkedHashMap<>();
        for (Cart c : lines) {
            Goods g = goods(c.goodsId);
            if (g.stock < c.num) {
                throw new ShopServer.Fail(400, g.name + " 库存不足");
            }
        }
        for (Cart c : lines) {
            Goods g = goods(c.goodsId);
            Order o = byStore.computeIfAbsent(g.storeId, sid -> {
                Order n = new Order();
                n.id = next();
                n.no = "O" + n.id;
                n.cid = cid;
                n.cno = cno;
                n.user = u.id;
                n.storeId = sid;
                n.created = System.currentTimeMillis();
                n.addr = addr;
                n.addressId = addr.id;
                n.freight = FREIGHT;
                n.payType = payType;
                n.remarks = remarks.getOrDefault(String.valueOf(sid), "");
                return n;
            });
            Line l = new Line();
            l.goodsId = g.id;
            l.name = g.name;
            l.price = g.price;
            l.num = c.num;
            l.image = g.image();
            l.spec = g.spec;
            l.unit = g.unit;
            o.lines.add(l);
            g.stock -= c.num;
            cart.remove(c);
        }
        orders.addAll(byStore.values());
        return new ArrayList<>(byStore.values());
    }

    /** Orders matching an id, an order number or a combined id / number. */
    List<Order> find(String key) {
        return orders.stream().filter(o -> key.equals(String.valueOf(o.id)) || key.equals(o.no)
                || key.equals(o.cno) || key.equals(String.valueOf(o.cid))).collect(Collectors.toList());
    }

    List<Order> mine(User u, String key) {
        List<Order> l = find(key).stream().filter(o -> o.user == u.id || storeOf(u) == o.storeId).collect(Collectors.toList());
        if (l.isEmpty()) {
            throw new ShopServer.Fail(404, "订单不存在");
        }
        return l;
    }

    long storeOf(User u) {
        return u == null ? -1 : u.storeId == 0 ? -1 : u.storeId;
    }

    /** Writes a message to a user (newest first), as the message centre lists them. */
    void tell(long user, String title, String content) {
        User u = userOrNull(user);
        if (u != null) {
            u.messages.add(0, ApiB.m("id", next(), "title", title, "content", content,
                    "create_time", time(System.currentTimeMillis())));
        }
    }

    boolean markPaid(String key) {
        boolean any = false;
        for (Order o : find(key)) {
            if (o.status == 0) {
                o.status = 2;
                o.paidAt = System.currentTimeMillis();
                Store s = storeOrNull(o.storeId);
                for (Line l : o.lines) {
                    Goods g = goodsOrNull(l.goodsId);
                    if (g != null) {
                        g.sales += l.num;
                    }
                }
                ShopServer.log("order " + o.no + " (" + o.cno + ") marked paid" + (s == null ? "" : " for " + s.name));
                tell(o.user, "订单已支付", "订单 " + o.no + " 已支付，商家将尽快为您发货。");
                any = true;
            }
        }
        return any;
    }

    void cancel(List<Order> l, String reason) {
        for (Order o : l) {
            if (o.status != 0 && o.status != 2) {
                throw new ShopServer.Fail(400, "当前订单状态不能取消");
            }
        }
        for (Order o : l) {
            o.status = 1;
            o.cancelReason = reason;
            tell(o.user, "订单已取消", "订单 " + o.no + " 已取消" + (reason.isEmpty() ? "。" : "：" + reason));
            for (Line x : o.lines) {
                Goods g = goodsOrNull(x.goodsId);
                if (g != null) {
                    g.stock += x.num;
                }
            }
        }
    }

    void receive(List<Order> l) {
        for (Order o : l) {
            if (o.status != 2 && o.status != 3) {
                throw new ShopServer.Fail(400, "订单未发货，不能确认收货");
            }
        }
        l.forEach(o -> o.status = 4);
    }

    /** Puts an order's goods back into the cart. */
    void buyAgain(User u, List<Order> l) {
        for (Order o : l) {
            for (Line x : o.lines) {
                Goods g = goodsOrNull(x.goodsId);
                if (g != null && g.enabled) {
                    addCart(u, g.id, x.num, false);
                }
            }
        }
    }

    static int combinedStatus(List<Order> l) {
        return l.stream().mapToInt(o -> o.status).min().orElse(0);
    }

    /** Remaining seconds to pay (30 minutes from creation). */
    static long payLeft(Order o) {
        return Math.max(0, (o.created + 30 * 60_000L - System.currentTimeMillis()) / 1000);
    }

    /**
     * An after-sale request for the picked goods (goods id to quantity; none picked: the whole
     * order). Its amount is theirs, with the freight only when the whole order is returned.
     */
    After after(User u, Order o, int type, String reason, String explain, List<String> images, Map<Long, Integer> picked) {
        if (o.status < 2 || o.status == 1) {
            throw new ShopServer.Fail(400, "订单未支付，不能申请售后");
        }
        if (o.afterId > 0) {
            After old = afterOrNull(o.afterId);
            if (old != null && old.status == 0) {
                throw new ShopServer.Fail(400, "该订单已有处理中的售后");
            }
        }
        After a = new After();
        a.id = next();
        a.no = "A" + a.id;
        a.orderId = o.id;
        a.user = u.id;
        a.storeId = o.storeId;
        a.type = type;
        a.reason = reason;
        a.explain = explain;
        a.images = images;
        for (Line l : o.lines) {
            int n = picked.isEmpty() ? l.num : Math.min(l.num, picked.getOrDefault(l.goodsId, 0));
            if (n > 0) {
                Line x = new Line();
                x.goodsId = l.goodsId;
                x.price = l.price;
                x.num = n;
                x.name = l.name;
                x.image = l.image;
                x.spec = l.spec;
                x.unit = l.unit;
                a.lines.add(x);
            }
        }
        if (a.lines.isEmpty()) {
            throw new ShopServer.Fail(400, "请选择售后商品");
        }
        a.amount = a.lines.stream().mapToLong(l -> l.price * l.num).sum();
        if (a.lines.stream().mapToInt(l -> l.num).sum() == o.lines.stream().mapToInt(l -> l.num).sum()) {
            a.amount += o.freight;
        }
        a.created = System.currentTimeMillis();
        o.afterId = a.id;
        afters.add(a);
        return a;
    }

    /** The reviews of a store and of a goods item (0 or less: any). */
    List<Comment> reviews(long storeId, long goodsId) {
        return comments.stream().filter(c -> (storeId <= 0 || c.storeId == storeId) && (goodsId <= 0 || c.goodsId == goodsId))
                .collect(Collectors.toList());
    }

    After afterOrNull(long id) {
        return afters.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    /** Writes the review's decision of a shop-in application to the applicant. */
    void toldReview(User u, String rejectReason) {
        tell(u.id, rejectReason == null ? "入驻审核通过" : "入驻审核未通过",
                rejectReason == null ? "您的入驻申请已通过审核，请扫码签约。" : "您的入驻申请未通过审核：" + rejectReason);
    }

    /**
     * Decides A's committed shop-in application (see ShopServer.review): passed (to sign) or
     * rejected; once passed, signed, and the store opens with the application's store step.
     */
    boolean reviewA(User u, String rejectReason) {
        Map<String, Object> st = apply(u, "settle");
        Object done = st.get("review");
        if (!st.containsKey("committed") || "rejected".equals(done) || "signed".equals(done)
                || "passed".equals(done) && rejectReason != null) {
            return false;
        }
        if (!"passed".equals(done)) {
            st.put("review", rejectReason == null ? "passed" : "rejected");
            toldReview(u, rejectReason);
            return true;
        }
        Map<String, Object> one = apply(u, "step-one");
        Store s = u.storeId != 0 ? store(u.storeId) : new Store();
        if (s.id == 0) {
            s.id = next();
            s.owner = u.id;
            stores.add(s);
            u.storeId = s.id;
        }
        s.status = 4;
        s.salesModel = (int) apply(u, "mode").getOrDefault("sales_model", s.salesModel);
        Object licence = apply(u, "step-two").getOrDefault("store_qualifications_img", st.get("store_qualifications_img"));
        if (licence != null && !String.valueOf(licence).isEmpty()) {
            s.info.put("licenseImg", licence);
        }
        s.name = String.valueOf(one.getOrDefault("name", st.getOrDefault("store_name", u.nickName + "的店铺")));
        s.address = String.valueOf(one.getOrDefault("address", st.getOrDefault("store_address", "")));
        s.phone = String.valueOf(one.getOrDefault("mobile", st.getOrDefault("store_phone", u.phone)));
        s.contact = String.valueOf(one.getOrDefault("realname", st.getOrDefault("store_master", u.nickName)));
        try {
            s.lat = Double.parseDouble(String.valueOf(one.get("lat")));
            s.lng = Double.parseDouble(String.valueOf(one.get("lng")));
        } catch (NumberFormatException e) {
            // keeps the default position
        }
        st.put("review", "signed");
        tell(u.id, "签约完成", "您的店铺「" + s.name + "」已开通。");
        return true;
    }

    Map<String, Object> apply(User u, String step) {
        return u.apply.computeIfAbsent(step, k -> new LinkedHashMap<>());
    }
}
