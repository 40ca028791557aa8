/*
 * Declares no members of its own; all it carries comes from CustomPushBean.
 */
package com.wellaren.iyoursuv.model.bean;

public class CommonPushBean extends CustomPushBean {

}
