// Stand-in for SecVerify (com.mob.secverify, not served): the tokens of a successful one-tap sign-in,
// which the app sends to its server.
package com.mob.secverify.datatype

class VerifyResult(val opToken: String, val token: String, val operator: String)
