/*
 * Request payload wrapping a single ManuscriptBean, serialized as a nested JSON object.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.ManuscriptBean;

public class ContributeNetRqtData extends BaseNetRqtData {

	@Expose
	private ManuscriptBean dialog;

	public ManuscriptBean getDialog() {
		return this.dialog;
	}

	public void setDialog(ManuscriptBean dialog) {
		this.dialog = dialog;
	}
}
