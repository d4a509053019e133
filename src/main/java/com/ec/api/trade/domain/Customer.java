/*
 * Holds one customer record: an external id, name and contact details, a birth date in three
 * parts, account password fields, membership level and three point balances, a discount-state flag
 * with its time, a delete marker and a creation time. Every accessor stores or returns its field
 * unchanged, with no checks or defaults, so unset fields read as null. Trade refers to one
 * instance through its customer field.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;

/**
 * 客户（由收件人信息生成）
 */
public class Customer extends CloudShopsObject {

	private static final long serialVersionUID = -3527401599087153838L;

	/** 外部顾客ID */
	private String outerId;

	private String customerName;

	private String mobile;

	private String tel;

	/**
	 * A single address string, unlike the separate province, city and district fields that Trade
	 * keeps for its receiver; nothing copies values between them.
	 */
	private String addr;

	private String zip;

	/**
	 * The birth date is split over three Integers with no cross-check, so a month of 13 or a day
	 * of 31 in February is kept as given.
	 */
	private Integer birthYear;

	private Integer birthMonth;

	private Integer birthDay;

	/**
	 * Kept as the plain String passed in; this class does not hash or encode it.
	 */
	private String password;

	private String passwordQuestion;

	private String passwordAnswer;

	private String securityEmail;

	/** 会员等级ID */
	private Long levelId;

	/** 当前积分 */
	private Long point;

	/** 冻结积分 */
	private Long pointFreeze;

	/** 历史积分 */
	private Long pointHistory;

	/** 是否计算折扣，0 为计算 */
	private String state;

	/** 计算时间 */
	private Date stateTime;

	/** 是否删除 */
	private Integer isDelete;

	private Date createTime;

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public Integer getBirthYear() {
		return birthYear;
	}

	public void setBirthYear(Integer birthYear) {
		this.birthYear = birthYear;
	}

	public Integer getBirthMonth() {
		return birthMonth;
	}

	public void setBirthMonth(Integer birthMonth) {
		this.birthMonth = birthMonth;
	}

	public Integer getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(Integer birthDay) {
		this.birthDay = birthDay;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPasswordQuestion() {
		return passwordQuestion;
	}

	public void setPasswordQuestion(String passwordQuestion) {
		this.passwordQuestion = passwordQuestion;
	}

	public String getPasswordAnswer() {
		return passwordAnswer;
	}

	public void setPasswordAnswer(String passwordAnswer) {
		this.passwordAnswer = passwordAnswer;
	}

	public String getSecurityEmail() {
		return securityEmail;
	}

	public void setSecurityEmail(String securityEmail) {
		this.securityEmail = securityEmail;
	}

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public Long getPoint() {
		return point;
	}

	public void setPoint(Long point) {
		this.point = point;
	}

	/**
	 * point, pointFreeze and pointHistory are set independently; for example, point 100 with
	 * pointFreeze 30 changes neither point nor pointHistory.
	 */
	public Long getPointFreeze() {
		return pointFreeze;
	}

	public void setPointFreeze(Long pointFreeze) {
		this.pointFreeze = pointFreeze;
	}

	public Long getPointHistory() {
		return pointHistory;
	}

	public void setPointHistory(Long pointHistory) {
		this.pointHistory = pointHistory;
	}

	public String getState() {
		return state;
	}

	/**
	 * Takes the flag as a String, so the value named in the field comment is the text "0" and must
	 * be compared with equals.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public Date getStateTime() {
		return stateTime;
	}

	public void setStateTime(Date stateTime) {
		this.stateTime = stateTime;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
