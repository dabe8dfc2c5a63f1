// Stand-in for the LiteAV SDK's player settings, written from the app's callers (it only keeps a field
// of this type).
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
