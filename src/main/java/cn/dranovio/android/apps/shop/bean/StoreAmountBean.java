package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class StoreAmountBean implements Serializable {
}
