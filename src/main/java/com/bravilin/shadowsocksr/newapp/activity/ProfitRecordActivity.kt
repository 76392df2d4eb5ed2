/*
 * Shows the logged-in user's income records, which can be narrowed by start and end times picked
 * with a date-time picker. initView sets the click listeners, then initData attaches the adapter
 * to the shared records list and makes the first request. getData asks the view model only when
 * user info is stored. The results arrive through profitRecordData, observed in onRequestSuccess,
 * which rebuilds records, stops pull-to-refresh and toggles the empty view. While both time bounds
 * are set, the back button clears the filter and reloads instead of closing the page.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.databinding.ActivityProfitRecordBinding
import com.bravilin.shadowsocksr.newapp.adapter.RecordAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.RecordModel
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import java.text.SimpleDateFormat
import java.util.Date

class ProfitRecordActivity : BaseKtxActivity<UserViewModel, ActivityProfitRecordBinding>(),
    OnRefreshListener {
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    override fun pageTitle(): String {
        return "收益记录"
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun pageTracking(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setClickListener()
        initData()
    }

    /**
     * Assigned in initData; the observer in onRequestSuccess calls notifyDataSetChanged on it, so
     * it must be set before data arrives.
     */
    private lateinit var adapter: RecordAdapter
    /**
     * Pattern of the text written into both time fields, which is later sent unchanged as the
     * filter bounds; it uses the default locale.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * The adapter holds this same list instance, so it is only ever changed in place.
     */
    private val records = arrayListOf<RecordModel>()

    /**
     * A null bound means no limit on that side; only the search button sets these and only the
     * back button resets them.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    fun initData() {
        adapter = RecordAdapter(records, RecordAdapter.RecordType.Profit)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        mBind.smartRefresh.setOnRefreshListener(this)

        getData()
    }

    private fun getData() {
        // No request is made when there is no stored user; the numeric id is sent as a string.
        User.getUserInfo()?.let {
            mViewModel.getProfitRecord(it.id.toString(), startTime, endTime)
        }

    }

    override fun onRequestSuccess() {
        mViewModel.profitRecordData.observe(this) {
            val list = arrayListOf<RecordModel>()
            mBind.smartRefresh.finishRefresh()
            for (record in it) {
                // Every row shows the same stored "name" value, falling back to that record's
                // userId when nothing is stored under the key.
                val name: String = mmkv.decodeString("name") ?: record.userId.toString()
                // The amount gets a "U" suffix, so an incomeMoney of 12.5 is shown as "12.5U".
                list.add(
                    RecordModel(
                        userName = name,
                        num = "${record.incomeMoney}U",
                        date = record.createdAt,
                        type = record.incomeType
                    )
                )
            }

            // This is cleared and refilled rather than reassigned, because reassigning would leave
            // the adapter showing the old list.
            records.clear()
            records.addAll(list)
            adapter.notifyDataSetChanged()
            if (records.isEmpty())
                mBind.emptyData.visible()
            else mBind.emptyData.gone()
        }
    }

    fun setClickListener() {
        mBind.ivBack.setOnClickListener {
            // Both bounds must be set for back to reset the filter; if only the start time was
            // searched, endTime is null and the page just closes.
            if (startTime != null && endTime != null) {
                mBind.editStartTime.setText("")
                mBind.editEndTime.setText("")
                startTime = null
                endTime = null
                getData()
                return@setOnClickListener
            }

            finish()
        }
        mBind.tvSearch.setOnClickListener {
            // An empty field becomes a null bound, so a search can be limited on one side only.
            startTime = if (mBind.editStartTime.text.isEmpty()) null else
                mBind.editStartTime.text.toString()
            endTime = if (mBind.editEndTime.text.isEmpty()) null else
                mBind.editEndTime.text.toString()
            getData()
        }
        mBind.editStartTime.setOnClickListener {
            // All six picker columns are enabled through setType. The chosen time only fills the
            // field and is not applied until search is tapped.
            TimePickerBuilder(this) { date: Date?, v: View? ->
                mBind.editStartTime.setText(simpleDateFormat.format(date))
            }.setType(booleanArrayOf(true, true, true, true, true, true)).build().show()
        }
        mBind.editEndTime.setOnClickListener {
            TimePickerBuilder(this) { date: Date?, v: View? ->
                mBind.editEndTime.setText(simpleDateFormat.format(date))
            }.setType(booleanArrayOf(true, true, true, true, true, true)).build().show()
        }
    }

    /**
     * Pull-to-refresh repeats the request with the current filter bounds.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }
}
