/*
 * Declares no members, so it carries exactly what UserInfoDataBean defines.
 */
package com.wellaren.iyoursuv.model.bean;

public class AccMergeBean extends UserInfoDataBean {

}
