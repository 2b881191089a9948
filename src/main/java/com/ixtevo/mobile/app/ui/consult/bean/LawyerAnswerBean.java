/*
 * Holds one record as private fields with matching getters and setters, and can be built either
 * empty or with only an id. Accessors store and return values directly, so the answerRecords list
 * is shared with whoever sets or reads it. firstOrder, lawyerServiceSubType, serviceStatus,
 * hasAnswered, canSetBest, userId and viewCount are primitives that default to false or 0. The
 * Integer, String and List fields default to null until set.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class LawyerAnswerBean implements Serializable {

	private boolean firstOrder;
	private int lawyerServiceSubType;
	private int serviceStatus;
	private boolean hasAnswered;
	private boolean canSetBest;

	public String getTransAmt() {
		return transAmt;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	private Integer id;
	private String secretId;
	private String userName;
	private String serviceMoney;
	private Integer serviceType;
	private String serviceDesc;
	private String industry;
	private String publishTime;
	private String orderContent;
	private String avatar;
	private String transAmt;
	/**
	 * The element type AnswerRecordsBean is resolved from this package. Serializing the bean
	 * requires the list and each of its elements to be serializable.
	 */
	private List<AnswerRecordsBean> answerRecords;
	/**
	 * This field is an int, while FreeQaRes keeps userId as a String, so moving a value between
	 * the two needs an explicit conversion.
	 */
	private int userId;
	private int viewCount;

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public int getUserId() {
		return userId;
	}

	public int getViewCount() {
		return viewCount;
	}

	public boolean isFirstOrder() {
		return firstOrder;
	}

	public void setFirstOrder(boolean firstOrder) {
		this.firstOrder = firstOrder;
	}

	public int getLawyerServiceSubType() {
		return lawyerServiceSubType;
	}

	public void setLawyerServiceSubType(int lawyerServiceSubType) {
		this.lawyerServiceSubType = lawyerServiceSubType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	private String orderId;

	/**
	 * The int argument is autoboxed into the Integer id field, and every other field keeps its
	 * default. For example, new LawyerAnswerBean(5) gives getId() equal to 5, getServiceStatus()
	 * equal to 0 and getAnswerRecords() equal to null.
	 */
	public LawyerAnswerBean(int id) {
		this.id = id;
	}

	public boolean isCanSetBest() {
		return canSetBest;
	}

	public void setCanSetBest(boolean canSetBest) {
		this.canSetBest = canSetBest;
	}

	public boolean isHasAnswered() {
		return hasAnswered;
	}

	public void setHasAnswered(boolean hasAnswered) {
		this.hasAnswered = hasAnswered;
	}

	public int getServiceStatus() {
		return serviceStatus;
	}


	public void setServiceStatus(int serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public Integer getId() {
		return id;
	}


	public void setId(Integer id) {
		this.id = id;
	}

	public String getSecretId() {
		return secretId;
	}

	public void setSecretId(String secretId) {
		this.secretId = secretId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getServiceMoney() {
		return serviceMoney;
	}

	public void setServiceMoney(String serviceMoney) {
		this.serviceMoney = serviceMoney;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	/**
	 * This setter takes a primitive int, so it can never store null. Even so, getServiceType
	 * returns an Integer and yields null before this setter is first called.
	 */
	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public List<AnswerRecordsBean> getAnswerRecords() {
		return answerRecords;
	}

	public void setAnswerRecords(List<AnswerRecordsBean> answerRecords) {
		this.answerRecords = answerRecords;
	}

	/**
	 * Declaring the int constructor removes Java's implicit no-arg constructor, so this one must
	 * exist for new LawyerAnswerBean() to compile. It leaves id null.
	 */
	public LawyerAnswerBean() {
	}
}
