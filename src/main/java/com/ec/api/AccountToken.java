/*
 * Holds one shop account's credentials as plain mutable fields: the app key and secret, the
 * session, the seller and marketplace ids, and the seller nick. Each setter stores its value
 * unchanged with no checks, so null or empty values pass straight through.
 */
package com.ec.api;

/**
 * 店铺账号token: the credentials a platform client signs its calls with.
 */
public class AccountToken extends CloudShopsObject {

	private static final long serialVersionUID = 3871265430962716214L;

	private String appKey;

	/**
	 * Kept as given, and getAppSecret returns the same string, so any code holding this object can
	 * read the secret.
	 */
	private String appSecret;

	private String session;

	private String sellerId;

	private String marketPlaceId;

	/**
	 * 卖家昵称
	 */
	private String nick;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public String getMarketPlaceId() {
		return marketPlaceId;
	}

	public void setMarketPlaceId(String marketPlaceId) {
		this.marketPlaceId = marketPlaceId;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

}
