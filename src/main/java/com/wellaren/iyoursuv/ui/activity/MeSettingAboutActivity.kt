/*
 * Shows the About screen with the installed version name and, optionally, an entry for a version
 * update log. newIntentWithLog passes the log as a JSON extra, while newIntent passes none.
 * setUpViewAndData parses that JSON before initViews, because the log decides whether the gap line
 * and description row are visible. Tapping the row hides the pop dot, repackages the version and
 * content as a SystemNoticeBean and opens the update-log screen with it as JSON.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean
import com.wellaren.iyoursuv.model.bean.VersionUpdateLogBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.EmbeddedTitleBar
import com.wellaren.library.view.PopDotView

class MeSettingAboutActivity : SimpleActivity(), IDvtActivity {
  /**
   * Stays null when the extra is missing or empty; it decides the row's visibility and guards
   * openUpdateNotice.
   */
  private var versionUpdateLog: VersionUpdateLogBean? = null

  override fun setUpViewAndData() {
    setContentView(R.layout.me_setting_about_activity)

    // Parsing has to come before initViews, because initViews reads versionUpdateLog to set
    // visibility.
    if (intent != null) {
      val versionLogJson = intent.getStringExtra(VERSION_UPDATE_LOG_JSON_KEY)
      if (LocalTextUtil.isNotEmpty(versionLogJson)) {
        versionUpdateLog =
          JsonUtil.jsonToObject(versionLogJson, VersionUpdateLogBean::class.java)
      }
    }

    initViews()
    showVersion()
  }

  private fun showVersion() {
    val versionName = Machine.getVersionName(this)
    val versionBar = findViewById<EmbeddedTitleBar>(R.id.version_bar)
    // Shows the installed version name with a "v" prefix in the title bar's right-hand text.
    versionBar.setMoreText("v$versionName")
  }

  private fun initViews() {
    val titleView = findViewById<TextView>(R.id.title_name)
    titleView.setText(R.string.about_us)

    val popView = findViewById<PopDotView>(R.id.pop_view)
    // The dot always starts with the text "1"; openUpdateNotice hides it.
    popView.setPopText("1")

    val gapLine = findViewById<View>(R.id.function_gap_line)
    gapLine.visibility = if ((versionUpdateLog != null)) View.VISIBLE else View.GONE

    val descLayout = findViewById<LinearLayout>(R.id.function_desc_layout)
    descLayout.visibility = if ((versionUpdateLog != null)) View.VISIBLE else View.GONE
    descLayout.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        openUpdateNotice()
      }
    })

    val backBtn = findViewById<ImageView>(R.id.title_back_btn)
    backBtn.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        finish()
      }
    })
  }


  /**
   * Does nothing without a log. Otherwise it hides the dot for this screen instance and copies
   * version and content into a SystemNoticeBean. The bean is serialised to JSON for the update-log
   * screen.
   */
  private fun openUpdateNotice() {
    if (versionUpdateLog == null) {
      return
    }
    val popView = findViewById<LinearLayout>(R.id.pop_view)
    popView.visibility = View.GONE

    val systemNoticeBean = SystemNoticeBean()
    systemNoticeBean.androidVersion = versionUpdateLog!!.version
    systemNoticeBean.noticeContent = versionUpdateLog!!.content
    NavigatorUtil.openVersionUpdateLog(this,
      JsonUtil.objectToJson(systemNoticeBean))
  }

  /**
   * Creates the delegate on first use and returns the same instance afterwards.
   */
  override fun getDvtActivityDelegate(): DvtActivityDelegate {
    if (activityDelegate == null) {
      activityDelegate = DvtActivityDelegate(this)
    }
    return activityDelegate as DvtActivityDelegate
  }

  private var activityDelegate: DvtActivityDelegate? = null

  /**
   * The delegate is initialised before super.onCreate.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    getDvtActivityDelegate().initOnCreate(savedInstanceState)
    super.onCreate(savedInstanceState)
  }

  override fun onPause() {
    super.onPause()
    getDvtActivityDelegate().onPause()
  }

  override fun onResume() {
    super.onResume()
    getDvtActivityDelegate().onResume()
  }

  companion object {
    private const val VERSION_UPDATE_LOG_JSON_KEY: String = "version_update_log_json"

    /**
     * Opens the screen without a log, so the description row and gap line stay hidden.
     */
    @JvmStatic
    fun newIntent(ctx: Context?): Intent {
      return Intent(ctx, MeSettingAboutActivity::class.java)
    }

    /**
     * The log is serialised to JSON here and parsed back in setUpViewAndData under the same key;
     * the row appears only if that parsing produces a bean.
     */
    @JvmStatic
    fun newIntentWithLog(ctx: Context?, versionUpdateLog: VersionUpdateLogBean?): Intent {
      val intent = Intent(ctx, MeSettingAboutActivity::class.java)
      intent.putExtra(VERSION_UPDATE_LOG_JSON_KEY, JsonUtil.objectToJson(versionUpdateLog))
      return intent
    }
  }
}
