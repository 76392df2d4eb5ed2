package com.bravilin.shadowsocksr.aidl;

// What the VPN service reports to its clients: each state change (msg carries the error of a failed
// start), and the traffic once a second while connected (rates in bytes per second).
oneway interface IShadowsocksServiceCallback {
    void stateChanged(int state, String profileName, String msg);
    void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal);
}
