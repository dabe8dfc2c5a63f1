/*
 * Holds the server addresses and the relative endpoint paths of the shop API as string constants.
 * Every path starts with a slash and neither base address ends with one, so appending any path to
 * either base gives exactly one separator between them. The paths group by their first segment,
 * for example index, goods, store, order, cart, merchant, member, comment, hotword, ocr and
 * promoter. No path carries query parameters or placeholders, so request arguments must be added
 * elsewhere.
 */
package cn.dranovio.android.apps.shop.net;

/**
 * Every field is a public static final String initialised with a literal, so Java inlines the
 * value into each class that reads it. After changing a value, recompile the callers as well or
 * they keep the old text. The four constants whose comment reads pending review differ only in
 * their path: reject or confirm, for many items or a single item. The cart paths use the CAR_
 * prefix except CART_NUM, and all of them sit under /cart. TEST_URl has a different shape from the
 * rest, a deeper path under an addons prefix.
 */
public class NetConfig {

    //服务器地址
    public static final String ROOT_URL = "https://web.shop.example";

    /**
     * Nothing in this class chooses between ROOT_URL and ROOT_URL_TEST. Both are plain constants,
     * so whichever one a caller joins with a path decides which server receives the request.
     */
    public static final String ROOT_URL_TEST = "https://test-web.shop.example";

    /**
     * 拉取直播商品列表
     */
    public static final String TEST_URl = "/addons/shimmer_liveshop/api/6/2/shop/goods/listAll";
    /**
     * 首页的左侧数据
     */
    public static final String HOME_TYPE = "/index/categoryList";
    /**
     * 首页的推荐数据左右
     */
    public static final String HOME_RECOMMEND = "/index/storeRecommend";
    /**
     * 首页的严选数据
     */
    public static final String HOME_FIND = "/index/findNiceGoods";
    /**
     * 首页的家庭采购数据
     */
    public static final String HOME_FAMLIYPURCHASE = "/index/familyPurchase";
    /**
     * 首页的甄选自营数据
     */
    public static final String HOME_SELFSUPPOR = "/index/selfSupportInfo";
    /**
     * 首页的搜索热词
     */
    public static final String SEACHER_HOTWORD = "/hotword/getHotWordList";
    /**
     * 购买过本店商品的人
     */
    public static final String INDEX_BUYINGMEMBERLIST = "/index/buyingMemberList";
    /**
     * 购买过用户是否确认过商品
     */
    public static final String INDEX_HASCONFIRMGOODS = "/index/hasConfirmGoods";
    /**
     * 获取搜索热词
     */
    public static final String HOME_HOTWORD = "/hotword/getRecommendWordList";
    /**
     * 推荐商品
     */
    public static final String GOODS_RELATION = "/goods/relationGoods";
    /**
     * 评论保存
     */
    public static final String ADD_COMMENT = "/comment/addComment";
    /**
     * 获取物品评论详情
     */
    public static final String COMMENT_DETAIL = "/comment/viewComment";
    /**
     * 物品评论接口
     */
    public static final String COMMENT_GOODS = "/comment/goodsComment";
    /**
     * 我的评价
     */
    public static final String MY_COMMENT = "/comment/myComment";
    /**
     * 首页的轮播
     */
    public static final String HOME_BANNER = "/carousel/bannerList";

    /**
     * 获取门店关注的所有门店列表
     */
    public static final String FOLLOW_LIST = "/store/followList";

    /**
     * 门店分类根据门店Id获取所有下级
     */
    public static final String SHOP_CATEGORIES = "/store/getById";

    /**
     * 门店商品获取
     */
    public static final String SHOP_GOODS = "/store/goodsByStore";

    /**
     * 门店的一级分类
     */
    public static final String CLASSIFY_TOP = "/category/treeList";

    /**
     * 门店一级分类的下级分类
     */
    public static final String CLASSIFY_RIGHT = "/goods/listByCategory";

    /**
     * 商品搜索
     */
    public static final String GOODS_SEARCH = "/goods/search";

