/*
 * Adds one list of EssenceTemplateBean items to whatever BasePageResult holds; with no annotation,
 * Gson binds it to the JSON key list.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.EssenceTemplateBean;

import java.util.List;

public class EssenceTemplateListResult extends BasePageResult {

    public List<EssenceTemplateBean> list;

    public List<EssenceTemplateBean> getList() {
        return list;
    }

    public void setList(List<EssenceTemplateBean> list) {
        this.list = list;
    }
}
