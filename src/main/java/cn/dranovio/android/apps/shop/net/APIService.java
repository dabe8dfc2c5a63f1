/*
 * Declares the shop backend's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request. A Retrofit instance built elsewhere turns each call into a request against its base URL
 * and parses the reply into the bean type that the method returns. Every path begins with a slash,
 * so it resolves from the host root of the base URL rather than being appended to a base path.
 * Results come back as RxJava Flowable or Observable, so under the RxJava call adapter these types
 * require, a request goes out only once something subscribes. The interface holds no state.
 * Several endpoints are declared more than once under different names, overloads or return types,
 * and callers choose between them by method name and argument list.
 */
package cn.dranovio.android.apps.shop.net;

import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddLiveGoodsBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListMarketBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.AgreementBeen;
import cn.dranovio.android.apps.shop.bean.ApplyShopInBeen;
import cn.dranovio.android.apps.shop.bean.BankCardBeen;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.BluePrintContentBean;
import cn.dranovio.android.apps.shop.bean.BuyOftenGoodsBeen;
import cn.dranovio.android.apps.shop.bean.CarCountBeen;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ClassShopBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ConmitData_Bean;
import cn.dranovio.android.apps.shop.bean.CreatePusherBeen;
import cn.dranovio.android.apps.shop.bean.DeleteAddressBeen;
import cn.dranovio.android.apps.shop.bean.DetailPringBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.EleContractMakeBeen;
import cn.dranovio.android.apps.shop.bean.FamilyBuyBeen;
import cn.dranovio.android.apps.shop.bean.FamliyItemBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodContentBeen;
import cn.dranovio.android.apps.shop.bean.FoundGoodTitleBeen;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.bean.GoodsLiblaryListBean;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.bean.GoodsUpStateBeen;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchBeen;
import cn.dranovio.android.apps.shop.bean.HotSearchRetailBean;
import cn.dranovio.android.apps.shop.bean.IdCardBeen;
import cn.dranovio.android.apps.shop.bean.LicenseImgBeen;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.LiveInfoBeen;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.bean.LogininfoBean;
import cn.dranovio.android.apps.shop.bean.LogisticsBeen;
import cn.dranovio.android.apps.shop.bean.MesCenterListBean;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.MyFocusShopBean;
import cn.dranovio.android.apps.shop.bean.MyFollowBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.NearShopBeen;
import cn.dranovio.android.apps.shop.bean.NewOrderBeen;
import cn.dranovio.android.apps.shop.bean.OneBeen;
import cn.dranovio.android.apps.shop.bean.OneCategoryBeen;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.OrderWuliuDaMaBeen;
import cn.dranovio.android.apps.shop.bean.OrderWuliuShunFengBeen;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.PosterBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementInfoBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.bean.PushInfoBeen;
import cn.dranovio.android.apps.shop.bean.Qc_StoreBean;
import cn.dranovio.android.apps.shop.bean.Qc_StoreListBean;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.bean.RuleBean;
import cn.dranovio.android.apps.shop.bean.Ruzhu_StepBean;
import cn.dranovio.android.apps.shop.bean.SalePiFaAfterDetailsBeen;
import cn.dranovio.android.apps.shop.bean.SearchBeen;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;
import cn.dranovio.android.apps.shop.bean.SelectImageBeen;
import cn.dranovio.android.apps.shop.bean.SelfOwnedShopBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodListBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodsInfoBeen;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.bean.ShopInOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.bean.ShopInPiFaOrderAfterSalesListBeen;
import cn.dranovio.android.apps.shop.bean.ShopOrderListBeen;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.bean.StoreAmountBean;
import cn.dranovio.android.apps.shop.bean.StoreGoodsListBeen;
import cn.dranovio.android.apps.shop.bean.StoreInfoBeen;
import cn.dranovio.android.apps.shop.bean.Store_informationBean;
import cn.dranovio.android.apps.shop.bean.Store_ruzhuBean;
import cn.dranovio.android.apps.shop.bean.SubmitWithdrawalBeen;
import cn.dranovio.android.apps.shop.bean.UpdateNumPriceBeen;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;
import cn.dranovio.android.apps.shop.bean.VideoEndBeen;
import cn.dranovio.android.apps.shop.bean.VideoInfoBeen;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.bean.WithdrawalListBeen;
import cn.dranovio.android.apps.shop.bean.XFDConfirmOrderBeen;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.fragment.home.response.HomeNearShop;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * API
 */
public interface APIService {


    /**
     * Saves an address as a form-encoded POST to address/store and parses the reply into
     * AddAddressBeen. All twelve values travel as text fields, so the caller must turn the
     * coordinates and the default flag into strings before calling. Retrofit leaves out any field
     * whose value is null. A call with id set to null therefore sends a body with no id key at
     * all, not an empty one. Every parameter is a String and binds by position, so swapping two
     * arguments still compiles but sends each value under the other's key.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/address/store")
    Flowable<AddAddressBeen> addAddress(@Field("realname") String realname, @Field("mobile") String mobile, @Field("lng") String lng, @Field("lat") String lat,
                                        @Field("is_default") String is_default, @Field("address_info") String address_info, @Field("house_number") String house_number, @Field("id") String id,
                                        @Field("label") String label, @Field("province") String province,
                                        @Field("city") String city, @Field("district") String district);

    /**
     * 加入购物车
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/cart/add")
    Observable<ConfirmGoodBeen> addCart(@QueryMap Map<String, String> data);

    /**
     * 添加到商品库
     * @param data
     * @return
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/goods/library/add")
    Flowable<OneCategoryBeen> addGoods(@QueryMap Map<String, Object> data);

    /**
     * Adds goods to a live session. The live id is URL-encoded into the path, and the goods ids go
     * as one form field named goods_ids. Because idList is a single String, a caller with several
     * ids must join them before the call; this interface does not fix the separator. Retrofit
     * throws IllegalArgumentException for a null path value, so the id must be set before calling.
     * A null idList is dropped from the body, so the POST then carries an empty form.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/goods/add-live-goods/{live_id}")
    Flowable<AddLiveGoodsBeen> addLiveGoods(@Path("live_id") String id, @Field("goods_ids") String idList);

    /**
     * 收货地址
     */
    @GET("/addons/shimmer_liveshop/api/6/3/address")
    Flowable<AddressListBeen> addressList(@Query("page") String page, @Query("limit") String limit);