    /**
     * 商品搜索门店
     */
    public static final String GOODS_STORE = "/store/search";

    /**
     * 商品详情
     */
    public static final String GOODS_DETAIL = "/goods/getById";

    /**
     * 会员登录接口
     */
    public static final String MEMBER_LOGINBYWECHAT = "/member/loginByWechat";

    /**
     * 图片上传接口
     */
    public static final String UPLOAD_PRIVACY_IMAGELIST = "/upload/privacy/imageList";

    /**
     * 参加活动
     */
    public static final String ORDER_PURCHASE = "/order/purchase";

    /**
     * 订单提交接口
     */
    public static final String ORDER_SUBMIT = "/order/submit";

    /**
     * 收货地址列表
     */
    public static final String ME_ADDRESS_LIST = "/member/address/list";

    /**
     * 根据订单id获取配送时间列表
     */
    public static final String ORDER_DELIVERY = "/order/deliveryTimeList";

    /**
     * 会员信息获取
     */
    public static final String ME_DATA = "/member/getInfo";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "/order/list";

    /**
     * 售后原因列表
     */
    public static final String ORDER_CANCEL_LIST = "/order/after/reason/list";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = "/order/detail";

    /**
     * 订单取消
     */
    public static final String ORDER_CANCEL = "/order/cancel";

    /**
     * 订单确定
     */
    public static final String ORDER_CONFIRM = "/order/confirm";

    /**
     * 再次购买
     */
    public static final String ORDER_BUYAGAIN = "/order/buyAgain";

    /**
     * 订单继续支付
     */
    public static final String ORDER_CONTINUEPAY = "/order/continuePay";

    /**
     * 修改个人资料
     */
    public static final String MEMBER_EDIT = "/member/edit";

    /**
     * 门店设置-获取门店
     */
    public static final String STORE_CENTER = "/store/centre";

    /**
     * 门店设置-是否需要门店信息维护
     */
    public static final String STORE_ISNEEDMAINTAIN = "/store/isNeedMaintain";

    /**
     * 门店设置-订单-列表接口
     */
    public static final String STORE_ORDER_LIST = "/store/order/list";

    /**
     * 门店设置-订单-详情接口
     */
    public static final String STORE_ORDER_DETAIL = "/store/order/detail";

    /**
     * 门店设置-商品管理列表
     */
    public static final String STORE_GOODS_LIST = "/store/goods/list";

    /**
     * 门店设置-商品管理列表-关联商品添加
     */
    public static final String STORE_GOODS_ADD = "/store/goods/add";

    /**
     * 门店设置-商品管理列表-上下架门店商品
     */
    public static final String STORE_GOODS_UPORDOWN = "/store/goods/upOrDown";

    /**
     * 门店设置-商品管理列表-编辑门店商品
     */
    public static final String STORE_GOODS_EDIT = "/store/goods/edit";

    /**
     * 门店设置-商品管理列表-待审核
     */
    public static final String STORE_GOODS_REJECTMANY = "/store/goods/rejectMany";

    /**
     * 门店设置-商品管理列表-待审核
     */
    public static final String STORE_GOODS_REJECTSINGLE = "/store/goods/rejectSingle";

    /**
     * 门店设置-商品管理列表-待审核
     */
    public static final String STORE_GOODS_CONFIRMMANY = "/store/goods/confirmMany";

    /**
     * 门店设置-商品管理列表-待审核
     */
    public static final String STORE_GOODS_CONFIRMSINGLE = "/store/goods/confirmSingle";

    /**
     * 门店设置-商品单位列表
     */
    public static final String STORE_GOODS_UNIT = "/store/goods/unit";


    /**
     * 门店设置-商品管理列表-快速编辑
     */
    public static final String STORE_GOODS_QUICKEDIT = "/store/goods/quickEdit";

    /**
     * 微信小程序申请二级商户号获取信息
     */
    public static final String MERCHANT_BASEINFO = "/merchant/baseInfo";

    /**
     * 微信小程序申请二级商户号，营业执照图片上传
     */
    public static final String MERCHANT_BUSINESSLICENSE = "/merchant/businessLicense";

