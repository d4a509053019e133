/*
 * Ties a channel id, a channel type and a mall type to the shop's account token, all as mutable
 * fields that are set without checks.
 */
package com.ec.api;

/**
 * 渠道: the platform type (1 Taobao, 3 Jingdong, 6 Yihaodian) and the shop's account token.
 */
public class CloudShopsChannel extends CloudShopsObject {

	private static final long serialVersionUID = -6198372916532085537L;

	/**
	 * 渠道ID
	 */
	private String channelId;

	/**
	 * 渠道类型
	 */
	private Integer channelTypeId;

	/**
	 * 商城类型
	 */
	private Integer mallType;

	/**
	 * 店铺账号token
	 */
	private AccountToken accountToken;

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public Integer getChannelTypeId() {
		return channelTypeId;
	}

	public void setChannelTypeId(Integer channelTypeId) {
		this.channelTypeId = channelTypeId;
	}

	public Integer getMallType() {
		return mallType;
	}

	public void setMallType(Integer mallType) {
		this.mallType = mallType;
	}

	public AccountToken getAccountToken() {
		return accountToken;
	}

	/**
	 * Stores the reference rather than a copy, so later changes to that token object show through
	 * getAccountToken.
	 */
	public void setAccountToken(AccountToken accountToken) {
		this.accountToken = accountToken;
	}

}
