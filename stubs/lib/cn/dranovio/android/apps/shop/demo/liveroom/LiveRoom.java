// Stand-in for the live rooms of the hosted chat service (Tencent IM / MLVB, not rebuilt), in the
// app's own package: the rooms are kept in this process.
package cn.dranovio.android.apps.shop.demo.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef.PusherInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.commondef.RoomInfo;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.login.TCUserMgr;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A live room's chat group: entering and leaving, the member list, text and custom messages, and
 * room counters. The hosted chat service can't be had here, so the groups live in this process:
 * a message reaches every other member that entered the same room id, on the main thread. Remote
 * streams play through the LiteAV player stand-in. Role 1 is the anchor, 2 a viewer; when the anchor
 * leaves, the other members are told the room closed.
 */
public class LiveRoom {
    private static final Map<String, List<LiveRoom>> ROOMS = new HashMap<>();
    private static final Map<String, Map<String, Integer>> ROOM_COUNTERS = new HashMap<>();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, TXLivePlayer> remotePlayers = new HashMap<>();
    private ILiveRoomListener listener;
    private int mSelfRoleType;
    private String roomId;
    private String userName = "";
    private String userAvatar = "";

    public interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    public interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    public interface GetAudienceListCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(ArrayList<RoomInfo.Audience> audienceList);
    }

    public interface RemoteViewPlayCallback {
        void onPlayBegin();

        void onPlayError();
    }

    public interface SendTextMessageCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    public interface SendCustomMessageCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    public LiveRoom(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLiveRoomListener(ILiveRoomListener listener) {
        this.listener = listener;
    }

    public void setmSelfRoleType(int roleType) {
        this.mSelfRoleType = roleType;
    }

    public void updateSelfUserInfo(String userName, String userAvatar) {
        this.userName = userName == null ? "" : userName;
        this.userAvatar = userAvatar == null ? "" : userAvatar;
    }

    private String selfId() {
        return TCUserMgr.getInstance().getUserId();
    }

    /**
     * Joins the chat group of roomId. The view is where the room's own stream shows; the screens
     * play or push that stream themselves.
     */
    public void enterRoom(String roomId, TXCloudVideoView view, EnterRoomCallback callback) {
        if (roomId == null || roomId.isEmpty() || selfId() == null || selfId().isEmpty()) {
            callback.onError(-1, roomId == null || roomId.isEmpty() ? "no room id" : "not signed in to the chat");
            return;
        }
        synchronized (ROOMS) {
            leave();
            this.roomId = roomId;
            List<LiveRoom> members = ROOMS.get(roomId);
            if (members == null) {
                members = new ArrayList<>();
                ROOMS.put(roomId, members);
            }
            members.add(this);
        }
        callback.onSuccess();
    }

    public void exitRoom(ExitRoomCallback callback) {
        String closed = roomId;
        List<LiveRoom> others;
        synchronized (ROOMS) {
            others = leave();
        }
        for (TXLivePlayer player : remotePlayers.values()) {
            player.stopPlay(true);
        }
        remotePlayers.clear();
        if (closed == null) {
            callback.onError(-1, "not in a room");
            return;
        }
        if (mSelfRoleType == 1) {
            tell(others, l -> l.onRoomClosed(closed));
        }
        callback.onSuccess();
    }

    /**
     * Removes this member from its room and returns the members left there.
     */
    private List<LiveRoom> leave() {
        List<LiveRoom> left = new ArrayList<>();
        if (roomId != null) {
            List<LiveRoom> members = ROOMS.get(roomId);
            if (members != null) {
                members.remove(this);
                left.addAll(members);
                if (members.isEmpty()) {
                    ROOMS.remove(roomId);
                    ROOM_COUNTERS.remove(roomId);
                }
            }
            roomId = null;
        }
        return left;
    }

    public void getAudienceList(String roomId, GetAudienceListCallback callback) {
        ArrayList<RoomInfo.Audience> audience = new ArrayList<>();
        synchronized (ROOMS) {
            List<LiveRoom> members = ROOMS.get(roomId);
            if (members == null) {
                callback.onError(-1, "no such room");
                return;
            }
            for (LiveRoom member : members) {
                if (member.mSelfRoleType != 1) {
                    audience.add(new RoomInfo.Audience(member.selfId(), member.userName, member.userAvatar));
                }
            }
        }
        callback.onSuccess(audience);
    }

    public void sendRoomTextMsg(final String message, SendTextMessageCallback callback) {
        final String id = selfId();
        List<LiveRoom> others = others();
        if (others == null) {
            if (callback != null) {
                callback.onError(-1, "not in a room");
            }
            return;
        }
        tell(others, l -> l.onRecvRoomTextMsg(id, userName, userAvatar, "", message));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void sendRoomCustomMsg(final String cmd, final String message, SendCustomMessageCallback callback) {
        final String id = selfId();
        List<LiveRoom> others = others();
        if (others == null) {
            if (callback != null) {
                callback.onError(-1, "not in a room");
            }
            return;
        }
        tell(others, l -> l.onRecvRoomCustomMsg(id, userName, userAvatar, "", cmd, message));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Adds value to the room's counter named key (for example the like count).
     */
    public void incCustomInfo(String key, int value) {
        synchronized (ROOMS) {
            if (roomId == null) {
                return;
            }
            Map<String, Integer> counters = ROOM_COUNTERS.get(roomId);
            if (counters == null) {
                counters = new HashMap<>();
                ROOM_COUNTERS.put(roomId, counters);
            }
            Integer old = counters.get(key);
            counters.put(key, (old == null ? 0 : old) + value);
        }
    }

    /**
     * Plays a co-anchor's stream into view.
     */
    public void addRemoteView(TXCloudVideoView view, PusherInfo pusherInfo, RemoteViewPlayCallback callback) {
        TXLivePlayer player = new TXLivePlayer(context);
        player.setPlayerView(view);
        if (player.startPlay(pusherInfo.accelerateURL, TXLivePlayer.PLAY_TYPE_LIVE_FLV) == 0) {
            remotePlayers.put(pusherInfo.userID, player);
            callback.onPlayBegin();
        } else {
            callback.onPlayError();
        }
    }

    public void deleteRemoteView(PusherInfo pusherInfo) {
        TXLivePlayer player = remotePlayers.remove(pusherInfo.userID);
        if (player != null) {
            player.stopPlay(true);
        }
    }

    /**
     * The other members of this member's room, or null when it is in none.
     */
    private List<LiveRoom> others() {
        synchronized (ROOMS) {
            List<LiveRoom> members = roomId == null ? null : ROOMS.get(roomId);
            if (members == null) {
                return null;
            }
            List<LiveRoom> others = new ArrayList<>(members);
            others.remove(this);
            return others;
        }
    }

    /**
     * Hands a message to each member's listener, on the main thread.
     */
    private static void tell(List<LiveRoom> members, final Consumer<ILiveRoomListener> message) {
        for (final LiveRoom member : members) {
            member.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (member.listener != null) {
                        message.accept(member.listener);
                    }
                }
            });
        }
    }
}
