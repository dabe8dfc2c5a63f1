/*
 * Gathers the text values of a shop application form as public Strings. Each field starts as an
 * empty string, so reading any field before it is filled gives "" instead of null.
 */
package cn.dranovio.android.apps.shop.bean;

public class ShopIn1Been {
    public String offline_shop_name = "";   // 线下门店名称
    public String store_name = "";          // 店铺名称
    public String store_master = "";        // 店主
    public String store_qualifications_img = "";//资质照片
    public String store_category = "";      //商家类目
    public String store_address = "";       // 经营地址
    public String store_qualifications_num = "";//资质证号
    public String store_qualifications_name = "";//主体名称
    public String store_qualifications_expire = "";// 营业证截止日期
    public String store_logo = "";         // 店铺logo
    public String category_id = "";         // 分类ID
    public String whole_address = "";       // 完整地址
    public String store_current_address = "";       // 店铺地址
    public String intro = "";                  // 店铺简介
    public String salecate = "";               // 主营类目
    public String front_door_photo = "";       // 门店照片
    public String in_store_photo = "";         // 店内实景
    public String bd_content = "";           // 需求
    public String inv_code = "";               // 邀请码
    /**
     * Coordinates, counts and years are kept as text here as well, so callers parse them before
     * numeric use and must handle the empty default.
     */
    public String lng = "";                 // 店铺位置经度
    public String lat = "";                 // 店铺位置纬度
    public String store_num = "";   // 门店数量
    public String contract_year = "";   // 合作年限

}
