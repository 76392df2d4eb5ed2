package com.bravilin.shadowsocksr.newapp.ext

/**
 * 一次 ping 测速: ip, how many packets, how long to wait (seconds); the system ping's output is
 * kept in resultBuffer, and isResult / pingTime ("23.4ms") tell how it went.
 */
class PingNetEntity(
    val ip: String,
    val pingCount: Int,
    val pingWaitTime: Int,
    val resultBuffer: StringBuffer,
) {
    var isResult = false
    var pingTime = ""
}

object PingNet {
    private val TIME = Regex("time=([0-9.]+) ?ms")

    /**
     * Runs the system ping; no answer (or no ping program) leaves the result failed.
     */
    fun ping(entity: PingNetEntity): PingNetEntity {
        try {
            val process = ProcessBuilder(
                "ping", "-c", entity.pingCount.toString(), "-w", entity.pingWaitTime.toString(), entity.ip
            ).redirectErrorStream(true).start()
            process.inputStream.bufferedReader().forEachLine { entity.resultBuffer.append(it).append('\n') }
            val time = TIME.find(entity.resultBuffer)
            if (process.waitFor() == 0 && time != null) {
                entity.pingTime = time.groupValues[1] + "ms"
                entity.isResult = true
            }
        } catch (e: Exception) {
            entity.resultBuffer.append(e.message)
        }
        return entity
    }
}
