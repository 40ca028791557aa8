/*
 * Declares no members, so it holds no state.
 */
package com.wellaren.iyoursuv.model.bean.carrefit;

public class RefitCarPartBean {

}
