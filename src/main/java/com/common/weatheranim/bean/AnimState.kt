/*
 * Holds the integer codes for the weather animation states, from idle (0) through disabled (4).
 */
package com.common.weatheranim.bean

interface AnimState {

    companion object {
        /**初始化 */
        const val ANIM_STATE_IDEL = 0
        /** 暂停动画 */
        const val ANIM_STATE_PAUSE = 1
        /**启动动画*/
        const val ANIM_STATE_START = 2
        /**恢复动画 */
        const val ANIM_STATE_RESUME = 3
        /**停止动画 */
        const val ANIM_STATE_DISABLE = 4
    }


}
