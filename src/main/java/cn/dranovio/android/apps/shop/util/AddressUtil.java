/*
 * Shows a three-level option picker for choosing an address and writes the chosen province, city
 * and district into a TextView. The option data is rebuilt into static lists on every call: a
 * single province, with each entry of Constants.city as its cities and the same
 * Constants.cityProper list as the districts under every city.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.apps.Constants;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AddressUtil {

    private static OptionsPickerView pvOptions;

    private static ArrayList<String> provinces = new ArrayList<>();
    private static ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private static ArrayList<ArrayList<ArrayList<String>>> districts= new ArrayList<>();

    /**
     * The returned list is still empty when this method returns. The listener appends three
     * strings to it each time the user confirms a choice, so it only holds values after a
     * selection, and repeated confirmations keep appending.
     */
    public static List<String> showHyPickerView(Context context, final TextView tv_address) {// 弹出地址选择器
        provinces.clear();
        cities.clear();
        districts.clear();
        ArrayList<ArrayList<String>> cityList = new ArrayList<>();
        ArrayList<String> cList = new ArrayList<>();
        for (int i = 0; i < Constants.city.length; i++) {
            cList.add(Constants.city[i]);

            ArrayList<String> dList = new ArrayList<>();
            for (int j = 0; j < Constants.cityProper.length; j++) {
                dList.add(Constants.cityProper[j]);
            }

            cityList.add(dList);
        }

        provinces.add("北京市");
        cities.add(cList);
        districts.add(cityList);

        final List<String> re = new ArrayList<>();
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = provinces.size() > 0 ? provinces.get(options1) : "";
                re.add(province);
                // Each level falls back to an empty string when its list is empty instead of
                // indexing into it.
                String city = (cities.size() > 0 && cities.get(options1).size() > 0) ? cities.get(options1).get(option2) : "";
                re.add(city);
                String district = (districts.size() > 0 && districts.get(options1).size() > 0
                        && districts.get(options1).get(option2).size() > 0) ? districts.get(options1).get(option2).get(options3) : "";
                re.add(district);

                //显示选择的地址
                tv_address.setText((province + city + district));
            }
        })
                .build();

        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
        return re;
    }

}