    /**
     * 获取协议
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/getAgreement")
    Flowable<AgreementBeen> agreement(@Query("type") String type);

    /**
     * Sends an anchor application as a POST with no fields and no query parameters, so Retrofit
     * posts an empty body. The result uses the raw BaseObjectBean type, whereas login and
     * homeMarketInitData give it a type argument. Callers reading a payload from this reply get no
     * compile-time type for it, and any cast they apply is unchecked.
     */
    @POST("/addons/shimmer_liveshop/api/6/3/anchor/apply")
    Flowable<BaseObjectBean> anchor_apply();

    /**
     * Submits the full merchant-entry form as one form-encoded POST with thirty-three text fields
     * covering identity, store, qualification, bank, contact and photo data. Every parameter is a
     * String bound by position. Inserting, removing or reordering a parameter here silently shifts
     * values between keys in any caller that still passes the old order. Image entries such as
     * idcard_front_img, store_logo and front_door_photo are plain form fields, not multipart
     * parts, so the caller's string for each is sent as is. Null arguments are left out of the
     * body. Later changes go through updateBusinessInfo, which takes a map instead.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/businesschecking")
    Flowable<ApplyShopInBeen> businesschecking(@Field("idcard") String idcard, @Field("offline_shop_name") String offlineShopName, @Field("whole_address") String wholeAddress, @Field("inv_code") String invCode,
                @Field("lat") String lat, @Field("lng") String lng, @Field("store_name") String storeName, @Field("store_master") String storeMaster,@Field("store_qualifications_img") String storeQualificationsImg, @Field("store_category") String storeCategory,
                                               @Field("store_address") String storeAddress, @Field("store_phone") String storePhone, @Field("store_qualifications_num") String storeQualificationsNum, @Field("store_qualifications_name") String storeQualificationsName,@Field("store_qualifications_expire") String storeQualificationsExpire, @Field("idcard_back_img") String idcardBackImg, @Field("idcard_front_img") String idcardFrontImg,
                                               @Field("qs_img") String qsImg, @Field("bank_card") String bankCard, @Field("bank_open_name") String bankOpenName, @Field("bank_name") String bankName,@Field("bank_branch") String bankBranch, @Field("bd_name") String bdName,
                                               @Field("bd_phone") String bdPhone, @Field("sign_status") String signStatus,@Field("bd_content") String bdContent, @Field("store_logo") String storeLogo, @Field("category_id") String categoryId, @Field("store_current_address") String storeCurrentAddress,
                                               @Field("intro") String intro,@Field("salecate") String salecate,@Field("front_door_photo") String frontDoorPhoto,@Field("in_store_photo") String inStorePhoto);


    /**
     * 购物车数量
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/cart/count")
    Flowable<CarCountBeen> cartCount(@Query("numType") String numType, @Query("index_status") String index_status, @Query("store_id") String storeId);


    /**
     * 经常购买的商品(零售接口)
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/buyOftenGoods")
    Flowable<BuyOftenGoodsBeen> buyOftenGoods(@Query("index_status") String indexStatus, @Query("page") String page, @Query("limit") String limit);

    /**
     * Fetches the whole category tree for one index_status as an Observable. It calls the same
     * path with the same single query as oneCategoryAll, which returns a Flowable of the same
     * CategoryAllBeen. The two differ only in the RxJava type the caller gets back. Any change to
     * the path or its parameter must be made in both declarations, or they will stop issuing the
     * same request. A null indexStatus is dropped from the query string rather than sent as an
     * empty value.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/categoryListAll")
    Observable<CategoryAllBeen> categoryAll(@Query("index_status") String indexStatus);

    /**
     * 商品分类列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/category/list")
    Flowable<ShopAddGoodTypeBeen> category_list();

    /**
     * 验证码绑定手机
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/wechat/login/check/bind-phone")
    Flowable<LogininfoBean> checkBindPhone(@Field("code") String code);

    /**
     * 零售首页
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/listAll")
    Flowable<ClassShopBeen> classShops(@Query("sid") String sid, @Query("page") String page,
                                       @Query("limit") String value,
                                       @Query("index_status") String indexStatus,
                                       @Query("is_store") String isStore,
                                       @Query("store_id") String storeId,
                                       @Query("keyword") String keyword,
                                       @Query("priceOrder") String priceOrder,
                                       @Query("salesOrder") String salesOrder,
                                       @Query("news") String news);

    /**
     * 确认立即购
     *
     * @param cartId
     * @return
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/confirm")
    Flowable<ConfirmGoodBeen> confirm(@Field("cartId") String cartId, @Field("user_current_lng") String userCurrentLng, @Field("user_current_lat") String userCurrentLat);

    /**
     * 确认单件购
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/cart/add")
    Flowable<ConfirmGoodBeen> confirmGood(@Field("is_new") String new_numbet, @Field("uniqueId") String uniqueId, @Field("productId") String productId, @Field("cartNum") String cartNum);

    /**
     * 确认单件购
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/cart/add")
    Flowable<ConfirmGoodBeen> confirmGood(@Field("is_new") String new_numbet, @Field("uniqueId") String uniqueId, @Field("productId") String productId, @Field("cartNum") String cartNum, @Field("relation_type") String relation_type, @Field("relation_id") String relation_id);

    /**
     * 加入购物车
     *
     * @param data
     * @return
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/cart/add")
    Flowable<ConfirmGoodBeen> addCartGood(@QueryMap Map<String, Object> data);

    /**
     * 确认收货
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/take")
    Flowable<ConfirmBeen> confirmShou(@Field("uni") String uni);

    /**
     * 商家入驻--提交资料
     */
    @POST("/addons/shimmer_liveshop/api/6/2/stores/commitStore")
    Flowable<ConmitData_Bean> conmitData(@Query("store_id") String storeId);

