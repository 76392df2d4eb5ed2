package com.bravilin.shadowsocksr.utils

import android.os.SystemClock
import java.util.Locale

/**
 * The VPN's traffic: totals in bytes and rates in bytes per second, worked out from the totals the
 * service samples with [update].
 */
object TrafficMonitor {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    var txRate = 0L
        private set
    var rxRate = 0L
        private set
    var txTotal = 0L
        private set
    var rxTotal = 0L
        private set
    private var timestamp = 0L

    fun reset() {
        txRate = 0; rxRate = 0; txTotal = 0; rxTotal = 0
        timestamp = SystemClock.elapsedRealtime()
    }

    fun update(tx: Long, rx: Long) {
        val now = SystemClock.elapsedRealtime()
        val ms = (now - timestamp).coerceAtLeast(1)
        txRate = (tx - txTotal) * 1000 / ms
        rxRate = (rx - rxTotal) * 1000 / ms
        txTotal = tx
        rxTotal = rx
        timestamp = now
    }

    /** "number unit", e.g. "512 B", "1.2 KB", "3.0 MB" (1 KB = 1024 B). */
    fun formatTraffic(size: Long): String {
        var n = size.toDouble()
        var unit = 0
        while (n >= 1024 && unit < units.lastIndex) {
            n /= 1024
            unit++
        }
        return if (unit == 0) "$size B" else String.format(Locale.ENGLISH, "%.1f %s", n, units[unit])
    }
}
