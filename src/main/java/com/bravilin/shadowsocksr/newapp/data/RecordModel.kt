/*
 * Plain holder for one record row: user name, number, date and type, all as mutable strings.
 */
package com.bravilin.shadowsocksr.newapp.data

data class RecordModel(var userName: String, var num: String, var date: String, var type: String)