    /**
     * Starts a live broadcast by posting a cover and a title as form fields, and parses the reply
     * into CreatePusherBeen. live_cover is a String, so an image must already be expressed as text
     * by the caller; this method uploads no file. A null field is omitted from the body, and with
     * both null the POST goes out with an empty form. Other anchor-side calls such as
     * get_live_info, get_push_info and videoEnd take no arguments, so this is the only one here
     * that sends live details.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/live/live-start")
    Flowable<CreatePusherBeen> createPusher(@Field("live_cover") String liveCover, @Field("title") String title);

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/address/change-default")
    Flowable<DeleteAddressBeen> defultAddress(@Field("id") String id);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/address/del")
    Flowable<DeleteAddressBeen> delAddress(@Field("id") String id);

    /**
     * 生成电子合同
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/eleContractMake")
    Flowable<EleContractMakeBeen> eleContractMake(@Query("contract_year") String contractYear,
                                                  @Query("store_num") String storeNum,
                                                  @Query("telephone") String telephone,
                                                  @Query("card_name") String cardName,
                                                  @Query("card_code") String cardCode,
                                                  @Query("customer_name") String customerName,
                                                  @Query("orgnizationCode") String orgnizationCode,
                                                  @Query("orgnizationMster") String orgnizationMster,
                                                  @Query("customer_address") String customerAddress,
                                                  @Query("bank_name") String bankName,
                                                  @Query("bank_code") String bankCode);

    /**
     * 选购结算
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/activity/getTestActivity")
    Flowable<FamilyBuyBeen> familyBuy(@Query("sales_model") String salesModel);

    /**
     * 家乐福
     */
    @GET("/addons/shimmer_liveshop/api/6/3/activity/family_shop/list")
    Flowable<FamliyItemBeen> familyItem(@Query("page") String page, @Query("limit") String limit);

    /**
     * Posts user feedback as two form fields, content and phone. It returns the raw
     * BaseObjectBean, so callers get only its untyped contents. Nothing here checks length or
     * format. An empty string goes out as an empty value, while a null argument is left out of the
     * body entirely. The server can therefore tell a blank phone from a missing one.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/common/feedBack")
    Flowable<BaseObjectBean> feedBack(@Field("content") String content, @Field("phone") String phone);

    /**
     * 周边发现
     *
     * @param indexCategoryId
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/getIndexGoodsList")
    Flowable<FoundGoodContentBeen> foundGoodContent(@Query("index_category_id") String indexCategoryId, @Query("pages") String pages, @Query("limit") String limit);


    /**
     * 发现好货 上方选项
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/category")
    Flowable<FoundGoodTitleBeen> foundGoodTitle(@Query("pid") String pid, @Query("index_status") String indexStatus);

    /**
     * 批发售后列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/wholesale/apply/user/list")
    Flowable<AfterSalesListMarketBean> getAfterSalesMarketList(@QueryMap Map<String, Object> data);

    /**
     * 零售售后列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/userApplyList")
    Flowable<AfterSalesListRetailBean> getAfterSalesRetailList(@QueryMap Map<String, Object> data);

    /**
     * 批发售后取消
     */
    @POST("/addons/shimmer_liveshop/api/6/3/after/sale/wholesale/apply/cancel")
    Flowable<ReturnReasonBean> getMarketAfterServiceCancle(@QueryMap Map<String, Object> data);

    /**
     * 批发售后信息
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/wholesale/apply/user/info")
    Flowable<AfterMarketInfoBean> getMarketAfterServiceInfo(@QueryMap Map<String, Object> data);

    /**
     * 批发售后申请
     */
    @POST("/addons/shimmer_liveshop/api/6/3/after/sale/wholesale/apply")
    Flowable<OrderProcessBeen> getMarketAfterServiceRequest(@QueryMap Map<String, Object> data);

    /**
     * 批发我的反馈列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/replies/user/wholesale/list")
    Flowable<MyRemakeListMarketBean> getMyRemakeListMarket(@Query("page") int page, @Query("limit") String need_x3);

    /**
     * 零售售后取消
     */
    @POST("/addons/shimmer_liveshop/api/6/3/after/sale/cancelApply")
    Flowable<ReturnReasonBean> getAfterServiceCancle(@QueryMap Map<String, Object> data);

    /**
     * 售后申请
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/after/sale/apply")
    Flowable<ReturnReasonBean> getAfterServiceRequest(@QueryMap Map<String, Object> data);

    /**
     * 零售售后申请
     */
    @POST("/addons/shimmer_liveshop/api/6/3/after/sale/apply")
    Flowable<OrderProcessBeen> getAfterServiceRequestRetail(@QueryMap Map<String, Object> data);

    /**
     * 售后进度
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/getApplyProgress")
    Flowable<OrderProcessBeen> getAfterServiceProgress(@QueryMap Map<String, Object> data);

    /**
     * 上传银行卡
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/user/store/getBankCard")
    Flowable<BankCardBeen> getBankCard(@Field("bankCardImg") String bankCardImg);

    /**
     * 商铺收藏
     *
     * @return
     */
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/user/store/collect/{storeid}")
    Flowable<StoreInfoBeen> getCollectShop(@Path("storeid") String storeid);


