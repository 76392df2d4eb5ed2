// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the library's Gson, and any object as JSON.
package me.hgj.mvvmhelper.ext

import com.google.gson.Gson

val gson: Gson by lazy { Gson() }

@JvmName("gsonInstance")
fun getGson(): Gson = gson

fun Any?.toJsonStr(): String = gson.toJson(this)
