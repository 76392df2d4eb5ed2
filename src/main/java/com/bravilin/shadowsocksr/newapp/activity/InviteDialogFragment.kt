/*
 * Declares an empty DialogFragment subclass with no members of its own.
 */
package com.bravilin.shadowsocksr.newapp.activity

import androidx.fragment.app.DialogFragment

class InviteDialogFragment : DialogFragment()
