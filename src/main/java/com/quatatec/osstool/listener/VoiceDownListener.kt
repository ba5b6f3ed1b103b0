/*
 * Callback that receives the start text and synthesized string list.
 */
package com.quatatec.osstool.listener

interface VoiceDownListener {
    //合成时回调
    fun onComplete(startStr: String?, syntheticLists: List<String>)
}
