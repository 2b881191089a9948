/*
 * Carries one block of response data as private fields, each with a public getter and setter, plus
 * two static nested holder types: one for the entries of lawyerInfoVOList and one for the single
 * ownAnswerVO value. Each accessor reads or writes one field directly, with no checks, conversion
 * or copying, so lists passed in or read out are the same objects the bean holds. The class and
 * both nested types implement Serializable, so an instance can be written out whole as long as
 * every non-null referenced object, including list elements, is serializable too. No accessor
 * depends on another, so setters may be called in any order.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import com.ixtevo.mobile.app.ui.home.bean.AvatarVipBean;

import java.io.Serializable;
import java.util.List;

/**
 * With no constructor declared, the implicit no-arg one is used: every reference field starts
 * null, receivingStatus starts at 0 and hasAnswered starts at false until a setter runs.
 */
public class FreeQaRes implements Serializable {
	/**
	 * The element type AvatarVipBean comes from the home package. The list reference is stored and
	 * returned as is, so changes made through either side show up on the other.
	 */
	private List<AvatarVipBean> applyAvatarExtList;

	/**
	 * This is a primitive int, so an unset value reads as 0 rather than null. Callers cannot tell
	 * an absent status from an explicit 0.
	 */
	private int receivingStatus;

	/**
	 * Holds at most one AnswerLawyerBean and stays null until setOwnAnswerVO is called.
	 */
	private AnswerLawyerBean ownAnswerVO;

	private List<FreeQaLawyerBean> lawyerInfoVOList;

	private String marketingText;

	/**
	 * Methods can use userName even though it is declared further down the class. Java resolves
	 * fields across the whole class body regardless of the order they are written in.
	 */
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setLawyerServiceSubType(Integer lawyerServiceSubType) {
		this.lawyerServiceSubType = lawyerServiceSubType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * This returns an Integer, so it can be null. Unboxing it while unset, for example with int t
	 * = getLawyerServiceSubType(), throws a NullPointerException.
	 */
	public Integer getLawyerServiceSubType() {
		return lawyerServiceSubType;
	}

	public String getUserId() {
		return userId;
	}

	private Integer lawyerServiceSubType;
	private String userId;

	private String userName;

	public List<AvatarVipBean> getApplyAvatarExtList() {
		return applyAvatarExtList;
	}

	public void setApplyAvatarExtList(List<AvatarVipBean> applyAvatarExtList) {
		this.applyAvatarExtList = applyAvatarExtList;
	}

	public String getMarketingText() {
		return marketingText;
	}

	public void setMarketingText(String marketingText) {
		this.marketingText = marketingText;
	}

	public String getAccId() {
		return accId;
	}

	public void setAccId(String accId) {
		this.accId = accId;
	}

	/**
	 * Returns the stored list itself, so adding to the returned list also changes this object's
	 * avatarList.
	 */
	public List<String> getAvatarList() {
		return avatarList;
	}

	public void setAvatarList(List<String> avatarList) {
		this.avatarList = avatarList;
	}

	private String accId;

	private List<String> avatarList;

	public List<FreeQaLawyerBean> getLawyerInfoVOList() {
		return lawyerInfoVOList;
	}

	public void setLawyerInfoVOList(List<FreeQaLawyerBean> lawyerInfoVOList) {
		this.lawyerInfoVOList = lawyerInfoVOList;
	}

	public AnswerLawyerBean getOwnAnswerVO() {
		return ownAnswerVO;
	}

	public void setOwnAnswerVO(AnswerLawyerBean ownAnswerVO) {
		this.ownAnswerVO = ownAnswerVO;
	}

	public int getReceivingStatus() {
		return receivingStatus;
	}

	public void setReceivingStatus(int receivingStatus) {
		this.receivingStatus = receivingStatus;
	}

	private String avatar;
	private Long id;
	private String orderId;
	private Integer serviceType;
	private String serviceDesc;
	private String serviceStatus;
	private String orderContent;
	private String serviceMoney;
	private String transAmt;
	private String secretId;
	private String payTime;
	/**
	 * Because this is a primitive boolean, its getter uses the is prefix and is named
	 * isHasAnswered rather than getHasAnswered.
	 */
	private boolean hasAnswered;
	private String industry;
	private String serviceExtDesc;
	private String publishMobileNo;
	private String publishArea;
	private String publishTime;
	/**
	 * replyNum is an Integer, so it is null rather than 0 until set. By contrast, receivingStatus
	 * is a primitive and reads 0 when unset.
	 */
	private Integer replyNum;

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setServiceExtDesc(String serviceExtDesc) {
		this.serviceExtDesc = serviceExtDesc;
	}

	public void setPublishMobileNo(String publishMobileNo) {
		this.publishMobileNo = publishMobileNo;
	}

	public void setPublishArea(String publishArea) {
		this.publishArea = publishArea;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public String getServiceDesc() {
		return serviceDesc;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public String getServiceExtDesc() {
		return serviceExtDesc;
	}

	public String getServiceMoney() {
		return serviceMoney;
	}

	public void setServiceMoney(String serviceMoney) {
		this.serviceMoney = serviceMoney;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	public String getSecretId() {
		return secretId;
	}

	public void setSecretId(String secretId) {
		this.secretId = secretId;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public boolean isHasAnswered() {
		return hasAnswered;
	}

	public void setHasAnswered(boolean hasAnswered) {
		this.hasAnswered = hasAnswered;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}


	public String getPublishArea() {
		return publishArea;
	}

	public String getPublishMobileNo() {
		return publishMobileNo;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public Integer getReplyNum() {
		return replyNum;
	}

	public void setReplyNum(Integer replyNum) {
		this.replyNum = replyNum;
	}


	/**
	 * Being static, this nested class can be created and serialized without an enclosing FreeQaRes
	 * instance. It is the element type of lawyerInfoVOList.
	 */
	public static class FreeQaLawyerBean implements Serializable {
		private String lawyerId;

		private String accId;

		private String lawyerName;

		private String avatar;

		private String currLawFirm;

		/**
		 * isAuthen is kept as a String rather than a boolean and is stored exactly as given.
		 */
		private String isAuthen;

		public String getLawyerId() {
			return lawyerId;
		}

		public void setLawyerId(String lawyerId) {
			this.lawyerId = lawyerId;
		}

		public String getAccId() {
			return accId;
		}

		public void setAccId(String accId) {
			this.accId = accId;
		}

		public String getLawyerName() {
			return lawyerName;
		}

		public void setLawyerName(String lawyerName) {
			this.lawyerName = lawyerName;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getCurrLawFirm() {
			return currLawFirm;
		}

		public void setCurrLawFirm(String currLawFirm) {
			this.currLawFirm = currLawFirm;
		}

		public String getIsAuthen() {
			return isAuthen;
		}

		public void setIsAuthen(String isAuthen) {
			this.isAuthen = isAuthen;
		}
	}

	/**
	 * A static nested type holding the single ownAnswerVO value. timeCreated is a String that is
	 * stored without parsing, so any formatting is left to whoever reads it.
	 */
	public static class AnswerLawyerBean implements Serializable {
		private Long id;

		private String answerContent;

		private String timeCreated;


		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getAnswerContent() {
			return answerContent;
		}

		public void setAnswerContent(String answerContent) {
			this.answerContent = answerContent;
		}

		public String getTimeCreated() {
			return timeCreated;
		}

		public void setTimeCreated(String timeCreated) {
			this.timeCreated = timeCreated;
		}
	}
}
