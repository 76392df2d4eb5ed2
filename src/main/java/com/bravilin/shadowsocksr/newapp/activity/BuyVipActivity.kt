/*
 * Shows a membership purchase screen with a three-column grid of price cards, four tab buttons and
 * a buy button. The price cards come from vipPriceList, which the adapter is built from. Selecting
 * a card clears the flag on every entry, sets it on the tapped one and redraws the whole adapter,
 * so only one card is marked at a time. Each tab button restyles all four buttons, so only the
 * tapped one shows the checked background and white text.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityBuyVipBinding
import com.bravilin.shadowsocksr.newapp.adapter.VipPriceAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.VipPriceEntity
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.widget.GridSpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar

class BuyVipActivity : BaseKtxActivity<UserViewModel, ActivityBuyVipBinding>() {

    /**
     * This must be declared before adapter, because property initializers run in order and the
     * adapter is built from this list.
     */
    private var vipPriceList: MutableList<VipPriceEntity> = mutableListOf()
    private var adapter: VipPriceAdapter = VipPriceAdapter(vipPriceList)

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {

        mBind.ivClose.setOnClickListener { finish() }

        mBind.vipPriceRecycle.layoutManager = GridLayoutManager(this,3)
        val decoration = GridSpaceItemDecoration(3, 20, false)
        mBind.vipPriceRecycle.addItemDecoration(decoration)
        mBind.vipPriceRecycle.adapter = adapter

        // Each of the four tab handlers sets its own button to bg_check_tab with white text. It
        // also resets the other three to bg_normal_tab with gray text, so exactly one tab looks
        // selected after any tap. A new tab must be added to all four handlers.
        mBind.btnCheckOne.setOnClickListener {
            mBind.btnCheckOne.setBackgroundResource(R.drawable.bg_check_tab)
            mBind.btnCheckOne.setTextColor(Color.parseColor("#FFFFFF"))

            mBind.btnCheckTwo.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckTwo.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckThree.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckThree.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckFour.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckFour.setTextColor(Color.parseColor("#999999"))

        }

        mBind.btnCheckTwo.setOnClickListener {
            mBind.btnCheckOne.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckOne.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckTwo.setBackgroundResource(R.drawable.bg_check_tab)
            mBind.btnCheckTwo.setTextColor(Color.parseColor("#FFFFFF"))

            mBind.btnCheckThree.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckThree.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckFour.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckFour.setTextColor(Color.parseColor("#999999"))

        }

        mBind.btnCheckThree.setOnClickListener {
            mBind.btnCheckOne.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckOne.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckTwo.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckTwo.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckThree.setBackgroundResource(R.drawable.bg_check_tab)
            mBind.btnCheckThree.setTextColor(Color.parseColor("#FFFFFF"))

            mBind.btnCheckFour.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckFour.setTextColor(Color.parseColor("#999999"))

        }


        mBind.btnCheckFour.setOnClickListener {
            mBind.btnCheckOne.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckOne.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckTwo.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckTwo.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckThree.setBackgroundResource(R.drawable.bg_normal_tab)
            mBind.btnCheckThree.setTextColor(Color.parseColor("#999999"))

            mBind.btnCheckFour.setBackgroundResource(R.drawable.bg_check_tab)
            mBind.btnCheckFour.setTextColor(Color.parseColor("#FFFFFF"))

        }

        mBind.rgPayType.setOnCheckedChangeListener { group, checkedId ->
        }

        // 选择会员价格
        adapter.setOnItemClickListener { _, view, position ->
            vipPriceList.forEach {
                it.checkState = false
            }

            // Clearing all flags first, then setting this one, makes repeated taps on the same
            // card keep it selected rather than toggle it.
            vipPriceList[position].checkState = true

            // A full refresh is used because both the old and the new selected cards change state,
            // and either could be at any position.
            adapter.notifyDataSetChanged()
        }

        // 购买
        mBind.btnBuy.setOnClickListener {

        }

        // The counter is raised before each add, so the loop runs for i = 1, 2 and 3 and adds
        // three default price entries.
        var i = 0
        while (i < 3){
            i++
            val vipPriceEntity = VipPriceEntity()
            vipPriceList.add(vipPriceEntity)
        }

        // The entries were added straight to the list after the adapter was set, so it must be
        // told to redraw them.
        adapter.notifyDataSetChanged()

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

}
