/*
 * Shows question-and-answer themes as tappable labels, each holder keeping the bean it was last
 * bound to. A tap marks the label selected and broadcasts the theme's id and name as a
 * FlowSelectEvent on the default EventBus. It then calls the optional CallBack, which carries no
 * data, so subscribers learn which theme was chosen only from the event.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.FlowSelectEvent
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.qa_select_theme_item.*
import org.greenrobot.eventbus.EventBus

class FlowDialogAdapter (context: Context) :
    RecyclerBaseAdapter<QASelectThemeBean, FlowDialogAdapter.ViewHolder>(){

    private var callBack : CallBack? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            with(holder){
                qa_ask_theme_txt.text = it.name
                // The bean is stored on the holder because onClick runs later and has no position
                // or item of its own.
                holder.setThemeBean(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.qa_select_theme_item, parent, false))
    }

    /**
     * inner, so onClick can reach the adapter's getCallBack.
     */
    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer{

        init {
            // The holder itself is the click listener, and only the theme text view is wired to
            // it.
            qa_ask_theme_txt.setOnClickListener(this)
        }

        private var themeBean : QASelectThemeBean? = null

        fun setThemeBean(bean: QASelectThemeBean?){
            this.themeBean = bean
        }

        override fun onClick(v: View?) {
            when(v!!.id){
                R.id.qa_ask_theme_txt ->{
                    // The event is posted only when a bean has been bound, but the callback below
                    // fires either way.
                    themeBean?.let {
                        // The selected state is set here only and is not reset on bind.
                        qa_ask_theme_txt.isSelected = true
                        val flowSelectEvent = FlowSelectEvent()
                        flowSelectEvent.setId(themeBean!!.id)
                        flowSelectEvent.setName(themeBean!!.name)
                        EventBus.getDefault().post(flowSelectEvent)
                    }

                    getCallBack()?.let {
                        it.onThemeSelected()
                    }
                }
            }
        }

    }

    interface CallBack{
        fun onThemeSelected()
    }

    fun setCallBack(callBack: CallBack?){
        this.callBack = callBack
    }

    fun getCallBack() : CallBack? { return callBack }
}
