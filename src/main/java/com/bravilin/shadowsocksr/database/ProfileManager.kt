package com.bravilin.shadowsocksr.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keeps the profiles in the SQLite table "profile", one column per field of [Profile]. All values
 * reach SQL as parameters.
 */
class ProfileManager(context: Context) {

    private val helper = object : SQLiteOpenHelper(context, "profile.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE profile (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, host TEXT, " +
                        "remotePort INTEGER, password TEXT, method TEXT, protocol TEXT, protocol_param TEXT, " +
                        "obfs TEXT, obfs_param TEXT, route TEXT, udpdns INTEGER, proxyApps INTEGER, individual TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** The profile with the lowest id, or null while there is none. */
    val firstProfile: Profile?
        get() = query(null, null)

    fun getProfile(id: Int): Profile? = query("id = ?", arrayOf(id.toString()))

    /** Stores a new profile with the default settings and returns it with its id. */
    fun createDefault(): Profile {
        val profile = Profile()
        profile.id = helper.writableDatabase.insertOrThrow("profile", null, values(profile)).toInt()
        return profile
    }

    /** Writes every field of [profile] to its row; false when no row has its id. */
    fun updateProfile(profile: Profile): Boolean =
        helper.writableDatabase.update("profile", values(profile), "id = ?", arrayOf(profile.id.toString())) == 1

    private fun query(selection: String?, args: Array<String>?): Profile? =
        helper.readableDatabase.query("profile", null, selection, args, null, null, "id", "1").use { c ->
            if (c.moveToFirst()) read(c) else null
        }

    private fun values(p: Profile) = ContentValues().apply {
        put("name", p.name)
        put("host", p.host)
        put("remotePort", p.remotePort)
        put("password", p.password)
        put("method", p.method)
        put("protocol", p.protocol)
        put("protocol_param", p.protocol_param)
        put("obfs", p.obfs)
        put("obfs_param", p.obfs_param)
        put("route", p.route)
        put("udpdns", p.udpdns)
        put("proxyApps", p.proxyApps)
        put("individual", p.individual)
    }

    private fun read(c: Cursor): Profile {
        fun text(column: String) = c.getString(c.getColumnIndexOrThrow(column)).orEmpty()
        fun int(column: String) = c.getInt(c.getColumnIndexOrThrow(column))
        return Profile(
            int("id"), text("name"), text("host"), int("remotePort"), text("password"), text("method"),
            text("protocol"), text("protocol_param"), text("obfs"), text("obfs_param"), text("route"),
            int("udpdns") != 0, int("proxyApps") != 0, text("individual")
        )
    }
}
