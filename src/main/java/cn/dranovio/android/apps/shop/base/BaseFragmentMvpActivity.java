package cn.dranovio.android.apps.shop.base;

/**
 * A {@link BaseMvpActivity} that hosts fragments through getSupportFragmentManager().
 */
public abstract class BaseFragmentMvpActivity<T extends BasePresenter> extends BaseMvpActivity<T> {
}
