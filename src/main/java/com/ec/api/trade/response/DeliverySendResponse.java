package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

import java.util.List;

/**
 * 拆单订单回传快递单号Response
 *
 */
public class DeliverySendResponse extends CloudShopsResponse {
	/** serialVersionUID */
	private static final long serialVersionUID = -5299679042982179611L;
	/**
	 *  没有拆分前  outerId   单号
	 *  拆分后  outerId   单号_物流公司名称  (例如  A001_顺丰  ,A002_邮政包裹 ,A003_EMS；   
	 *  因为京东shipInfo 需要 物流公司全称）
	 *  考虑货商回传的 单号+物流公司全称   来解析
	 */
	
	private List<String> outerId;
	/** isSuccess */
	private boolean isSuccess;
	/** modified */
	private String modified;
	
	public List<String> getOuterId() {
		return outerId;
	}
	public void setOuterId(List<String> outerId) {
		this.outerId = outerId;
	}
	/**
	 * Overrides the inherited check: success comes only from setSuccess, not from any error code
	 * set on the base response.
	 */
	@Override
	public boolean isSuccess() {
		return isSuccess;
	}
	/**
	 * The field defaults to false, so a response that never calls setSuccess reports failure.
	 */
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getModified() {
		return modified;
	}
	public void setModified(String modified) {
		this.modified = modified;
	}
}
