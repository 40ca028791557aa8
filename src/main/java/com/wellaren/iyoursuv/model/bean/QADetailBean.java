/*
 * Adds nothing to QAQuestionBean: every field and method is inherited.
 */
package com.wellaren.iyoursuv.model.bean;

public class QADetailBean extends QAQuestionBean {
}
