package cn.dranovio.android.apps.shop.apps;

import org.greenrobot.eventbus.EventBus;

/**
 * The application Robolectric makes for each test (it takes "Test" + the manifest's application
 * class when there is one): the app with a new EventBus, so that the screens an earlier test left
 * open (a test never destroys them) no longer answer this test's messages.
 */
public class TestMyApp extends MyApp {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
