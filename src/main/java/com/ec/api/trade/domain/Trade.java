/*
 * Models a whole trade: ids and statuses, five timestamps, buyer and seller names, memos and
 * flags, payment and fee figures, points, shipping choices, invoice title and a receiver address,
 * plus nested children. It holds a List of Order lines, one Customer, one OrderPrintData and a
 * List of TradePromotionDetail, each stored by reference. Order and TradePromotionDetail point
 * back through tradeId and tradeNo. No field is derived from another or validated, so totals,
 * counts and statuses stay consistent only if whoever fills the object keeps them so.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;
import java.util.List;

/**
 * 交易（主订单）
 */
public class Trade extends CloudShopsObject {

	/**
	 * If Trade goes through Java serialization, this value must stay unchanged for previously
	 * serialized instances to load.
	 */
	private static final long serialVersionUID = -3339729879148326107L;

	/**
	 * Numeric id kept beside the String tradeNo; the children copy both, and nothing here derives
	 * one from the other.
	 */
	private Long tradeId;

	/** 订单号 */
	private String tradeNo;

	/** 外部订单编号 */
	private String outerId;

	/** 交易类型 */
	private String type;

	/** 订单状态 */
	private String status;

	/** 交易状态 */
	private Integer dealState;

	/** 下单时间 */
	private Date created;

	/** 交易修改时间 */
	private Date modified;

	/** 付款时间 */
	private Date payTime;

	/** 发货时间 */
	private Date consignTime;

	/** 交易结束时间 */
	private Date endTime;

	/**
	 * Order carries its own sellerNick and buyerNick; these are not copied to or from the lines.
	 */
	private String sellerNick;

	private String buyerNick;

	private String buyerArea;

	/** 买家留言 */
	private String buyerMessage;

	/** 买家备注 */
	private String buyerMemo;

	/** 买家备注旗帜 */
	private Long buyerFlag;

	/** 卖家备注 */
	private String sellerMemo;

	/** 卖家备注旗帜 */
	private Long sellerFlag;

	/** 订单备注 */
	private String tradeMemo;

	/** 卖家是否已评价：1 是，0 否 */
	private Integer sellerRate;

	/** 买家是否已评价：1 是，0 否 */
	private Integer buyerRate;

	/** 支付方式 */
	private String payType;

	/** 支付方式名称 */
	private String payTypeCn;

	/** 支付单号 */
	private String payNo;

	/** 实付金额 */
	private String payment;

	/** 商品金额 */
	private String totalFee;

	/** 优惠金额 */
	private String discountFee;

	/** 卖家手工调整金额 */
	private String adjustFee;

	/** 邮费 */
	private String postFee;

	/** 货到付款服务费 */
	private Long codFee;

	/** 买家货到付款服务费 */
	private String buyerCodFee;

	/** 卖家货到付款服务费 */
	private String sellerCodFee;

	/** 快递代收费 */
	private Long expressAgencyfee;

	/** 买家获得积分 */
	private Integer buyerObtainPointFee;

	/** 使用积分 */
	private Integer pointFee;

	/** 实际使用积分 */
	private Integer realPointFee;

	/** 物流方式 */
	private String shippingType;

	/** 卖家寄件方式 */
	private Integer sellerShippingType;

	/**
	 * A single String, separate from the tradePromotionDetail list; neither is built from the
	 * other.
	 */
	private String promotion;

	/** 发票抬头 */
	private String invoiceName;

	/**
	 * The receiver fields are set one by one and are not copied into Customer, whose address is a
	 * single addr string.
	 */
	private String receiverName;

	/** 收件人地址-省 */
	private String receiverState;

	/** 收件人地址-市 */
	private String receiverCity;

	/** 收件人地址-区 */
	private String receiverDistrict;

	/**
	 * Kept beside receiverState, receiverCity and receiverDistrict; this class never joins them
	 * into one string.
	 */
	private String receiverAddress;

