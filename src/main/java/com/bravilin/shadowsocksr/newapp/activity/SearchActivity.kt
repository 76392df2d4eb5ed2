/*
 * Shows a searchable list of AppEntity items passed in under the "app" bundle key. Titles are
 * matched case-insensitively against the search box text, and the match re-runs after every text
 * change. start packs the list into a bundle, and initView reads it back, using an empty list if
 * the extra is absent. Tapping the app_emit child only shows a toast when the item has no package
 * name.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivitySearchBinding
import com.bravilin.shadowsocksr.newapp.adapter.AppAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.afterTextChange
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import java.util.Locale

class SearchActivity : BaseKtxActivity<BaseViewModel, ActivitySearchBinding>() {

    override fun showToolBar(): Boolean = false

    companion object {
        /**
         * Puts apps under the key "app", which is the same key initView reads back.
         */
        fun start(apps: ArrayList<AppEntity>) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("app", apps)
            toStartActivity(SearchActivity::class.java, bundle)
        }
    }

    private lateinit var mAdapter: AppAdapter

    var apps = arrayListOf<AppEntity>()

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra leaves apps empty, so every search shows an empty list.
        apps = intent.getParcelableArrayListExtra("app") ?: arrayListOf()

        mAdapter = AppAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.app_emit) {
                    val packageName = data[position].packageName
                    // Only a missing or empty package name produces feedback; any other package
                    // name does nothing here.
                    if (packageName.isNullOrEmpty()) {
                        "未安装该应用".toast()
                    }
                }
            }
        }
        mBind.searchRv.vertical().divider {
            setDivider(8, true)
            setOrientation(DividerOrientation.VERTICAL)
            setIncludeVisible(false)
        }.adapter = mAdapter
        mBind.searchEdit.afterTextChange {
            search()
        }

        // Runs once before any typing; an empty query is contained in every title, so the full
        // list is shown.
        search()

        mBind.searchEdit.requestFocus()
    }

    override fun onBindViewClick() {
        setOnclick(mBind.searchBack) {
            // Only taps whose id is searchBack close the screen.
            if (it.id == mBind.searchBack.id) {
                finish()
            }
        }
    }

    /**
     * Both sides are lowercased with the default locale, so the query "chr" matches the title
     * "Chrome". Each call hands the adapter a new list through setNewInstance.
     */
    fun search() {
        val targets = mutableListOf<AppEntity>()
        apps.forEach {
            if (it.title.lowercase(Locale.getDefault())
                    .contains(mBind.searchEdit.textString().lowercase(Locale.getDefault()))
            )
                targets.add(it)
        }
        mAdapter.setNewInstance(targets)
    }
}
