/*
 * Builds a customer-service user profile from the current app user and sends it through
 * QiYuUtils.setUserInfo. loginInUserInfo reads uid and currUserInfo from ObroNoContext and packs
 * four key/value beans into a JSON list, which becomes the profile data. It then maps the
 * callback's success, failure and exception branches onto the two listener methods.
 */
package com.wellaren.iyoursuv.model

import com.qiyukf.unicorn.api.RequestCallback
import com.qiyukf.unicorn.api.YSFUserInfo
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.QiYuUserBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils

class QiYuModel {

    /**
     * The listener may be null; each callback uses a safe call, so in that case the result is
     * simply dropped.
     */
    fun loginInUserInfo(qiYuListener: LoginQiYuListener?) {
        val ysfUserInfo = YSFUserInfo()
        ysfUserInfo.userId = ObroNoContext.getInstance().uid

        val qiYuUserBeans: MutableList<QiYuUserBean> = java.util.ArrayList()
        val qiYuUserBeanName = QiYuUserBean()
        qiYuUserBeanName.key = "real_name"
        qiYuUserBeanName.value = ObroNoContext.getInstance().currUserInfo.nickname
        qiYuUserBeans.add(qiYuUserBeanName)
        val qiYuUserBeanPhone = QiYuUserBean()
        qiYuUserBeanPhone.key = "mobile_phone"
        qiYuUserBeanPhone.value = ObroNoContext.getInstance().currUserInfo.phone
        // The phone entry is marked hidden, while the UID entry below is explicitly shown.
        qiYuUserBeanPhone.isHidden = true
        qiYuUserBeans.add(qiYuUserBeanPhone)
        val qiYuUserBeanUID = QiYuUserBean()
        qiYuUserBeanUID.key = "email"
        // The "email" key carries the uid with a prefix rather than a mail address.
        qiYuUserBeanUID.value = "UID：" + ObroNoContext.getInstance().uid
        qiYuUserBeanUID.isHidden = false
        qiYuUserBeans.add(qiYuUserBeanUID)
        val qiYuUserBeanAvatar = QiYuUserBean()
        qiYuUserBeanAvatar.key = "avatar"
        qiYuUserBeanAvatar.value = ObroNoContext.getInstance().currUserInfo.icon
        qiYuUserBeans.add(qiYuUserBeanAvatar)
        ysfUserInfo.data = JsonUtil.objectToJson(qiYuUserBeans)
        QiYuUtils.setUserInfo(ysfUserInfo, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                qiYuListener?.loginQiYuSuccess()
            }

            override fun onFailed(code: Int) {
                var msg = "设置用户资料失败，请重试"
                // Only code 414 gets its own message; any other code, including 0 from
                // onException, gets the generic retry message.
                if (code == 414) {
                    msg = "鉴权失败"
                }
                qiYuListener?.loginFailed(msg)
            }

            // Exceptions are routed to onFailed(0), so the listener sees them as the generic
            // failure.
            override fun onException(exception: Throwable) {
                onFailed(0)
            }
        })
    }

    interface LoginQiYuListener {
        fun loginQiYuSuccess()
        fun loginFailed(tips: CharSequence?)
    }
}
