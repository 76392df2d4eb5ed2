/*
 * Shows a bottom sheet that lists nodes through a PriorityAdapter and passes the chosen node to
 * action. Tapping an item, or pressing confirm, reports nodes[prioAdapter.prePosition] and closes
 * the sheet. The test button starts one background ping thread per node, and each thread writes
 * its result into that node's mm field. After a fixed 2-second delay the list is redrawn so it
 * shows whatever mm values are set by then.
 */
package com.bravilin.shadowsocksr.newapp.widget

import android.os.Handler
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.adapter.PriorityAdapter
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt

class NodesPopWindow(
    var context: AppCompatActivity,
    var nodes: ArrayList<AppNode>,
    var position: Int,
    var action: (AppNode) -> Unit
) : BottomPopupView(context) {

    /**
     * Created with the position passed in, before onCreate attaches its click listener.
     */
    val prioAdapter = PriorityAdapter(nodes, position)

    override fun onCreate() {
        super.onCreate()
        val recycler = findViewById<RecyclerView>(R.id.node_recycler)
        val test = findViewById<TextView>(R.id.node_test)
        val cancel = findViewById<TextView>(R.id.node_cancel)
        val confirm = findViewById<TextView>(R.id.node_confirm)
        // Stores the tapped index as prePosition before redrawing, so the selection is shown and
        // action receives the tapped node.
        prioAdapter.setOnItemClickListener { adapter, view, index ->
            prioAdapter.prePosition = index
            prioAdapter.notifyDataSetChanged()
            action.invoke(nodes[prioAdapter.prePosition])
            dismiss()
        }
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.setHasFixedSize(true)
        recycler.adapter = prioAdapter
        test.setOnClickListener {
            // Starts one thread per node; passing i lets each result be written back to nodes[i].
            for (i in 0 until nodes.size) {
                val node = nodes[i]
                getPing(node.server, i)
            }
            context.showLoadingExt("节点测速中...")
            // Give the background pings time to finish before refreshing the list
            Handler().postDelayed({
                prioAdapter.notifyDataSetChanged()
                context.dismissLoadingExt()
            }, 2000)
        }
        confirm.setOnClickListener {
            // Item clicks update prePosition, so confirm reports the last item the user selected.
            action.invoke(nodes[prioAdapter.prePosition])
            dismiss()
        }
        cancel.setOnClickListener {
            dismiss()
        }
        // The 200 ms delay runs the scroll after onCreate has set up the list.
        recycler.postDelayed({
            recycler.scrollToPosition(position)
        }, 200)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bottom_popup
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen gives a maximum height of 1300 px.
        return (XPopupUtils.getScreenHeight(context).toFloat() * 0.65f).toInt()
    }

    /**
     * Returns right away and gives no callback, so a result only appears after a later redraw,
     * such as the one the test button schedules.
     */
    fun getPing(server: String, index: Int) {
        val thread = Thread {
            val pingNetEntity =
                PingNetEntity(
                    server,
                    1, 2, StringBuffer()
                )
            val entity = PingNet.ping(pingNetEntity)
            // Skips the write when the list is empty. Otherwise a successful ping stores pingTime
            // and a failed one stores a fixed text.
            if (nodes.size != 0) {
                if (entity.isResult) {
                    val node = nodes[index]
                    node.mm = entity.pingTime
                } else {
                    val node = nodes[index]
                    node.mm = "超时"
                }
            }
        }
        thread.start()
    }
}
