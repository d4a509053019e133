package com.ec.api;

import java.io.Serializable;
import java.util.Map;

/**
 * C must match getResponseClass(). The adapter instantiates that class to report failures, so it
 * needs an accessible no-argument constructor.
 */
public interface CloudShopsRequest<C extends CloudShopsResponse> extends
		Serializable {
	
	/**
	 * 获取请求方法
	 * @return
	 */
	public String getApiMethodName();
	
	/**
	 * 获取文本类型的请求参数
	 * @return
	 */
	public Map<String, String> getTextParams();
	
	/**
	 * 获取时间戳
	 * @return
	 */
	public Long getTimeStamp();
	
	/**
	 * 设置时间戳
	 * @param timestamp
	 */
	public void setTimeStamp(Long timestamp);
	
	
	/**
	 * 获取返回的数据的类型
	 * @return
	 */
	public Class<C> getResponseClass();
	
	/**
	 * 
	 * 检验请求参数是否合法
	 * 
	 * @throws CloudShopsRuleException
	 */
	public void check() throws CloudShopsRuleException;
	
	
	/**
	 * 获取租户ID
	 * @return
	 */
	public String getTenantId();
	
	/**
	 * 获取渠道ID
	 * @return
	 */
	public String getChannelId();
	
	/**
	 * 获取版本
	 * @return
	 */
	public int getVersion();

}
