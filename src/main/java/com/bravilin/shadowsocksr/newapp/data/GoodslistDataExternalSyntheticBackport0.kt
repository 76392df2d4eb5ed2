/*
 * Declares an empty class with no fields, state or behavior.
 */
package com.bravilin.shadowsocksr.newapp.data

class GoodslistDataExternalSyntheticBackport0 {
}
