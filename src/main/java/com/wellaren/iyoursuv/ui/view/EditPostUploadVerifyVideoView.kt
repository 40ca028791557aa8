/*
 * View contract for a video upload. It gets start and failure signals, plus a Qiniu upload token
 * with the file path and upload type.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.QiNiuTokenResult

interface EditPostUploadVerifyVideoView : NetworkView {

    fun showUploadStart()

    fun showUploadFailed()

    fun showUploadToken(qiNiuToken: QiNiuTokenResult?, filePath: String?, 
                        uploadType: Int)

}
