/*
 * View contract that receives paged invited user answers.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.QAListResult

interface QAInviteUserAnswerView : NetworkStateMvpView {

    fun showInvitedUserAnswers(qaListResult: QAListResult?, newPage: Int)

}
