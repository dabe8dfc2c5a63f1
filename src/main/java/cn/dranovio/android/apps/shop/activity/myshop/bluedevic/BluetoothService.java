/*
 * Keeps a single process-wide connection. connect tears down any earlier one, reports connecting,
 * then opens the RFCOMM socket on a new thread so the caller's thread does not block. That thread
 * publishes its result only if it is still the current connectThread; stop clears that field, and
 * this is how a pending attempt is cancelled. All state changes and results are posted through the
 * latest registered handler.
 */
package cn.dranovio.android.apps.shop.activity.myshop.bluedevic;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.UUID;

/**
 * The one connection to a Bluetooth receipt printer over the serial-port profile. States: 0 none,
 * 2 connecting, 3 connected; each change goes to the handler as PrintSetActivity.MESSAGE_STATE_CHANGE
 * with the state in arg1, and a failed connect as MESSAGE_UNABLE_CONNECT.
 */
public class BluetoothService {
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static BluetoothService instance;

    private Handler handler;
    private int state = STATE_NONE;
    private BluetoothSocket socket;
    /**
     * The attempt currently allowed to publish; null when none is in flight.
     */
    private Thread connectThread;

    private BluetoothService(Handler handler) {
        this.handler = handler;
    }

    /**
     * The shared connection; the handler of the latest caller receives its messages.
     */
    public static synchronized BluetoothService getInstance(PrintSetActivity activity, Handler handler) {
        if (instance == null) {
            instance = new BluetoothService(handler);
        } else {
            instance.handler = handler;
        }
        return instance;
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int newState) {
        state = newState;
        handler.obtainMessage(PrintSetActivity.MESSAGE_STATE_CHANGE, newState, -1).sendToTarget();
    }

    public synchronized void connect(final BluetoothDevice device) {
        // Closes any open socket and cancels a pending attempt first, so at most one connection
        // exists.
        stop();
        setState(STATE_CONNECTING);
        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket s = null;
                try {
                    s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // connect blocks until the link is up or fails, which is why this runs off the
                    // caller's thread.
                    s.connect();
                } catch (IOException | SecurityException e) {
                    close(s);
                    synchronized (BluetoothService.this) {
                        // A superseded attempt fails silently, so a stale failure cannot reset a
                        // newer connection's state.
                        if (connectThread != Thread.currentThread()) {
                            return;
                        }
                        connectThread = null;
                        handler.obtainMessage(PrintSetActivity.MESSAGE_UNABLE_CONNECT).sendToTarget();
                        setState(STATE_NONE);
                    }
                    return;
                }
                synchronized (BluetoothService.this) {
                    if (connectThread != Thread.currentThread()) {
                        // Connected, but stop or a newer connect ran in the meantime: the socket
                        // is closed instead of kept.
                        close(s);
                        return;
                    }
                    connectThread = null;
                    socket = s;
                    // The device name goes out before the CONNECTED state message.
                    Message msg = handler.obtainMessage(PrintSetActivity.MESSAGE_DEVICE_NAME);
                    Bundle bundle = new Bundle();
                    bundle.putString(PrintSetActivity.DEVICE_NAME, device.getName());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    setState(STATE_CONNECTED);
                }
            }
        });
        connectThread.start();
    }

    public synchronized void stop() {
        // Clearing the field does not interrupt a blocking connect; that thread finishes and then
        // discards its socket through the check above.
        connectThread = null;
        if (socket != null) {
            close(socket);
            socket = null;
        }
        // No message is sent when already idle.
        if (state != STATE_NONE) {
            setState(STATE_NONE);
        }
    }

    private static void close(BluetoothSocket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException e) {
            // Nothing is left to release.
        }
    }
}