    /**
     * 删除足迹
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/goods/historyDel")
    Flowable<MyFollowBean> getDeleteFollow(@QueryMap Map<String, Object> data);

    /**
     * 删除批发反馈信息
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/replies/user/del")
    Flowable<MyRemakeListMarketBean> getDeleteRemake(@Query("replyId") String replyId, @Query("type") int type);

    /**
     * 云打印打印详情信息
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/order/detailPring")
    Flowable<DetailPringBean> getDetailPring(@Query("order_id") String orderId);

    /**
     * 不满意原因
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/replies/dissatisfied")
    Flowable<DissatisfiedReasonBean> getDissatisfied();

    /**
     * 提交设备号
     *
     * @param data
     * @return
     */
    @POST("/addons/shimmer_liveshop/api/6/3/getEquipmentNumber")
    Flowable<VersionInfoBean> getEquipmentNumber(@QueryMap Map<String, Object> data);

    /**
     * 我的关注
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/user/store/collect-list")
    Flowable<MyFocusShopBean> getFocusList(@Query("limit") String limit, @Query("page") int page);

    /**
     * 获取足迹
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/historyList")
    Flowable<MyFollowBean> getFollowList(@Query("limit") String need_x3, @Query("pages") int pages);

    /**
     * 我的关注（商品收藏）删除
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/goods/collect/del")
    Flowable<MoreGoodsBean> getGoodsCancleCollection(@QueryMap Map<String, Object> data);

    /**
     * 商品收藏
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/goods/collect/add")
    Flowable<MoreGoodsBean> getGoodsCollection(@QueryMap Map<String, Object> data);

    /**
     * 限购商品
     */
    @GET("/addons/shimmer_liveshop/api/6/3/activity/limit_purchase/list")
    Flowable<GoodsLimitBean> getGoodsLimit(@Query("page") int page, @Query("limit") String need_x3);

    /**
     * Lists the high-sales items of the limited-purchase activity with a GET that carries no query
     * at all. Unlike getGoodsLimit, which passes page and limit, it cannot page, so each call
     * returns the server's single response in full. It parses into the same GoodsLimitBean as
     * getGoodsLimit. Any change to that bean affects how both calls are read, and it must keep
     * fitting both replies.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/activity/limit_purchase/high_sales/list")
    Flowable<GoodsLimitBean> getGoodsLimitHighSales();

    /**
     * Queries goods through the 6/2 version of shop/goods/listAll, whereas classShops,
     * homeSearchGoodShop, shopSearch and getStoreList use the 6/3 path. nearFoundShop calls this
     * same 6/2 path but parses the reply into HomeNearShop. Each map entry becomes one query
     * parameter, so callers can add keys without changing this signature. Retrofit rejects a null
     * key or value in a QueryMap with IllegalArgumentException, so callers must leave unset keys
     * out of the map rather than mapping them to null.
     */
    @GET("/addons/shimmer_liveshop/api/6/2/shop/goods/listAll")
    Observable<HomeSearchXFDGoodBeen> getGoodsList(@QueryMap Map<String, String> data);

    /**
     * 秒杀列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/activity/limit_time_good/list")
    Flowable<GoodsMiaoSBean> getGoodsMiaoShaList(@Query("page") int page, @Query("limit") String need_x3);

    /**
     * 秒杀商品剩余库存
     */
    @GET("/addons/shimmer_liveshop/api/6/3/activity/limit_time_good/get/stock/{good_id}")
    Flowable<GoodsMiaoSBean> getGoodsStock(@Path("good_id") String goodId);

    /**
     * 限时购库存
     */
    @GET("/addons/shimmer_liveshop/api/6/3/activity/limit_purchase/get/stock/{good_id}")
    Flowable<GoodsMiaoSBean> getGoodsStockLimit(@Path("good_id") String goodId);

    /**
     * 上传身份证
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/user/store/getIdCard")
    Flowable<IdCardBeen> getIdCard(@Field("infoImg") String infoImg, @Field("emblemImg") String emblemImg);

    /**
     * 判断零售退货是否超时
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/isExceedTime")
    Flowable<AfterSalesListRetailBean> getIsExceedTime(@Query("orderId") String orderId);

    /**
     * 获取商品库列表
     *
     * @param date
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/library/list")
    Flowable<GoodsLiblaryListBean> getLibraryList(@QueryMap Map<String, Object> date);

    /**
     * 上传营业执照
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/user/store/getLicenseImg")
    Flowable<LicenseImgBeen> getLicenseImg(@Field("licenseImg") String licenseImg);

    /**
     * 直播关注列表
     *
     * @param page
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/follow/list")
    Flowable<LiveListBeen> getLiveFocusList(@Query("page") int page);

    /**
     * 获取im配置信息
     *
     * @param id
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/live/get-chat-config/{id}")
    Flowable<LogininfoBean> getLiveImLogin(@Path("id") String id, @Query("type") String type);

    /**
     * 获取直播信息
     *
     * @param liveId
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/live/get-live-info/{live_id}")
    Flowable<VideoInfoBeen> getLiveInfo(@Path("live_id") String liveId);

    /**
     * 直播列表
     *
     * @param page
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/category/waterfall-live-lists")
    Flowable<LiveListBeen> getLiveList(@Query("page") int page);

    /**
     * 直播关注
     *
     * @param liveid
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/follow/follow/{liveid}/1")
    Flowable<VideoRoomGoodListBeen> getLiveRoomFocus(@Path("liveid") String liveid);

    /**
     * 直播点赞
     *
     * @param liveId
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/follow/incLiveRoomFabulous")
    Flowable<VideoRoomGoodListBeen> getLiveRoomZan(@Query("live_id") String liveId);

    /**
     * 消息中心列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/message/core/list")
    Flowable<MesCenterListBean> getMesTypeList();

    /**
     * 零售我的反馈列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/replies/user/list")
    Flowable<MyRemakeListRetailBean> getMyRemakeListRetail(@Query("page") int page, @Query("limit") String need_x3);

    /**
     * 订单取消
     *
     * @return
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/cancel")
    Flowable<OrderDetailInfoBeen> getOrderCancel(@Query("order_id") String orderId);

    /**
     * 订单详情
     *
     * @param orderid
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/detail/{orderid}")
    Flowable<OrderDetailInfoBeen> getOrderDetail(@Path("orderid") String orderid);

    /**
     * 获取打印内容
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/common/apply/getPrintingContent")
    Flowable<BluePrintContentBean> getPrintingContent(@Query("order_id") String order_id);

    /**
     * 原因列表
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/refund/reason")
    Flowable<ReturnReasonBean> getRefundRreason();

    /**
     * 批发提交反馈信息
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/replies/wholesale/add")
    Flowable<DissatisfiedReasonBean> getRemakeMarket(@QueryMap Map<String, Object> data);

    /**
     * 零售提交反馈信息
     */
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/replies/add")
    Flowable<DissatisfiedReasonBean> getRemakeRetail(@QueryMap Map<String, Object> data);

