/*
 * A bottom popup that lists cards and tracks one chosen row by its adapter position. Through a
 * callback, it reports either that card's tokenId or a request to add a card. setData replaces the
 * list and clears the choice, and onCreate wires the list and the two buttons. Both buttons
 * dismiss the popup before calling back, and confirm does nothing but toast while no row is
 * chosen.
 */
package com.bravilin.shadowsocksr.newapp.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.DialogSelectedBankCardLayoutBinding
import com.bravilin.shadowsocksr.newapp.data.BindBankCardInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.mvvmhelper.ext.toast

/**
 * 选择银行卡: lists the saved cards; confirm hands on the chosen card's tokenId, "add" asks for a
 * new card.
 */
class SelectedBankCardDialog(context: Context) : BottomPopupView(context) {

    /**
     * Only one listener is held, and a later setOnBtnConfirmCallBack replaces the earlier one.
     */
    interface OnBtnConfirmCallBack {
        fun onConfirmClick(tokenId: Int)
        fun onAddBankCard()
    }

    private var callBack: OnBtnConfirmCallBack? = null
    /**
     * This is the position of the chosen card, or -1 for none. It is reset on every setData, so it
     * cannot point into a list that has been replaced.
     */
    private var selected = -1
    private val cardAdapter = object :
        BaseQuickAdapter<BindBankCardInfo, BaseViewHolder>(R.layout.item_selected_bank_card_layout) {
        override fun convert(holder: BaseViewHolder, item: BindBankCardInfo) {
            holder.setText(R.id.mIvBankCardType, item.cardBrand)
            holder.setText(R.id.mTvBankCardNum, item.maskedPan)
            holder.setText(R.id.mTvExpDate, item.expiryDate)
            // The chosen row shows through the item view's selected state.
            holder.itemView.isSelected = getItemPosition(item) == selected
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_selected_bank_card_layout

    override fun onCreate() {
        val bind = DialogSelectedBankCardLayoutBinding.bind(getChildAt(0))
        bind.mRlvBankCardList.layoutManager = LinearLayoutManager(context)
        bind.mRlvBankCardList.adapter = cardAdapter
        cardAdapter.setOnItemClickListener { _, _, position ->
            selected = position
            // The whole list is rebound, so the previously chosen row loses its selected state
            // too.
            cardAdapter.notifyDataSetChanged()
        }
        bind.mTvAddBankCard.setOnClickListener {
            dismiss()
            callBack?.onAddBankCard()
        }
        bind.mTvConfirm.setOnClickListener {
            // With no choice made, the popup stays open and asks the user to pick a card.
            if (selected < 0) {
                toast("请选择银行卡")
                return@setOnClickListener
            }
            dismiss()
            // selected indexes the current adapter data, which is valid because setData resets it
            // to -1.
            callBack?.onConfirmClick(cardAdapter.getItem(selected).tokenId)
        }
    }

    fun setData(list: List<BindBankCardInfo>?) {
        selected = -1
        cardAdapter.setList(list)
    }

    fun setOnBtnConfirmCallBack(callBack: OnBtnConfirmCallBack) {
        this.callBack = callBack
    }
}
