package com.bravilin.shadowsocksr.aidl;

import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback;

// The VPN service's binder: its state (1 connecting, 2 connected, 3 stopping, 4 stopped) and the
// profile it runs (use(-1) stops it).
interface IShadowsocksService {
    int getState();
    void use(int profileId);
    void registerCallback(IShadowsocksServiceCallback cb);
    void unregisterCallback(IShadowsocksServiceCallback cb);
}
