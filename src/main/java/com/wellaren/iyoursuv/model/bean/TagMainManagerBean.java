package com.wellaren.iyoursuv.model.bean;

/**
 * 标签主版主(TagMainManagerBean)
 */
public class TagMainManagerBean extends ManagerBean {

	 
}