    /**
     * 零售热门搜索
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/search/keywords/retail")
    Flowable<HotSearchRetailBean> getRetailHotSearch();

    /**
     * 售后原因
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/after/sale/reason")
    Flowable<ReturnReasonBean> getReturnReason();

    /**
     * 获取规则
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/getRule")
    Flowable<RuleBean> getRule(@Query("type") String type, @Query("status") String status);

    /**
     * 商家入驻--获取入驻步骤信息
     */
    @POST("/addons/shimmer_liveshop/api/6/2/stores/getStepInfo")
    Flowable<Ruzhu_StepBean> getRuzhu_Step(@Query("step") String step);

    /**
     * 商家入驻--申请入驻接口
     */
    @POST("/addons/shimmer_liveshop/api/6/2/stores/storeSettleIn")
    Flowable<Store_ruzhuBean> getRuzhu_state(@QueryMap Map<String, Object> data);

    /**
     * 请求商品列表
     *
     * @param data
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/retail/search/list")
    Flowable<HomeSearchRetailGoodsBean> getSearchGoodsList(@QueryMap Map<String, Object> data);

    /**
     * 请求店铺列表
     *
     * @param data
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/retail/search/shopList")
    Flowable<SearchShopBean> getSearchShopList(@QueryMap Map<String, Object> data);

    /**
     * 批发我的反馈内容
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/replies/wholesale/list")
    Flowable<ShopRemakeListMarketBean> getShopRemakeMarket(@QueryMap Map<String, Object> data);

    /**
     * 零售商家后台反馈内容
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/replies/store/list")
    Flowable<ShopRemakeListRetailBean> getShopRemakeRetail(@QueryMap Map<String, Object> data);

    /**
     * Loads the store settle-in information list with a POST whose only parameter is a query named
     * null. Retrofit skips a query parameter whose value is null. getState(null) therefore posts
     * to the bare path with no query string and an empty body. getState("x") appends ?null=x
     * instead. The single argument is the only thing that decides whether any query is sent.
     */
    @POST("/addons/shimmer_liveshop/api/6/2/stores/storeSettleInInfoList")
    Flowable<Store_informationBean> getState(@Query("null") String null_str);

    /**
     * 门店金额
     *
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/cash_out/index")
    Flowable<StoreAmountBean> getStoreAmount(@Field("store_id") String storeId);


    /**
     * 云打印打印取消订单信息
     */
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/order/storeCancelsOrder")
    Flowable<DetailPringBean> getStoreCancelsOrder(@Query("order_id") String order_id);

    /**
     * 商品搜索
     */
    @GET("/addons/shimmer_liveshop/api/6/3/goods/getStoreGoodsList")
    Flowable<StoreGoodsListBeen> getStoreGoodsList(@Query("page") String page, @Query("limit") String limit, @Query("keywords") String keywords);

    /**
     * 商铺商品
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/storeGoodsList")
    Flowable<MoreGoodsBean> getStoreGoodsList(@QueryMap Map<String, Object> data);

    /**
     * 零售商品信息查询
     */
    @GET("/addons/shimmer_liveshop/index.php/api/6/3/common/storeInfo")
    Flowable<Qc_StoreBean> getStoreInfor(@Query("store_id") String storeId, @Query("sales_model") int salesModel);

    /**
     * 商品分类查询
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/listAll")
    Flowable<Qc_StoreListBean> getStoreList(@QueryMap Map<String, Object> data);

    /**
     * 获取用户信息
     */
    @GET("/addons/shimmer_liveshop/api/6/3/userinfo")
    Flowable<UserInfoBean> getUserinfo(@Query("sales_model") String salesModel);

    /**
     * 更新
     */
    @GET("/addons/shimmer_liveshop/index.php/api/6/3/common/config/1/version")
    Observable<VersionInfoBean> getVers();

    /**
     * 更新
     */
    @GET("/addons/shimmer_liveshop/index.php/api/6/3/common/config/1/version")
    Flowable<VersionInfoBean> getVersionInfo();

    /*
     * 主播端接口
     * */

    /**
     * 直播间配置信息
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/anchor/get-live-info")
    Flowable<LiveInfoBeen> get_live_info();

    /**
     * Fetches the anchor's push information with a GET that has no parameters, and parses the
     * reply into PushInfoBeen. It belongs to the anchor-side group together with get_live_info,
     * createPusher and videoEnd. Because it sends neither an id nor a query, repeated calls issue
     * identical requests, and any difference between their replies comes from the server, not from
     * this method.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/anchor/get-push-info")
    Flowable<PushInfoBeen> get_push_info();

    /**
     * 判断进驻结果
     */
    @GET("/addons/shimmer_liveshop/api/6/2/stores/applyResult")
    Flowable<GetJieguoBeen> getjieguo();

