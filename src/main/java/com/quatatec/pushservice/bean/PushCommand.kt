package com.quatatec.pushservice.bean

/**
 * 推送命令（设置别名、标签等）的结果
 */
data class PushCommand(
    val type: Int,
    val resultCode: Int
)