	private String receiverZip;

	private String receiverMobile;

	private String receiverPhone;

	/** 商品总数量 */
	private Long num;

	/** 子订单 */
	private List<Order> orders;

	/**
	 * Stored by reference as passed to setCustomer; null when no customer has been set.
	 */
	private Customer customer;

	/** 打印数据 */
	private OrderPrintData orderPrintData;

	/** 优惠详情 */
	private List<TradePromotionDetail> tradePromotionDetail;

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * dealState is an Integer code and status a String; they are set separately and nothing keeps
	 * them in agreement.
	 */
	public Integer getDealState() {
		return dealState;
	}

	public void setDealState(Integer dealState) {
		this.dealState = dealState;
	}

	/**
	 * The five Date fields are stored as given, with no ordering check, so a payTime earlier than
	 * created is accepted.
	 */
	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getModified() {
		return modified;
	}

	public void setModified(Date modified) {
		this.modified = modified;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public Date getConsignTime() {
		return consignTime;
	}

	public void setConsignTime(Date consignTime) {
		this.consignTime = consignTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getSellerNick() {
		return sellerNick;
	}

	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	public String getBuyerNick() {
		return buyerNick;
	}

	public void setBuyerNick(String buyerNick) {
		this.buyerNick = buyerNick;
	}

	public String getBuyerArea() {
		return buyerArea;
	}

	public void setBuyerArea(String buyerArea) {
		this.buyerArea = buyerArea;
	}

	public String getBuyerMessage() {
		return buyerMessage;
	}

	public void setBuyerMessage(String buyerMessage) {
		this.buyerMessage = buyerMessage;
	}

	public String getBuyerMemo() {
		return buyerMemo;
	}

	public void setBuyerMemo(String buyerMemo) {
		this.buyerMemo = buyerMemo;
	}

	/**
	 * The buyer and seller flags are Longs stored without range checks.
	 */
	public Long getBuyerFlag() {
		return buyerFlag;
	}

	public void setBuyerFlag(Long buyerFlag) {
		this.buyerFlag = buyerFlag;
	}

	public String getSellerMemo() {
		return sellerMemo;
	}

	public void setSellerMemo(String sellerMemo) {
		this.sellerMemo = sellerMemo;
	}

	public Long getSellerFlag() {
		return sellerFlag;
	}

	public void setSellerFlag(Long sellerFlag) {
		this.sellerFlag = sellerFlag;
	}

	public String getTradeMemo() {
		return tradeMemo;
	}

	public void setTradeMemo(String tradeMemo) {
		this.tradeMemo = tradeMemo;
	}

	/**
	 * Integer 1 or 0 per the field comment, while Order uses Boolean for the same flags; a line's
	 * true becomes 1 here only if the caller converts it.
	 */
	public Integer getSellerRate() {
		return sellerRate;
	}

	public void setSellerRate(Integer sellerRate) {
		this.sellerRate = sellerRate;
	}

	public Integer getBuyerRate() {
		return buyerRate;
	}

	public void setBuyerRate(Integer buyerRate) {
		this.buyerRate = buyerRate;
	}

	/**
	 * payType and payTypeCn are set separately; nothing maps one to the other.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayTypeCn() {
		return payTypeCn;
	}

	public void setPayTypeCn(String payTypeCn) {
		this.payTypeCn = payTypeCn;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	/**
	 * Amounts are Strings, except codFee and expressAgencyfee, which are Long, and points, which
	 * are Integer. Nothing sums them, so totalFee "100.00", discountFee "10.00" and postFee "5.00"
	 * leave payment as whatever was set, not "95.00".
	 */
	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getDiscountFee() {
		return discountFee;
	}

	public void setDiscountFee(String discountFee) {
		this.discountFee = discountFee;
	}

	public String getAdjustFee() {
		return adjustFee;
	}

	public void setAdjustFee(String adjustFee) {
		this.adjustFee = adjustFee;
	}

	public String getPostFee() {
		return postFee;
	}

	public void setPostFee(String postFee) {
		this.postFee = postFee;
	}

	/**
	 * A Long, unlike buyerCodFee and sellerCodFee, which are Strings; the three are independent,
	 * so codFee is not their sum.
	 */
	public Long getCodFee() {
		return codFee;
	}

	public void setCodFee(Long codFee) {
		this.codFee = codFee;
	}

	public String getBuyerCodFee() {
		return buyerCodFee;
	}

	public void setBuyerCodFee(String buyerCodFee) {
		this.buyerCodFee = buyerCodFee;
	}

	public String getSellerCodFee() {
		return sellerCodFee;
	}

	public void setSellerCodFee(String sellerCodFee) {
		this.sellerCodFee = sellerCodFee;
	}

	public Long getExpressAgencyfee() {
		return expressAgencyfee;
	}

	public void setExpressAgencyfee(Long expressAgencyfee) {
		this.expressAgencyfee = expressAgencyfee;
	}

	public Integer getBuyerObtainPointFee() {
		return buyerObtainPointFee;
	}

	public void setBuyerObtainPointFee(Integer buyerObtainPointFee) {
		this.buyerObtainPointFee = buyerObtainPointFee;
	}

	public Integer getPointFee() {
		return pointFee;
	}

	public void setPointFee(Integer pointFee) {
		this.pointFee = pointFee;
	}

	/**
	 * pointFee and realPointFee are separate Integers; for example, pointFee 500 with realPointFee
	 * 300 is stored as is, with no check that one bounds the other.
	 */
	public Integer getRealPointFee() {
		return realPointFee;
	}

	public void setRealPointFee(Integer realPointFee) {
		this.realPointFee = realPointFee;
	}

	public String getShippingType() {
		return shippingType;
	}

	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}

	/**
	 * An Integer code, while shippingType is a String; the two are set independently.
	 */
	public Integer getSellerShippingType() {
		return sellerShippingType;
	}

	public void setSellerShippingType(Integer sellerShippingType) {
		this.sellerShippingType = sellerShippingType;
	}

	public String getPromotion() {
		return promotion;
	}

	public void setPromotion(String promotion) {
		this.promotion = promotion;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverState() {
		return receiverState;
	}

	public void setReceiverState(String receiverState) {
		this.receiverState = receiverState;
	}

	public String getReceiverCity() {
		return receiverCity;
	}

	public void setReceiverCity(String receiverCity) {
		this.receiverCity = receiverCity;
	}

	public String getReceiverDistrict() {
		return receiverDistrict;
	}

	public void setReceiverDistrict(String receiverDistrict) {
		this.receiverDistrict = receiverDistrict;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public String getReceiverZip() {
		return receiverZip;
	}

	public void setReceiverZip(String receiverZip) {
		this.receiverZip = receiverZip;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	/**
	 * Not computed from the lines: orders with num 2 and 3 leave this at whatever was set, not 5.
	 */
	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}

	public List<Order> getOrders() {
		return orders;
	}

	/**
	 * Stores the caller's list itself, so adding to that list later changes this trade's orders.
	 * Null means no list was set, which differs from an empty list.
	 */
	public void setOrders(List<Order> orders) {
		this.orders = orders;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public OrderPrintData getOrderPrintData() {
		return orderPrintData;
	}

	public void setOrderPrintData(OrderPrintData orderPrintData) {
		this.orderPrintData = orderPrintData;
	}

	public List<TradePromotionDetail> getTradePromotionDetail() {
		return tradePromotionDetail;
	}

	/**
	 * Stored by reference like orders; the details' discountFee values are not added into this
	 * trade's discountFee.
	 */
	public void setTradePromotionDetail(List<TradePromotionDetail> tradePromotionDetail) {
		this.tradePromotionDetail = tradePromotionDetail;
	}

}
