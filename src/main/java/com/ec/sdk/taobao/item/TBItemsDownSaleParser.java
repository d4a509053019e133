/*
 * Fetches one page of items from the seller's Taobao inventory listing and maps each into a cloud
 * Item with images, description, specs and SKUs. parseRequest must run first on the same instance,
 * because it stores the channel that every helper lookup reads for the app key, secret and
 * session. For every listed item, parseResponse makes three more gateway calls: one for the full
 * item (description, and properties for spec formatting), one for its SKUs and one for its images.
 * Spec entries from all SKUs of an item are merged, each spec or value id counted once, into the
 * item-level spec.
 */
package com.ec.sdk.taobao.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.ItemImg;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.response.CloudItemsDownSaleResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.sdk.taobao.utils.TaobaoUtils;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.request.ItemGetRequest;
import com.taobao.api.request.ItemSkusGetRequest;
import com.taobao.api.request.ItemsInventoryGetRequest;
import com.taobao.api.response.ItemGetResponse;
import com.taobao.api.response.ItemSkusGetResponse;
import com.taobao.api.response.ItemsInventoryGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class TBItemsDownSaleParser implements TaobaoParser<CloudItemsDownSaleResponse> {
	/**
	 * Overwritten by each parseRequest call; every helper that calls the gateway reads its
	 * credentials from here, so parseResponse cannot work before a request was parsed.
	 */
	private CloudShopsChannel channel;
	/**
	 * Formats listing, delisting and modified times as date-time strings.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	public TaobaoRequest<?> parseRequest(CloudShopsRequest<CloudItemsDownSaleResponse> request, CloudShopsChannel channel)
	    throws CloudShopsException {
		this.channel = channel;
		CloudItemsDownSaleRequest downSaleRequest = (CloudItemsDownSaleRequest) request;
		ItemsInventoryGetRequest tRequest = new ItemsInventoryGetRequest();
		// Only the fields named here are filled in the returned items, so any field read below but
		// missing from this list comes back null.
		tRequest
		    .setFields("outer_id,has_invoice,has_warranty,seller_cids,stuff_status,postage_id,input_pids,input_str,pic_url,item_imgs,approve_status,price,num_iid,title,nick,type,cid,pic_url,num,props_name,props,desc,list_time,delist_time,created,modified,location,freight_payer");
		tRequest.setPageNo(StringUtils.getLong(downSaleRequest.getPage()));
		tRequest.setPageSize(StringUtils.getLong(downSaleRequest.getPageSize()));
		return tRequest;
	}

	@Override
	public CloudItemsDownSaleResponse parseResponse(TaobaoResponse response) throws CloudShopsException {
		ItemsInventoryGetResponse tResponse = (ItemsInventoryGetResponse) response;
		CloudItemsDownSaleResponse downSaleResponse = new CloudItemsDownSaleResponse();
		downSaleResponse.setBody(tResponse.getBody());
		List<Item> items = new ArrayList<Item>();
		// Copied before the success check, so the total is passed on for failed calls too.
		downSaleResponse.setTotalResults(tResponse.getTotalResults());
		if (tResponse.isSuccess()) {
			List<com.taobao.api.domain.Item> tItems = tResponse.getItems();
			if (tItems != null && tItems.size() > 0) {
				// A caller that pages on hasNext therefore stops only at the first empty page.
				downSaleResponse.setHasNext(true);// 淘宝并未返回该值，所以将该字段置为true
				for (com.taobao.api.domain.Item tItem : tItems) {
					Item item = new Item();
					item.setItemId(StringUtils.getString(tItem.getNumIid()));
					item.setCatalogId(tItem.getCid());// 商品类目id
					item.setPostageId(tItem.getPostageId());// 淘宝运费模版的id
					// The down time is set only when both the created time and the delisting time
					// are present.
					if (tItem.getCreated() != null && !"".equals(tItem.getCreated()) && tItem.getDelistTime() != null
					    && !"".equals(tItem.getDelistTime())) {
						item.setDownTime(dateFormat.format(tItem.getDelistTime()));// 商品下架的时间
					}
					item.setFreightPayer(tItem.getFreightPayer());// 运费承担方式
					if (tItem.getListTime() != null && !"".equals(tItem.getListTime())) {
						item.setUpTime(dateFormat.format(tItem.getListTime()));// 商品上架的时间
					}
					if (tItem.getModified() != null && !"".equals(tItem.getModified())) {
						item.setModified(dateFormat.format(tItem.getModified()));
					}
					// Stock is the listing's num converted through StringUtils.getInt.
					item.setStoreNum(StringUtils.getInt(tItem.getNum()));// 库存
					item.setOuterId(tItem.getOuterId());// 商品外部编码
					item.setItemImage(tItem.getPicUrl());
					// State 0, release state 1 and marketable 0 are fixed for every item taken
					// from this listing.
					item.setState(0);
					item.setCost(tItem.getPrice());// 成本价
					item.setReleaseState(1);// 发布状态
					item.setItemImgs(TaobaoUtils.toCloudImgs(tItem.getItemImgs()));
					item.setMktprice(tItem.getPrice());
					item.setPrice(tItem.getPrice());
					// The images fetched per item replace the ones converted from the listing just
					// above; the fetch gives null on failure and an empty list when the item has
					// none.
					item.setItemImgs(this.getImgs(tItem.getNumIid()));// 根据商品id查找商品的头图
					item.setIsMarketable(0);
					item.setProps(TaobaoUtils.formatTaobaoProps(tItem));
					item.setItemName(tItem.getTitle());
					// The full item is fetched without a session key; its description is
					// preferred, and it is also passed to the spec formatting of every SKU, where
					// it may be null.
					com.taobao.api.domain.Item onsaleItem = getOnlygoods(tItem.getNumIid());
					if (onsaleItem != null) {
						item.setIntro(onsaleItem.getDesc());
					} else {
						item.setIntro(tItem.getDesc());
					}
					List<Sku> skus = new ArrayList<Sku>();
					// Null when the gateway reports failure, which is handled the same as an item
					// with no SKUs.
					List<com.taobao.api.domain.Sku> tSkus = this.getTaobaoSkus(tItem.getNumIid());
					if (tSkus != null && tSkus.size() > 0) {
						Map<String, String> specIds = new HashMap<String, String>();
						Map<String, String> valueIds = new HashMap<String, String>();
						List<String> skuSpecs = new ArrayList<String>();
						item.setIsSpec(1);
						for (com.taobao.api.domain.Sku tSku : tSkus) {
							Sku sku = new Sku();
							// A failing SKU is printed and the loop goes on; if the failure comes
							// after the add, the SKU stays in the list but its spec entries are
							// only partly merged.
							try {
								sku.setCreated(tSku.getCreated());
								sku.setModified(tSku.getModified());
								sku.setItemId(StringUtils.getString(tSku.getNumIid()));
								sku.setOuterId(tSku.getOuterId());
								sku.setPrice(tSku.getPrice());
								sku.setMktprice(tSku.getPrice());
								sku.setCost(tSku.getPrice());
								sku.setSkuName(tItem.getTitle());
								sku.setProperties(tSku.getProperties());
								sku.setStore(StringUtils.getInt(tSku.getQuantity()));
								sku.setSkuId(StringUtils.getString(tSku.getSkuId()));
								// The spec is built from the SKU's property string and is read
								// back below as a JSON array of objects carrying specId and id.
								sku.setSpec(TaobaoUtils.formatProductsSpec(tSku.getProperties(), onsaleItem,
								    channel));
								// Only the status normal, in any letter case, marks the SKU as
								// active.
								if ("normal".equalsIgnoreCase(tSku.getStatus())) {
									sku.setState(1);
								} else {
									sku.setState(0);
								}
								skus.add(sku);

								JSONArray specs = new JSONArray(sku.getSpec());
								if (specs != null && specs.length() > 0) {
									for (int i = 0; i < specs.length(); i++) {
										JSONObject skuSpec = specs.getJSONObject(i);
										boolean hasSpecId = false;
										boolean hasId = false;
										// specIds tracks spec ids and valueIds tracks value ids; an entry
										// is kept when either is new. Example: SKUs red/S and
										// red/M keep red and S from the first, and only M from the
										// second.
										if (!specIds.containsKey(skuSpec.getString("specId"))) {
											specIds.put(skuSpec.getString("specId"), "");
											hasSpecId = true;
										}
										if (!valueIds.containsKey(skuSpec.getString("id"))) {
											valueIds.put(skuSpec.getString("id"), "");
											hasId = true;
										}
										if (hasSpecId || hasId) {
											if(skuSpec!=null && skuSpec.length()>0){
												skuSpecs.add(skuSpec.toString());
											}
										}
									}
								}
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}
						// The item spec is built from the distinct spec ids and the spec entries
						// collected above, which keep the order in which they first appeared
						// across the SKUs.
						item.setSpec(TaobaoUtils.toItemSpec(specIds, skuSpecs));
						item.setSkus(skus);
					} else {
						item.setIsSpec(0);
						// Without SKUs, a default one is derived from the item itself.
						item.setSkus(TaobaoUtils.getDefaultSku(tItem));
					}
					items.add(item);
				}
			} else {
				downSaleResponse.setHasNext(false);
			}
		} else {
			// On failure the Taobao error fields are copied, the item list stays empty and hasNext
			// is left unset.
			downSaleResponse.setErrorCode(tResponse.getErrorCode());
			downSaleResponse.setMsg(tResponse.getMsg());
			downSaleResponse.setSubCode(tResponse.getSubCode());
			downSaleResponse.setSubMsg(tResponse.getSubMsg());
		}
		downSaleResponse.setItems(items);
		return downSaleResponse;
	}

	/**
	 * <p>
	 * 获取sku
	 * </p>
	 */
	public List<com.taobao.api.domain.Sku> getTaobaoSkus(Long numIid) throws CloudShopsException {
		// Returns null when the gateway reports failure, and throws any exception wrapped in
		// CloudShopsException; the call is made without a session key.
		List<com.taobao.api.domain.Sku> sku = null;
		try {
			// Unlike the main call and getImgs, this request carries no session key.
			TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest", channel.getAccountToken()
			    .getAppKey(), channel.getAccountToken().getAppSecret());
			ItemSkusGetRequest req = new ItemSkusGetRequest();
			req.setFields("outer_id,sku_id,num_iid,properties,properties_name,quantity,price,outer_id,created,modified,status");
			// A single id is passed through the field that takes a list of ids.
			req.setNumIids(StringUtils.getString(numIid));
			ItemSkusGetResponse response = client.execute(req);

			if (response.isSuccess()) {
				sku = response.getSkus();
			}
		}
		catch (Exception e) {
			throw new CloudShopsException(e);
		}
		return sku;
	}

	/**
	 * Fetches one item with its description and property aliases; gives null when the gateway
	 * reports failure or throws ApiException, while other exceptions propagate to the caller.
	 */
	public com.taobao.api.domain.Item getOnlygoods(Long goodsid) {
		try {
			TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest", channel.getAccountToken()
			    .getAppKey(), channel.getAccountToken().getAppSecret());
			ItemGetRequest req = new ItemGetRequest();
			req.setFields("outer_id,has_invoice,has_warranty,seller_cids,stuff_status,postage_id,input_pids,input_str,pic_url,item_img,approve_status,price,num_iid,title,nick,type,cid,pic_url,num,props_name,props,desc,list_time,delist_time,created,location,freight_payer,property_alias");
			req.setNumIid(goodsid);
			ItemGetResponse response = client.execute(req);
			if (!response.isSuccess()) {
				return null;
			}
			return response.getItem();
		}
		catch (ApiException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * <p>
	 * 获取商品头图
	 * </p>
	 */
	private List<ItemImg> getImgs(Long numIid) {
		TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest", channel.getAccountToken()
		    .getAppKey(), channel.getAccountToken().getAppSecret());
		ItemGetRequest req = new ItemGetRequest();
		req.setFields("num_iid,title,item_img");
		req.setNumIid(numIid);
		List<ItemImg> itemImgs = null;
		try {
			// Uses the session key; an ApiException is printed and yields null, as does an
			// unsuccessful reply, while a successful reply gives a list that may be empty.
			ItemGetResponse response = client.execute(req, channel.getAccountToken().getSession());
			if (response.isSuccess()) {
				itemImgs = new ArrayList<ItemImg>();
				List<com.taobao.api.domain.ItemImg> taobaoImgs = response.getItem().getItemImgs();
				if (taobaoImgs != null && !taobaoImgs.isEmpty()) {
					for (com.taobao.api.domain.ItemImg taobaoImg : taobaoImgs) {
						ItemImg itemImg = new ItemImg();
						itemImg.setCreated(taobaoImg.getCreated());
						itemImg.setId(taobaoImg.getId());
						itemImg.setUrl(taobaoImg.getUrl());
						itemImgs.add(itemImg);
					}
					return itemImgs;
				} else {
					return itemImgs;
				}
			}
		}
		catch (ApiException e) {
			e.printStackTrace();
		}
		return itemImgs;
	}
}
