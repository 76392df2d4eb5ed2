/*
 * Shows the selectable nodes, lets the user pick one row or the automatic lowest-delay choice, and
 * hands the choice back when the screen closes. start() passes the caller's node as JSON. initView
 * parses it into currentNode, builds the adapter and requests the list. onRequestSuccess fills the
 * adapter and works out delayMinNode. currentNode then changes through the adapter callback, the
 * auto row and onAutoChange, and onBackPressed publishes it through EventViewModel.nodeEvent.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.databinding.ActivityNodeBinding
import com.bravilin.shadowsocksr.newapp.adapter.NodeAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.NodeViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible

class NodeActivity : BaseKtxActivity<NodeViewModel, ActivityNodeBinding>() {

    /**
     * Created in initView, so every use goes through a null-safe call.
     */
    private var nodeAdapter: NodeAdapter? = null
    private var currentNode: AppNode? = null
    private var delayMinNode: AppNode? = null
    override fun initView(savedInstanceState: Bundle?) {
        val title = resources.getString(R.string.node_check_title)
        mToolbar.initBack(title) { onBackPressed() }
        // Reads the "node" extra that start() writes with toJsonStr.
        currentNode = gson.fromJson(intent.getStringExtra("node"), AppNode::class.java)
        mToolbar.right1.gone()
        mToolbar.right1.setImageResource(R.drawable.ic_node_refresh)
        // The lambda stores whichever node the adapter passes back as the current choice.
        nodeAdapter = NodeAdapter(ShadowsocksApplication.isAutoNode(), currentNode) {
            currentNode = it
        }
        // This handler marks the row and hides the auto mark, but it leaves currentNode to the
        // adapter callback above.
        nodeAdapter?.setOnItemClickListener { _, view, position ->
            nodeAdapter?.setPosition(position)
            mBind.nodeAutoImg.gone()
        }
        mBind.nodeRecycler.vertical().adapter = nodeAdapter
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclick(
            mBind.nodeAutoLayout,
            mToolbar.right1
        ) {
            when (it.id) {
                mBind.nodeAutoLayout.id -> {
                    // Passes -1 instead of a row index. currentNode becomes delayMinNode, which
                    // stays null until a list has loaded.
                    nodeAdapter?.setPosition(-1)
                    mBind.nodeAutoImg.visible()
                    currentNode = delayMinNode
                }
                mToolbar.right1.id -> {
                    onLoadRetry()
                }
            }
        }
    }

    override fun onLoadRetry() {
        // Without stored user info, no request is made and the list stays as it was.
        val userInfo = User.getUserInfo()
        if (userInfo != null) {
            mViewModel.getNodeList(userInfo.id.toString())
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getNodeListLiveData.observe(this) {
            nodeAdapter?.setList(it)
            // the auto choice: the lowest delay among the nodes the user's level may pick
            val level = User.getUserInfo()?.vipType ?: 0
            // Nodes from every group are flattened. For example, at level 1 with nodes (vipType 0,
            // delay 80), (vipType 2, delay 20) and (vipType 1, delay 50), the node with delay 50
            // wins. With no eligible node the result is null.
            delayMinNode = it.flatMap { c -> c.nodes }.filter { n -> n.vipType <= level }.minByOrNull { n -> n.delay }
            if (ShadowsocksApplication.isAutoNode()) {
                currentNode = delayMinNode
                onAutoChange()
            }
            mBind.nodeAutoDelay.text = delayMinNode?.mm
            mBind.nodeAutoName.text = delayMinNode?.name
        }
    }

    /**
     * Brings the adapter and the auto mark in line with the app-wide auto flag, and does nothing
     * before the adapter exists.
     */
    fun onAutoChange() {
        nodeAdapter ?: return
        nodeAdapter?.setAutoNode(ShadowsocksApplication.isAutoNode())
        if (ShadowsocksApplication.isAutoNode()) {
            mBind.nodeAutoImg.visible()
            currentNode = delayMinNode
        } else {
            mBind.nodeAutoImg.gone()
        }
    }

    override fun onBackPressed() {
        // Publishes the choice before finishing, so observers receive it even when it is null.
        EventViewModel.nodeEvent.value = currentNode
        super.onBackPressed()
    }

    override fun pageTitle(): String {
        return "线路选择"
    }

    override fun pageTracking(): Boolean {
        return true
    }

    companion object {
        fun start(appNode: AppNode) {
            val bundle = Bundle()
            bundle.putString("node", appNode.toJsonStr())
            toStartActivity(NodeActivity::class.java, bundle)
        }
    }
}