    /**
     * Reads one store item by placing its id in the path of a GET, and parses the reply into
     * ShopGoodsInfoBeen. Retrofit URL-encodes the value, so characters such as a slash stay inside
     * that one path segment. A null id throws IllegalArgumentException before any request is
     * built. goods_upState, shopGoodUpdate and updateNumPrice put the same id into sibling paths
     * under plugin/merch/store/goods.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/goods/info/{id}")
    Flowable<ShopGoodsInfoBeen> goods_info(@Path("id") String id);

    /**
     * Changes the state of one store item. The id fills the path and the new value travels as the
     * form field state. For example, goods_upState("15", s) posts to
     * plugin/merch/store/goods/upState/15 with the form-encoded body state=s. A null id throws
     * before anything is sent. A null state is omitted, which leaves the form body empty.
     * shopGoodUpdate also sends a state field, along with the rest of the item's details.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/goods/upState/{id}")
    Flowable<GoodsUpStateBeen> goods_upState(@Path("id") String id, @Field("state") String state);

    /**
     * 热门超市
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/indexData")
    Flowable<BaseObjectBean<HomeMarketInitDataBeen>> homeMarketInitData();

    /**
     * 首页批发加载页
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/indexGoods")
    Flowable<HomeMarketSelectBeen> homeMarketInitSelectData(@Query("pages") String pages, @Query("limit") String limit);

    /**
     * 请求搜索
     *
     * @param keyword
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/searchKeyword")
    Flowable<SearchBeen> homeSearch(@Query("keyword") String keyword,
                                    @Query("indexStatus") String indexStatus,
                                    @Query("user_current_lng") String userCurrentLng,
                                    @Query("user_current_lat") String userCurrentLat);

    /**
     * 商品分类
     *
     * @param lng
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/listAll")
    Flowable<HomeSearchXFDGoodBeen> homeSearchGoodShop(@Query("lng") String lng,
                                                       @Query("lat") String lat,
                                                       @Query("sid") String sid,
                                                       @Query("page") String page,
                                                       @Query("limit") String limit,
                                                       @Query("index_status") String indexStatus,
                                                       @Query("is_store") String isStore,
                                                       @Query("store_id") String storeId,
                                                       @Query("keyword") String keyword,
                                                       @Query("priceOrder") String priceOrder,
                                                       @Query("salesOrder") String salesOrder,
                                                       @Query("news") String news);

    /**
     * 批发热门搜索查询
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/search/keywords")
    Flowable<HotSearchBeen> hotSearch();

    /**
     * 零售搜索页二级列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/indexDataSales")
    Flowable<HomeRetailBeen> indexDataSales();

    /**
     * 用户名登陆
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/login/login")
    Flowable<BaseObjectBean<LoginBean>> login(@Field("username") String username, @Field("password") String password);


    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/login/mobile/code")
    Flowable<LogininfoBean> loginCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 零售确认订单-显示物流方案
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/address/retail/logistics")
    Flowable<LogisticsBeen> logistics(@Field("address_id") String address_id, @Field("orderKey") String orderKey);


    /**
     * 周边发现
     *
     * @param data
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/getIndexGoodsList")
    Observable<FoundGoodContentBeen> nearFoundGoods(@QueryMap Map<String, String> data);

    /**
     * 附近商铺 周边发现
     */
    @GET("/addons/shimmer_liveshop/api/6/2/shop/goods/listAll")
    Observable<HomeNearShop> nearFoundShop(@QueryMap Map<String, String> data);

    /**
     * 附近商铺
     *
     * @param lng
     * @return
     */
    @GET("/addons/shimmer_liveshop/index.php/api/6/3/common/nearShop")
    Flowable<NearShopBeen> nearShop(@Query("lng") String lng,
                                    @Query("lat") String lat,
                                    @Query("distance") String distance,
                                    @Query("sort") String sort,
                                    @Query("page") String page,
                                    @Query("limit") String limit);

    /**
     * 商品相关联分类
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/category")
    Flowable<OneBeen> oneCategory(@Query("pid") String pid, @Query("index_status") String indexStatus);


    /**
     * 获取一级分类
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/category")
    Flowable<OneCategoryBeen> oneCategory(@QueryMap Map<String, Object> header);

    /**
     * 商品所有分类
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/categoryListAll")
    Flowable<CategoryAllBeen> oneCategoryAll(@Query("index_status") String indexStatus);

    /**
     * 订单列表
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/list")
    Flowable<OrderListBeen> orderList(@Query("type") String order_status,
                                      @Query("sales_model") String sales_model,
                                      @Query("page") String page,
                                      @Query("limit") String limit);

    /**
     * 订单支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/pay")
    Flowable<NewOrderBeen> orderPay(@Field("from") String from,
                                    @Field("paytype") String paytype,
                                    @Field("uni") String uni);

    /**
     * 大码物流
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/damalu/logistics/track/{id}")
    Flowable<OrderWuliuDaMaBeen> orderWuliuDama(@Path("id") String order_id);

    /**
     * 顺风物流
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/order/sf/logistics/track/{id}")
    Flowable<OrderWuliuShunFengBeen> orderWuliuFeng(@Path("id") String order_id);

    /**
     * 获取采购单基础信息
     */
    @POST("/addons/shimmer_liveshop/api/6/3/purchase/page_info")
    Flowable<ProcurementInfoBeen> page_info();

    /**
     * 密码登陆
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/login/mobile/pwd")
    Flowable<LogininfoBean> passWordLogin(@Field("mobile") String mobile, @Field("pwd") String pwd);

    /**
     * Asks for the latest courier position of one order. The id goes as the order_id query of a
     * GET, and the reply is parsed into PeiSongBeen. Each subscription is a single fetch and
     * nothing here repeats it, so a caller that follows movement must subscribe again for every
     * refresh. A null orderId is dropped from the query string, so the request then names no
     * order.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/SFriderlatestposition")
    Flowable<PeiSongBeen> peisong(@Query("order_id") String orderId);

    /**
     * 轮播图片,选择仓库
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/picListWareHouse")
    Flowable<SelectImageBeen> picListWareHouse(@Query("category_id") String categoryId);

    /**
     * 分享海报
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/poster")
    Flowable<PosterBeen> poster();

    /**
     * Fetches the privacy agreement with a GET that has no parameters. It is one of four calls
     * that return AgreementBeen. agreement chooses a document by its type query, while
     * privacyAgreement, serviceAgreement and userAgreement each call a fixed path. Code that
     * displays agreements can read all four replies with the same model, which must stay
     * compatible with every one of them.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/getPrivacyAgreement")
    Flowable<AgreementBeen> privacyAgreement();

    /**
     * 获取采购类目
     */
    @POST("/addons/shimmer_liveshop/api/6/3/purchase/index")
    Flowable<ProcurementTypeListBeen> procurementTypeList();