    /**
     * 微信小程序申请二级商户号，银行营业执照扫描
     */
    public static final String OCR_LICENSE = "/ocr/license";

    /**
     * 微信小程序申请二级商户号，提交信息
     */
    public static final String MERCHANT_SUBMITWECHATMERCHANT = "/merchant/submitWechatMerchant";

    /**
     * 微信小程序申请二级商户号，修改商户信息
     */
    public static final String MERCHANT_EDITBASEINFO = "/merchant/editBaseInfo";

    /**
     * 微信小程序申请二级商户号，转账到银行卡
     */
    public static final String MERCHANT_ACCOUNT = "/merchant/account";

    /**
     * 微信小程序申请二级商户号，筛选是否参与活动
     */
    public static final String MERCHANT_CHECKQUALIFICATION = "/merchant/checkQualification";

    /**
     * 微信小程序申请二级商户号，查询商户进件
     */
    public static final String MERCHANT_QUERYMERCHANT = "/merchant/queryMerchant";

    /**
     * 微信小程序申请二级商户号，申请进程返回信息
     */
    public static final String MERCHANT_STEPQUER = "/merchant/stepQuery";

    /**
     * 获取营业执照信息
     */
    public static final String MERCHANT_GET_BUSINESSLICENSE = "/merchant/getBusinessLicense";

    /**
     * 获取账户信息
     */
    public static final String MERCHANT_GET_ACCOUNT = "/merchant/getAccount";

    /**
     * 获取商户基本信息
     */
    public static final String MERCHANT_GETBASEINFO = "/merchant/getBaseInfo";

    /**
     * 判断adapay是否完全申请(返回录单说明与录单信息[easysdk获取录单信息])
     */
    public static final String MERCHANT_ADAPAYBANKINFO = "/merchant/adaPayBankInfo";

    /**
     * adapay录单
     */
    public static final String MERCHANT_SUBMITADAPAYMERCHANT = "/merchant/submitAdaPayMerchant";

    /**
     * 判断商户是否通过查询
     */
    public static final String MERCHANT_ISSETTLED = "/merchant/isSettled";

    /**
     * 解绑微信
     */
    public static final String MEMBER_UNBIND_WECHAT = "/member/unbindWechat";

    /**
     * 发起售后
     */
    public static final String ORDER_AFTER = "/order/after/apply";

    /**
     * 商品加入购物车接口
     */
    public static final String CAR_ADD = "/cart/add";

    /**
     * 购物车列表
     */
    public static final String CAR_LIST = "/cart/list";

    /**
     * 购物车数量
     */
    public static final String CART_NUM = "/cart/num";

    /**
     * 购物车编辑
     */
    public static final String CAR_UPDATE = "/cart/edit";

    /**
     * 购物车删除
     */
    public static final String CAR_DEL = "/cart/delete";

    /**
     * 购物车更新商品状态（选中或不选中）
     */
    public static final String CAR_UPDATE_STATES = "/cart/updateStates";

    /**
     * 售后订单列表
     */
    public static final String ORDER_AFTER_LIST = "/order/after/list";

    /**
     * 售后订单详情
     */
    public static final String ORDER_AFTER_DETAIL = "/order/after/detail";

    /**
     * 售后提交
     */
    public static final String ORDER_AFTER_COMMUIT = "/order/after/commit";

    /**
     * 售后取消
     */
    public static final String ORDER_AFTER_CANCEL = "/order/after/cancel";



    /**
     * 推广员门店列表
     */
    public static final String PROMOTER_STORE_LIST = "/promoter/store/list";

    /**
     * 推广员门店确认列表
     */
    public static final String PROMOTER_STORE_CONFIRMLIST = "/promoter/store/confirmList";

    /**
     * 身份证正面扫描
     */
    public static final String OCR_IDCARD_FRONT = "/ocr/idcard/front";

    /**
     * 身份证反面扫描
     */
    public static final String OCR_IDCARD_REVERSE = "/ocr/idcard/reverse";
}
