// Stand-in for SecVerify (com.mob.secverify, not served): why a sign-in step failed.
package com.mob.secverify.common.exception

class VerifyException(val code: Int, message: String) : Exception(message)