    /**
     * 编辑采购
     */
    @POST("/addons/shimmer_liveshop/api/6/3/purchase/edit")
    Flowable<PurchaseSubmitBeen> purchaseEdit(@Body PurchaseSubmitEditBeen obj);

    /**
     * 删除采购
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/purchase/del")
    Flowable<BaseObjectBean> purchaseEdit(@Field("purchase_sn") String purchase_sn);

    /**
     * 获取待支付列表
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/purchase/list")
    Flowable<ListingToPayBeen> purchaseList(@Field("pay_status") String pay_status);

    /**
     * 提交采购单
     */
    @POST("/addons/shimmer_liveshop/api/6/3/purchase/submit")
    Flowable<PurchaseSubmitBeen> purchaseSubmit(@Body ProcurementTypeSubmitBeen obj);

    /**
     * (零售用)
     * 删除购物车
     * 根据购物车参数ID删除购物车
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/cart/del")
    Flowable<BaseObjectBean> removeGood(@Field("ids") String ids);

    /**
     * 零售确认订单
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/create/{orderKey}")
    Flowable<NewOrderBeen> retailGoodsOrder(@Path("orderKey") String orderKey,
                                            @Field("couponId") String couponId,
                                            @Field("marks") String marks,
                                            @Field("payType") String payType,
                                            @Field("addressId") String addressId,
                                            @Field("leftName") String leftName,
                                            @Field("rightName") String rightName,
                                            @Field("pick_up_time") String pick_up_time,
                                            @Field("reserved_mobile_phone") String reserved_mobile_phone,
                                            @Field("delivery_method") String delivery_method,
                                            @Field("logistics_type") String logistics_type,
                                            @Field("order_express_type") String order_express_type);

    /**
     * 批发售后店家信息
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/wholesale/apply/store/info")
    Flowable<SalePiFaAfterDetailsBeen> salePiFaAfterDetails(@Query("applyId") String applyId);

    /**
     * 自有商铺(中部商品)
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/selfOwnedShop")
    Flowable<SelfOwnedShopBeen> selfOwnedShop(@Query("limit") String need_x3);

    /**
     * 获取短信
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/login/getVerify")
    Flowable<LogininfoBean> sendSms(@Field("mobile") String mobile, @Field("code_type") String codeType);

    /**
     * Fetches from getServiceAgreementCopy, a different path from the getServiceAgreement path
     * that userAgreement calls, though both replies parse into AgreementBeen. Neither method takes
     * parameters and they share a result type, so at the call site only the method name tells them
     * apart. Choosing the wrong one still compiles and returns whatever the other path serves.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/getServiceAgreementCopy")
    Flowable<AgreementBeen> serviceAgreement();

    /**
     * 获取购物车列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/cart/list")
    Flowable<ShopCarListBeen> shopCarList(@Query("index_status") String indexStatus);

    /**
     * Overload of shopCarList that also narrows the cart list by store. Both parameters are
     * Strings, so Java picks between the two overloads only by argument count, and nothing catches
     * swapped arguments. The first argument is store_id and the second is index_status. Passing
     * null for storeId drops store_id from the query, which makes the request identical to the
     * one-argument shopCarList with the same indexStatus.
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/cart/list")
    Flowable<ShopCarListBeen> shopCarList(@Query("store_id") String storeId, @Query("index_status") String indexStatus);

    /**
     * 商品修改
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/goods/update/{id}")
    Flowable<ShopAddGoodBeen> shopGoodUpdate(@Path("id") String id, @Field("state") String state, @Field("title") String title, @Field("thumbs") String thumbs,
                                             @Field("marketprice") String marketprice, @Field("discountprice") String discountprice, @Field("stock") String stock, @Field("category_id") String categoryId, @Field("store_category_id") String storeCategoryId, @Field("goods_weight") String goodsWeight, @Field("unit") String unit);

    /**
     * 售后我的订单
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/storeApplyList")
    Flowable<ShopInOrderAfterSalesListBeen> shopInOrderAfterSalesList(@Query("storeId") String storeId,
                                                                      @Query("salesMode") String salesMode,
                                                                      @Query("status") String status,
                                                                      @Query("keyWord") String keyWord,
                                                                      @Query("page") String page,
                                                                      @Query("limit") String limit
    );

    /**
     * 商家,卖家订单主页
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/order/list")
    Flowable<ShopOrderListBeen> shopInOrderList(@Query("status") String status,
                                                @Query("keyWord") String keyWord,
                                                @Query("page") String page,
                                                @Query("limit") String limit);

    /**
     * 批发售后店铺订单列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/after/sale/wholesale/apply/store/list")
        Flowable<ShopInPiFaOrderAfterSalesListBeen> shopInPiFaOrderAfterSalesList(@Query("storeId") String storeId,
                                                                              @Query("keyWord") String keyWord,
                                                                              @Query("page") String page,
                                                                              @Query("limit") String limit);

    /**
     * 商品列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/user/goods/getCategoryAndGoods/{id}")
    Flowable<ShopGoodListBeen> shopRetail(@Path("id") String id);

    /**
     * 商家搜索
     *
     * @param lng
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/shop/goods/listAll")
    Flowable<ShopSearchBeen> shopSearch(@Query("lng") String lng,
                                        @Query("lat") String lat,
                                        @Query("sid") String sid,
                                        @Query("page") String page,
                                        @Query("limit") String limit,
                                        @Query("index_status") String indexStatus,
                                        @Query("is_store") String isStore,
                                        @Query("store_id") String storeId,
                                        @Query("keyword") String keyword,
                                        @Query("priceOrder") String priceOrder,
                                        @Query("salesOrder") String salesOrder,
                                        @Query("news") String news);

    /**
     * Fetches store information from the same common/storeInfo path as getStoreInfor. This method
     * parses the reply into StoreInfoBeen rather than Qc_StoreBean, and takes sales_model as a
     * String rather than an int. The int in getStoreInfor can never be null, so that method always
     * sends sales_model. Here, a null salesModel leaves the parameter out of the query. Both beans
     * are filled from replies of the same endpoint, so a change to its response has to be
     * reflected in both.
     */
    @GET("/addons/shimmer_liveshop/index.php/api/6/3/common/storeInfo")
    Flowable<StoreInfoBeen> storeInfo(@Query("store_id") String storeId, @Query("sales_model") String salesModel);

