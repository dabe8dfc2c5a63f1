/*
 * Static checks of network reachability, from cheap to costly, with no shared state.
 * isNetworkAvailable and isNetConnection read the active NetworkInfo. isNetSystemUsable asks
 * whether the active network is validated. isNetOnline and ping perform blocking network I/O, so
 * Android will not allow them on the main thread.
 */
package cn.dranovio.android.apps.shop.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class CheckNetWorkUtil {

    /**
     * 检查当前网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service the device is reported as offline.
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetConnection(Context mContext) {
        // A null context skips every check and falls through to false.
        if(mContext!=null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (activeNetworkInfo != null && isConnected) {
                if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断系统网络是否可用
     */
    public static boolean isNetSystemUsable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 23 this always returns false, even on a working connection, because the
        // capability query is not used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
            // Null capabilities, as when no network is active, report false.
            if (nc != null) {
                return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断当前网络是否可用
     */
    public static boolean isNetOnline() {
        boolean isNetsOnline = false;
        int counts = 0;
        // At most two attempts are made, and only an exception starts another one. Any HTTP
        // response, even a non-200, ends the loop. For example, a first attempt that throws sets
        // counts to 1, and a second that returns 200 gives true. Two exceptions give false.
        while (counts < 2) {
            HttpURLConnection con = null;
            try {
                URL url = new URL("https://www.baidu.com");
                con = (HttpURLConnection) url.openConnection();
                int state = con.getResponseCode();
                Log.e("FragmentNet", "isNetOnline counts: " + counts + "=state: " + state);
                if (state == 200) {
                    isNetsOnline = true;
                }
                break;
            } catch (Exception ex) {
                counts++;
                Log.e("FragmentNet", "isNetOnline URL不可用，连接第 " + counts + " 次");
                isNetsOnline = false;
            } finally {
                // The connection is closed after every attempt, including one that threw.
                if (con != null) {
                    con.disconnect();
                }
            }
        }
        return isNetsOnline;
    }

    public static final boolean ping() {
        try {

            String ip = "www.baidu.com";
            // "-c 3" sends three echo requests and "-w 100" caps the whole run at 100 seconds, so
            // this call can block that long.
            Process p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);
            try {
                InputStream input = p.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(input));
                StringBuffer stringBuffer = new StringBuffer();
                String content = "";
                // The output is drained before waitFor so the process cannot stall on a full
                // output pipe. The collected text itself is not used.
                while ((content = in.readLine()) != null) {
                    stringBuffer.append(content);
                }
                int status = p.waitFor();
                // By ping's convention, exit status 0 means at least one reply arrived. Any other
                // status, or an IOException or InterruptedException, yields false.
                if (status == 0) {
                    return true;
                }
            } finally {
                p.destroy();
            }
        } catch (IOException e) {

        } catch (InterruptedException e) {

        }
        return false;

    }
}
