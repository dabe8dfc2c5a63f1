package cn.dranovio.android.apps.shop.util;

/**
 * Implemented by callers to receive a tapped text banner item's text and position.
 */
public interface ITextBannerItemClickListener {

	/**
	 * 点击后回调
	 *
	 * @param text 点击的文本
	 * @param position 点击的文本位置
	 */
	void onItemClick(String text, int position);
}