    /**
     * 添加商品
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/goods/store")
    Flowable<ShopAddGoodBeen> store_add_good(@Field("state") String state, @Field("title") String title, @Field("thumbs") String thumbs,
                                             @Field("marketprice") String marketprice, @Field("discountprice") String discountprice, @Field("stock") String stock, @Field("category_id") String categoryId, @Field("store_category_id") String storeCategoryId, @Field("goods_weight") String goodsWeight, @Field("unit") String unit);

    /**
     * 商家后台商铺信息
     *
     * @return
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/manager/infoZx")
    Flowable<ShopInDetailsBeen> store_details();

    /**
     * 商品列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/goods/list")
    Flowable<ShopInGoodListBeen> store_goods_list(@QueryMap Map<String, Object> data);

    /**
     * 提交提现申请
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/cash_out/done")
    Flowable<SubmitWithdrawalBeen> submitWithdrawal(@Field("store_id") String storeId, @Field("is_full") String isFull,
                                                    @Field("drawing_flag") String drawingFlag, @Field("order_sn") String orderSn, @Field("remark") String remark);

    /**
     * 批发多图上传接口
     */
    @Multipart
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg")
    Flowable<AfterServiceUpLoadMoreImgBean> upLoadMoreImg(@Part List<MultipartBody.Part> parts);

    /**
     * 批发单张图片上传接口
     */
    @Multipart
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg")
    Flowable<AfterServiceUpLoadSingImgBean> upLoadSingImg(@Part List<MultipartBody.Part> parts);

    /**
     * 商家入驻更新
     */
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/common/apply/updateBusinesschecking")
    Flowable<ShopInDetailsBeen> updateBusinessInfo(@QueryMap Map<String, Object> data);

    /**
     * Sets the quantity of one cart line by posting the line id and the number as form text, and
     * returns the raw BaseObjectBean. The quantity is a String, so any parsing, range or format
     * check has to happen in the caller; this method sends whatever text it gets. A null number is
     * left out of the body, and the request then carries only the id. Removing lines goes through
     * removeGood instead, which posts an ids field to shop/cart/del.
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/cart/num")
    Flowable<BaseObjectBean> updateCartNum(@Field("id") String id, @Field("number") String number);

    /**
     * 商品编辑
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/plugin/merch/store/goods/updateNumPrice/{id}")
    Flowable<UpdateNumPriceBeen> updateNumPrice(@Path("id") String id, @Field("marketprice") String marketprice,
                                                @Field("stock") String stock, @Field("discountprice") String discountprice);

    /**
     * 批发/ 零售 图片上传接口
     */
    @Multipart
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg")
    Flowable<UploadImgBeen> uploadImg(@Part MultipartBody.Part part);


    /**
     * 用户协议
     */
    @GET("/addons/shimmer_liveshop/api/6/3/common/getServiceAgreement")
    Flowable<AgreementBeen> userAgreement();

    /**
     * 直播结束统计
     */
    @POST("/addons/shimmer_liveshop/api/6/3/live/live-end-count")
    Flowable<VideoEndBeen> videoEnd();

    /**
     * 直播获取商品列表
     */
    @GET("/addons/shimmer_liveshop/api/6/3/goods/get-live-goods/{liveid}")
    Flowable<VideoRoomGoodListBeen> videoRoomGoodList(@Path("liveid") String liveid);

    /**
     * 微信已绑定直接登录接口
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/wechat/login")
    Flowable<LogininfoBean> wechatLogin(@Field("hash") String hash,
                                        @Field("mobile") String mobile,
                                        @Field("sms_code") String smsCode);

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/cash_out/order_list")
    Flowable<WithdrawalListBeen> withdrawalList(@Field("store_id") String storeId,
                                                @Field("page") String page,
                                                @Field("limit") String limit);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/index.php/api/6/3/shop/order/test/sf/address")
    Flowable<XFDConfirmOrderBeen> xfdConfirmOrder(@Field("orderKey") String orderKey,
                                                  @Field("address_id") String addressid);
    /**
     * 商品详情
     */
    @GET("/addons/shimmer_liveshop/api/6/2/shop/goods/detail/{good_id}")
    Flowable<XFDGoodsDetailsBeen> xfdGoodsDetailsData(@Path("good_id") String goodId);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("/addons/shimmer_liveshop/api/6/3/shop/order/create/{orderKey}")
    Flowable<NewOrderBeen> xfdGoodsOrder(@Path("orderKey") String orderKey,
                                         @Field("couponId") String couponId,
                                         @Field("marks") String marks,
                                         @Field("payType") String payType,
                                         @Field("pinkId") String pinkId,
                                         @Field("seckill_id") String seckillId,
                                         @Field("addressId") String addressId,
                                         @Field("useIntegral") String useIntegral,
                                         @Field("leftName") String leftName,
                                         @Field("rightName") String rightName,
                                         @Field("delivery_method") String delivery_method,
                                         @Field("logistics_type") String logistics_type,
                                         @Field("order_express_type") String order_express_type);
}
