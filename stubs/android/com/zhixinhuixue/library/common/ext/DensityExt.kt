// Stand-in for the common library's density extensions (com.zhixinhuixue.library.common.ext, not
// served): a length in dp as pixels.
package com.zhixinhuixue.library.common.ext

import android.content.res.Resources

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Float get() = this * Resources.getSystem().displayMetrics.density
