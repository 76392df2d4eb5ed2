/*
 * Lists the user's withdrawal records with an optional start and end time filter. getData asks the
 * view model for the current user id's records using the current filter. It runs on first load, on
 * pull-to-refresh, on search, and when back clears the filter. Results arrive through
 * withdrawRecordData, are mapped into RecordModel rows in the records list the adapter holds, and
 * toggle the empty-state view. The date fields are filled by a picker but take effect only when
 * search copies them into startTime and endTime.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.databinding.ActivityWithdrawRecordBinding
import com.bravilin.shadowsocksr.newapp.adapter.RecordAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.RecordModel
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class WithdrawRecordActivity : BaseKtxActivity<UserViewModel, ActivityWithdrawRecordBinding>(),OnRefreshListener {
    private lateinit var adapter:RecordAdapter
    /**
     * The adapter holds this same list, so results are cleared and refilled in place instead of
     * assigning a new list.
     */
    private var records = arrayListOf<RecordModel>()

    /**
     * Null means no bound on that side; these values change only on search or when back clears
     * them.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Its pattern sets the text placed in the date fields, which is later sent unchanged as the
     * filter.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
    override fun initView(savedInstanceState: Bundle?) {
        setClickListener()
        initData()
    }

    fun initData(){
        adapter = RecordAdapter(records, RecordAdapter.RecordType.WithdrawOut)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        mBind.smartRefresh.setOnRefreshListener(this)

        getData()
    }

    /**
     * Requests nothing while no user info is loaded.
     */
    private fun getData(){
            User.userInfo?.let {
                mViewModel.getWithdrawRecord(it.id.toString(),startTime,endTime)
            }
    }

    override fun onRequestSuccess() {
        mViewModel.withdrawRecordData.observe(this@WithdrawRecordActivity,{
            val list = arrayListOf<RecordModel>()
            // Ends the refresh animation whenever a result arrives, whether it came from a pull or
            // a search.
            mBind.smartRefresh.finishRefresh()

            it.forEach { item ->
                list.add(
                    RecordModel(mmkv.decodeString("name") ?: item.userId.toString(),
                    "${item.withdrawMoney}U",
                    item.withdrawTime, item.processState) )
            }
            records.clear()
            records.addAll(list )
            adapter.notifyDataSetChanged()
            // The empty view appears when the result holds zero records.
            if(records.isEmpty()){
                mBind.emptyData.visible()
            }else{
                mBind.emptyData.gone()
            }
        })

    }

    fun setClickListener(){
        mBind.ivBack.setOnClickListener {
            // Clear an active time filter first; otherwise leave the page
            if(startTime!=null && endTime!=null){
                mBind.editStartTime.setText("")
                mBind.editEndTime.setText("")
                startTime=null
                endTime = null
                getData()
            }else{
                finish()
            }
        }
        mBind.tvSearch.setOnClickListener {
            // An empty field becomes null, so filling only the start field searches with no end
            // bound.
            startTime = if(mBind.editStartTime.text.isEmpty()) null else mBind.editStartTime.text.toString()
            endTime = if(mBind.editEndTime.text.isEmpty()) null else mBind.editEndTime.text.toString()
            getData()
        }
        mBind.editStartTime.setOnClickListener {
            TimePickerBuilder(this
            ) { date, v ->
                val time = simpleDateFormat.format(date)
                mBind.editStartTime.setText(time)
            }
                .setType(booleanArrayOf(true, true, true, true, true, true)).build().show()
        }
        mBind.editEndTime.setOnClickListener {
            TimePickerBuilder(this
            ) { date, v ->
                val time = simpleDateFormat.format(date)
                mBind.editEndTime.setText(time)
            }
                .setType(booleanArrayOf(true, true, true, true, true, true)).build().show()
        }
    }

    /**
     * Pull-to-refresh reloads with whatever filter was last searched.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun pageTitle(): String {
        return "提现记录"
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun pageTracking(): Boolean {
        return true
    }


}
